/*
 * Binds the coin-charge panel layout to three TextViews and a RecyclerView. Both inflate overloads
 * build the tree from the layout resource, and bind resolves the four required children by id, in
 * a fixed order. It then casts the root to ConstraintLayout for the private constructor. Only
 * final view references are kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class PanelChargeCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView bound from R.id.charge_btn, so button styling and clicks are handled on a TextView.
   */
  @NonNull
  public final TextView chargeButton;

  @NonNull
  public final RecyclerView chargeList;

  /**
   * Bound from R.id.charge_panel_yue.
   */
  @NonNull
  public final TextView yueBalance;

  @NonNull
  public final TextView chargeTitle;

  private PanelChargeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargeButton, @NonNull RecyclerView chargeList,
      @NonNull TextView yueBalance, @NonNull TextView chargeTitle) {
    this.rootView = rootView;
    this.chargeButton = chargeButton;
    this.chargeList = chargeList;
    this.yueBalance = yueBalance;
    this.chargeTitle = chargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelChargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelChargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching only happens through addView, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_panel_chage_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelChargeCoinBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it holds the id of the
    // first view not found.
    int id;
    missingId: {
      id = R.id.charge_btn;
      TextView chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.charge_list;
      RecyclerView chargeList = ViewBindings.findChildViewById(rootView, id);
      if (chargeList == null) {
        break missingId;
      }

      id = R.id.charge_panel_yue;
      TextView yueBalance = ViewBindings.findChildViewById(rootView, id);
      if (yueBalance == null) {
        break missingId;
      }

      id = R.id.charge_title;
      TextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new PanelChargeCoinBinding((ConstraintLayout) rootView, chargeButton, chargeList,
          yueBalance, chargeTitle);
    }
    // For example, if charge_list is absent, id still holds R.id.charge_list, and the
    // NullPointerException message ends with its id/charge_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

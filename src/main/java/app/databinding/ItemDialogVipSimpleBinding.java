/*
 * Binds the plain VIP offer item, which needs only a bonus text and a price text under a
 * ConstraintLayout root. These two ids are a subset of those used by the discount and full-width
 * offer bindings. inflate calls bind, which checks give_extra and then price.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

/**
 * A plain VIP offer: price and bonus.
 */
public final class ItemDialogVipSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giveExtra;

  @NonNull
  public final TextView price;

  private ItemDialogVipSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giveExtra, @NonNull TextView price) {
    this.rootView = rootView;
    this.giveExtra = giveExtra;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVipSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_dialog_vip_simple, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVipSimpleBinding bind(@NonNull View rootView) {
    int id;
    // give_extra is checked first, so with both children absent the error names give_extra.
    missingId: {
      id = R.id.give_extra;
      TextView giveExtra = ViewBindings.findChildViewById(rootView, id);
      if (giveExtra == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root class throws ClassCastException.
      return new ItemDialogVipSimpleBinding((ConstraintLayout) rootView, giveExtra, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

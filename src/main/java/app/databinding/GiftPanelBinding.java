/*
 * Binds a panel layout with a RecyclerView, two TextViews and a PageIndicatorView under a
 * ConstraintLayout root. inflate builds it from its layout resource. bind resolves four children
 * by id and reuses the root itself as contentLayout, so getRoot and contentLayout return the same
 * object. Any missing id aborts bind with a NullPointerException naming that id.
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
import com.rd.PageIndicatorView;


public final class GiftPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftList;

  /**
   * The same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView iconCharge;

  @NonNull
  public final TextView iconRemain;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private GiftPanelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView giftList,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView iconCharge,
      @NonNull TextView iconRemain, @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.giftList = giftList;
    this.contentLayout = contentLayout;
    this.iconCharge = iconCharge;
    this.iconRemain = iconRemain;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching; the root comes back detached.
   */
  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets suitable LayoutParams, while false keeps the
   * inflater from attaching it and makes it return the root. addView attaches it only on request.
   */
  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_panel_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPanelBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      // The root doubles as contentLayout. This cast runs right after the gift_list check, so a
      // root that is not a ConstraintLayout throws ClassCastException before icon_charge is even
      // looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.icon_charge;
      TextView iconCharge = ViewBindings.findChildViewById(rootView, id);
      if (iconCharge == null) {
        break missingId;
      }

      id = R.id.icon_remain;
      TextView iconRemain = ViewBindings.findChildViewById(rootView, id);
      if (iconRemain == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, the root is passed to the constructor both as the
      // root and as contentLayout.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      return new GiftPanelBinding((ConstraintLayout) rootView, giftList, contentLayout, iconCharge,
          iconRemain, pageIndicatorView);
    }
    // The name comes from the last id tried, so a missing icon_remain after icon_charge was found
    // gives a name ending in id/icon_remain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

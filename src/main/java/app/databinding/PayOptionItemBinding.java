/*
 * Binds namiu_layout_pay_option_item: its ConstraintLayout root plus four children found by id.
 * inflate passes the new root to bind, which returns a binding only if item_layout, pay_icon,
 * pay_name and pay_price are all present, and otherwise throws naming the first absent one in that
 * order.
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

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

/**
 * One way to pay: its frame, icon, name and price.
 */
public final class PayOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, separate from rootView: findChildViewById searches only below the
   * root, so the root itself never satisfies the item_layout lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final FCImageView payIcon;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payPrice;

  private PayOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull FCImageView payIcon, @NonNull TextView payName,
      @NonNull TextView payPrice) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.payIcon = payIcon;
    this.payName = payName;
    this.payPrice = payPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps root as the inflated layout instead
    // of the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.namiu_layout_pay_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      FCImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; a root of any class other than ConstraintLayout
      // throws ClassCastException here.
      return new PayOptionItemBinding((ConstraintLayout) rootView, itemLayout, payIcon, payName,
          payPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of one coin-charge list item. inflate always inflates the item layout detached,
 * optionally adds it to parent, and passes it to bind. bind finds the four child views by ID and
 * reports the first absent one by resource name. Only the three-argument inflate exists here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class CoinChargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinLay;

  @NonNull
  public final TextView extra;

  /**
   * Same object as rootView: the top ConstraintLayout, exposed as a public field so callers can
   * reach it without getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView price;

  private CoinChargeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
      @NonNull LinearLayout coinLay, @NonNull TextView extra, @NonNull ConstraintLayout root,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinLay = coinLay;
    this.extra = extra;
    this.root = root;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the return value the item itself. parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_coin_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinChargeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_lay;
      LinearLayout coinLay = ViewBindings.findChildViewById(rootView, id);
      if (coinLay == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a child lookup, so id is not changed and no null
      // check applies to it. A root that is not a ConstraintLayout throws ClassCastException here,
      // before price is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new CoinChargeItemBinding((ConstraintLayout) rootView, coin, coinLay, extra, root,
          price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

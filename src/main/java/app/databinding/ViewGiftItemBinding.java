/*
 * Inflates or wraps the namiu_layout_view_gift_item layout and returns its FrameLayout root
 * together with six children, including an FCImageView. inflate passes its result to bind. bind
 * finds each child by id in a fixed order, and only when all six exist does it cast the root and
 * call the private constructor. Callers install the view through getRoot and then work with the
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

public final class ViewGiftItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike most layouts bound here, the root is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftCoinPrice;

  @NonNull
  public final FCImageView giftIcon;

  @NonNull
  public final LinearLayout giftItemLayout;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final FrameLayout selectCoverLayout;

  @NonNull
  public final TextView sendGift;

  private ViewGiftItemBinding(@NonNull FrameLayout rootView, @NonNull TextView giftCoinPrice,
      @NonNull FCImageView giftIcon, @NonNull LinearLayout giftItemLayout,
      @NonNull TextView giftName, @NonNull FrameLayout selectCoverLayout,
      @NonNull TextView sendGift) {
    this.rootView = rootView;
    this.giftCoinPrice = giftCoinPrice;
    this.giftIcon = giftIcon;
    this.giftItemLayout = giftItemLayout;
    this.giftName = giftName;
    this.selectCoverLayout = selectCoverLayout;
    this.sendGift = sendGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root while still
    // letting parent supply LayoutParams. addView then attaches it only on request, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.namiu_layout_view_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups proceed in this order, so if gift_coin_price and send_gift are both absent, the
      // error names gift_coin_price.
      id = R.id.gift_coin_price;
      TextView giftCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftCoinPrice == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      // The found view must be an FCImageView, or the assignment throws ClassCastException.
      FCImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_item_layout;
      LinearLayout giftItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftItemLayout == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.select_cover_layout;
      FrameLayout selectCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCoverLayout == null) {
        break missingId;
      }

      id = R.id.send_gift;
      TextView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a FrameLayout.
      return new ViewGiftItemBinding((FrameLayout) rootView, giftCoinPrice, giftIcon,
          giftItemLayout, giftName, selectCoverLayout, sendGift);
    }
    // id holds the failed lookup, and getResourceName renders it in package:id/entry form, for
    // example ending in :id/select_cover_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

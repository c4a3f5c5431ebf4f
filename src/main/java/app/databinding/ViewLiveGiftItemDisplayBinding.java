/*
 * Turns the gift display layout for a call into typed view references. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up six children by id and
 * builds the binding only when all of them are present. The binding then just holds those views
 * for callers to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

/**
 * A gift sent during a call: the sender's avatar and name, "sent to", the gift and its count.
 */
public final class ViewLiveGiftItemDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FCHeadImageView avatar;

  @NonNull
  public final FCImageView giftIcon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView sendToText;

  @NonNull
  public final TextView senderName;

  private ViewLiveGiftItemDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull FCHeadImageView avatar, @NonNull FCImageView giftIcon,
      @NonNull LinearLayout itemLayout, @NonNull TextView quantityText,
      @NonNull TextView sendToText, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftIcon = giftIcon;
    this.itemLayout = itemLayout;
    this.quantityText = quantityText;
    this.sendToText = sendToText;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftItemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent's layout params still apply. Adding the root is done by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_view_live_gift_item_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftItemDisplayBinding bind(@NonNull View rootView) {
    // Six lookups run in order under the labelled block. A null result breaks out with id still
    // set to that lookup. For example, if item_layout is missing, the break comes after gift_icon
    // and the error names item_layout.
    int id;
    missingId: {
      id = R.id.avatar;
      FCHeadImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      FCImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.send_to_text;
      TextView sendToText = ViewBindings.findChildViewById(rootView, id);
      if (sendToText == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. itemLayout is a different LinearLayout,
      // found among the root's descendants by its own id.
      return new ViewLiveGiftItemDisplayBinding((LinearLayout) rootView, avatar, giftIcon,
          itemLayout, quantityText, sendToText, senderName);
    }
    // This turns the failing id into its resource name. The labelled-block shape lets all six
    // checks share this single throw instead of repeating it after each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

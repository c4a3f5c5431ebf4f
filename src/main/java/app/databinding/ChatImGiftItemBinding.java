/*
 * Inflates the namiu_layout_list_item_chat_content_im_gift layout and gathers five of its child
 * views into final fields, each typed to its view class, alongside the RelativeLayout root that
 * getRoot returns. Both inflate and any caller holding an already inflated view go through bind.
 * bind looks each id up in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException naming the first absent id, so a returned binding never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

public final class ChatImGiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView giftCost;

  @NonNull
  public final FCImageView giftIcon;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final TextView giftTitle;

  private ChatImGiftItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorImage,
      @NonNull TextView giftCost, @NonNull FCImageView giftIcon,
      @NonNull RelativeLayout giftLayout, @NonNull TextView giftTitle) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.giftCost = giftCost;
    this.giftIcon = giftIcon;
    this.giftLayout = giftLayout;
    this.giftTitle = giftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view, which bind
    // must cast to RelativeLayout, while passing parent still lets the parent's layout parameters
    // apply. When attachToParent is true, parent is dereferenced just below, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_chat_content_im_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImGiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.chat_im_error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.chat_im_gift_cost;
      TextView giftCost = ViewBindings.findChildViewById(rootView, id);
      if (giftCost == null) {
        break missingId;
      }

      id = R.id.chat_im_gift_icon;
      FCImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.chat_im_gift_layout;
      RelativeLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.chat_im_gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if
      // bind was given a root of another type, even though every child was found.
      return new ChatImGiftItemBinding((RelativeLayout) rootView, errorImage, giftCost, giftIcon,
          giftLayout, giftTitle);
    }
    // getResourceName gives package:type/entry text, so if chat_im_gift_cost and
    // chat_im_gift_title were both absent, the message would end in id/chat_im_gift_cost, because
    // the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

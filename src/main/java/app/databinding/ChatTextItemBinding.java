/*
 * Binds the namiu_layout_list_item_chat_content_text layout, whose root is a RelativeLayout, to
 * its chat TextView and an error ImageView. inflate always takes a parent and an attach flag, then
 * passes the inflated root to bind. bind resolves both views by id and throws, naming the first
 * one that is absent.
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

import com.nini.namiu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final ImageView chatTextErrorImage;

  private ChatTextItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatText,
      @NonNull ImageView chatTextErrorImage) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.chatTextErrorImage = chatTextErrorImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The item is attached only when attachToParent is
    // true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_chat_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // chat_text is searched first. If it is absent, id is R.id.chat_text, the message names it,
    // and chat_text_error_image is not searched at all.
    missingId: {
      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chat_text_error_image;
      ImageView chatTextErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (chatTextErrorImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatTextItemBinding((RelativeLayout) rootView, chatText, chatTextErrorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one list-item layout under a RelativeLayout root. inflate builds the tree from its layout
 * resource, and bind finds a date TextView, an FCHeadImageView and a message TextView, returning a
 * binding only when all three exist. Only the three-argument inflate exists, so callers always
 * supply a parent and an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;


public final class ChatWeakMsgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatWeakDate;

  @NonNull
  public final FCHeadImageView chatWeakHead;

  @NonNull
  public final TextView chatWeakMsg;

  private ChatWeakMsgItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatWeakDate,
      @NonNull FCHeadImageView chatWeakHead, @NonNull TextView chatWeakMsg) {
    this.rootView = rootView;
    this.chatWeakDate = chatWeakDate;
    this.chatWeakHead = chatWeakHead;
    this.chatWeakMsg = chatWeakMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the item root while parent still
   * shapes its LayoutParams. The root is then added to parent only on request.
   */
  @NonNull
  public static ChatWeakMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_list_item_chat_content_weak_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWeakMsgItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order date, head, message. The first null breaks out with id naming that
    // view, and the throw below reports it.
    missingId: {
      id = R.id.chat_weak_date;
      TextView chatWeakDate = ViewBindings.findChildViewById(rootView, id);
      if (chatWeakDate == null) {
        break missingId;
      }

      id = R.id.chat_weak_head;
      FCHeadImageView chatWeakHead = ViewBindings.findChildViewById(rootView, id);
      if (chatWeakHead == null) {
        break missingId;
      }

      id = R.id.chat_weak_msg;
      TextView chatWeakMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatWeakMsg == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ChatWeakMsgItemBinding((RelativeLayout) rootView, chatWeakDate, chatWeakHead,
          chatWeakMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

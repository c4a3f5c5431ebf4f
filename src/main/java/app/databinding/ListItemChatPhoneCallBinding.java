/*
 * Binds the views of the phone-call chat list item layout to typed final fields, so callers reach
 * the icon, the inner layout and the text without repeated lookups. inflate builds the tree from
 * namiu_layout_list_item_chat_content_phone_call and hands its root to bind. bind either returns a
 * binding with every field set or throws, so no field is ever null.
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

import com.nini.namiu.R;

public final class ListItemChatPhoneCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatPhoneCallIcon;

  @NonNull
  public final RelativeLayout chatPhoneCallLayout;

  @NonNull
  public final TextView chatPhoneCallText;

  private ListItemChatPhoneCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatPhoneCallIcon, @NonNull RelativeLayout chatPhoneCallLayout,
      @NonNull TextView chatPhoneCallText) {
    this.rootView = rootView;
    this.chatPhoneCallIcon = chatPhoneCallIcon;
    this.chatPhoneCallLayout = chatPhoneCallLayout;
    this.chatPhoneCallText = chatPhoneCallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the item's own root and parent only supplies
    // layout parameters; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_chat_content_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatPhoneCallBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // Each lookup sets id before it searches, and the first null ends the block. If only
    // chat_phone_call_layout is absent, the icon lookup succeeds, id stays at
    // R.id.chat_phone_call_layout and the text is never searched.
    missingId: {
      id = R.id.chat_phone_call_icon;
      ImageView chatPhoneCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallIcon == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_layout;
      RelativeLayout chatPhoneCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallLayout == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_text;
      TextView chatPhoneCallText = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ListItemChatPhoneCallBinding((RelativeLayout) rootView, chatPhoneCallIcon,
          chatPhoneCallLayout, chatPhoneCallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

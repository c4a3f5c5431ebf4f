/*
 * Binds the call rating list item layout to typed final fields: a rating bar, five TextViews and a
 * tag container. inflate builds the view tree from
 * namiu_layout_list_item_chat_content_phone_call_rating and passes its root to bind. bind looks up
 * the six children by ID in a fixed order and returns only when all are present; otherwise it
 * throws. The root is a LinearLayout, returned unchanged by getRoot, and the binding keeps no
 * other state.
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

import com.jalvino.app.base.view.AutoNextLineLinearLayout;
import com.nini.namiu.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ListItemChatPhoneCallRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialRatingBar, so a plain platform RatingBar under this ID would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final MaterialRatingBar chatPhoneCallRatingBar;

  @NonNull
  public final TextView chatPhoneCallRatingBtn;

  @NonNull
  public final TextView chatPhoneCallRatingConsume;

  @NonNull
  public final TextView chatPhoneCallRatingDuration;

  @NonNull
  public final TextView chatPhoneCallRatingTitle;

  /**
   * Typed to AutoNextLineLinearLayout, so the tag container in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AutoNextLineLinearLayout chatPhoneCallTags;

  private ListItemChatPhoneCallRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar chatPhoneCallRatingBar, @NonNull TextView chatPhoneCallRatingBtn,
      @NonNull TextView chatPhoneCallRatingConsume,
      @NonNull TextView chatPhoneCallRatingDuration, @NonNull TextView chatPhoneCallRatingTitle,
      @NonNull AutoNextLineLinearLayout chatPhoneCallTags) {
    this.rootView = rootView;
    this.chatPhoneCallRatingBar = chatPhoneCallRatingBar;
    this.chatPhoneCallRatingBtn = chatPhoneCallRatingBtn;
    this.chatPhoneCallRatingConsume = chatPhoneCallRatingConsume;
    this.chatPhoneCallRatingDuration = chatPhoneCallRatingDuration;
    this.chatPhoneCallRatingTitle = chatPhoneCallRatingTitle;
    this.chatPhoneCallTags = chatPhoneCallTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatPhoneCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item root; parent only supplies layout parameters.
    // Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_chat_content_phone_call_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatPhoneCallRatingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // Lookups go rating bar, button, consume, duration, title, tags. A miss at
    // chat_phone_call_rating_duration leaves id at that ID after the first three succeed, and
    // title and tags are not searched.
    missingId: {
      id = R.id.chat_phone_call_rating_bar;
      MaterialRatingBar chatPhoneCallRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallRatingBar == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_rating_btn;
      TextView chatPhoneCallRatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallRatingBtn == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_rating_consume;
      TextView chatPhoneCallRatingConsume = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallRatingConsume == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_rating_duration;
      TextView chatPhoneCallRatingDuration = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallRatingDuration == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_rating_title;
      TextView chatPhoneCallRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallRatingTitle == null) {
        break missingId;
      }

      id = R.id.chat_phone_call_tags;
      AutoNextLineLinearLayout chatPhoneCallTags = ViewBindings.findChildViewById(rootView, id);
      if (chatPhoneCallTags == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ListItemChatPhoneCallRatingBinding((LinearLayout) rootView, chatPhoneCallRatingBar,
          chatPhoneCallRatingBtn, chatPhoneCallRatingConsume, chatPhoneCallRatingDuration,
          chatPhoneCallRatingTitle, chatPhoneCallTags);
    }
    // getResourceName turns the int ID into its full package:type/entry name. A missing tag
    // container gives a message ending in the package name followed by :id/chat_phone_call_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

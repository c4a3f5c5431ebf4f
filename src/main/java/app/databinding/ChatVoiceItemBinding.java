/*
 * Binds the namiu_layout_list_item_chat_content_voice layout, whose root is a RelativeLayout,
 * exposing three ImageViews, a TextView and a nested RelativeLayout. The single inflate always
 * takes a parent and an attach flag, and forwards the root to bind. bind passes five ids to ViewBindings.findChildViewById
 * in order and throws, naming the first one whose result is null.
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

public final class ChatVoiceItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other bindings. getRoot
   * therefore returns that type, and bind's cast of the root requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatVoiceErrorImage;

  @NonNull
  public final ImageView chatVoiceIcon;

  @NonNull
  public final RelativeLayout chatVoiceLayout;

  @NonNull
  public final TextView chatVoiceTimeLength;

  @NonNull
  public final ImageView chatVoiceTips;

  private ChatVoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatVoiceErrorImage, @NonNull ImageView chatVoiceIcon,
      @NonNull RelativeLayout chatVoiceLayout, @NonNull TextView chatVoiceTimeLength,
      @NonNull ImageView chatVoiceTips) {
    this.rootView = rootView;
    this.chatVoiceErrorImage = chatVoiceErrorImage;
    this.chatVoiceIcon = chatVoiceIcon;
    this.chatVoiceLayout = chatVoiceLayout;
    this.chatVoiceTimeLength = chatVoiceTimeLength;
    this.chatVoiceTips = chatVoiceTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The root is added by
    // addView below instead, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_chat_content_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVoiceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // For example, if chat_voice_error_image and chat_voice_icon are found but chat_voice_layout
    // is not, id holds R.id.chat_voice_layout when control leaves. The two remaining ids are then
    // never tried.
    missingId: {
      id = R.id.chat_voice_error_image;
      ImageView chatVoiceErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceErrorImage == null) {
        break missingId;
      }

      id = R.id.chat_voice_icon;
      ImageView chatVoiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceIcon == null) {
        break missingId;
      }

      id = R.id.chat_voice_layout;
      // chatVoiceLayout is kept in its own field separate from rootView. Both are RelativeLayouts,
      // so code that uses them must not assume they are the same view.
      RelativeLayout chatVoiceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceLayout == null) {
        break missingId;
      }

      id = R.id.chat_voice_time_length;
      TextView chatVoiceTimeLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceTimeLength == null) {
        break missingId;
      }

      id = R.id.chat_voice_tips;
      ImageView chatVoiceTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceTips == null) {
        break missingId;
      }

      // Reached only after all five checks pass, so every field of a returned binding is non-null.
      return new ChatVoiceItemBinding((RelativeLayout) rootView, chatVoiceErrorImage, chatVoiceIcon,
          chatVoiceLayout, chatVoiceTimeLength, chatVoiceTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes one host card of namiu_layout_meet_anchor_fragment as nine typed child views under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind looks up each
 * child by id in name order, stops at the first one absent and throws naming it, and otherwise
 * hands all nine to the private constructor. The binding only keeps references; it sets no text,
 * images or click listeners itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.app.base.view.OnlineStatusView;
import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

/**
 * One host card of the meet tab: the photo, badges, name, price and the follow, profile, chat and
 * message buttons.
 */
public final class MeetAnchorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCImageView avatar;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final TextView chatPriceText;

  @NonNull
  public final ImageView followButton;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final TextView nickNameText;

  /**
   * Typed as OnlineStatusView, so the online_status view must be that class or a subclass;
   * anything else throws ClassCastException during bind.
   */
  @NonNull
  public final OnlineStatusView onlineStatus;

  /**
   * Declared as plain View, so any view class under profile_button is accepted; only its absence
   * stops bind.
   */
  @NonNull
  public final View profileButton;

  @NonNull
  public final ImageView typeBadge;

  private MeetAnchorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FCImageView avatar,
      @NonNull ImageView chatButton, @NonNull TextView chatPriceText,
      @NonNull ImageView followButton, @NonNull ImageView messageButton,
      @NonNull TextView nickNameText, @NonNull OnlineStatusView onlineStatus,
      @NonNull View profileButton, @NonNull ImageView typeBadge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatButton = chatButton;
    this.chatPriceText = chatPriceText;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.nickNameText = nickNameText;
    this.onlineStatus = onlineStatus;
    this.profileButton = profileButton;
    this.typeBadge = typeBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root can take layout params from it, but not attachment,
    // because attaching would return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.namiu_layout_meet_anchor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetAnchorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go from avatar to type_badge in name order; if message_button and type_badge were
      // both missing, the error would name message_button, since the block is left at the first
      // failure.
      id = R.id.avatar;
      FCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat_button;
      ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chat_price_text;
      TextView chatPriceText = ViewBindings.findChildViewById(rootView, id);
      if (chatPriceText == null) {
        break missingId;
      }

      id = R.id.follow_button;
      ImageView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.message_button;
      ImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.nick_name_text;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.online_status;
      OnlineStatusView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.profile_button;
      View profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.type_badge;
      ImageView typeBadge = ViewBindings.findChildViewById(rootView, id);
      if (typeBadge == null) {
        break missingId;
      }

      // All nine children were found by this point; the root must still be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new MeetAnchorFragmentBinding((ConstraintLayout) rootView, avatar, chatButton,
          chatPriceText, followButton, messageButton, nickNameText, onlineStatus, profileButton,
          typeBadge);
    }
    // The id of the failed lookup becomes a full resource name, e.g. a missing chat_price_text
    // gives a message ending in id/chat_price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

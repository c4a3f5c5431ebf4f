/*
 * Holds typed references to the views of the call-end layout, so callers avoid repeated ID
 * lookups. Either inflate overload inflates the layout and passes the new tree to bind. bind looks
 * up each required child by ID in a fixed order and passes them all to the private constructor,
 * and getRoot then returns the top ConstraintLayout. Instances are built only through bind, so
 * every public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

public final class CallEndBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns. bind gets it by casting its argument rather
   * than by a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callInfo;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCallEndClose;

  @NonNull
  public final RecyclerView moreGirlRecycler;

  @NonNull
  public final TextView textBottomMore;

  @NonNull
  public final TextView textCallEnd;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textTitleDuration;

  /**
   * Declared as FCImageView, so the assignment in bind throws ClassCastException if the view under
   * user_head is of another class.
   */
  @NonNull
  public final FCImageView userHead;

  @NonNull
  public final TextView userNickname;

  private CallEndBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout callInfo,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView duration, @NonNull ImageView imageView, @NonNull ImageView imgCallEndClose,
      @NonNull RecyclerView moreGirlRecycler, @NonNull TextView textBottomMore,
      @NonNull TextView textCallEnd, @NonNull TextView textFollow,
      @NonNull TextView textTitleDuration, @NonNull FCImageView userHead,
      @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.callInfo = callInfo;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.duration = duration;
    this.imageView = imageView;
    this.imgCallEndClose = imgCallEndClose;
    this.moreGirlRecycler = moreGirlRecycler;
    this.textBottomMore = textBottomMore;
    this.textCallEnd = textCallEnd;
    this.textFollow = textFollow;
    this.textTitleDuration = textTitleDuration;
    this.userHead = userHead;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach getRoot itself.
   */
  @NonNull
  public static CallEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the inflated layout rather than
    // the parent. Attaching happens only through the addView below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_activity_call_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallEndBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // the view that was not found.
    int id;
    // Breaking from this labeled block skips the constructor and falls through to the exception; a
    // full pass returns from inside it. Lookups run in this order, so only the first absent view
    // is reported. For example, with call_info present and divider_1 absent, id holds divider_1
    // when the block is left.
    missingId: {
      id = R.id.call_info;
      ConstraintLayout callInfo = ViewBindings.findChildViewById(rootView, id);
      if (callInfo == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_call_end_close;
      ImageView imgCallEndClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCallEndClose == null) {
        break missingId;
      }

      id = R.id.more_girl_recycler;
      RecyclerView moreGirlRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreGirlRecycler == null) {
        break missingId;
      }

      id = R.id.text_bottom_more;
      TextView textBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (textBottomMore == null) {
        break missingId;
      }

      id = R.id.text_call_end;
      TextView textCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (textCallEnd == null) {
        break missingId;
      }

      id = R.id.text_follow;
      TextView textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_title_duration;
      TextView textTitleDuration = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDuration == null) {
        break missingId;
      }

      id = R.id.user_head;
      FCImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and only after
      // all children have been found.
      return new CallEndBinding((ConstraintLayout) rootView, callInfo, divider1, divider2, divider3,
          duration, imageView, imgCallEndClose, moreGirlRecycler, textBottomMore, textCallEnd,
          textFollow, textTitleDuration, userHead, userNickname);
    }
    // getResourceName turns the numeric id into a readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the ten child views of the promotional call layout into final fields in one pass of
 * lookups. inflate builds the layout and calls bind. bind looks up answer, answerRipple, avatar,
 * the three texts, nickname, refuse and the two wave images in that order. It stops at the first
 * id it cannot find and throws a NullPointerException with that id's resource name. Each view
 * found must be of its field's type, or the assignment throws ClassCastException.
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

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

/**
 * The incoming promotional call: the caller's avatar with two rings, the call texts, the free-call
 * badge, and the refuse and answer buttons (their clicks are clickRefuse and clickAnswer).
 */
public final class ActivityPromotionalCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answer;

  @NonNull
  public final ImageView answerRipple;

  @NonNull
  public final FCHeadImageView avatar;

  @NonNull
  public final TextView callHintText;

  @NonNull
  public final TextView callTypeText;

  @NonNull
  public final TextView experienceCardBadge;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final ImageView waveFirst;

  @NonNull
  public final ImageView waveSecond;

  private ActivityPromotionalCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answer, @NonNull ImageView answerRipple, @NonNull FCHeadImageView avatar,
      @NonNull TextView callHintText, @NonNull TextView callTypeText,
      @NonNull TextView experienceCardBadge, @NonNull TextView nickname, @NonNull ImageView refuse,
      @NonNull ImageView waveFirst, @NonNull ImageView waveSecond) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerRipple = answerRipple;
    this.avatar = avatar;
    this.callHintText = callHintText;
    this.callTypeText = callTypeText;
    this.experienceCardBadge = experienceCardBadge;
    this.nickname = nickname;
    this.refuse = refuse;
    this.waveFirst = waveFirst;
    this.waveSecond = waveSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionalCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionalCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the inflater returns the root view itself.
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.namiu_layout_activity_promotional_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionalCallBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that returned null.
    // If several are missing, only the earliest in this order is reported; answer comes before
    // wave_second.
    missingId: {
      id = R.id.answer;
      // Each lookup searches below rootView's direct children, so a match on rootView itself is
      // never returned.
      ImageView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_ripple;
      ImageView answerRipple = ViewBindings.findChildViewById(rootView, id);
      if (answerRipple == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The result is assigned to an FCHeadImageView variable. A view of another class under this
      // id therefore throws ClassCastException instead of being reported as missing.
      FCHeadImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call_hint_text;
      TextView callHintText = ViewBindings.findChildViewById(rootView, id);
      if (callHintText == null) {
        break missingId;
      }

      id = R.id.call_type_text;
      TextView callTypeText = ViewBindings.findChildViewById(rootView, id);
      if (callTypeText == null) {
        break missingId;
      }

      id = R.id.experience_card_badge;
      TextView experienceCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (experienceCardBadge == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.refuse;
      ImageView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.wave_first;
      ImageView waveFirst = ViewBindings.findChildViewById(rootView, id);
      if (waveFirst == null) {
        break missingId;
      }

      id = R.id.wave_second;
      ImageView waveSecond = ViewBindings.findChildViewById(rootView, id);
      if (waveSecond == null) {
        break missingId;
      }

      // All ten views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPromotionalCallBinding((ConstraintLayout) rootView, answer, answerRipple,
          avatar, callHintText, callTypeText, experienceCardBadge, nickname, refuse, waveFirst,
          waveSecond);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

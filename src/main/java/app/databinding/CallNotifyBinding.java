/*
 * Gives typed access to the views of the namiu_layout_activity_phone_call_notify layout, so
 * callers do not have to look each one up by id. inflate builds the view tree from that layout,
 * can add it to a parent, and passes the new root to bind. bind looks up ten required child views
 * in a fixed order. It either returns a binding that holds all of them or throws an exception
 * naming the first id it could not find. Every field is set once in the private constructor and
 * never reassigned.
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

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallNotifyBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot, while each child view is a
   * public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCImageView bgImage;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView btnOkAnimView;

  @NonNull
  public final TextView notifyDesc;

  @NonNull
  public final FCImageView notifyIcon;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final ImageView userHeadAnimView1;

  @NonNull
  public final ImageView userHeadAnimView2;

  @NonNull
  public final ConstraintLayout viewExperienceCard;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CallNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull FCImageView bgImage,
      @NonNull ImageView btnCancel, @NonNull ImageView btnOk, @NonNull ImageView btnOkAnimView,
      @NonNull TextView notifyDesc, @NonNull FCImageView notifyIcon, @NonNull TextView notifyTitle,
      @NonNull ImageView userHeadAnimView1, @NonNull ImageView userHeadAnimView2,
      @NonNull ConstraintLayout viewExperienceCard) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnOkAnimView = btnOkAnimView;
    this.notifyDesc = notifyDesc;
    this.notifyIcon = notifyIcon;
    this.notifyTitle = notifyTitle;
    this.userHeadAnimView1 = userHeadAnimView1;
    this.userHeadAnimView2 = userHeadAnimView2;
    this.viewExperienceCard = viewExperienceCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still passed so the
    // inflater can build suitable layout params for the root. Attaching by hand below means bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.namiu_layout_activity_phone_call_notify, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order written. For example, if bg_image and btn_cancel are found but
    // btn_ok is not, id still holds R.id.btn_ok when the block is left, and the seven views after
    // it are never searched.
    missingId: {
      id = R.id.bg_image;
      FCImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_ok_anim_view;
      ImageView btnOkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (btnOkAnimView == null) {
        break missingId;
      }

      id = R.id.notify_desc;
      TextView notifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (notifyDesc == null) {
        break missingId;
      }

      id = R.id.notify_icon;
      FCImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.notify_title;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.user_head_anim_view_1;
      ImageView userHeadAnimView1 = ViewBindings.findChildViewById(rootView, id);
      if (userHeadAnimView1 == null) {
        break missingId;
      }

      id = R.id.user_head_anim_view_2;
      ImageView userHeadAnimView2 = ViewBindings.findChildViewById(rootView, id);
      if (userHeadAnimView2 == null) {
        break missingId;
      }

      id = R.id.view_experience_card;
      ConstraintLayout viewExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (viewExperienceCard == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast expects the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CallNotifyBinding((ConstraintLayout) rootView, bgImage, btnCancel, btnOk,
          btnOkAnimView, notifyDesc, notifyIcon, notifyTitle, userHeadAnimView1, userHeadAnimView2,
          viewExperienceCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message reads as a resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

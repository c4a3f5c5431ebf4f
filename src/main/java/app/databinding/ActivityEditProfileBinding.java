/*
 * Inflates or wraps the namiu_layout_activity_edit_profile layout and exposes its ConstraintLayout
 * root and nine child views, one of them an FCHeadImageView. Both inflate overloads route through
 * bind. bind finds the children one at a time, in a fixed order, and calls the private constructor
 * only when all nine are present. The fields are final and set once, so the references stay tied
 * to the single view tree they were bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout editGroup;

  @NonNull
  public final View editGroupLine;

  @NonNull
  public final TextView editGroupTitle;

  @NonNull
  public final FCHeadImageView head;

  @NonNull
  public final ImageView headCamera;

  @NonNull
  public final ConstraintLayout photoWallGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout editGroup, @NonNull View editGroupLine,
      @NonNull TextView editGroupTitle, @NonNull FCHeadImageView head,
      @NonNull ImageView headCamera, @NonNull ConstraintLayout photoWallGroup,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.editGroup = editGroup;
    this.editGroupLine = editGroupLine;
    this.editGroupTitle = editGroupTitle;
    this.head = head;
    this.headCamera = headCamera;
    this.photoWallGroup = photoWallGroup;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no LayoutParams from its layout_ attributes until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, because inflate would otherwise
    // return the parent instead of the layout root. The addView call below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The lookups run in this order. If several ids are missing, the exception names only the
      // first one reached, so a layout lacking both back and toolbar reports back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_group;
      ConstraintLayout editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.edit_group_line;
      View editGroupLine = ViewBindings.findChildViewById(rootView, id);
      if (editGroupLine == null) {
        break missingId;
      }

      id = R.id.edit_group_title;
      TextView editGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (editGroupTitle == null) {
        break missingId;
      }

      id = R.id.head;
      // The declared type is FCHeadImageView, so the view found under this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      FCHeadImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_carmera;
      ImageView headCamera = ViewBindings.findChildViewById(rootView, id);
      if (headCamera == null) {
        break missingId;
      }

      id = R.id.photo_wall_group;
      ConstraintLayout photoWallGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoWallGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, back, editGroup,
          editGroupLine, editGroupTitle, head, headCamera, photoWallGroup, title, toolbar);
    }
    // getResourceName gives a package:id/entry string, so a missing edit_group produces a message
    // ending in :id/edit_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

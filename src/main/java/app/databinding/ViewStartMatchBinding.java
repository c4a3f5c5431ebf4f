/*
 * Binds the start-match view layout: inflate builds the tree, and bind resolves eight required
 * children in a fixed order, among them four animation image views, an avatar container, a
 * progress bar and an info text. Only after every lookup succeeds does the private constructor
 * store them in public final fields, so callers can use them without null checks. A missing child
 * makes bind throw with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class ViewStartMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ImageView animationView1;

  @NonNull
  public final ImageView animationView2;

  @NonNull
  public final ImageView animationView3;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ImageView lightning;

  /**
   * The AndroidX ContentLoadingProgressBar applies a minimum delay before appearing and a minimum
   * time on screen when driven through its show and hide methods.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final TextView matchInfo;

  private ViewStartMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull ImageView animationView1,
      @NonNull ImageView animationView2, @NonNull ImageView animationView3,
      @NonNull FrameLayout avatarLayout, @NonNull ImageView lightning,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull TextView matchInfo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.avatarLayout = avatarLayout;
    this.lightning = lightning;
    this.loadingProgress = loadingProgress;
    this.matchInfo = matchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so parent supplies layout params only; adding happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.namiu_layout_view_start_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The animation ids are checked in index order and only the first gap is reported; with
      // animation_view_1 and animation_view_3 both absent, the error names animation_view_1.
      id = R.id.animation_view_1;
      ImageView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      ImageView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.animation_view_3;
      ImageView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.lightning;
      ImageView lightning = ViewBindings.findChildViewById(rootView, id);
      if (lightning == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.match_info;
      TextView matchInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewStartMatchBinding((ConstraintLayout) rootView, animationView, animationView1,
          animationView2, animationView3, avatarLayout, lightning, loadingProgress, matchInfo);
    }
    // The resource name, in package:type/entry form, identifies the missing view more readably
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

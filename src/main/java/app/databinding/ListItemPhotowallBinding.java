/*
 * Binds a list item layout's root and three child images into typed final fields. inflate builds
 * the item and passes its root to bind. bind checks head_view, lock_view and video_view in that
 * order and throws on the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

public final class ListItemPhotowallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCImageView headView;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView videoView;

  /**
   * Private so that instances come only from bind, after all three lookups have succeeded.
   */
  private ListItemPhotowallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FCImageView headView, @NonNull ImageView lockView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.headView = headView;
    this.lockView = lockView;
    this.rootContainer = rootContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * item.
   */
  @NonNull
  public static ListItemPhotowallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item, not parent, as the view passed to bind, while parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_photowall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotowallBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.head_view;
      FCImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.lock_view;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      // Runs only after head_view and lock_view are found. A root of another type throws
      // ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All three child lookups succeeded, and the root doubles as rootContainer.
      return new ListItemPhotowallBinding((ConstraintLayout) rootView, headView, lockView,
          rootContainer, videoView);
    }
    // For example, if lock_view is absent, head_view passes, video_view is never looked up, and
    // the message ends with id/lock_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the namiu_layout_activity_preview_media layout to four views: a back ImageView, a title
 * ConstraintLayout, a title TextView and an MISScrollViewPager. inflate creates the tree and hands
 * its root to bind. bind looks each view up by id in order and throws with the first absent id's
 * resource name. A successful call returns an immutable binding whose root is a ConstraintLayout.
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

import com.nini.namiu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.nereo.multi_image_selector.view.MISScrollViewPager;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backEvent;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MISScrollViewPager viewPager;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backEvent,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleView,
      @NonNull MISScrollViewPager viewPager) {
    this.rootView = rootView;
    this.backEvent = backEvent;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller decides where the root goes, for example by passing
    // getRoot to an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is handled below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.namiu_layout_activity_preview_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Four lookups in order. If back_event and title_layout are found but title_view is not, id
    // holds R.id.title_view when the block is left, and viewpager is not searched.
    missingId: {
      id = R.id.back_event;
      ImageView backEvent = ViewBindings.findChildViewById(rootView, id);
      if (backEvent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The viewPager field is filled from the id R.id.viewpager, so a change to that id in the
      // layout must be matched here.
      id = R.id.viewpager;
      MISScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, which throws ClassCastException if the layout root is another
      // type.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, backEvent, titleLayout,
          titleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one banner item layout. inflate creates it, and bind finds the image and the separate
 * click area under the ConstraintLayout root. Both are exposed as non-null fields, and a missing
 * id stops bind with a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

/**
 * One banner of the home pager and the area that takes its click.
 */
public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCImageView bannerImage;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View clickArea;

  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull FCImageView bannerImage,
      @NonNull View clickArea) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but not the attach flag, so root is always
    // the banner layout itself.
    View root = inflater.inflate(R.layout.namiu_layout_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, so after a break it points at the missing view.
    // banner_image is checked before click_area.
    missingId: {
      id = R.id.banner_image;
      FCImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new BannerItemBinding((ConstraintLayout) rootView, bannerImage, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

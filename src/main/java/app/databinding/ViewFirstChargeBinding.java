/*
 * Turns the first-recharge offer layout into typed view references, including a StyledPlayerView
 * for its video. inflate creates the tree from the layout and passes its root to bind. bind finds
 * six children by id in a fixed order, and the private constructor stores them with the root. If
 * any view is absent, no binding is built.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.nini.namiu.R;

/**
 * The first-recharge offer: its video, banner and badge, and two close buttons.
 */
public final class ViewFirstChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView closeEventButton;

  @NonNull
  public final ConstraintLayout firstChargeLayout;

  @NonNull
  public final StyledPlayerView playerView;

  private ViewFirstChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImage,
      @NonNull ImageView bannerImage, @NonNull ImageView closeButton,
      @NonNull TextView closeEventButton, @NonNull ConstraintLayout firstChargeLayout,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.bannerImage = bannerImage;
    this.closeButton = closeButton;
    this.closeEventButton = closeEventButton;
    this.firstChargeLayout = firstChargeLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params. The tree is attached separately
    // when attachToParent is true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.namiu_layout_view_first_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstChargeBinding bind(@NonNull View rootView) {
    // Because each lookup first writes its id here, a break leaves id pointing at the first view
    // not found. If badge_image is present but banner_image is not, the message names
    // banner_image.
    int id;
    missingId: {
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_event_button;
      TextView closeEventButton = ViewBindings.findChildViewById(rootView, id);
      if (closeEventButton == null) {
        break missingId;
      }

      id = R.id.first_charge_layout;
      ConstraintLayout firstChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This cast requires the root of the layout to be a ConstraintLayout. firstChargeLayout,
      // also a ConstraintLayout, is a separate descendant found by its own id, not the root.
      return new ViewFirstChargeBinding((ConstraintLayout) rootView, badgeImage, bannerImage,
          closeButton, closeEventButton, firstChargeLayout, playerView);
    }
    // The numeric id becomes its resource name for the NullPointerException message, so the
    // exception shows which required view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

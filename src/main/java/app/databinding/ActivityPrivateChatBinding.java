/*
 * Binds the private-chat layout to typed view references. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up seven required child
 * views by id and hands them, with the root cast to ConstraintLayout, to the private constructor.
 * The resulting object holds only these final references and keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.app.ui.AdsBannerView;
import com.nini.namiu.R;

public final class ActivityPrivateChatBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdsBannerView bannerView;

  @NonNull
  public final ImageView commonToolbarLeft;

  /**
   * Bound from R.id.common_toolbar_right_view, so the field name and the id name differ.
   */
  @NonNull
  public final ImageView commonToolbarRight;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdsBannerView bannerView, @NonNull ImageView commonToolbarLeft,
      @NonNull ImageView commonToolbarRight, @NonNull TextView commonToolbarTitle,
      @NonNull FrameLayout frame, @NonNull TextView onlineStatus, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.commonToolbarLeft = commonToolbarLeft;
    this.commonToolbarRight = commonToolbarRight;
    this.commonToolbarTitle = commonToolbarTitle;
    this.frame = frame;
    this.onlineStatus = onlineStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params, and
    // attaching is done by addView below. A true flag therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.namiu_layout_activity_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.banner_view;
      // Lookups run in this fixed order, and the first absent view ends the block. When several
      // views are missing, only the earliest one in this order is reported.
      AdsBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.common_toolbar_left;
      ImageView commonToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarLeft == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right_view;
      ImageView commonToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarRight == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and that
      // check happens only after all seven lookups succeed.
      return new ActivityPrivateChatBinding((ConstraintLayout) rootView, bannerView,
          commonToolbarLeft, commonToolbarRight, commonToolbarTitle, frame, onlineStatus, toolbar);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry. For example,
    // if the toolbar is the first view not found, the message ends with its id/toolbar name and a
    // NullPointerException is thrown instead of a binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four views of the coupon dialog layout into final fields: the close and icon images and
 * the title and description texts. Callers inflate through either overload, and both end in bind.
 * bind checks close_view, desc_view, icon_view and title_view in that order and throws a
 * NullPointerException naming the first missing one, so every field of a returned binding is set.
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

import com.nini.namiu.R;

/**
 * The free call card dialog: close, title, the card icon and the description.
 */
public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private DialogCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeView,
      @NonNull TextView descView, @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.descView = descView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which suits a dialog whose content view is set separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_dialog_coupon, parent, false);
    // The view is attached here rather than by the inflater, so the inflated root, not the parent,
    // is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the lookup that failed; close_view is reported ahead of any later
    // missing id.
    missingId: {
      id = R.id.close_view;
      // The search starts below the root's children, and a root that is not a ViewGroup yields
      // null here.
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogCouponBinding((ConstraintLayout) rootView, closeView, descView, iconView,
          titleView);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

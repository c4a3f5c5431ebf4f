/*
 * Binds the online status view. inflate builds it from its layout, and bind resolves the icon and
 * text children. The ConstraintLayout root is exposed both through getRoot and through rootLayout.
 * A missing child aborts binding with an exception that names its ID.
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


public final class OnlineStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onlineIcon;

  @NonNull
  public final TextView onlineText;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private OnlineStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onlineIcon, @NonNull TextView onlineText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.onlineIcon = onlineIcon;
    this.onlineText = onlineText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done by addView below. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.namiu_layout_view_online_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.online_icon;
      ImageView onlineIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineIcon == null) {
        break missingId;
      }

      id = R.id.online_text;
      TextView onlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. The cast throws a
      // ClassCastException if that view is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new OnlineStatusViewBinding(rootLayout, onlineIcon, onlineText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

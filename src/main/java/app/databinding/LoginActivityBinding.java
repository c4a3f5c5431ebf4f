/*
 * Holds direct references to the views of the login screen layout, so callers do not repeat
 * lookups. Either inflate call creates the layout and hands the root to bind. bind looks up six
 * child views by id and passes them, with the root, to the private constructor. Every reference is
 * final and set once, so a binding always describes one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.app.ui.login.view.TermsLineView;
import com.nini.namiu.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout facebookLoginView;

  @NonNull
  public final LinearLayout googleLoginView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout otherLoginView;

  @NonNull
  public final LinearLayout quickLoginView;

  @NonNull
  public final TermsLineView termsLineView;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout facebookLoginView, @NonNull LinearLayout googleLoginView,
      @NonNull ImageView imageView, @NonNull LinearLayout otherLoginView,
      @NonNull LinearLayout quickLoginView, @NonNull TermsLineView termsLineView) {
    this.rootView = rootView;
    this.facebookLoginView = facebookLoginView;
    this.googleLoginView = googleLoginView;
    this.imageView = imageView;
    this.otherLoginView = otherLoginView;
    this.quickLoginView = quickLoginView;
    this.termsLineView = termsLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent is still passed so the root gets
    // layout params that match the parent's type. Attaching is then done by hand, so
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.namiu_layout_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. When a lookup returns null, the break leaves the
    // block with id still naming that view, so the first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.facebook_login_view;
      LinearLayout facebookLoginView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginView == null) {
        break missingId;
      }

      id = R.id.google_login_view;
      LinearLayout googleLoginView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (googleLoginView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.other_login_view;
      LinearLayout otherLoginView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLoginView == null) {
        break missingId;
      }

      id = R.id.quick_login_view;
      LinearLayout quickLoginView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quickLoginView == null) {
        break missingId;
      }

      id = R.id.termsline_layout;
      TermsLineView termsLineView = (TermsLineView) ViewBindings.findChildViewById(rootView, id);
      if (termsLineView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LoginActivityBinding((ConstraintLayout) rootView, facebookLoginView,
          googleLoginView, imageView, otherLoginView, quickLoginView, termsLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

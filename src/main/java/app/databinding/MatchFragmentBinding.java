/*
 * Wraps namiu_layout_match_fragment, whose FrameLayout root is the only view it exposes, so bind
 * checks and casts the root and looks up no children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

/**
 * The screen that hosts the match tab on its own.
 */
public final class MatchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MatchFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_match_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, a null argument would otherwise pass the cast and
    // produce a binding with a null root; this check makes it fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatchFragmentBinding((FrameLayout) rootView);
  }
}

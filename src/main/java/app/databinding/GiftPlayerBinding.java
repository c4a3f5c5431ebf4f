/*
 * Binds the gift-player layout, whose only required child is an SVGA animation view under a
 * FrameLayout root. Either inflate overload builds the tree and calls bind. bind fails with a
 * NullPointerException naming the id when the animation view is absent.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The full-screen gift animation; a tap on the root closes it.
 */
public final class GiftPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView animationView;

  private GiftPlayerBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.namiu_layout_gift_player, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPlayerBinding bind(@NonNull View rootView) {
    int id;
    // With one child, a break here always means animation_view is the missing id.
    missingId: {
      id = R.id.animation_view;
      SVGAImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new GiftPlayerBinding((FrameLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

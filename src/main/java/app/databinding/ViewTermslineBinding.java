/*
 * Binds a small line layout rooted in a LinearLayout that pairs one text with one image; inflate
 * builds it, and bind looks up both children before constructing the binding. If either is absent,
 * bind throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class ViewTermslineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termslineText;

  @NonNull
  public final ImageView termslineView;

  private ViewTermslineBinding(@NonNull LinearLayout rootView, @NonNull TextView termslineText,
      @NonNull ImageView termslineView) {
    this.rootView = rootView;
    this.termslineText = termslineText;
    this.termslineView = termslineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermslineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params only; the view is added by hand when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.namiu_layout_view_termsline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTermslineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.termsline_text;
      TextView termslineText = ViewBindings.findChildViewById(rootView, id);
      if (termslineText == null) {
        break missingId;
      }

      id = R.id.termsline_view;
      ImageView termslineView = ViewBindings.findChildViewById(rootView, id);
      if (termslineView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ViewTermslineBinding((LinearLayout) rootView, termslineText, termslineView);
    }
    // Example: if termsline_text is found and termsline_view is not, id holds R.id.termsline_view
    // when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates namiu_layout_dialog_green and binds five descendants (two text views, a Guideline, an
 * ImageView and a further TextView) beside the FrameLayout root. The one-argument inflate
 * delegates to the three-argument one, which always ends in bind. bind checks the ids in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so partial bindings
 * are never returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class DialogGreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  private DialogGreenBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull TextView okButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.guideline = guideline;
    this.image = image;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding: with no parent, the inflated root gets no layout parameters from
    // a parent and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_dialog_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreenBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches each child of rootView in turn rather than
      // rootView itself, and returns the first match in child order, so a repeated desc id
      // resolves to the view in the earliest subtree.
      id = R.id.desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A Guideline is still a View, so it is located and required like the other views, and a
      // missing one aborts binding just the same.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // This id comes from the net.aihelp R class rather than the app's own R, so the lookup
      // succeeds only if the title view in this layout carries that id.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException, not with the missing-id message.
      return new DialogGreenBinding((FrameLayout) rootView, description, guideline, image, okButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the namiu_layout_dialog_rate layout, whose root is a FrameLayout, to eight typed fields:
 * images, texts, a Guideline and a BaseRatingBar. inflate creates the tree and hands its root to
 * bind. bind resolves each child by id and stops at the first missing one, then throws with that
 * id's resource name. The binding is immutable once built, and callers reach the root through
 * getRoot.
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

import com.nini.namiu.R;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closedImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toBuy;

  private RateDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closedImage,
                            @NonNull TextView descText, @NonNull Guideline guideline,
                            @NonNull TextView headText, @NonNull ImageView iconImage,
                            @NonNull BaseRatingBar ratingBar, @NonNull TextView title,
                            @NonNull TextView toBuy) {
    this.rootView = rootView;
    this.closedImage = closedImage;
    this.descText = descText;
    this.guideline = guideline;
    this.headText = headText;
    this.iconImage = iconImage;
    this.ratingBar = ratingBar;
    this.title = title;
    this.toBuy = toBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which suits content that is given to a
    // dialog or window later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to the parent is left to the
    // check below, so the returned binding wraps the layout root itself.
    View root = inflater.inflate(R.layout.namiu_layout_dialog_rate, parent, false);
    // A null parent with attachToParent set to true fails inside addView, so this combination
    // needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup leaves the block with id set to that view's id. If closed and desc exist
    // but guideline does not, the message names guideline, and head_text, imageView, ratingBar,
    // title and to_buy are not searched.
    missingId: {
      id = R.id.closed;
      ImageView closedImage = ViewBindings.findChildViewById(rootView, id);
      if (closedImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // This lookup uses the title id declared in net.aihelp.R instead of the app's own R class.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_buy;
      TextView toBuy = ViewBindings.findChildViewById(rootView, id);
      if (toBuy == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new RateDialogBinding((FrameLayout) rootView, closedImage, descText, guideline,
          headText, iconImage, ratingBar, title, toBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

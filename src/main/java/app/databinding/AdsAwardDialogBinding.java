/*
 * Builds the award dialog's view holder. inflate creates the view tree from its layout, and bind
 * then looks up five required child views by ID. The holder keeps those views and the FrameLayout
 * root in final fields, exposed through the public fields and getRoot. If any required view is
 * missing, bind throws, so it never returns a holder with a null field.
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


public final class AdsAwardDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView takeItView;

  @NonNull
  public final TextView title;

  private AdsAwardDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull TextView takeItView, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.guideline = guideline;
    this.imageView = imageView;
    this.takeItView = takeItView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.namiu_layout_dialog_ads_award, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsAwardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves the ID of the
    // first missing view for the message below. For example, if desc is found and guideline is
    // not, the message names guideline.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.take_it_view;
      TextView takeItView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (takeItView == null) {
        break missingId;
      }

      // The title ID comes from another package's R class, unlike the other IDs, so the title view
      // in the layout must carry that resource ID.
      id = net.aihelp.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdsAwardDialogBinding((FrameLayout) rootView, desc, guideline, imageView,
          takeItView, title);
    }
    // getResourceName returns the qualified package:type/entry name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

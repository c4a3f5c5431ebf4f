/*
 * Holds the two FCImageView children of namiu_layout_activity_prompt_recharge together with its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind checks
 * bg_image_1 and then bg_image_2 and throws, naming the first one whose result is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

public final class PromptRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCImageView bgImage1;

  @NonNull
  public final FCImageView bgImage2;

  private PromptRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull FCImageView bgImage1,
      @NonNull FCImageView bgImage2) {
    this.rootView = rootView;
    this.bgImage1 = bgImage1;
    this.bgImage2 = bgImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach point. The parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.namiu_layout_activity_prompt_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptRechargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // If bg_image_1 comes back null, bg_image_2 is never tried and the exception names bg_image_1.
    missingId: {
      id = R.id.bg_image_1;
      FCImageView bgImage1 = (FCImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage1 == null) {
        break missingId;
      }

      id = R.id.bg_image_2;
      FCImageView bgImage2 = (FCImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage2 == null) {
        break missingId;
      }

      // Built only after both checks pass, so neither image field of a returned binding is null.
      // The cast requires the layout's top element to be a ConstraintLayout.
      return new PromptRechargeBinding((ConstraintLayout) rootView, bgImage1, bgImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

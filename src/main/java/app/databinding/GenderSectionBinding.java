/*
 * Binds a four-button gender panel, giving typed references to cancel, confirm, female and male
 * text views. Callers get a binding from either inflate overload or from bind on an existing tree.
 * Every path ends in bind, which checks the four children in that order. The root must be a
 * LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

/**
 * The gender panel: cancel, male, female and confirm.
 */
public final class GenderSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView femaleButton;

  @NonNull
  public final TextView maleButton;

  private GenderSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView femaleButton,
      @NonNull TextView maleButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached view with no parent: the inflater has no parent to build layout
   * parameters from, and the caller must add the root to a container itself.
   */
  @NonNull
  public static GenderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a given parent only supplies layout parameters; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.namiu_layout_gender_section, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSectionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order cancel, confirm, female, male; the first one not found is the
    // one reported. With male_button and cancel_button both missing, cancel_button is named.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.female_button;
      TextView femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.male_button;
      TextView maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root class fails here with
      // ClassCastException.
      return new GenderSectionBinding((LinearLayout) rootView, cancelButton, confirmButton,
          femaleButton, maleButton);
    }
    // Reports the missing child by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

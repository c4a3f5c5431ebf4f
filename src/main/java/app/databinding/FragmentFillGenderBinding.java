/*
 * Binds the gender and birthday form layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. The only inflate overload takes a parent and an attach flag and passes the
 * result to bind. bind finds six child views in a fixed order and throws a NullPointerException
 * naming the first missing id. It sets no listeners or state on the views it finds.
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
 * The first step of the first profile: back, the two gender buttons, the birthday row and the
 * confirm button.
 */
public final class FragmentFillGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, so the view under back_button must be a TextView, or the lookup's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView femaleButton;

  @NonNull
  public final TextView maleButton;

  private FragmentFillGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayText,
      @NonNull TextView confirmButton, @NonNull TextView femaleButton,
      @NonNull TextView maleButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.birthdayLayout = birthdayLayout;
    this.birthdayText = birthdayText;
    this.confirmButton = confirmButton;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but not the attach flag, so it returns the LinearLayout
    // root, which addView attaches when asked.
    View root = inflater.inflate(R.layout.namiu_layout_fragment_fill_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // After a break, id holds this or a later lookup's id. back_button is reported before any
      // missing button further down.
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // birthdayLayout and birthdayText are looked up independently, and each must exist somewhere
      // below the root's children.
      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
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

      // The cast requires the layout root to be a LinearLayout; a ConstraintLayout root would
      // throw here.
      return new FragmentFillGenderBinding((LinearLayout) rootView, backButton, birthdayLayout,
          birthdayText, confirmButton, femaleButton, maleButton);
    }
    // Names the missing view by its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

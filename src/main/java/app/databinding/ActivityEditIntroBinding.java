/*
 * Inflates or wraps the namiu_layout_activity_edit_intro layout and returns an object holding its
 * ConstraintLayout root and five typed child views. Both inflate overloads end in bind, which
 * resolves every child by id before the private constructor runs. A built instance therefore never
 * holds a null field, and a layout that lacks one of the ids fails at bind time rather than on
 * first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class ActivityEditIntroBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarSave;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityEditIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputView, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarSave, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarSave = toolbarSave;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams for the root while
    // inflate still returns the root instead of the parent; attaching is then done by hand. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.namiu_layout_activity_edit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_save;
      TextView toolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSave == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityEditIntroBinding((ConstraintLayout) rootView, inputView, toolbar,
          toolbarBack, toolbarSave, toolbarTitle);
    }
    // Reached only through a break, with id still set to the first lookup that failed. For
    // example, if toolbar_save and toolbar_title are both absent, only toolbar_save is named, as a
    // package:id/toolbar_save string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

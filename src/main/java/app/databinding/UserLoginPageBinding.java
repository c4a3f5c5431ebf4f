/*
 * Turns the login page layout into typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds the four child views by id and hands
 * them, with the root, to the private constructor. The final fields are set once there, so a
 * binding comes only from inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

/**
 * The account login page: back, the id and password inputs, and the login button.
 */
public final class UserLoginPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText userIdInput;

  private UserLoginPageBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView loginButton, @NonNull EditText passwordInput,
      @NonNull EditText userIdInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.userIdInput = userIdInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to make layout params for, so the root's
    // own layout attributes are dropped until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from that parent without
    // being added yet. When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.namiu_layout_user_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginPageBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view not found. For
    // example, if back_button is found and login_button is absent, the exception names
    // login_button.
    int id;
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.user_id_input;
      EditText userIdInput = ViewBindings.findChildViewById(rootView, id);
      if (userIdInput == null) {
        break missingId;
      }

      return new UserLoginPageBinding((LinearLayout) rootView, backButton, loginButton,
          passwordInput, userIdInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

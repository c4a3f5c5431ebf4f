/*
 * Gives typed access to the fill-user-info fragment layout: the avatar area, a text input with its
 * divider, navigation controls and a toolbar. inflate builds the tree detached, optionally adds it
 * to parent, then calls bind. bind resolves each required child by ID in a fixed order and stops
 * at the first one absent. The private constructor stores the children alongside the root, which
 * getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

public final class FillUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as FCHeadImageView, so the assignment in bind throws ClassCastException if the view
   * under head is of another class.
   */
  @NonNull
  public final FCHeadImageView head;

  @NonNull
  public final ImageView headCarmera;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final View inputDivLine;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FillUserinfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FCHeadImageView head, @NonNull ImageView headCarmera,
      @NonNull ConstraintLayout headLayout, @NonNull View inputDivLine,
      @NonNull EditText inputView, @NonNull LinearLayout next, @NonNull TextView skip,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.head = head;
    this.headCarmera = headCarmera;
    this.headLayout = headLayout;
    this.inputDivLine = inputDivLine;
    this.inputView = inputView;
    this.next = next;
    this.skip = skip;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does it when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_fragment_fill_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched, so the exception
    // below names that view. A full pass returns from inside the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head;
      FCHeadImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_carmera;
      ImageView headCarmera = ViewBindings.findChildViewById(rootView, id);
      if (headCarmera == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.input_div_line;
      View inputDivLine = ViewBindings.findChildViewById(rootView, id);
      if (inputDivLine == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // This ID comes from the net.aihelp R class, not the app's own. The search still runs under
      // rootView, so the layout must contain a view with that exact ID value.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException only after every child has been found, if the root
      // is not a ConstraintLayout.
      return new FillUserinfoBinding((ConstraintLayout) rootView, back, head, headCarmera,
          headLayout, inputDivLine, inputView, next, skip, title, toolbar);
    }
    // getResourceName resolves the id through rootView's resources to give a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

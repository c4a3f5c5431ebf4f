/*
 * Binds the card-anchor fragment layout. The single inflate entry point takes an explicit parent
 * and attach flag, builds the tree, and passes the root to bind. bind finds five required child
 * views by id and stores the root twice, as the private rootView and as the public contentLayout,
 * so both refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCardAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogueToolbarTitle;

  /**
   * Bound from R.id.fragment_container, the FrameLayout found in this layout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Typed as plain View and bound from R.id.line.
   */
  @NonNull
  public final View line;

  /**
   * Not looked up by id: it is the root cast to ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCardAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogueToolbarTitle, @NonNull FrameLayout fragmentContainer,
      @NonNull MagicIndicator indicator, @NonNull View line,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogueToolbarTitle = dialogueToolbarTitle;
    this.fragmentContainer = fragmentContainer;
    this.indicator = indicator;
    this.line = line;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent supplies only layout params and attaching is done by
    // addView below. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_fragment_card_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardAnchorBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The lookup order decides which missing id is reported when more than one is absent.
      id = R.id.dialogue_toolbar_title;
      TextView dialogueToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogueToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast sits between the line and toolbar lookups. A root that is not a ConstraintLayout
      // fails here with ClassCastException after four successful lookups, before toolbar is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so rootView and
      // contentLayout are identical.
      return new FragmentCardAnchorBinding((ConstraintLayout) rootView, dialogueToolbarTitle,
          fragmentContainer, indicator, line, contentLayout, toolbar);
    }
    // Builds the message from the full resource name of the id left in id, for example one ending
    // in id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

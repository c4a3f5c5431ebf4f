/*
 * Holds typed references to the views of the VIP screen layout. Each inflate overload creates the
 * layout and hands it to bind. bind looks up five required children by id in a fixed order and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id. getRoot returns the ConstraintLayout under which those lookups ran.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

/**
 * The VIP screen: back in the toolbar, the horizontal list of VIP offers and the agreement line
 * at the bottom.
 */
public final class ActivityGetVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGetVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout bottomContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView termsText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.recyclerView = recyclerView;
    this.termsText = termsText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params in the root tag have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so root layout params are built for it. Attaching is done by hand
    // below, so the method always returns the inflated root rather than the parent, which is what
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.namiu_layout_activity_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the view that failed. When
    // several are missing, the first checked is reported; back_button is named before toolbar.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches below rootView's children, not rootView itself. If rootView is
      // not a ViewGroup, nothing is found and back_button is reported missing.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityGetVipBinding((ConstraintLayout) rootView, backButton, bottomContainer,
          recyclerView, termsText, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

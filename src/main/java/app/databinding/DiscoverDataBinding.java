/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView, a FrameLayout, two TextViews
 * and a nested ConstraintLayout. inflate creates the tree from its layout resource and passes it
 * straight to bind. bind checks five ids in order and either builds the binding or throws a
 * NullPointerException naming the first absent id. The binding only holds references; showing,
 * hiding or filling these views is left to the code that owns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;


public final class DiscoverDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canVipButton;

  /**
   * A ConstraintLayout found by id beneath the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout canVipLayout;

  @NonNull
  public final TextView canVipText;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private DiscoverDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView canVipButton,
      @NonNull ConstraintLayout canVipLayout, @NonNull TextView canVipText,
      @NonNull FrameLayout emptyContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.canVipButton = canVipButton;
    this.canVipLayout = canVipLayout;
    this.canVipText = canVipText;
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater so it returns the layout root, not the parent, while still using
   * parent for LayoutParams. Attaching happens only through the explicit addView call.
   */
  @NonNull
  public static DiscoverDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_fragment_discover_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverDataBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // A break skips the constructor call and leaves id holding the failed id. For example, if only
    // recycler_view is absent, the four earlier lookups pass and the message names recycler_view.
    missingId: {
      id = R.id.can_vip_btn;
      TextView canVipButton = ViewBindings.findChildViewById(rootView, id);
      if (canVipButton == null) {
        break missingId;
      }

      id = R.id.can_vip_lay;
      ConstraintLayout canVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (canVipLayout == null) {
        break missingId;
      }

      id = R.id.can_vip_text;
      TextView canVipText = ViewBindings.findChildViewById(rootView, id);
      if (canVipText == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException once
      // all five lookups have passed.
      return new DiscoverDataBinding((ConstraintLayout) rootView, canVipButton, canVipLayout,
          canVipText, emptyContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the namiu_layout_fragment_liked layout and exposes its ConstraintLayout root
 * plus four children: a FrameLayout, a MaterialHeader, a RecyclerView and a SmartRefreshLayout.
 * Only the three-argument inflate exists, and it delegates to bind. bind resolves all four ids
 * before constructing the object, so the returned instance has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLikedBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLikedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyContainer, @NonNull MaterialHeader header,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root and not parent, while parent can
    // still provide LayoutParams. A null parent is accepted only with attachToParent false,
    // because addView below would otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.namiu_layout_fragment_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // The field type MaterialHeader must match the class declared for this id in the layout, or
      // the assignment throws ClassCastException.
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLikedBinding((ConstraintLayout) rootView, emptyContainer, header,
          recyclerView, refreshLayout);
    }
    // Only the first missing id reaches here. If header and recycler_view are both absent, the
    // message names header, as a package:id/header string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

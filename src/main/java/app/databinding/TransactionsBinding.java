/*
 * Gives typed access to the transactions screen: a top bar and toolbar, a month selector, a
 * refreshable swipe-menu list and an empty-state container. Either inflate overload inflates the
 * layout detached, optionally adds it to parent, and calls bind. bind looks up each child by ID in
 * a fixed order and fails on the first one absent. root and rootView both refer to the top
 * ConstraintLayout that was passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class TransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMonth;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * SwipeMenuRecyclerView and SmartRefreshLayout come from third-party libraries. The layout must
   * declare these classes or subclasses of them, or the assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView, exposed publicly. It is obtained by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView transBack;

  private TransactionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMonth,
      @NonNull TextView cancel, @NonNull FrameLayout emptyContainer,
      @NonNull Toolbar feedbackToolbar, @NonNull LinearLayout layoutMonth,
      @NonNull RelativeLayout layoutTopBar, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout root,
      @NonNull TextView title, @NonNull ImageView transBack) {
    this.rootView = rootView;
    this.btnMonth = btnMonth;
    this.cancel = cancel;
    this.emptyContainer = emptyContainer;
    this.feedbackToolbar = feedbackToolbar;
    this.layoutMonth = layoutMonth;
    this.layoutTopBar = layoutTopBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.title = title;
    this.transBack = transBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller must place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. A true attachToParent adds it below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_month;
      TextView btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      // The field cancel is bound from the ID named cancle. The lookup uses only the ID, so the
      // field name has no effect on it.
      id = R.id.cancle;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken by a cast, so id keeps the refreshLayout value and is not updated for root. A
      // failure here is a ClassCastException, not the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Resolved from the net.aihelp R class rather than the app's own R class. The search still
      // runs among rootView's children.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trans_back;
      ImageView transBack = ViewBindings.findChildViewById(rootView, id);
      if (transBack == null) {
        break missingId;
      }

      return new TransactionsBinding((ConstraintLayout) rootView, btnMonth, cancel, emptyContainer,
          feedbackToolbar, layoutMonth, layoutTopBar, recyclerView, refreshLayout, root, title,
          transBack);
    }
    // id holds whichever lookup broke out first, so the message names exactly one view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

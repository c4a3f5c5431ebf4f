/*
 * Binds namiu_layout_fragment_dialogue (the Messages tab, the same layout that
 * DialogueFragmentBinding reads) under the names DialogueFragment uses: the status-bar spacer, the
 * list in its refresh layout, the notifications-off tip, the VIP entry and its animation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nini.namiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Three field names differ from their layout ids: notificationTipView reads enable_notify_layout,
 * recyclerView reads dialogue_list_recycler and vipView reads dialogue_toolbar_vip. A renamed id
 * must therefore be changed in bind, not only in the field.
 */
public final class FragmentDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout notificationTipView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so any view class under status_bar_view is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout vipView;

  private FragmentDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout notificationTipView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBarView, @NonNull LinearLayout vipView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.notificationTipView = notificationTipView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only overload, so callers always supply a parent argument, which may be null when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is withheld from the inflater, so the inflated root is returned and attached
    // below only if asked.
    View root = inflater.inflate(R.layout.namiu_layout_fragment_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so this is the id reported when rootView is not a ViewGroup.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.enable_notify_layout;
      // The result is assigned to a ConstraintLayout variable, so a different class under this id
      // throws ClassCastException instead of the missing-id error.
      ConstraintLayout notificationTipView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTipView == null) {
        break missingId;
      }

      id = R.id.dialogue_list_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The list and its refresh layout are found separately. Nesting does not matter, because the
      // search covers every level below the root's children.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.dialogue_toolbar_vip;
      LinearLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // All six views were found. The root must be a ConstraintLayout for this cast.
      return new FragmentDialogueBinding((ConstraintLayout) rootView, animationView,
          notificationTipView, recyclerView, refreshLayout, statusBarView, vipView);
    }
    // The thrown message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the views of namiu_layout_fragment_dialogue into one object. These include a
 * RecyclerView, a Toolbar with a title and a LinearLayout, an AdsBannerView, an empty-state
 * FrameLayout, a nested ConstraintLayout with an icon, and a SmartRefreshLayout. Only the
 * three-argument inflate exists here, so callers always supply a parent and an attach flag. bind
 * passes ten ids to ViewBindings.findChildViewById in order and throws, naming the first one whose result is null.
 * Otherwise it returns a binding whose rootView and rootCopy are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.jalvino.app.ui.AdsBannerView;
import com.nini.namiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogueFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AdsBannerView bannerView;

  @NonNull
  public final FrameLayout dialogueEmptyView;

  @NonNull
  public final RecyclerView dialogueListRecycler;

  @NonNull
  public final Toolbar dialogueToolbar;

  @NonNull
  public final TextView dialogueToolbarTitle;

  @NonNull
  public final LinearLayout dialogueToolbarVip;

  @NonNull
  public final ImageView enableNotifyIcon;

  @NonNull
  public final ConstraintLayout enableNotifyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Refers to the same ConstraintLayout as rootView. bind fills it by casting the root itself, not
   * from a lookup, so it can never cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  private DialogueFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull AdsBannerView bannerView, @NonNull FrameLayout dialogueEmptyView,
      @NonNull RecyclerView dialogueListRecycler, @NonNull Toolbar dialogueToolbar,
      @NonNull TextView dialogueToolbarTitle, @NonNull LinearLayout dialogueToolbarVip,
      @NonNull ImageView enableNotifyIcon, @NonNull ConstraintLayout enableNotifyLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootCopy) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bannerView = bannerView;
    this.dialogueEmptyView = dialogueEmptyView;
    this.dialogueListRecycler = dialogueListRecycler;
    this.dialogueToolbar = dialogueToolbar;
    this.dialogueToolbarTitle = dialogueToolbarTitle;
    this.dialogueToolbarVip = dialogueToolbarVip;
    this.enableNotifyIcon = enableNotifyIcon;
    this.enableNotifyLayout = enableNotifyLayout;
    this.refreshLayout = refreshLayout;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. The actual attach, if any, is the
    // addView below.
    View root = inflater.inflate(R.layout.namiu_layout_fragment_dialogue, parent, false);
    // Passing attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The ten checks run strictly in sequence. For example, if arrow and banner_view are found but
    // dialogue_empty_view is not, control leaves after the third check with id equal to
    // R.id.dialogue_empty_view, and the remaining seven ids are never tried.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // The cast assumes the view for banner_view is an AdsBannerView. A view of another class
      // throws ClassCastException here rather than reaching the null check, while a null result
      // passes the cast and is caught below.
      AdsBannerView bannerView = (AdsBannerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.dialogue_empty_view;
      FrameLayout dialogueEmptyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogueEmptyView == null) {
        break missingId;
      }

      id = R.id.dialogue_list_recycler;
      RecyclerView dialogueListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dialogueListRecycler == null) {
        break missingId;
      }

      id = R.id.dialogue_toolbar;
      Toolbar dialogueToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (dialogueToolbar == null) {
        break missingId;
      }

      id = R.id.dialogue_toolbar_title;
      TextView dialogueToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogueToolbarTitle == null) {
        break missingId;
      }

      id = R.id.dialogue_toolbar_vip;
      LinearLayout dialogueToolbarVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogueToolbarVip == null) {
        break missingId;
      }

      id = R.id.enable_notify_icon;
      ImageView enableNotifyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (enableNotifyIcon == null) {
        break missingId;
      }

      id = R.id.enable_notify_layout;
      ConstraintLayout enableNotifyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enableNotifyLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // There is no lookup and id is not changed here, so a binding that reaches this point can no
      // longer fail.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      return new DialogueFragmentBinding((ConstraintLayout) rootView, arrow, bannerView,
          dialogueEmptyView, dialogueListRecycler, dialogueToolbar, dialogueToolbarTitle,
          dialogueToolbarVip, enableNotifyIcon, enableNotifyLayout, refreshLayout, rootCopy);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the id
    // stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the award detail dialog layout: a FrameLayout root and twenty named descendants. They
 * cover the award description and progress, a balance count, three user slots (each a group, a
 * head image and a call image), a list, titles and a cancel text. inflate creates the tree and
 * delegates to bind, which resolves every id in a fixed order and fails on the first one that is
 * absent. The constructor runs only when all twenty exist, and the public final fields then let
 * callers read the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

public final class DialogGetAwardDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView awardDesc;

  @NonNull
  public final ProgressBar awardProgress;

  @NonNull
  public final TextView awardProgressCount;

  @NonNull
  public final TextView balanceCount;

  /**
   * The three head images, call images and user groups are separate fields rather than an array or
   * list, so code that walks the three slots has to name each one by its suffix.
   */
  @NonNull
  public final FCHeadImageView callHead1;

  @NonNull
  public final FCHeadImageView callHead2;

  @NonNull
  public final FCHeadImageView callHead3;

  @NonNull
  public final ImageView callView;

  @NonNull
  public final ImageView callView2;

  @NonNull
  public final ImageView callView3;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final ConstraintLayout mainProgress;

  @NonNull
  public final TextView mainTitle;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout userGroup1;

  @NonNull
  public final ConstraintLayout userGroup2;

  @NonNull
  public final ConstraintLayout userGroup3;

  @NonNull
  public final LinearLayout usersGroup;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private DialogGetAwardDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView awardDesc,
      @NonNull ProgressBar awardProgress, @NonNull TextView awardProgressCount,
      @NonNull TextView balanceCount, @NonNull FCHeadImageView callHead1,
      @NonNull FCHeadImageView callHead2, @NonNull FCHeadImageView callHead3,
      @NonNull ImageView callView, @NonNull ImageView callView2, @NonNull ImageView callView3,
      @NonNull TextView cancel, @NonNull ConstraintLayout mainLay,
      @NonNull ConstraintLayout mainProgress, @NonNull TextView mainTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull ConstraintLayout userGroup1, @NonNull ConstraintLayout userGroup2,
      @NonNull ConstraintLayout userGroup3, @NonNull LinearLayout usersGroup) {
    this.rootView = rootView;
    this.awardDesc = awardDesc;
    this.awardProgress = awardProgress;
    this.awardProgressCount = awardProgressCount;
    this.balanceCount = balanceCount;
    this.callHead1 = callHead1;
    this.callHead2 = callHead2;
    this.callHead3 = callHead3;
    this.callView = callView;
    this.callView2 = callView2;
    this.callView3 = callView3;
    this.cancel = cancel;
    this.mainLay = mainLay;
    this.mainProgress = mainProgress;
    this.mainTitle = mainTitle;
    this.recyclerView = recyclerView;
    this.title = title;
    this.userGroup1 = userGroup1;
    this.userGroup2 = userGroup2;
    this.userGroup3 = userGroup3;
    this.usersGroup = usersGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the root is added by hand afterwards.
    // Passing parent still lets the inflater build matching layout params. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.namiu_layout_dialog_get_award_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetAwardDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any null lookup breaks straight to the
    // error path below, carrying the last assigned id. For example, if every earlier view is
    // present but call_view2 is missing, control reaches the throw with id set to R.id.call_view2.
    missingId: {
      id = R.id.award_desc;
      TextView awardDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardDesc == null) {
        break missingId;
      }

      id = R.id.award_progress;
      ProgressBar awardProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (awardProgress == null) {
        break missingId;
      }

      id = R.id.award_progress_count;
      TextView awardProgressCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardProgressCount == null) {
        break missingId;
      }

      id = R.id.balance_count;
      TextView balanceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.call_head1;
      FCHeadImageView callHead1 = (FCHeadImageView) ViewBindings.findChildViewById(rootView, id);
      if (callHead1 == null) {
        break missingId;
      }

      id = R.id.call_head2;
      FCHeadImageView callHead2 = (FCHeadImageView) ViewBindings.findChildViewById(rootView, id);
      if (callHead2 == null) {
        break missingId;
      }

      id = R.id.call_head3;
      FCHeadImageView callHead3 = (FCHeadImageView) ViewBindings.findChildViewById(rootView, id);
      if (callHead3 == null) {
        break missingId;
      }

      id = R.id.call_view;
      ImageView callView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.call_view2;
      ImageView callView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callView2 == null) {
        break missingId;
      }

      id = R.id.call_view3;
      ImageView callView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callView3 == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.main_lay;
      ConstraintLayout mainLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.main_progress;
      // The lookups search the root's descendants, not the root itself, so none of these ids can
      // be matched by the FrameLayout root.
      ConstraintLayout mainProgress =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id constant comes from a different R class than the rest. The lookup compares only
      // the integer value, so it matches whichever view in this layout carries that id.
      id = net.aihelp.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_group1;
      ConstraintLayout userGroup1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userGroup1 == null) {
        break missingId;
      }

      id = R.id.user_group2;
      ConstraintLayout userGroup2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userGroup2 == null) {
        break missingId;
      }

      id = R.id.user_group3;
      ConstraintLayout userGroup3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userGroup3 == null) {
        break missingId;
      }

      id = R.id.users_group;
      LinearLayout usersGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (usersGroup == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Casting the root to FrameLayout throws
      // ClassCastException if the layout's top element is another view type.
      return new DialogGetAwardDetailBinding((FrameLayout) rootView, awardDesc, awardProgress,
          awardProgressCount, balanceCount, callHead1, callHead2, callHead3, callView, callView2,
          callView3, cancel, mainLay, mainProgress, mainTitle, recyclerView, title, userGroup1,
          userGroup2, userGroup3, usersGroup);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/call_view2, naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

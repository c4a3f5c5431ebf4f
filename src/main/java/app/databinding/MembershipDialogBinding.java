/*
 * Collects the views of namiu_layout_panel_get_membership_dialog into one object around its
 * ConstraintLayout root. These include a cancel ImageView, a title TextView, three nested
 * ConstraintLayouts, a ViewPager and a RecyclerView. The inflate overloads build the layout and
 * pass its root to bind. bind passes seven ids to ViewBindings.findChildViewById in order, sets rootCopy from the root
 * itself, and throws naming the first id whose result is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class MembershipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout giftPanelUserListLay;

  @NonNull
  public final ConstraintLayout peerVideoContainer;

  /**
   * Same object as rootView. bind assigns it by casting the root, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView vipLayout;

  private MembershipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ConstraintLayout giftPanelUserListLay,
      @NonNull ConstraintLayout peerVideoContainer, @NonNull ConstraintLayout rootCopy,
      @NonNull TextView title, @NonNull ConstraintLayout topLayout, @NonNull ViewPager viewPager,
      @NonNull RecyclerView vipLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.giftPanelUserListLay = giftPanelUserListLay;
    this.peerVideoContainer = peerVideoContainer;
    this.rootCopy = rootCopy;
    this.title = title;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below is the single attach point. A null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.namiu_layout_panel_get_membership_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // For example, if cancel, gift_panel_user_list_lay and peer_video_container are found but
    // title is not, id holds the title id when control leaves. top_layout, view_pager and
    // vip_layout are then never tried.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gift_panel_user_list_lay;
      ConstraintLayout giftPanelUserListLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftPanelUserListLay == null) {
        break missingId;
      }

      id = R.id.peer_video_container;
      ConstraintLayout peerVideoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (peerVideoContainer == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a failure at the next check still reports
      // the title id, not the root.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      // This id is taken from net.aihelp.R rather than the app's R class, so the layout's view
      // must carry that id.
      id = net.aihelp.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view of another type under view_pager throws ClassCastException here, before the null
      // check runs.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RecyclerView vipLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // rootView and rootCopy receive the same cast root.
      return new MembershipDialogBinding((ConstraintLayout) rootView, cancel, giftPanelUserListLay,
          peerVideoContainer, rootCopy, title, topLayout, viewPager, vipLayout);
    }
    // Only the id of the first failed check is reported; views that were never tried are not
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile-detail layout to typed references for twenty-six child views looked up by id,
 * plus the root. Both inflate overloads build the tree from the layout resource, and bind walks
 * the required ids in a fixed order, stopping at the first one not found. The root is cast to
 * ConstraintLayout once and stored twice: as the private rootView returned by getRoot, and as the
 * public container field. Both therefore name the same object. Beyond these final references the
 * binding keeps no state and does no work.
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

import com.jalvino.app.base.view.OnlineStatusView;
import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

public final class ActivityProfileDetailBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, and identical to container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.albms_count. albumHeadLayout and albumLayout likewise come from ids spelled
   * albms_head_lay and albms_layout.
   */
  @NonNull
  public final TextView albumCount;

  @NonNull
  public final ConstraintLayout albumHeadLayout;

  @NonNull
  public final ConstraintLayout albumLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Bound from R.id.call_lay.
   */
  @NonNull
  public final LinearLayout callLayout;

  /**
   * Bound from R.id.chat_to. It is an ImageView, so click handling must be set on it directly.
   */
  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final FCHeadImageView countryView;

  /**
   * Bound from R.id.follow_view.
   */
  @NonNull
  public final ImageView followButton;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ConstraintLayout giftHeadLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final FCHeadImageView headView;

  /**
   * Bound from R.id.intro_lay.
   */
  @NonNull
  public final LinearLayout introLayout;

  /**
   * Bound from R.id.min_unint.
   */
  @NonNull
  public final TextView minUnit;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final OnlineStatusView onlineView;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView priceView;

  /**
   * This is the same object as rootView. bind casts the root once and passes it for both
   * constructor parameters, and it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView signatureView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarEdit;

  /**
   * Bound from R.id.top_lay and typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final FCHeadImageView topView;

  @NonNull
  public final TextView ucodeView;

  /**
   * Parameters follow the field order, and each argument is stored as is. The first and
   * twenty-first parameters receive the same root object.
   */
  private ActivityProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumCount, @NonNull ConstraintLayout albumHeadLayout,
      @NonNull ConstraintLayout albumLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull LinearLayout callLayout, @NonNull ImageView chatButton,
      @NonNull FCHeadImageView countryView, @NonNull ImageView followButton,
      @NonNull TextView giftCount, @NonNull ConstraintLayout giftHeadLayout,
      @NonNull LinearLayout giftLayout, @NonNull RecyclerView giftRecyclerView,
      @NonNull FCHeadImageView headView, @NonNull LinearLayout introLayout,
      @NonNull TextView minUnit, @NonNull TextView nameView, @NonNull OnlineStatusView onlineView,
      @NonNull RecyclerView photoRecyclerView, @NonNull TextView priceView,
      @NonNull ConstraintLayout container, @NonNull TextView signatureView,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarEdit,
      @NonNull View topLayout, @NonNull FCHeadImageView topView, @NonNull TextView ucodeView) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumHeadLayout = albumHeadLayout;
    this.albumLayout = albumLayout;
    this.bottomLayout = bottomLayout;
    this.callLayout = callLayout;
    this.chatButton = chatButton;
    this.countryView = countryView;
    this.followButton = followButton;
    this.giftCount = giftCount;
    this.giftHeadLayout = giftHeadLayout;
    this.giftLayout = giftLayout;
    this.giftRecyclerView = giftRecyclerView;
    this.headView = headView;
    this.introLayout = introLayout;
    this.minUnit = minUnit;
    this.nameView = nameView;
    this.onlineView = onlineView;
    this.photoRecyclerView = photoRecyclerView;
    this.priceView = priceView;
    this.container = container;
    this.signatureView = signatureView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarEdit = toolbarEdit;
    this.topLayout = topLayout;
    this.topView = topView;
    this.ucodeView = ucodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only provides layout params, and any attaching
    // happens through addView. Passing true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.namiu_layout_activity_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before every lookup, so a break leaves
    // it holding the id that failed.
    int id;
    missingId: {
      // The lookup order matters. The first absent view ends the block, so with several views
      // missing only the earliest in this sequence is named in the error.
      id = R.id.albms_count;
      TextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.albms_head_lay;
      ConstraintLayout albumHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumHeadLayout == null) {
        break missingId;
      }

      id = R.id.albms_layout;
      ConstraintLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.call_lay;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.chat_to;
      ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.country_view;
      FCHeadImageView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.follow_view;
      ImageView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_head_lay;
      ConstraintLayout giftHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftHeadLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.gift_recyclerview;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.head_view;
      FCHeadImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.intro_lay;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.min_unint;
      TextView minUnit = ViewBindings.findChildViewById(rootView, id);
      if (minUnit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.online_view;
      OnlineStatusView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.photo_recyclerview;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root is cast here, between the price and signature lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only after the first nineteen lookups
      // succeed, and a view missing earlier in the order is reported first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.signature_view;
      TextView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_edit;
      ImageView toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.top_lay;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      FCHeadImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ucode_view;
      TextView ucodeView = ViewBindings.findChildViewById(rootView, id);
      if (ucodeView == null) {
        break missingId;
      }

      // container is passed both as the root and as the container field, which keeps getRoot() and
      // container pointing at one object.
      return new ActivityProfileDetailBinding(container, albumCount,
          albumHeadLayout, albumLayout, bottomLayout, callLayout, chatButton, countryView,
          followButton, giftCount, giftHeadLayout, giftLayout, giftRecyclerView, headView,
          introLayout, minUnit, nameView, onlineView, photoRecyclerView, priceView,
          container, signatureView, toolbar, toolbarBack, toolbarEdit, topLayout,
          topView, ucodeView);
    }
    // Worked case: if toolbar_edit is absent while every earlier view is found, id still equals
    // R.id.toolbar_edit at the break. getResourceName then gives its package:id/toolbar_edit name
    // for the message, and a NullPointerException is thrown rather than a partial binding being
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the call screen of namiu_layout_phone_call into one object: the ConstraintLayout root
 * and 37 typed child views for the video areas, the player, caller details, gift displays,
 * recharge prompts and call buttons. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each child by id in name order, leaves its labelled block at the first
 * absent one and throws naming it, and otherwise passes every view to the private constructor.
 * Callers thus get either all views or an exception, and the binding only stores references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalvino.app.ui.call.view.LiveGiftItemDisplayView;
import com.jalvino.pictureservice.view.FCHeadImageView;
import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of namiu_layout_phone_call: the call screen (PhoneCallView) with both videos, the caller,
 * the duration, the gift banners and the call's buttons.
 */
public final class PhoneCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCImageView begGiftIcon;

  @NonNull
  public final LinearLayout begGiftLayout;

  @NonNull
  public final TextView begGiftSendBtn;

  @NonNull
  public final TextView begGiftText;

  /**
   * Typed as SVGAImageView from the SVGA player library, so bind casts the big_gift_svga view to
   * that class; a plain ImageView there would throw ClassCastException.
   */
  @NonNull
  public final SVGAImageView bigGiftSvga;

  /**
   * A FrameLayout, like smallVideoContainer, so views can be added to it at runtime; this class
   * only exposes it and puts nothing inside.
   */
  @NonNull
  public final FrameLayout bigVideoContainer;

  @NonNull
  public final TextView bufferingText;

  @NonNull
  public final TextView callStatusText;

  /**
   * Declared as plain View, so any view class under caller_info_bg passes bind; only its absence
   * fails.
   */
  @NonNull
  public final View callerInfoBg;

  @NonNull
  public final LinearLayout callerInfoLayout;

  /**
   * A separate ImageView from hangupBtn with its own id; bind requires both to exist, whichever of
   * them the screen shows at a given time.
   */
  @NonNull
  public final ImageView callingHangupBtn;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView experienceCard;

  @NonNull
  public final ImageView giftBtn;

  /**
   * giftItemView1 and giftItemView2 share the LiveGiftItemDisplayView class but are looked up
   * under distinct ids, so each must be present on its own.
   */
  @NonNull
  public final LiveGiftItemDisplayView giftItemView1;

  @NonNull
  public final LiveGiftItemDisplayView giftItemView2;

  @NonNull
  public final ImageView hangupBtn;

  @NonNull
  public final LinearLayout induceTipLayout;

  @NonNull
  public final TextView induceTipText;

  @NonNull
  public final TextView otherHangupTip;

  /**
   * The player UI view from ExoPlayer; bind only finds and casts it, and attaching a player to it
   * is left to whoever holds the binding.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  /**
   * Plain View, so only the presence of recharge_bg_view is checked, not its class.
   */
  @NonNull
  public final View rechargeBgView;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView rechargeTipView;

  @NonNull
  public final FrameLayout smallVideoContainer;

  @NonNull
  public final ImageView switchCameraBtn;

  /**
   * Distinct from userAvatar although both are FCHeadImageView; they come from the ids top_avatar
   * and user_avatar, which bind looks up separately.
   */
  @NonNull
  public final FCHeadImageView topAvatar;

  @NonNull
  public final TextView topNickname;

  @NonNull
  public final LinearLayout topUserLayout;

  @NonNull
  public final FCHeadImageView userAvatar;

  /**
   * userHeadBgView1 and userHeadBgView2 are two ImageViews with distinct ids; a layout with only
   * one of them fails bind at the other.
   */
  @NonNull
  public final ImageView userHeadBgView1;

  @NonNull
  public final ImageView userHeadBgView2;

  @NonNull
  public final TextView userNickname;

  /**
   * The CardView class from androidx; a view of another class under video_card throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CardView videoCard;

  /**
   * Plain View, so any class is accepted under video_mask_view; it is the last id checked, so it
   * is reported only when every earlier child exists.
   */
  @NonNull
  public final View videoMaskView;

  private PhoneCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FCImageView begGiftIcon,
      @NonNull LinearLayout begGiftLayout,
      @NonNull TextView begGiftSendBtn,
      @NonNull TextView begGiftText,
      @NonNull SVGAImageView bigGiftSvga,
      @NonNull FrameLayout bigVideoContainer,
      @NonNull TextView bufferingText,
      @NonNull TextView callStatusText,
      @NonNull View callerInfoBg,
      @NonNull LinearLayout callerInfoLayout,
      @NonNull ImageView callingHangupBtn,
      @NonNull TextView durationText,
      @NonNull TextView experienceCard,
      @NonNull ImageView giftBtn,
      @NonNull LiveGiftItemDisplayView giftItemView1,
      @NonNull LiveGiftItemDisplayView giftItemView2,
      @NonNull ImageView hangupBtn,
      @NonNull LinearLayout induceTipLayout,
      @NonNull TextView induceTipText,
      @NonNull TextView otherHangupTip,
      @NonNull StyledPlayerView playerView,
      @NonNull LinearLayout priceLayout,
      @NonNull TextView priceText,
      @NonNull View rechargeBgView,
      @NonNull TextView rechargeBtn,
      @NonNull TextView rechargeTipView,
      @NonNull FrameLayout smallVideoContainer,
      @NonNull ImageView switchCameraBtn,
      @NonNull FCHeadImageView topAvatar,
      @NonNull TextView topNickname,
      @NonNull LinearLayout topUserLayout,
      @NonNull FCHeadImageView userAvatar,
      @NonNull ImageView userHeadBgView1,
      @NonNull ImageView userHeadBgView2,
      @NonNull TextView userNickname,
      @NonNull CardView videoCard,
      @NonNull View videoMaskView) {
    this.rootView = rootView;
    this.begGiftIcon = begGiftIcon;
    this.begGiftLayout = begGiftLayout;
    this.begGiftSendBtn = begGiftSendBtn;
    this.begGiftText = begGiftText;
    this.bigGiftSvga = bigGiftSvga;
    this.bigVideoContainer = bigVideoContainer;
    this.bufferingText = bufferingText;
    this.callStatusText = callStatusText;
    this.callerInfoBg = callerInfoBg;
    this.callerInfoLayout = callerInfoLayout;
    this.callingHangupBtn = callingHangupBtn;
    this.durationText = durationText;
    this.experienceCard = experienceCard;
    this.giftBtn = giftBtn;
    this.giftItemView1 = giftItemView1;
    this.giftItemView2 = giftItemView2;
    this.hangupBtn = hangupBtn;
    this.induceTipLayout = induceTipLayout;
    this.induceTipText = induceTipText;
    this.otherHangupTip = otherHangupTip;
    this.playerView = playerView;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.rechargeBgView = rechargeBgView;
    this.rechargeBtn = rechargeBtn;
    this.rechargeTipView = rechargeTipView;
    this.smallVideoContainer = smallVideoContainer;
    this.switchCameraBtn = switchCameraBtn;
    this.topAvatar = topAvatar;
    this.topNickname = topNickname;
    this.topUserLayout = topUserLayout;
    this.userAvatar = userAvatar;
    this.userHeadBgView1 = userHeadBgView1;
    this.userHeadBgView2 = userHeadBgView2;
    this.userNickname = userNickname;
    this.videoCard = videoCard;
    this.videoMaskView = videoMaskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until it is added to a container.
   */
  @NonNull
  public static PhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because attaching would make it return the parent
    // instead of the inflated root that bind needs; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.namiu_layout_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCallBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it still holds the id that failed,
    // which is what the error message reports.
    int id;
    missingId: {
      // Lookups run in name order from beg_gift_icon to video_mask_view; with price_text and
      // video_card both absent, the block is left at price_text and the error names it.
      id = R.id.beg_gift_icon;
      FCImageView begGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (begGiftIcon == null) {
        break missingId;
      }

      id = R.id.beg_gift_layout;
      LinearLayout begGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (begGiftLayout == null) {
        break missingId;
      }

      id = R.id.beg_gift_send_btn;
      TextView begGiftSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (begGiftSendBtn == null) {
        break missingId;
      }

      id = R.id.beg_gift_text;
      TextView begGiftText = ViewBindings.findChildViewById(rootView, id);
      if (begGiftText == null) {
        break missingId;
      }

      id = R.id.big_gift_svga;
      // findChildViewById is generic, so this assignment casts the result; the wrong class under
      // an id throws ClassCastException here rather than the missing-view error.
      SVGAImageView bigGiftSvga = ViewBindings.findChildViewById(rootView, id);
      if (bigGiftSvga == null) {
        break missingId;
      }

      id = R.id.big_video_container;
      FrameLayout bigVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigVideoContainer == null) {
        break missingId;
      }

      id = R.id.buffering_text;
      TextView bufferingText = ViewBindings.findChildViewById(rootView, id);
      if (bufferingText == null) {
        break missingId;
      }

      id = R.id.call_status_text;
      TextView callStatusText = ViewBindings.findChildViewById(rootView, id);
      if (callStatusText == null) {
        break missingId;
      }

      id = R.id.caller_info_bg;
      View callerInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (callerInfoBg == null) {
        break missingId;
      }

      id = R.id.caller_info_layout;
      LinearLayout callerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callerInfoLayout == null) {
        break missingId;
      }

      id = R.id.calling_hangup_btn;
      ImageView callingHangupBtn = ViewBindings.findChildViewById(rootView, id);
      if (callingHangupBtn == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.experience_card;
      TextView experienceCard = ViewBindings.findChildViewById(rootView, id);
      if (experienceCard == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      ImageView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.gift_item_view1;
      LiveGiftItemDisplayView giftItemView1 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemView1 == null) {
        break missingId;
      }

      id = R.id.gift_item_view2;
      LiveGiftItemDisplayView giftItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (giftItemView2 == null) {
        break missingId;
      }

      id = R.id.hangup_btn;
      ImageView hangupBtn = ViewBindings.findChildViewById(rootView, id);
      if (hangupBtn == null) {
        break missingId;
      }

      id = R.id.induce_tip_layout;
      LinearLayout induceTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (induceTipLayout == null) {
        break missingId;
      }

      id = R.id.induce_tip_text;
      TextView induceTipText = ViewBindings.findChildViewById(rootView, id);
      if (induceTipText == null) {
        break missingId;
      }

      id = R.id.other_hangup_tip;
      TextView otherHangupTip = ViewBindings.findChildViewById(rootView, id);
      if (otherHangupTip == null) {
        break missingId;
      }

      id = R.id.player_view;
      // Failing here means every id from beg_gift_icon through other_hangup_tip was already found,
      // because the block is left at the first absent view.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recharge_bg_view;
      View rechargeBgView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBgView == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_tip_view;
      TextView rechargeTipView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTipView == null) {
        break missingId;
      }

      id = R.id.small_video_container;
      FrameLayout smallVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoContainer == null) {
        break missingId;
      }

      id = R.id.switch_camera_btn;
      ImageView switchCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraBtn == null) {
        break missingId;
      }

      id = R.id.top_avatar;
      FCHeadImageView topAvatar = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar == null) {
        break missingId;
      }

      id = R.id.top_nickname;
      TextView topNickname = ViewBindings.findChildViewById(rootView, id);
      if (topNickname == null) {
        break missingId;
      }

      id = R.id.top_user_layout;
      LinearLayout topUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUserLayout == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      FCHeadImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_head_bg_view1;
      ImageView userHeadBgView1 = ViewBindings.findChildViewById(rootView, id);
      if (userHeadBgView1 == null) {
        break missingId;
      }

      id = R.id.user_head_bg_view2;
      ImageView userHeadBgView2 = ViewBindings.findChildViewById(rootView, id);
      if (userHeadBgView2 == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.video_card;
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.video_mask_view;
      View videoMaskView = ViewBindings.findChildViewById(rootView, id);
      if (videoMaskView == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeeded; the root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new PhoneCallBinding((ConstraintLayout) rootView, begGiftIcon, begGiftLayout,
          begGiftSendBtn, begGiftText, bigGiftSvga, bigVideoContainer, bufferingText, callStatusText,
          callerInfoBg, callerInfoLayout, callingHangupBtn, durationText, experienceCard, giftBtn,
          giftItemView1, giftItemView2, hangupBtn, induceTipLayout, induceTipText, otherHangupTip,
          playerView, priceLayout, priceText, rechargeBgView, rechargeBtn, rechargeTipView,
          smallVideoContainer, switchCameraBtn, topAvatar, topNickname, topUserLayout, userAvatar,
          userHeadBgView1, userHeadBgView2, userNickname, videoCard, videoMaskView);
    }
    // getResourceName gives the full package:type/entry name, so a missing switch_camera_btn
    // yields a message ending in id/switch_camera_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

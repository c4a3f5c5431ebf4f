/*
 * Inflates namiu_layout_activity_match and binds 48 of its descendant views into public final
 * fields beside the ConstraintLayout root. These include nested ConstraintLayouts and
 * MotionLayouts, CardViews, a ContentLoadingProgressBar and an ExoPlayer StyledPlayerView. Both
 * inflate overloads end in bind, which walks the ids in alphabetical id order and calls the
 * private constructor only after every lookup has returned a view. The first null lookup skips all
 * later ones and throws a NullPointerException naming that id, so a returned binding has every
 * field set and callers need no null checks.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalvino.pictureservice.view.FCHeadImageView;
import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

public final class MatchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animationView1 to animationView4 come from animation_view_1 to animation_view_4. They are the
   * first four ids checked, so a layout missing any of them reports that id before anything else.
   */
  @NonNull
  public final ImageView animationView1;

  @NonNull
  public final ImageView animationView2;

  @NonNull
  public final ImageView animationView3;

  @NonNull
  public final ImageView animationView4;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnOk;

  /**
   * Typed as ContentLoadingProgressBar rather than plain ProgressBar, so callers reach its own
   * methods without a cast. If the view under count_down_progress were of another class, bind
   * would fail with ClassCastException at the assignment.
   */
  @NonNull
  public final ContentLoadingProgressBar countDownProgress;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryText;

  /**
   * FCImageView, and the FCHeadImageView type used for headEnd, headStart and likeLayoutImage,
   * come from the com.jalvino.pictureservice.view package. The binding only stores these
   * references and adds no behaviour of its own.
   */
  @NonNull
  public final FCImageView countryView;

  @NonNull
  public final ImageView headAnimCover;

  @NonNull
  public final FCHeadImageView headEnd;

  @NonNull
  public final FCHeadImageView headStart;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInviteCallArrow;

  @NonNull
  public final ImageView imgLikedStatus;

  @NonNull
  public final ImageView imgLikedStatusClick;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgMuteLocal;

  /**
   * likeLayout and matchLayout are ConstraintLayouts found below the ConstraintLayout root. Their
   * own children, such as likeLayoutBg, are bound as separate fields and not reached through them.
   */
  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final ImageView likeLayoutBg;

  @NonNull
  public final FCHeadImageView likeLayoutImage;

  @NonNull
  public final ImageView likeMeAnim;

  /**
   * likeMotionLayout and matchSuccessLayout hold MotionLayout instances. Any transition progress
   * lives in those views, not in this binding, which keeps only the references set once in the
   * constructor.
   */
  @NonNull
  public final MotionLayout likeMotionLayout;

  /**
   * Four CardView fields are bound here and below: localVideoContainer, localVideoContainerBg,
   * videoCardView and videoContainerBg. Each has its own id, and each is required.
   */
  @NonNull
  public final CardView localVideoContainer;

  @NonNull
  public final CardView localVideoContainerBg;

  @NonNull
  public final TextView matchFindBest;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final ImageView matchIconBg;

  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final TextView matchStop;

  @NonNull
  public final MotionLayout matchSuccessLayout;

  @NonNull
  public final TextView matchSuccessTitle;

  @NonNull
  public final ImageView matchUserHeadBottomCover;

  @NonNull
  public final TextView matchWaitingText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout priceLay;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView txtFreeTimes;

  @NonNull
  public final TextView txtInviteCall;

  @NonNull
  public final TextView txtLikeEachOther;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final CardView videoContainerBg;

  /**
   * Bound as ExoPlayer's StyledPlayerView. Nothing here attaches a player, so the view starts with
   * whatever the layout inflation gave it until a caller configures it.
   */
  @NonNull
  public final StyledPlayerView videoView;

  @NonNull
  public final TextView videoViewConnecting;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   * Many parameters share a type, such as the many ImageView ones, so swapping two in this list or
   * in bind's call would still compile and silently bind the wrong views to fields.
   */
  private MatchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView1, @NonNull ImageView animationView2,
      @NonNull ImageView animationView3, @NonNull ImageView animationView4,
      @NonNull ImageView background, @NonNull ImageView btnCancel, @NonNull ImageView btnOk,
      @NonNull ContentLoadingProgressBar countDownProgress, @NonNull TextView countDownText,
      @NonNull LinearLayout countryLayout, @NonNull TextView countryText,
      @NonNull FCImageView countryView, @NonNull ImageView headAnimCover,
      @NonNull FCHeadImageView headEnd, @NonNull FCHeadImageView headStart,
      @NonNull ImageView imgBack, @NonNull ImageView imgInviteCallArrow,
      @NonNull ImageView imgLikedStatus, @NonNull ImageView imgLikedStatusClick,
      @NonNull ImageView imgMute, @NonNull ImageView imgMuteLocal,
      @NonNull ConstraintLayout likeLayout, @NonNull ImageView likeLayoutBg,
      @NonNull FCHeadImageView likeLayoutImage, @NonNull ImageView likeMeAnim,
      @NonNull MotionLayout likeMotionLayout, @NonNull CardView localVideoContainer,
      @NonNull CardView localVideoContainerBg, @NonNull TextView matchFindBest,
      @NonNull ImageView matchIcon, @NonNull ImageView matchIconBg,
      @NonNull ConstraintLayout matchLayout, @NonNull TextView matchStop,
      @NonNull MotionLayout matchSuccessLayout, @NonNull TextView matchSuccessTitle,
      @NonNull ImageView matchUserHeadBottomCover, @NonNull TextView matchWaitingText,
      @NonNull TextView nickname, @NonNull LinearLayout priceLay, @NonNull TextView priceTxt,
      @NonNull TextView txtFreeTimes, @NonNull TextView txtInviteCall,
      @NonNull TextView txtLikeEachOther, @NonNull TextView txtSkip,
      @NonNull CardView videoCardView, @NonNull CardView videoContainerBg,
      @NonNull StyledPlayerView videoView, @NonNull TextView videoViewConnecting) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.animationView4 = animationView4;
    this.background = background;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.countDownProgress = countDownProgress;
    this.countDownText = countDownText;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.countryView = countryView;
    this.headAnimCover = headAnimCover;
    this.headEnd = headEnd;
    this.headStart = headStart;
    this.imgBack = imgBack;
    this.imgInviteCallArrow = imgInviteCallArrow;
    this.imgLikedStatus = imgLikedStatus;
    this.imgLikedStatusClick = imgLikedStatusClick;
    this.imgMute = imgMute;
    this.imgMuteLocal = imgMuteLocal;
    this.likeLayout = likeLayout;
    this.likeLayoutBg = likeLayoutBg;
    this.likeLayoutImage = likeLayoutImage;
    this.likeMeAnim = likeMeAnim;
    this.likeMotionLayout = likeMotionLayout;
    this.localVideoContainer = localVideoContainer;
    this.localVideoContainerBg = localVideoContainerBg;
    this.matchFindBest = matchFindBest;
    this.matchIcon = matchIcon;
    this.matchIconBg = matchIconBg;
    this.matchLayout = matchLayout;
    this.matchStop = matchStop;
    this.matchSuccessLayout = matchSuccessLayout;
    this.matchSuccessTitle = matchSuccessTitle;
    this.matchUserHeadBottomCover = matchUserHeadBottomCover;
    this.matchWaitingText = matchWaitingText;
    this.nickname = nickname;
    this.priceLay = priceLay;
    this.priceTxt = priceTxt;
    this.txtFreeTimes = txtFreeTimes;
    this.txtInviteCall = txtInviteCall;
    this.txtLikeEachOther = txtLikeEachOther;
    this.txtSkip = txtSkip;
    this.videoCardView = videoCardView;
    this.videoContainerBg = videoContainerBg;
    this.videoView = videoView;
    this.videoViewConnecting = videoViewConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the inflated root is returned detached and
    // has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own ConstraintLayout,
    // which bind casts, rather than the parent. A true attachToParent then adds it by hand, and in
    // that case parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.namiu_layout_activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, not only one made by inflate. rootView must be a
   * ViewGroup: findChildViewById returns null for other views, so the first lookup would fail and
   * the message would name animation_view_1.
   */
  @NonNull
  public static MatchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run strictly in this order, and the first failure ends the block. With btn_ok and
      // video_view both absent, the exception names btn_ok, because video_view is never reached.
      id = R.id.animation_view_1;
      ImageView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animation_view_2;
      ImageView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.animation_view_3;
      ImageView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.animation_view_4;
      ImageView animationView4 = ViewBindings.findChildViewById(rootView, id);
      if (animationView4 == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type on the left decides the cast inserted here. A
      // view of another class under this id throws ClassCastException at this line instead of the
      // missing-id exception.
      id = R.id.count_down_progress;
      ContentLoadingProgressBar countDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countDownProgress == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.country_view;
      FCImageView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      // head_anim_cover, head_end and head_start are three distinct ids, and each must resolve; a
      // layout that drops only one of them still fails the whole bind.
      id = R.id.head_anim_cover;
      ImageView headAnimCover = ViewBindings.findChildViewById(rootView, id);
      if (headAnimCover == null) {
        break missingId;
      }

      id = R.id.head_end;
      FCHeadImageView headEnd = ViewBindings.findChildViewById(rootView, id);
      if (headEnd == null) {
        break missingId;
      }

      id = R.id.head_start;
      FCHeadImageView headStart = ViewBindings.findChildViewById(rootView, id);
      if (headStart == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_invite_call_arrow;
      ImageView imgInviteCallArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteCallArrow == null) {
        break missingId;
      }

      id = R.id.img_liked_status;
      ImageView imgLikedStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLikedStatus == null) {
        break missingId;
      }

      // img_liked_status_click is its own id, separate from img_liked_status. Both must be
      // present, and a shared prefix does not let one lookup satisfy the other.
      id = R.id.img_liked_status_click;
      ImageView imgLikedStatusClick = ViewBindings.findChildViewById(rootView, id);
      if (imgLikedStatusClick == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.img_mute_local;
      ImageView imgMuteLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgMuteLocal == null) {
        break missingId;
      }

      // findChildViewById runs findViewById on each direct child of rootView, so views nested at
      // any depth inside likeLayout or other containers are found by their id alone.
      id = R.id.like_layout;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_layout_bg;
      ImageView likeLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (likeLayoutBg == null) {
        break missingId;
      }

      id = R.id.like_layout_image;
      FCHeadImageView likeLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (likeLayoutImage == null) {
        break missingId;
      }

      id = R.id.like_me_anim;
      ImageView likeMeAnim = ViewBindings.findChildViewById(rootView, id);
      if (likeMeAnim == null) {
        break missingId;
      }

      // A MotionLayout is looked up like any other view; a matching id on a view of another class
      // would throw ClassCastException here.
      id = R.id.like_motion_layout;
      MotionLayout likeMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeMotionLayout == null) {
        break missingId;
      }

      id = R.id.local_video_container;
      CardView localVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoContainer == null) {
        break missingId;
      }

      id = R.id.local_video_container_bg;
      CardView localVideoContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (localVideoContainerBg == null) {
        break missingId;
      }

      id = R.id.match_find_best;
      TextView matchFindBest = ViewBindings.findChildViewById(rootView, id);
      if (matchFindBest == null) {
        break missingId;
      }

      id = R.id.match_icon;
      ImageView matchIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.match_icon_bg;
      ImageView matchIconBg = ViewBindings.findChildViewById(rootView, id);
      if (matchIconBg == null) {
        break missingId;
      }

      id = R.id.match_layout;
      ConstraintLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.match_stop;
      TextView matchStop = ViewBindings.findChildViewById(rootView, id);
      if (matchStop == null) {
        break missingId;
      }

      // match_success_layout is required even though it may not be shown at first. Binding needs
      // the view to exist in the inflated tree, whatever its visibility.
      id = R.id.match_success_layout;
      MotionLayout matchSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchSuccessLayout == null) {
        break missingId;
      }

      id = R.id.match_success_title;
      TextView matchSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchSuccessTitle == null) {
        break missingId;
      }

      id = R.id.match_user_head_bottom_cover;
      ImageView matchUserHeadBottomCover = ViewBindings.findChildViewById(rootView, id);
      if (matchUserHeadBottomCover == null) {
        break missingId;
      }

      id = R.id.match_waiting_text;
      TextView matchWaitingText = ViewBindings.findChildViewById(rootView, id);
      if (matchWaitingText == null) {
        break missingId;
      }

      // When two descendants share the nickname id, the one inside the earliest direct child of
      // rootView is returned, and later ones are unreachable through this field.
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.price_lay;
      LinearLayout priceLay = ViewBindings.findChildViewById(rootView, id);
      if (priceLay == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.txt_free_times;
      TextView txtFreeTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTimes == null) {
        break missingId;
      }

      id = R.id.txt_invite_call;
      TextView txtInviteCall = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteCall == null) {
        break missingId;
      }

      id = R.id.txt_like_each_other;
      TextView txtLikeEachOther = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeEachOther == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.video_card_view;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.video_container_bg;
      CardView videoContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerBg == null) {
        break missingId;
      }

      // The StyledPlayerView class must be present at runtime for this assignment to link. A view
      // of another class under video_view fails here with ClassCastException.
      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Last required id. Only after this check passes does control leave the lookups and reach
      // the constructor call below.
      id = R.id.video_view_connecting;
      TextView videoViewConnecting = ViewBindings.findChildViewById(rootView, id);
      if (videoViewConnecting == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all 48 lookups succeed, so a root of another
      // ViewGroup type fails with ClassCastException rather than the missing-id message. The
      // argument order must stay aligned with the constructor's parameter list.
      return new MatchActivityBinding((ConstraintLayout) rootView, animationView1, animationView2,
          animationView3, animationView4, background, btnCancel, btnOk, countDownProgress,
          countDownText, countryLayout, countryText, countryView, headAnimCover, headEnd, headStart,
          imgBack, imgInviteCallArrow, imgLikedStatus, imgLikedStatusClick, imgMute, imgMuteLocal,
          likeLayout, likeLayoutBg, likeLayoutImage, likeMeAnim, likeMotionLayout,
          localVideoContainer, localVideoContainerBg, matchFindBest, matchIcon, matchIconBg,
          matchLayout, matchStop, matchSuccessLayout, matchSuccessTitle, matchUserHeadBottomCover,
          matchWaitingText, nickname, priceLay, priceTxt, txtFreeTimes, txtInviteCall,
          txtLikeEachOther, txtSkip, videoCardView, videoContainerBg, videoView,
          videoViewConnecting);
    }
    // getResourceName returns package:type/entry text, so when btn_ok is the first absent view the
    // message reads the fixed prefix followed by something of the form package:id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

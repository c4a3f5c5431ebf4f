/*
 * Holds typed references to the main screen's views so callers can reach them without repeated
 * lookups. inflate and inflateDetached build the view tree from the main activity layout and pass
 * its root to bind. bind finds every required child by id, then hands them all to the private
 * constructor in one call, which only stores them. The root is stored twice, as rootView and as
 * mainLayout, so the layout's top element must be a ConstraintLayout. A missing child stops
 * binding with an exception naming that id, so a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvino.app.ui.lottery.LotteryFloatView;
import com.nini.namiu.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores this same object in mainLayout as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout homeBar;

  @NonNull
  public final ImageView homeBarIcon;

  @NonNull
  public final ImageView homeBarOnView;

  /**
   * Looked up under the id lottery_lay, not an id matching the field name.
   */
  @NonNull
  public final LotteryFloatView lotteryView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final RelativeLayout matchBar;

  @NonNull
  public final ImageView matchBarIcon;

  @NonNull
  public final ImageView matchBarOnView;

  @NonNull
  public final RelativeLayout msgBar;

  @NonNull
  public final ImageView msgBarIcon;

  @NonNull
  public final ImageView msgBarOnView;

  @NonNull
  public final RelativeLayout msgMain;

  @NonNull
  public final TextView msgTips;

  @NonNull
  public final RelativeLayout profileBar;

  @NonNull
  public final ImageView profileBarIcon;

  @NonNull
  public final ImageView profileBarOnView;

  /**
   * Only bind calls this, and only after checking that each argument is non-null, so the NonNull
   * marks hold for every instance; the argument order must stay in step with the call in bind.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout homeBar, @NonNull ImageView homeBarIcon,
      @NonNull ImageView homeBarOnView, @NonNull LotteryFloatView lotteryView,
      @NonNull ViewPager2 mainViewPager, @NonNull RelativeLayout matchBar,
      @NonNull ImageView matchBarIcon, @NonNull ImageView matchBarOnView,
      @NonNull RelativeLayout msgBar, @NonNull ImageView msgBarIcon,
      @NonNull ImageView msgBarOnView, @NonNull RelativeLayout msgMain, @NonNull TextView msgTips,
      @NonNull RelativeLayout profileBar, @NonNull ImageView profileBarIcon,
      @NonNull ImageView profileBarOnView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.mainLayout = mainLayout;
    this.homeBar = homeBar;
    this.homeBarIcon = homeBarIcon;
    this.homeBarOnView = homeBarOnView;
    this.lotteryView = lotteryView;
    this.mainViewPager = mainViewPager;
    this.matchBar = matchBar;
    this.matchBarIcon = matchBarIcon;
    this.matchBarOnView = matchBarOnView;
    this.msgBar = msgBar;
    this.msgBarIcon = msgBarIcon;
    this.msgBarOnView = msgBarOnView;
    this.msgMain = msgMain;
    this.msgTips = msgTips;
    this.profileBar = profileBar;
    this.profileBarIcon = profileBarIcon;
    this.profileBarOnView = profileBarOnView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout params from, and
   * nothing is attached; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityMainBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching happens in the addView step below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.namiu_layout_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, which the error message then names.
    int id;
    // Each lookup either assigns a local or breaks out at the first missing view, and later
    // lookups are not tried. Example: if home_bar is absent, id equals R.id.home_bar at the break
    // and only that id is reported, even if later views are missing too.
    missingId: {
      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for by id, so a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.home_bar;
      RelativeLayout homeBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBar == null) {
        break missingId;
      }

      id = R.id.home_bar_icon;
      ImageView homeBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeBarIcon == null) {
        break missingId;
      }

      id = R.id.home_bar_on_view;
      ImageView homeBarOnView = ViewBindings.findChildViewById(rootView, id);
      if (homeBarOnView == null) {
        break missingId;
      }

      id = R.id.lottery_lay;
      LotteryFloatView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.match_bar;
      RelativeLayout matchBar = ViewBindings.findChildViewById(rootView, id);
      if (matchBar == null) {
        break missingId;
      }

      id = R.id.match_bar_icon;
      ImageView matchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchBarIcon == null) {
        break missingId;
      }

      id = R.id.match_bar_on_view;
      ImageView matchBarOnView = ViewBindings.findChildViewById(rootView, id);
      if (matchBarOnView == null) {
        break missingId;
      }

      id = R.id.msg_bar;
      RelativeLayout msgBar = ViewBindings.findChildViewById(rootView, id);
      if (msgBar == null) {
        break missingId;
      }

      id = R.id.msg_bar_icon;
      ImageView msgBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgBarIcon == null) {
        break missingId;
      }

      id = R.id.msg_bar_on_view;
      ImageView msgBarOnView = ViewBindings.findChildViewById(rootView, id);
      if (msgBarOnView == null) {
        break missingId;
      }

      id = R.id.msg_main;
      RelativeLayout msgMain = ViewBindings.findChildViewById(rootView, id);
      if (msgMain == null) {
        break missingId;
      }

      id = R.id.msg_tips;
      TextView msgTips = ViewBindings.findChildViewById(rootView, id);
      if (msgTips == null) {
        break missingId;
      }

      id = R.id.profile_bar;
      RelativeLayout profileBar = ViewBindings.findChildViewById(rootView, id);
      if (profileBar == null) {
        break missingId;
      }

      id = R.id.profile_bar_icon;
      ImageView profileBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileBarIcon == null) {
        break missingId;
      }

      id = R.id.profile_bar_on_view;
      ImageView profileBarOnView = ViewBindings.findChildViewById(rootView, id);
      if (profileBarOnView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, mainLayout, homeBar,
          homeBarIcon, homeBarOnView, lotteryView, mainViewPager, matchBar, matchBarIcon,
          matchBarOnView, msgBar, msgBarIcon, msgBarOnView, msgMain, msgTips, profileBar,
          profileBarIcon, profileBarOnView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

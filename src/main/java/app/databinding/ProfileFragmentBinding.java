/*
 * Binds the profile fragment layout. inflate builds the view tree, and bind resolves thirty-one
 * required views by ID, keeping them with the ConstraintLayout root in public final fields. The
 * root field is not looked up; it is the same object that getRoot returns. Lookups run in a fixed
 * order, and the first missing ID aborts binding with a NullPointerException that names it. As a
 * result, a holder is never returned with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.base.ui.view.IosSwitchView;
import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;


public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsDesc;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final ImageView adsLogo;

  @NonNull
  public final ImageView adsMore;

  @NonNull
  public final TextView adsTitle;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView coinView;

  @NonNull
  public final ConstraintLayout disturbLayout;

  @NonNull
  public final IosSwitchView disturbSwitch;

  @NonNull
  public final ImageView disturbView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final ImageView feedbackArrow;

  @NonNull
  public final LinearLayout headLay;

  @NonNull
  public final FCHeadImageView headView;

  /**
   * The type is NestedScrollView, so the view under menu_layout must be one or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final NestedScrollView menuLayout;

  @NonNull
  public final ConstraintLayout menuTopLayout;

  @NonNull
  public final TextView name;

  /**
   * This is the same object as rootView, assigned by casting the bound view rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView settingArrow;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ImageView settingView;

  /**
   * This is a plain View: it is the only looked-up field that bind assigns without a cast, so any
   * view type may carry the top_lay ID.
   */
  @NonNull
  public final View topLay;

  @NonNull
  public final TextView ucodeView;

  @NonNull
  public final TextView vipExpiredText;

  @NonNull
  public final ImageView vipHead;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipLogo;

  @NonNull
  public final ImageView vipView;

  @NonNull
  public final ConstraintLayout whatsappLayout;

  @NonNull
  public final ImageView whatsappView;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null after its lookups succeed.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsDesc,
      @NonNull ConstraintLayout adsLayout, @NonNull ImageView adsLogo,
      @NonNull ImageView adsMore, @NonNull TextView adsTitle, @NonNull TextView balanceCount,
      @NonNull ConstraintLayout balanceLayout, @NonNull TextView balanceText,
      @NonNull ImageView coinView, @NonNull ConstraintLayout disturbLayout,
      @NonNull IosSwitchView disturbSwitch, @NonNull ImageView disturbView,
      @NonNull ImageView editView, @NonNull ImageView feedbackArrow, @NonNull LinearLayout headLay,
      @NonNull FCHeadImageView headView, @NonNull NestedScrollView menuLayout,
      @NonNull ConstraintLayout menuTopLayout, @NonNull TextView name,
      @NonNull ConstraintLayout root, @NonNull ImageView settingArrow,
      @NonNull ConstraintLayout settingLayout, @NonNull ImageView settingView,
      @NonNull View topLay, @NonNull TextView ucodeView, @NonNull TextView vipExpiredText,
      @NonNull ImageView vipHead, @NonNull ConstraintLayout vipLayout, @NonNull TextView vipLogo,
      @NonNull ImageView vipView, @NonNull ConstraintLayout whatsappLayout,
      @NonNull ImageView whatsappView) {
    this.rootView = rootView;
    this.adsDesc = adsDesc;
    this.adsLayout = adsLayout;
    this.adsLogo = adsLogo;
    this.adsMore = adsMore;
    this.adsTitle = adsTitle;
    this.balanceCount = balanceCount;
    this.balanceLayout = balanceLayout;
    this.balanceText = balanceText;
    this.coinView = coinView;
    this.disturbLayout = disturbLayout;
    this.disturbSwitch = disturbSwitch;
    this.disturbView = disturbView;
    this.editView = editView;
    this.feedbackArrow = feedbackArrow;
    this.headLay = headLay;
    this.headView = headView;
    this.menuLayout = menuLayout;
    this.menuTopLayout = menuTopLayout;
    this.name = name;
    this.root = root;
    this.settingArrow = settingArrow;
    this.settingLayout = settingLayout;
    this.settingView = settingView;
    this.topLay = topLay;
    this.ucodeView = ucodeView;
    this.vipExpiredText = vipExpiredText;
    this.vipHead = vipHead;
    this.vipLayout = vipLayout;
    this.vipLogo = vipLogo;
    this.vipView = vipView;
    this.whatsappLayout = whatsappLayout;
    this.whatsappView = whatsappView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has only this inflate overload, so callers always pass an explicit parent and
   * attach flag.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // without attaching it. bind then receives the fragment root rather than the parent.
    View root = inflater.inflate(R.layout.namiu_layout_fragment_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a view tree inflated elsewhere, as long as every ID below exists among
   * rootView's descendants.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, and a failed lookup breaks out of this
    // block carrying that ID. For example, with ads_desc through ads_title found and balance_count
    // missing, the sixth check breaks and the message names balance_count.
    missingId: {
      id = R.id.ads_desc;
      TextView adsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adsDesc == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.ads_logo;
      ImageView adsLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adsLogo == null) {
        break missingId;
      }

      id = R.id.ads_more;
      ImageView adsMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adsMore == null) {
        break missingId;
      }

      id = R.id.ads_title;
      TextView adsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.balance_count;
      TextView balanceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      ConstraintLayout balanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.coin_view;
      ImageView coinView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.disturb_layout;
      ConstraintLayout disturbLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (disturbLayout == null) {
        break missingId;
      }

      id = R.id.disturb_switch;
      // If a view under disturb_switch is not an IosSwitchView, the cast throws a
      // ClassCastException rather than taking the break path.
      IosSwitchView disturbSwitch = (IosSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (disturbSwitch == null) {
        break missingId;
      }

      id = R.id.disturb_view;
      ImageView disturbView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disturbView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      ImageView editView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.feedback_arrow;
      ImageView feedbackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackArrow == null) {
        break missingId;
      }

      id = R.id.head_lay;
      LinearLayout headLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      id = R.id.head_view;
      // The cast to FCHeadImageView means the head_view entry in the layout must declare that
      // class or a subclass.
      FCHeadImageView headView = (FCHeadImageView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      NestedScrollView menuLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_top_layout;
      ConstraintLayout menuTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuTopLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // root needs no lookup: it is the bound view itself, taken between the name and
      // setting_arrow steps. The cast throws a ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.setting_arrow;
      ImageView settingArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingArrow == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_view;
      ImageView settingView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.top_lay;
      View topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.ucode_view;
      TextView ucodeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ucodeView == null) {
        break missingId;
      }

      id = R.id.vip_expired_text;
      TextView vipExpiredText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipExpiredText == null) {
        break missingId;
      }

      id = R.id.vip_head;
      ImageView vipHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipHead == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      ConstraintLayout vipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      TextView vipLogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      id = R.id.vip_view;
      ImageView vipView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      ConstraintLayout whatsappLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // This is the last lookup, so a failure here means every earlier view was found and the
      // message names this ID.
      id = R.id.whatsapp_view;
      ImageView whatsappView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whatsappView == null) {
        break missingId;
      }

      // This is reached only after all thirty-one lookups succeed. The arguments must follow the
      // constructor's parameter order, because many neighbouring parameters share a type and a
      // swapped pair would still compile.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, adsDesc, adsLayout, adsLogo,
          adsMore, adsTitle, balanceCount, balanceLayout, balanceText, coinView, disturbLayout,
          disturbSwitch, disturbView, editView, feedbackArrow, headLay, headView, menuLayout,
          menuTopLayout, name, root, settingArrow, settingLayout, settingView, topLay, ucodeView,
          vipExpiredText, vipHead, vipLayout, vipLogo, vipView, whatsappLayout, whatsappView);
    }
    // getResourceName gives the qualified package:type/entry name of the failing ID, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

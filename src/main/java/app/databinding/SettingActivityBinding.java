/*
 * Binds a layout with six RelativeLayouts, three TextViews, an ImageView and a Toolbar under a
 * ConstraintLayout root. inflate builds it from its layout resource. bind looks up eleven child
 * ids, two of them taken from other packages' R classes, and reuses the root itself as mainLayout.
 * The constructor therefore receives the same object twice, so getRoot and mainLayout return the
 * same view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;


public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout blackListLayout;

  /**
   * Bound from the id cancle, whose spelling differs from the field name, so search the resources
   * by the id rather than by the field.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout disableAccountLayout;

  @NonNull
  public final RelativeLayout logOutLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  /**
   * The same object as the root returned by getRoot; it comes from a cast, not from a lookup by
   * id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final TextView versionValue;

  private SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout blackListLayout, @NonNull TextView cancel,
      @NonNull RelativeLayout disableAccountLayout, @NonNull RelativeLayout logOutLayout,
      @NonNull RelativeLayout privacyLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView settingBack, @NonNull Toolbar settingToolbar,
      @NonNull RelativeLayout termsLayout, @NonNull TextView title,
      @NonNull RelativeLayout versionLayout, @NonNull TextView versionValue) {
    this.rootView = rootView;
    this.blackListLayout = blackListLayout;
    this.cancel = cancel;
    this.disableAccountLayout = disableAccountLayout;
    this.logOutLayout = logOutLayout;
    this.privacyLayout = privacyLayout;
    this.mainLayout = mainLayout;
    this.settingBack = settingBack;
    this.settingToolbar = settingToolbar;
    this.termsLayout = termsLayout;
    this.title = title;
    this.versionLayout = versionLayout;
    this.versionValue = versionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent; the returned root is not attached to anything.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout root while parent still shapes its
   * LayoutParams. The root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves id set to the failed lookup. For example, if privacy_layout is absent, the
    // four lookups before it pass and the message names privacy_layout.
    missingId: {
      id = R.id.black_list_layout;
      RelativeLayout blackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackListLayout == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.disable_account_layout;
      RelativeLayout disableAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableAccountLayout == null) {
        break missingId;
      }

      id = R.id.log_out_layout;
      RelativeLayout logOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before setting_back is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      RelativeLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // This id comes from another package's generated R class, yet the search still runs over
      // this layout's tree. It matches only if a view here carries that same integer id.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This id is also resolved through another package's R class, so changing or removing that
      // entry there changes what this lookup finds.
      id = com.onesignal.R.id.version_layout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_value;
      TextView versionValue = ViewBindings.findChildViewById(rootView, id);
      if (versionValue == null) {
        break missingId;
      }

      // mainLayout is passed both as the root and as the mainLayout field, so the two refer to one
      // view.
      return new SettingActivityBinding(mainLayout, blackListLayout, cancel,
          disableAccountLayout, logOutLayout, privacyLayout, mainLayout, settingBack, settingToolbar,
          termsLayout, title, versionLayout, versionValue);
    }
    // The name is looked up from whichever id failed last, giving the package:id/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

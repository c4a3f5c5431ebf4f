/*
 * Binds the views of a dialog layout into typed final fields so callers can reach them without
 * repeated lookups. Callers get an instance only through inflate or bind. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent. The root view is kept privately for getRoot and is also
 * exposed as rootContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

/**
 * Holds one reference per required view. Every field is final and is set once by the private
 * constructor, so an instance always points at the views found when bind ran.
 */
public final class DialogCustomServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object here and in rootContainer, so both refer to
   * the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView coinsDesc;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final View faqLine;

  @NonNull
  public final TextView faqView;

  @NonNull
  public final ConstraintLayout funcLayout;

  /**
   * This is not a child lookup: bind casts the root itself into this field, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogCustomServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelLayout, @NonNull TextView cancelView,
      @NonNull TextView coinsDesc, @NonNull LinearLayout coinsLayout,
      @NonNull TextView contactUs, @NonNull View faqLine, @NonNull TextView faqView,
      @NonNull ConstraintLayout funcLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout tipsLayout, @NonNull TextView tipsTitle,
      @NonNull TextView vipDesc, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.cancelView = cancelView;
    this.coinsDesc = coinsDesc;
    this.coinsLayout = coinsLayout;
    this.contactUs = contactUs;
    this.faqLine = faqLine;
    this.faqView = faqView;
    this.funcLayout = funcLayout;
    this.rootContainer = rootContainer;
    this.tipsLayout = tipsLayout;
    this.tipsTitle = tipsTitle;
    this.vipDesc = vipDesc;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the inflater still derive layout parameters
    // from parent. It also keeps the inflated root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.namiu_layout_dialog_custom_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing any id fails here, possibly
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, and findChildViewById yields null when no
   * view has the id. Its result is cast to the declared field type on assignment, so a view of the
   * wrong class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static DialogCustomServiceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that was
    // not found. Views after it are never looked up.
    missingId: {
      id = R.id.cancel_layout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.coins_desc;
      TextView coinsDesc = ViewBindings.findChildViewById(rootView, id);
      if (coinsDesc == null) {
        break missingId;
      }

      id = R.id.coins_layout;
      LinearLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.faq_line;
      View faqLine = ViewBindings.findChildViewById(rootView, id);
      if (faqLine == null) {
        break missingId;
      }

      id = R.id.faq_view;
      TextView faqView = ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      id = R.id.func_layout;
      ConstraintLayout funcLayout = ViewBindings.findChildViewById(rootView, id);
      if (funcLayout == null) {
        break missingId;
      }

      // Reached only after the first eight lookups succeed. A root of any other type throws
      // ClassCastException here, and the remaining four lookups do not run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tips_layout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // All twelve child lookups succeeded, so every @NonNull field is filled.
      return new DialogCustomServiceBinding((ConstraintLayout) rootView, cancelLayout, cancelView,
          coinsDesc, coinsLayout, contactUs, faqLine, faqView, funcLayout, rootContainer,
          tipsLayout, tipsTitle, vipDesc, vipLayout);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only
    // vip_desc is absent, the ten earlier lookups pass, id holds R.id.vip_desc, and the text ends
    // with id/vip_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

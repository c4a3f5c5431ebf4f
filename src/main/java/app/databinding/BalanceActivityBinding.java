/*
 * Wraps one inflated layout whose root is a ConstraintLayout. The static inflate methods build the
 * view tree from the layout resource, and bind resolves fourteen child views by id into public
 * final fields. bind either returns a binding with every field non-null or throws before any
 * instance exists, so callers never see a partly filled binding. Callers keep the instance, reach
 * views through its fields, and use getRoot to attach the whole tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;


public final class BalanceActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chargeRecyclerview;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final TextView descLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstPrice;

  /**
   * Found by its own id beneath the root, so this is a different view object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView moreTrans;

  @NonNull
  public final ConstraintLayout rechargeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field
   * receives a view already checked to be non-null.
   */
  private BalanceActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull ImageView back, @NonNull RecyclerView chargeRecyclerview,
      @NonNull LinearLayout coinsLayout, @NonNull TextView descLayout, @NonNull ImageView firstIcon,
      @NonNull TextView firstName, @NonNull TextView firstPrice, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView moreTrans, @NonNull ConstraintLayout rechargeLayout,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.account = account;
    this.back = back;
    this.chargeRecyclerview = chargeRecyclerview;
    this.coinsLayout = coinsLayout;
    this.descLayout = descLayout;
    this.firstIcon = firstIcon;
    this.firstName = firstName;
    this.firstPrice = firstPrice;
    this.mainLayout = mainLayout;
    this.moreTrans = moreTrans;
    this.rechargeLayout = rechargeLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container, so the root is created without a parent and is never
   * attached anywhere.
   */
  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still handed to the inflater so the root gets LayoutParams suited to that
   * container. Because attachToRoot is passed as false, the inflater returns the layout root
   * rather than the parent, and attaching is done here with addView only when asked.
   */
  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both cases, so when attachToParent is true the root is
    // already inside parent before the lookups run.
    return bind(root);
  }

  @NonNull
  public static BalanceActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return at its end. At that
    // point id still holds the id that failed, and the code after the block turns it into the
    // error message.
    missingId: {
      // Lookups run in alphabetical order of id name. If several views are missing, the first one
      // in that order is reported; for example, with both back and toolbar absent, the message
      // names back.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.charge_recyclerview;
      RecyclerView chargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chargeRecyclerview == null) {
        break missingId;
      }

      id = R.id.coins_lay;
      LinearLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.desc_lay;
      TextView descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_price;
      TextView firstPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPrice == null) {
        break missingId;
      }

      id = R.id.main_lay;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more_trans;
      ImageView moreTrans = ViewBindings.findChildViewById(rootView, id);
      if (moreTrans == null) {
        break missingId;
      }

      id = R.id.recharge_lay;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all fourteen lookups have passed.
      return new BalanceActivityBinding((ConstraintLayout) rootView, account, back,
          chargeRecyclerview, coinsLayout, descLayout, firstIcon, firstName, firstPrice, mainLayout,
          moreTrans, rechargeLayout, scrollView, toolbar, topLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing R.id.back produces a
    // name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which keeps the
    // @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

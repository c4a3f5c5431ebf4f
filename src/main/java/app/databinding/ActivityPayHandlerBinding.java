/*
 * Binds the pay handler activity's layout to typed final fields: a toolbar with a back image and
 * title, an item section with icon, name, description and extra text, a price area, a recharge
 * list and a pay area. The one-argument inflate passes a null parent. The three-argument inflate
 * inflates the layout, optionally attaches it and hands the root to bind. bind resolves fourteen
 * children in a fixed order and either returns a binding with every field set or throws, so a
 * caller never sees a null field.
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

import com.nini.namiu.R;

public final class ActivityPayHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemExtra;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final ImageView payBack;

  @NonNull
  public final ConstraintLayout payLay;

  @NonNull
  public final TextView payText;

  @NonNull
  public final LinearLayout priceLay;

  @NonNull
  public final RecyclerView rechargeRecyclerview;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound as a plain View, so the layout may use any view class under R.id.top_lay without
   * breaking the binding.
   */
  @NonNull
  public final View topLay;

  private ActivityPayHandlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDesc, @NonNull TextView itemExtra, @NonNull ImageView itemIcon,
      @NonNull TextView itemName, @NonNull ConstraintLayout mainLay, @NonNull ImageView payBack,
      @NonNull ConstraintLayout payLay, @NonNull TextView payText, @NonNull LinearLayout priceLay,
      @NonNull RecyclerView rechargeRecyclerview, @NonNull TextView rechargeTitle,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull View topLay) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemExtra = itemExtra;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.mainLay = mainLay;
    this.payBack = payBack;
    this.payLay = payLay;
    this.payText = payText;
    this.priceLay = priceLay;
    this.rechargeRecyclerview = rechargeRecyclerview;
    this.rechargeTitle = rechargeTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container. false is passed
    // because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's own root, which
    // bind needs. Attachment, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_activity_pay_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayHandlerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // Lookups follow field order and the first null ends the block. If item_desc through main_lay
    // resolve but pay_back does not, id stays at R.id.pay_back and nothing after it is searched.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_extra;
      TextView itemExtra = ViewBindings.findChildViewById(rootView, id);
      if (itemExtra == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.main_lay;
      ConstraintLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.pay_back;
      ImageView payBack = ViewBindings.findChildViewById(rootView, id);
      if (payBack == null) {
        break missingId;
      }

      id = R.id.pay_lay;
      ConstraintLayout payLay = ViewBindings.findChildViewById(rootView, id);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.price_lay;
      LinearLayout priceLay = ViewBindings.findChildViewById(rootView, id);
      if (priceLay == null) {
        break missingId;
      }

      id = R.id.recharge_recyclerview;
      RecyclerView rechargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerview == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // Unlike every other ID here, title is taken from another package's R class, so the layout's
      // title view must carry the ID that class defines.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to the androidx appcompat Toolbar type, so a view of another class
      // under this ID makes the assignment throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      View topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The fifteen views are passed in the
      // constructor's parameter order.
      return new ActivityPayHandlerBinding((ConstraintLayout) rootView, itemDesc, itemExtra,
          itemIcon, itemName, mainLay, payBack, payLay, payText, priceLay, rechargeRecyclerview,
          rechargeTitle, title, toolbar, topLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

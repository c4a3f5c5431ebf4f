/*
 * Inflates or wraps the namiu_layout_list_item_dialog_vip_super layout and returns its
 * ConstraintLayout root along with nine typed children. The three-argument inflate creates the
 * view tree and passes it to bind. bind then locates the children in a fixed order and stops at
 * the first absent one. Because construction happens only after every lookup succeeds, an instance
 * can be kept and its fields read without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class ItemDialogVipSuperBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The separate mainLayout field is a child ConstraintLayout found
   * by id, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout discountLay;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountText2;

  @NonNull
  public final TextView giveExtra;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLay;

  @NonNull
  public final ImageView timeTitle;

  private ItemDialogVipSuperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discountLay, @NonNull TextView discountText,
      @NonNull TextView discountText2, @NonNull TextView giveExtra,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView nameTitle, @NonNull TextView price,
      @NonNull LinearLayout priceLay, @NonNull ImageView timeTitle) {
    this.rootView = rootView;
    this.discountLay = discountLay;
    this.discountText = discountText;
    this.discountText2 = discountText2;
    this.giveExtra = giveExtra;
    this.mainLayout = mainLayout;
    this.nameTitle = nameTitle;
    this.price = price;
    this.priceLay = priceLay;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVipSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives parent with attachToRoot false, so parent can generate LayoutParams for the
    // root while the returned view is still the root itself. Attaching is then done explicitly,
    // and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_dialog_vip_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVipSuperBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The lookup order here decides which id the error reports. A layout missing both
      // discount_lay and price reports discount_lay.
      id = R.id.discount_lay;
      LinearLayout discountLay = ViewBindings.findChildViewById(rootView, id);
      if (discountLay == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.discount_text2;
      TextView discountText2 = ViewBindings.findChildViewById(rootView, id);
      if (discountText2 == null) {
        break missingId;
      }

      id = R.id.give_extra;
      TextView giveExtra = ViewBindings.findChildViewById(rootView, id);
      if (giveExtra == null) {
        break missingId;
      }

      // main_layout is found as a descendant of rootView, which is why it is held apart from the
      // private rootView even though both are ConstraintLayouts.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_lay;
      LinearLayout priceLay = ViewBindings.findChildViewById(rootView, id);
      if (priceLay == null) {
        break missingId;
      }

      // The time_title view is declared as an ImageView despite its name, and the layout must
      // match that type.
      id = R.id.time_title;
      ImageView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemDialogVipSuperBinding((ConstraintLayout) rootView, discountLay, discountText,
          discountText2, giveExtra, mainLayout, nameTitle, price, priceLay, timeTitle);
    }
    // getResourceName converts the failing id into package:id/entry form, for example ending in
    // :id/give_extra when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

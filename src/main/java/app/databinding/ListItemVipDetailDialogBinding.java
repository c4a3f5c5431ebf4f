/*
 * Binds the dialog version of the VIP detail list item to typed final fields holding the price,
 * discount, give-extra and time views. It mirrors the non-dialog VIP detail binding field for
 * field and in lookup order, differing only in inflating namiu_layout_list_item_vip_detail_dialog.
 * Both layouts must therefore define the same nine IDs with the same view classes. inflate creates
 * the tree and hands the root to bind, which either fills every field or throws on the first
 * missing child.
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

public final class ListItemVipDetailDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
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

  /**
   * Found among the root's descendants, so this is a nested ConstraintLayout distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLay;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeUnit;

  private ListItemVipDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discountLay, @NonNull TextView discountText,
      @NonNull TextView discountText2, @NonNull TextView giveExtra,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView price,
      @NonNull LinearLayout priceLay, @NonNull TextView timeTitle, @NonNull TextView timeUnit) {
    this.rootView = rootView;
    this.discountLay = discountLay;
    this.discountText = discountText;
    this.discountText2 = discountText2;
    this.giveExtra = giveExtra;
    this.mainLayout = mainLayout;
    this.price = price;
    this.priceLay = priceLay;
    this.timeTitle = timeTitle;
    this.timeUnit = timeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVipDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that bind receives this item's root and not the
    // parent. When attaching is requested it is done by addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_vip_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipDetailDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // Nine lookups run in field order and the first null stops the search. With every view present
    // except time_unit, all eight earlier lookups succeed and id ends at R.id.time_unit.
    missingId: {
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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several adjacent parameters
      // share the TextView type, so a swapped pair would still compile.
      return new ListItemVipDetailDialogBinding((ConstraintLayout) rootView, discountLay,
          discountText, discountText2, giveExtra, mainLayout, price, priceLay, timeTitle, timeUnit);
    }
    // The int ID is turned back into its resource name only on this failure path, so a successful
    // bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the VIP detail list item layout to typed final fields: a ConstraintLayout root holding
 * price, discount, give-extra and time views. inflate creates the tree from
 * namiu_layout_list_item_vip_detail and passes its root to bind. bind resolves all nine children
 * in a fixed order and returns only when every one is found; otherwise it throws, so callers never
 * get a partly filled binding. The dialog variant has the same fields and lookup order and differs
 * only in the layout it inflates.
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

public final class ListItemVipDetailBinding implements ViewBinding {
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
   * Looked up among the root's descendants, so this is a nested ConstraintLayout distinct from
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

  private ListItemVipDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the item's own root. When attachToParent is
    // true, the root is added to parent afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID reported in the exception.
    int id;
    // The nine lookups run in field order and stop at the first miss. With discount_lay and
    // discount_text present but discount_text2 absent, id keeps R.id.discount_text2 and the later
    // views are never searched.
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

      // The cast requires the item root to be a ConstraintLayout, which is the type getRoot
      // returns.
      return new ListItemVipDetailBinding((ConstraintLayout) rootView, discountLay, discountText,
          discountText2, giveExtra, mainLayout, price, priceLay, timeTitle, timeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

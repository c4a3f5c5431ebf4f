/*
 * Binds the charge list item layout to typed references for its nine required child views and its
 * root. inflate builds the tree and bind resolves each child by id in a fixed order, returning
 * only when all of them are found. Unlike some bindings, there is no inflateDetached here, so
 * callers always pass a parent argument, which may be null. A failed lookup ends binding with an
 * exception that names the missing id.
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

public final class ListItemChargeLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeName;

  @NonNull
  public final TextView chargeTips;

  @NonNull
  public final LinearLayout coinsLay;

  @NonNull
  public final ImageView diamondImg;

  @NonNull
  public final LinearLayout discountLay;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountText2;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Receives the root twice, as rootView and as rootContainer; bind passes the same object for
   * both.
   */
  private ListItemChargeLinearlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargeName, @NonNull TextView chargeTips, @NonNull LinearLayout coinsLay,
      @NonNull ImageView diamondImg, @NonNull LinearLayout discountLay,
      @NonNull TextView discountText, @NonNull TextView discountText2,
      @NonNull ConstraintLayout mainLay, @NonNull TextView priceText,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.chargeName = chargeName;
    this.chargeTips = chargeTips;
    this.coinsLay = coinsLay;
    this.diamondImg = diamondImg;
    this.discountLay = discountLay;
    this.discountText = discountText;
    this.discountText2 = discountText2;
    this.mainLay = mainLay;
    this.priceText = priceText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChargeLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view, while a non-null parent still lets
    // the root's layout params be created from it; the addView below is the only attach step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_charge_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChargeLinearlayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends this block. For example, if both discount_text2 and
    // price_text are absent, only discount_text2 is reported, because it is tried first.
    missingId: {
      id = R.id.charge_name;
      TextView chargeName = ViewBindings.findChildViewById(rootView, id);
      if (chargeName == null) {
        break missingId;
      }

      id = R.id.charge_tips;
      TextView chargeTips = ViewBindings.findChildViewById(rootView, id);
      if (chargeTips == null) {
        break missingId;
      }

      id = R.id.coins_lay;
      LinearLayout coinsLay = ViewBindings.findChildViewById(rootView, id);
      if (coinsLay == null) {
        break missingId;
      }

      id = R.id.diamond_img;
      ImageView diamondImg = ViewBindings.findChildViewById(rootView, id);
      if (diamondImg == null) {
        break missingId;
      }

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

      id = R.id.main_lay;
      ConstraintLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Not looked up but taken from the root itself. Because the cast comes after all lookups, a
      // missing child is reported before a wrong root type could throw ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ListItemChargeLinearlayoutBinding((ConstraintLayout) rootView, chargeName,
          chargeTips, coinsLay, diamondImg, discountLay, discountText, discountText2, mainLay,
          priceText, rootContainer);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

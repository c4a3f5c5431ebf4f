/*
 * Binds a list item layout holding charge, discount and price views: inflate creates the tree, and
 * bind resolves nine required children in a fixed order before constructing the binding. The
 * binding holds no logic of its own; callers set content through the public final fields. Binding
 * is all-or-nothing: the first child not found ends the lookup with a NullPointerException naming
 * its id, so no field is ever null.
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

public final class ItemPromptBinding implements ViewBinding {
  /**
   * Holds the inflated root; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeDesc;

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
  public final TextView priceText;

  private ItemPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chargeDesc,
      @NonNull TextView chargeName, @NonNull TextView chargeTips, @NonNull LinearLayout coinsLay,
      @NonNull ImageView diamondImg, @NonNull LinearLayout discountLay,
      @NonNull TextView discountText, @NonNull TextView discountText2,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.chargeDesc = chargeDesc;
    this.chargeName = chargeName;
    this.chargeTips = chargeTips;
    this.coinsLay = coinsLay;
    this.diamondImg = diamondImg;
    this.discountLay = discountLay;
    this.discountText = discountText;
    this.discountText2 = discountText2;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so parent supplies layout params only; the view is added by
    // hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.charge_desc;
      TextView chargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (chargeDesc == null) {
        break missingId;
      }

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
      // coins_lay is the same id the first-item prompt binding looks up, so renaming it affects
      // both lookups.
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
      // discount_text2 is a separate id from discount_text, and both must be in the layout; a view
      // set to GONE is still found, but one removed from the XML fails binding.
      TextView discountText2 = ViewBindings.findChildViewById(rootView, id);
      if (discountText2 == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemPromptBinding((ConstraintLayout) rootView, chargeDesc, chargeName, chargeTips,
          coinsLay, diamondImg, discountLay, discountText, discountText2, priceText);
    }
    // Example: if the first eight lookups succeed and price_text is missing, id holds
    // R.id.price_text, so the message names the last checked view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

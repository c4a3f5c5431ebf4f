/*
 * Binds the namiu_layout_list_item_vip_super layout to nine typed views: two LinearLayouts, four
 * TextViews, a nested ConstraintLayout and an ImageView. inflate takes an explicit parent and
 * attach flag and passes the inflated root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all of them are present. Otherwise it throws, naming the
 * first absent id. The fields are final and public, so callers read them directly.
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

import com.nini.namiu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipSuperItemBinding implements ViewBinding {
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

  private VipSuperItemBinding(@NonNull ConstraintLayout rootView,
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
  public static VipSuperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params. For list items
    // the parent is often the list container, with attachToParent false, so the list can add the
    // view itself.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_vip_super, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSuperItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A missing view ends the block with id pointing at it. For example, if discount_lay through
    // give_extra are found but main_layout is not, the exception names main_layout, and
    // name_title, price, price_lay and time_title are not looked up.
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

      // main_layout is searched under the root, so it is a nested ConstraintLayout and not the
      // root itself.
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

      id = R.id.time_title;
      ImageView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // All nine views were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root has another type.
      return new VipSuperItemBinding((ConstraintLayout) rootView, discountLay, discountText,
          discountText2, giveExtra, mainLayout, nameTitle, price, priceLay, timeTitle);
    }
    // Converts the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

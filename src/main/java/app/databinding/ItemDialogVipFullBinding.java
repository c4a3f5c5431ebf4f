/*
 * Binds the full-width VIP offer item with the same seven children as the discount offer binding:
 * a LinearLayout and six text views. inflate builds the tree from the full-width item layout and
 * passes it to bind. bind checks the ids alphabetically and builds the binding only when all are
 * found. Code that fills either offer can treat both bindings the same way, field for field.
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
 * A full-width VIP offer: name, period, discount, price and bonus.
 */
public final class ItemDialogVipFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout; discountText and discountText2 are bound by their own ids, not through this
   * container.
   */
  @NonNull
  public final LinearLayout discountLay;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountText2;

  @NonNull
  public final TextView giveExtra;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView timeTitle;

  private ItemDialogVipFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discountLay, @NonNull TextView discountText,
      @NonNull TextView discountText2, @NonNull TextView giveExtra, @NonNull TextView nameTitle,
      @NonNull TextView price, @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.discountLay = discountLay;
    this.discountText = discountText;
    this.discountText2 = discountText2;
    this.giveExtra = giveExtra;
    this.nameTitle = nameTitle;
    this.price = price;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVipFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a given parent only supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_dialog_vip_full, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVipFullBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break reports the earliest missing child in the order
    // discount_lay, discount_text, discount_text2, give_extra, name_title, price, time_title.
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

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here.
      return new ItemDialogVipFullBinding((ConstraintLayout) rootView, discountLay, discountText,
          discountText2, giveExtra, nameTitle, price, timeTitle);
    }
    // Looks up the package:type/entry name of the missing id so the exception says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

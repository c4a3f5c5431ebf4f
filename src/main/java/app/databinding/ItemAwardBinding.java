/*
 * Binds an award list item: inflate creates the layout under an optional parent, and bind resolves
 * seven required children in a fixed order before building the binding. The root is cast to
 * ConstraintLayout, and mainLayout is a separate ConstraintLayout found inside it. Callers read
 * the public final fields to fill the item; a missing child throws instead of yielding a partial
 * binding.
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

public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout awardDescLay;

  @NonNull
  public final TextView awardGiveExtra;

  @NonNull
  public final ImageView awardImage;

  @NonNull
  public final TextView awardName;

  @NonNull
  public final TextView awardPrice;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView unitView;

  private ItemAwardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout awardDescLay,
      @NonNull TextView awardGiveExtra, @NonNull ImageView awardImage,
      @NonNull TextView awardName, @NonNull TextView awardPrice,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView unitView) {
    this.rootView = rootView;
    this.awardDescLay = awardDescLay;
    this.awardGiveExtra = awardGiveExtra;
    this.awardImage = awardImage;
    this.awardName = awardName;
    this.awardPrice = awardPrice;
    this.mainLayout = mainLayout;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without attaching
    // it; it is added only when attachToParent is true, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.award_desc_lay;
      // findChildViewById is generic, so a view whose class differs from the declared type fails
      // with ClassCastException at this assignment rather than returning null.
      LinearLayout awardDescLay = ViewBindings.findChildViewById(rootView, id);
      if (awardDescLay == null) {
        break missingId;
      }

      id = R.id.award_give_extra;
      TextView awardGiveExtra = ViewBindings.findChildViewById(rootView, id);
      if (awardGiveExtra == null) {
        break missingId;
      }

      id = R.id.award_image;
      ImageView awardImage = ViewBindings.findChildViewById(rootView, id);
      if (awardImage == null) {
        break missingId;
      }

      id = R.id.award_name;
      TextView awardName = ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      id = R.id.award_price;
      TextView awardPrice = ViewBindings.findChildViewById(rootView, id);
      if (awardPrice == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.unit_view;
      ImageView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; otherwise a
      // ClassCastException escapes instead of the missing-id message.
      return new ItemAwardBinding((ConstraintLayout) rootView, awardDescLay, awardGiveExtra,
          awardImage, awardName, awardPrice, mainLayout, unitView);
    }
    // Example: if award_desc_lay and award_give_extra are found but award_image is not, id still
    // holds R.id.award_image and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

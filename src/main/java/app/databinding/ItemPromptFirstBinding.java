/*
 * Binds a list item layout with coin, description, icon, name and price views: inflate creates the
 * tree, and bind resolves five required children before calling the private constructor. It shares
 * the coins_lay id with the other prompt item binding but binds a smaller set of views. The first
 * child not found ends binding with an exception naming it.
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

public final class ItemPromptFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout coinsLay;

  @NonNull
  public final TextView descLay;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstPrice;

  private ItemPromptFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout coinsLay, @NonNull TextView descLay, @NonNull ImageView firstIcon,
      @NonNull TextView firstName, @NonNull TextView firstPrice) {
    this.rootView = rootView;
    this.coinsLay = coinsLay;
    this.descLay = descLay;
    this.firstIcon = firstIcon;
    this.firstName = firstName;
    this.firstPrice = firstPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params only; the manual addView for attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_prompt_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptFirstBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.coins_lay;
      LinearLayout coinsLay = ViewBindings.findChildViewById(rootView, id);
      if (coinsLay == null) {
        break missingId;
      }

      id = R.id.desc_lay;
      // desc_lay is bound as a TextView; because the lookup is generic, a layout that puts another
      // view class at this id fails with ClassCastException here, not with the missing-id message.
      TextView descLay = ViewBindings.findChildViewById(rootView, id);
      if (descLay == null) {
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

      return new ItemPromptFirstBinding((ConstraintLayout) rootView, coinsLay, descLay, firstIcon,
          firstName, firstPrice);
    }
    // Example: if coins_lay and desc_lay are found but first_icon is not, id holds R.id.first_icon
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one received-gift item: a count text view and an FCImageView icon under a LinearLayout
 * root. inflate builds the tree from the gift-received item layout and calls bind, which checks
 * count and then gift_icon. Like the earnings row binding, it reads the icon from the gift_icon id
 * as an FCImageView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

/**
 * One received gift: its icon and how many.
 */
public final class ItemGiftReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final FCImageView giftIcon;

  private ItemGiftReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull FCImageView giftIcon) {
    this.rootView = rootView;
    this.count = count;
    this.giftIcon = giftIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_gift_received, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftReceivedBinding bind(@NonNull View rootView) {
    int id;
    // count is checked first, so if both children are absent the error names count.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      FCImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException.
      return new ItemGiftReceivedBinding((LinearLayout) rootView, count, giftIcon);
    }
    // Builds the error text from the missing id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one earnings row: four text views and an FCImageView under a ConstraintLayout root.
 * inflate builds the tree from the earnings item layout and delegates to bind. bind looks up the
 * five ids in alphabetical order and builds the binding only when all are found. A missing child
 * produces a NullPointerException naming its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

/**
 * One earnings row: what it was for, the gift icon, the amount, the date and the call duration.
 */
public final class ItemEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FCImageView giftIcon;

  @NonNull
  public final TextView info;

  private ItemEarningsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView duration, @NonNull FCImageView giftIcon,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.duration = duration;
    this.giftIcon = giftIcon;
    this.info = info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a given parent only supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_earnings, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so after a break it holds the first missing child. With
    // gift_icon and info both absent, gift_icon is reported, since it is checked first.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      // The lookup result is assigned to FCImageView, so the view under gift_icon must be of that
      // type.
      FCImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemEarningsBinding((ConstraintLayout) rootView, amount, date, duration, giftIcon,
          info);
    }
    // Converts the missing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one list row with a ConstraintLayout root, holding a country badge, an avatar in a card, a
 * nickname, an online status view, price and unit views, and a shape view. Only the three-argument
 * inflate exists, so callers always supply the parent and choose whether to attach. bind resolves
 * ten child ids in order. It treats the root itself as the container field, so rootView and
 * container name the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.app.base.view.OnlineStatusView;
import com.jalvino.pictureservice.view.FCHeadImageView;
import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView countryLayout;

  @NonNull
  public final FCHeadImageView countryView;

  @NonNull
  public final CardView headLay;

  @NonNull
  public final FCImageView headView;

  @NonNull
  public final TextView minUnint;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final OnlineStatusView onlineView;

  @NonNull
  public final TextView price;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View because bind does no cast for it; any view type carrying shape_view is
   * accepted.
   */
  @NonNull
  public final View shapeView;

  @NonNull
  public final ImageView unitView;

  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull CardView countryLayout,
      @NonNull FCHeadImageView countryView, @NonNull CardView headLay,
      @NonNull FCImageView headView, @NonNull TextView minUnint, @NonNull TextView nickname,
      @NonNull OnlineStatusView onlineView, @NonNull TextView price,
      @NonNull ConstraintLayout container, @NonNull View shapeView, @NonNull ImageView unitView) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.countryView = countryView;
    this.headLay = headLay;
    this.headView = headView;
    this.minUnint = minUnint;
    this.nickname = nickname;
    this.onlineView = onlineView;
    this.price = price;
    this.container = container;
    this.shapeView = shapeView;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked. parent is still passed so
    // the root's layout params match it, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_call_end_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_layout;
      CardView countryLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_view;
      FCHeadImageView countryView = (FCHeadImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.head_lay;
      CardView headLay = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (headLay == null) {
        break missingId;
      }

      id = R.id.head_view;
      FCImageView headView = (FCImageView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.min_unint;
      TextView minUnint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minUnint == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.online_view;
      OnlineStatusView onlineView = (OnlineStatusView) ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and never the root, so the root is
      // taken directly by cast instead of by id. No id is assigned here, so a failure on this line
      // is a ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.unit_view;
      ImageView unitView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast again for the rootView parameter, giving the same
      // object as container.
      return new ItemUserBinding((ConstraintLayout) rootView, countryLayout, countryView, headLay,
          headView, minUnint, nickname, onlineView, price, container, shapeView, unitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

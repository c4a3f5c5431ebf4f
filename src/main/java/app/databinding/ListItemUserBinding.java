/*
 * Presents one user card of namiu_layout_list_item_user as ten typed child views plus its
 * ConstraintLayout root. inflate builds the layout, attaches it only on request and passes the
 * root to bind. bind looks up each child by id in name order and constructs the binding only after
 * the last one is found, so every field can be used without null checks. It stores references only
 * and sets no content or listeners.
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

import com.jalvino.app.base.view.IconTextBtn;
import com.jalvino.pictureservice.view.FCHeadImageView;
import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

/**
 * A user in the home grid: avatar, online mark, name, gender and age, country, call price and a
 * more button; the click area covers the card.
 */
public final class ListItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FCImageView avatarView;

  @NonNull
  public final TextView chatPriceView;

  /**
   * Declared as plain View, so the click_area lookup can fail only when the id is absent, never
   * because of the view's class.
   */
  @NonNull
  public final View clickArea;

  /**
   * An FCHeadImageView, unlike avatarView, which is an FCImageView; each lookup casts to its own
   * declared class, so swapping the two types in the layout throws ClassCastException in bind.
   */
  @NonNull
  public final FCHeadImageView countryIcon;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryName;

  /**
   * A view under gender_age_view that is not an IconTextBtn makes the assignment in bind throw
   * ClassCastException before any later id is checked.
   */
  @NonNull
  public final IconTextBtn genderAgeView;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final ImageView onlineStatusView;

  private ListItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull FCImageView avatarView,
      @NonNull TextView chatPriceView, @NonNull View clickArea,
      @NonNull FCHeadImageView countryIcon, @NonNull LinearLayout countryLayout,
      @NonNull TextView countryName, @NonNull IconTextBtn genderAgeView,
      @NonNull ImageView moreView, @NonNull TextView nickNameView,
      @NonNull ImageView onlineStatusView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.chatPriceView = chatPriceView;
    this.clickArea = clickArea;
    this.countryIcon = countryIcon;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.genderAgeView = genderAgeView;
    this.moreView = moreView;
    this.nickNameView = nickNameView;
    this.onlineStatusView = onlineStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as this layout's
    // root, which is what bind must receive; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run from avatar_view to online_status_view; with country_name and more_view both
      // absent, the loop breaks at country_name and the error names it.
      id = R.id.avatar_view;
      FCImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.chat_price_view;
      TextView chatPriceView = ViewBindings.findChildViewById(rootView, id);
      if (chatPriceView == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.country_icon;
      FCHeadImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.gender_age_view;
      IconTextBtn genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.more_view;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.nick_name_view;
      TextView nickNameView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameView == null) {
        break missingId;
      }

      id = R.id.online_status_view;
      ImageView onlineStatusView = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ListItemUserBinding((ConstraintLayout) rootView, avatarView, chatPriceView,
          clickArea, countryIcon, countryLayout, countryName, genderAgeView, moreView, nickNameView,
          onlineStatusView);
    }
    // id still holds the failed lookup's id here, so the message ends with that view's entry name,
    // e.g. id/nick_name_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the visitor list item layout into typed view references. inflate builds the tree and
 * passes its root to bind. bind looks up all eleven child views in a fixed order and stops at the
 * first one missing. Only a complete set reaches the private constructor, so every public field of
 * a built binding holds a view. Nothing is shared between instances: each call to inflate or bind
 * gives a new binding over its own tree.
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

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

/**
 * A visitor in the visitor list: avatar, online mark, name, country, call price and a call button.
 */
public final class UserVisitorItemBinding implements ViewBinding {
  /**
   * This is the same view that bind received, returned by getRoot. It is typed ConstraintLayout
   * only because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionView;

  @NonNull
  public final FCImageView avatarView;

  @NonNull
  public final FCHeadImageView countryIconView;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryNameView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final ImageView onlineView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView unitIconView;

  /**
   * This is private, so bind is the one place that builds a binding, and it calls the constructor
   * only after every lookup has found its view.
   */
  private UserVisitorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionView,
      @NonNull FCImageView avatarView, @NonNull FCHeadImageView countryIconView,
      @NonNull LinearLayout countryLayout, @NonNull TextView countryNameView,
      @NonNull LinearLayout infoLayout, @NonNull TextView nicknameView,
      @NonNull ImageView onlineView, @NonNull LinearLayout priceLayout, @NonNull TextView priceView,
      @NonNull ImageView unitIconView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.countryIconView = countryIconView;
    this.countryLayout = countryLayout;
    this.countryNameView = countryNameView;
    this.infoLayout = infoLayout;
    this.nicknameView = nicknameView;
    this.onlineView = onlineView;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.unitIconView = unitIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the root gets the parent's layout params but stays detached. It is
    // added only when attachToParent asks for it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.namiu_layout_user_visitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVisitorItemBinding bind(@NonNull View rootView) {
    // The lookups run in field order, and each one overwrites id first. If several views are
    // missing, only the first in this order is reported. For example, if country_layout and
    // price_view are both absent, the message names country_layout.
    int id;
    missingId: {
      id = R.id.action_view;
      ImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      FCImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.country_icon_view;
      FCHeadImageView countryIconView = ViewBindings.findChildViewById(rootView, id);
      if (countryIconView == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_name_view;
      TextView countryNameView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.online_view;
      ImageView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.unit_icon_view;
      ImageView unitIconView = ViewBindings.findChildViewById(rootView, id);
      if (unitIconView == null) {
        break missingId;
      }

      // The root of the layout must itself be a ConstraintLayout. A root of any other type passes
      // every lookup but then fails this cast with a ClassCastException rather than the
      // missing-view error.
      return new UserVisitorItemBinding((ConstraintLayout) rootView, actionView, avatarView,
          countryIconView, countryLayout, countryNameView, infoLayout, nicknameView, onlineView,
          priceLayout, priceView, unitIconView);
    }
    // This turns the numeric id of the missing view into its resource name so the exception tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

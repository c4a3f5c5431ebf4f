/*
 * Binds the views of one list row layout into typed final fields so a caller can reach them
 * without repeated lookups. inflate builds the row from its layout and passes the root to bind.
 * bind checks every required child by id in a fixed order and throws on the first absent one. Some
 * fields are named differently from their ids: headLayout reads head_lay, oncallLayout reads
 * oncall_lay and minUnit reads min_unint. These pairs must be kept in step when views in the
 * layout are renamed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * Only the inflate form that takes a parent is offered, so callers with no container pass null and
 * false explicitly.
 */
public final class ListItemAnchorBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as rootContainer, since bind uses the same root object for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView countryLayout;

  @NonNull
  public final FCHeadImageView countryView;

  @NonNull
  public final CardView headLayout;

  @NonNull
  public final FCImageView headView;

  @NonNull
  public final TextView minUnit;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout oncallLayout;

  @NonNull
  public final RelativeLayout oncallView;

  @NonNull
  public final OnlineStatusView onlineView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View shapeView;

  @NonNull
  public final ImageView unitView;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ListItemAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView countryLayout, @NonNull FCHeadImageView countryView,
      @NonNull CardView headLayout, @NonNull FCImageView headView, @NonNull TextView minUnit,
      @NonNull TextView nickname, @NonNull ConstraintLayout oncallLayout,
      @NonNull RelativeLayout oncallView, @NonNull OnlineStatusView onlineView,
      @NonNull TextView price, @NonNull ConstraintLayout rootContainer,
      @NonNull View shapeView, @NonNull ImageView unitView) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.countryView = countryView;
    this.headLayout = headLayout;
    this.headView = headView;
    this.minUnit = minUnit;
    this.nickname = nickname;
    this.oncallLayout = oncallLayout;
    this.oncallView = oncallView;
    this.onlineView = onlineView;
    this.price = price;
    this.rootContainer = rootContainer;
    this.shapeView = shapeView;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * row.
   */
  @NonNull
  public static ListItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the row layout parameters from parent without
    // adding it. bind then receives the row itself rather than the parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A row missing any required id fails here, possibly after it has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the declared type on assignment. If the layout uses another
   * class at an id, for example at country_view or online_view, a ClassCastException is thrown
   * instead of the missing-view error.
   */
  @NonNull
  public static ListItemAnchorBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // id is assigned before every lookup, so on a break it names the view that was not found.
    // Lookups after that point never run.
    missingId: {
      id = R.id.country_layout;
      CardView countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_view;
      FCHeadImageView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      // The lookup uses head_lay, not head_layout, so renaming the id in the layout alone makes
      // this step fail.
      id = R.id.head_lay;
      CardView headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      FCImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The field minUnit is filled from the id min_unint, and the two names must stay paired.
      id = R.id.min_unint;
      TextView minUnit = ViewBindings.findChildViewById(rootView, id);
      if (minUnit == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.oncall_lay;
      ConstraintLayout oncallLayout = ViewBindings.findChildViewById(rootView, id);
      if (oncallLayout == null) {
        break missingId;
      }

      id = R.id.oncall_view;
      RelativeLayout oncallView = ViewBindings.findChildViewById(rootView, id);
      if (oncallView == null) {
        break missingId;
      }

      id = R.id.online_view;
      OnlineStatusView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only after ten lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here, before shape_view and unit_view are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.unit_view;
      ImageView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // All twelve child lookups succeeded, so each @NonNull field holds a real view.
      return new ListItemAnchorBinding((ConstraintLayout) rootView, countryLayout, countryView,
          headLayout, headView, minUnit, nickname, oncallLayout, oncallView, onlineView, price,
          rootContainer, shapeView, unitView);
    }
    // For example, if only unit_view is absent, the eleven earlier lookups pass, id holds
    // R.id.unit_view, and the message ends with id/unit_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

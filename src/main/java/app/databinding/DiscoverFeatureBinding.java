/*
 * Binds a layout that combines a SmartRefreshLayout and its MaterialHeader, an AppBarLayout, a
 * MagicIndicator, a ViewPager2, an older ViewPager, a ConstraintLayout and a LinearLayout under a
 * ConstraintLayout root. inflate builds the tree from its layout resource, and bind resolves all
 * eight children by id before constructing the binding. A missing view therefore fails when bind
 * runs rather than when a field is first used. The binding wires no adapters or listeners; it only
 * holds the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nini.namiu.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DiscoverFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field holds a MagicIndicator, not a list view.
   */
  @NonNull
  public final MagicIndicator anchorRegionList;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A ViewPager2, while viewPager below is the older ViewPager. The two pager APIs take different
   * adapter types, so code for each field must use the matching one.
   */
  @NonNull
  public final ViewPager2 regionAnchorViewPager;

  @NonNull
  public final ViewPager viewPager;

  private DiscoverFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator anchorRegionList, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bannerLayout, @NonNull MaterialHeader header,
      @NonNull LinearLayout indicatorContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager2 regionAnchorViewPager, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.anchorRegionList = anchorRegionList;
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.header = header;
    this.indicatorContainer = indicatorContainer;
    this.refreshLayout = refreshLayout;
    this.regionAnchorViewPager = regionAnchorViewPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the inflater returns the layout root while parent still supplies
   * LayoutParams. The root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static DiscoverFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_fragment_discover_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFeatureBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run from anchor_region_list through view_pager in alphabetical order. For example,
    // with header and view_pager both absent, the message names header because it is checked
    // fourth and view_pager last.
    missingId: {
      id = R.id.anchor_region_list;
      MagicIndicator anchorRegionList = ViewBindings.findChildViewById(rootView, id);
      if (anchorRegionList == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // The header is its own required id, checked separately from refresh_layout, so the header
      // view must carry this id somewhere under the root.
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.region_anchor_view_pager;
      ViewPager2 regionAnchorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (regionAnchorViewPager == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type, after all eight lookups pass.
      return new DiscoverFeatureBinding((ConstraintLayout) rootView, anchorRegionList, appBarLayout,
          bannerLayout, header, indicatorContainer, refreshLayout, regionAnchorViewPager,
          viewPager);
    }
    // Builds the message from the full resource name of the id that failed, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

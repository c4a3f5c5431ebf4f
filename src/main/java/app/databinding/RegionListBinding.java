/*
 * Binds the namiu_layout_activity_region_list layout around its ConstraintLayout root. Its
 * children are a Toolbar with back, title and right-button views, a divider View, an empty-state
 * FrameLayout, a RecyclerView and a SortSlideBar. Both inflate overloads create the layout and
 * pass the root to bind. bind passes eight ids to ViewBindings.findChildViewById in order and throws an exception naming
 * the first id whose result is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.app.base.view.SortSlideBar;
import com.nini.namiu.R;

public final class RegionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final SortSlideBar regionBar;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so the layout may use any view class for toolbar_div_line and bind
   * needs no cast for it.
   */
  @NonNull
  public final View toolbarDivLine;

  private RegionListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout emptyContainer, @NonNull SortSlideBar regionBar,
      @NonNull RecyclerView regionList, @NonNull TextView rightBtn, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivLine) {
    this.rootView = rootView;
    this.back = back;
    this.emptyContainer = emptyContainer;
    this.regionBar = regionBar;
    this.regionList = regionList;
    this.rightBtn = rightBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDivLine = toolbarDivLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. The addView below is the single attach
    // point and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.namiu_layout_activity_region_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Eight checks run in sequence. For example, if back, empty_container and region_bar are found
    // but region_list is not, id holds R.id.region_list when control leaves, and the remaining
    // four ids are never tried.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.region_bar;
      // The cast requires the region_bar view to be a SortSlideBar; any other class throws
      // ClassCastException before the null check.
      SortSlideBar regionBar = (SortSlideBar) ViewBindings.findChildViewById(rootView, id);
      if (regionBar == null) {
        break missingId;
      }

      id = R.id.region_list;
      RecyclerView regionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // This id is read from net.aihelp.R rather than the app's R class, so the layout's title
      // view must carry that id.
      id = net.aihelp.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_div_line;
      // No cast is needed because the field is a plain View, but a null result still aborts the
      // bind.
      View toolbarDivLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivLine == null) {
        break missingId;
      }

      // Reached only when all eight checks pass, so every field of a returned binding is non-null.
      return new RegionListBinding((ConstraintLayout) rootView, back, emptyContainer, regionBar,
          regionList, rightBtn, title, toolbar, toolbarDivLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

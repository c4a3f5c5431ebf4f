/*
 * Binds a list row for one region: a RelativeLayout root with a head image and two text views for
 * the region's name and number. inflate always takes a parent argument and delegates to bind. bind
 * checks the three ids in order and throws with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCHeadImageView;
import com.nini.namiu.R;

public final class RegionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FCHeadImageView regionHead;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView regionNumber;

  private RegionItemBinding(@NonNull RelativeLayout rootView, @NonNull FCHeadImageView regionHead,
      @NonNull TextView regionName, @NonNull TextView regionNumber) {
    this.rootView = rootView;
    this.regionHead = regionHead;
    this.regionName = regionName;
    this.regionNumber = regionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than the inflater, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error after the block names the view that broke
    // out. With all three present, control returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.region_head;
      FCHeadImageView regionHead = (FCHeadImageView) ViewBindings.findChildViewById(rootView, id);
      if (regionHead == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.region_number;
      TextView regionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regionNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new RegionItemBinding((RelativeLayout) rootView, regionHead, regionName, regionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the namiu_layout_list_item_dialogue_ad_message layout and returns its
 * ConstraintLayout root with two TextViews and three ImageViews. inflate hands its result to bind.
 * bind resolves the five children in order and constructs the object only if all are present.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class ListItemDialogueAdMessageBinding implements ViewBinding {
  /**
   * getRoot hands this out, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsDesc;

  @NonNull
  public final ImageView adsIcon;

  @NonNull
  public final ImageView adsLogo;

  @NonNull
  public final ImageView adsMore;

  @NonNull
  public final TextView adsTitle;

  private ListItemDialogueAdMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsDesc, @NonNull ImageView adsIcon, @NonNull ImageView adsLogo,
      @NonNull ImageView adsMore, @NonNull TextView adsTitle) {
    this.rootView = rootView;
    this.adsDesc = adsDesc;
    this.adsIcon = adsIcon;
    this.adsLogo = adsLogo;
    this.adsMore = adsMore;
    this.adsTitle = adsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialogueAdMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root instead of parent, while still
    // taking LayoutParams from parent when one is given. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_dialogue_ad_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogueAdMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Checked first, so it is the id reported when it and any later id are both missing.
      id = R.id.ads_desc;
      TextView adsDesc = ViewBindings.findChildViewById(rootView, id);
      if (adsDesc == null) {
        break missingId;
      }

      id = R.id.ads_icon;
      ImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.ads_logo;
      ImageView adsLogo = ViewBindings.findChildViewById(rootView, id);
      if (adsLogo == null) {
        break missingId;
      }

      id = R.id.ads_more;
      ImageView adsMore = ViewBindings.findChildViewById(rootView, id);
      if (adsMore == null) {
        break missingId;
      }

      id = R.id.ads_title;
      TextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ListItemDialogueAdMessageBinding((ConstraintLayout) rootView, adsDesc, adsIcon,
          adsLogo, adsMore, adsTitle);
    }
    // For example, a missing ads_more yields a message ending in the package:id/ads_more name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

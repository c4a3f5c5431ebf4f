/*
 * Binds the namiu_layout_dialog_vip_confirm_view layout, whose root is a FrameLayout, to four
 * TextViews. inflate builds the tree and passes the root to bind. bind looks up each text by id,
 * stops at the first missing one and throws with its resource name. Otherwise it returns a binding
 * whose fields stay fixed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nini.namiu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView later;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toBuy;

  private VipConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull TextView later, @NonNull TextView title, @NonNull TextView toBuy) {
    this.rootView = rootView;
    this.desc = desc;
    this.later = later;
    this.title = title;
    this.toBuy = toBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout itself. The parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.namiu_layout_dialog_vip_confirm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first miss. If desc and later exist but title does not, id holds the
    // title id from net.aihelp.R when the block is left, and to_buy is not searched.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      // The title id is taken from net.aihelp.R, not from the app's own R class.
      id = net.aihelp.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_buy;
      TextView toBuy = ViewBindings.findChildViewById(rootView, id);
      if (toBuy == null) {
        break missingId;
      }

      // Reached only with all four views present. The root is cast to FrameLayout.
      return new VipConfirmDialogBinding((FrameLayout) rootView, desc, later, title, toBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

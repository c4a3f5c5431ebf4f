/*
 * Binds a tip notification view whose root is a HorizontalScrollView holding a FrameLayout, an
 * icon and a text. Either inflate path ends in bind, which finds the three children by id in
 * order. It then builds the binding, or throws naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvino.pictureservice.view.FCImageView;
import com.nini.namiu.R;

public final class ViewTipNotifyBinding implements ViewBinding {
  /**
   * The lookups in bind search the whole subtree below this root, so how deeply the frame, icon
   * and text are nested under the scroll view does not matter.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FCImageView icon;

  @NonNull
  public final TextView text;

  private ViewTipNotifyBinding(@NonNull HorizontalScrollView rootView,
      @NonNull FrameLayout frameLayout, @NonNull FCImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below instead of by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.namiu_layout_view_tip_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // icon and text use id constants from another R class; the lookup compares only the integer
      // value.
      id = net.aihelp.R.id.icon;
      FCImageView icon = (FCImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = net.aihelp.R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root of any type other than
      // HorizontalScrollView fails this cast with ClassCastException.
      return new ViewTipNotifyBinding((HorizontalScrollView) rootView, frameLayout, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

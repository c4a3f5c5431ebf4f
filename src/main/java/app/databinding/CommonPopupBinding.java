/*
 * Binds the common popup layout, whose only required child is popupLinear. inflate creates the
 * layout, optionally attaches it to parent, and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nini.namiu.R;

public final class CommonPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupLinear;

  private CommonPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupLinear) {
    this.rootView = rootView;
    this.popupLinear = popupLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.namiu_layout_view_common_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: an absent popup_linear throws at
    // once, with its resource name in the message.
    LinearLayout popupLinear = ViewBindings.findChildViewById(rootView, R.id.popup_linear);
    if (popupLinear == null) {
      String missingId = rootView.getResources().getResourceName(R.id.popup_linear);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the root and the child must be LinearLayouts; the cast throws ClassCastException
    // otherwise.
    return new CommonPopupBinding((LinearLayout) rootView, popupLinear);
  }
}

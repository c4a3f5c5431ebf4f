/*
 * Wraps a layout whose root is itself a single TextView. inflate builds it and bind casts the
 * root, with no child lookups and therefore no missing-id path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nini.namiu.R;

public final class ListItemChatContentUnknownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemChatContentUnknownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatContentUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attaching is done by addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.namiu_layout_list_item_chat_content_unknow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatContentUnknownBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView. A non-null root that is
    // not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemChatContentUnknownBinding((TextView) rootView);
  }
}

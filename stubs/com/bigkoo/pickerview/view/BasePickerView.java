/* Stand-in for Android-PickerView (served by no registry here): a picker shown as a bottom dialog. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BasePickerView {
    protected final Dialog dialog;
    protected final View contentView;

    protected BasePickerView(Context context, int layoutRes, boolean outSideCancelable) {
        // A platform Dialog always shows the picker here, while the library by default attaches
        // its view to the activity's decor view.
        dialog = new Dialog(context);
        contentView = View.inflate(context, layoutRes, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

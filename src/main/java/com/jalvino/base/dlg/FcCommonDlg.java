package com.jalvino.base.dlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import common.DensityUtil;

/**
 * The common library's dialog: no title, drawn by its own content over a transparent window as
 * wide as the screen.
 */
public class FcCommonDlg extends Dialog {

    /** The dialog made by create: its views exist, and later it was dismissed. */
    public interface Callback {
        void onViewCreated(Dialog dialog);

        void onDismiss(Dialog dialog);
    }

    public FcCommonDlg(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Shows the layout in this dialog and hands its views to the callback. */
    public FcCommonDlg create(int layoutId, Callback callback) {
        setContentView(layoutId);
        initWindow();
        callback.onViewCreated(this);
        setOnDismissListener(dialog -> callback.onDismiss(this));
        return this;
    }

    protected void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected int dpToPx(float dp) {
        return DensityUtil.dp2px(getContext(), dp);
    }
}

/*
 * Builds its views in the constructor, so callers can set the message, button text and listeners
 * before show(). By default cancel cancels and confirm dismisses; each listener setter replaces
 * that default outright, so a replacement must dismiss the dialog itself, as the settings screen's
 * delete confirmation does.
 */
package com.jalvino.app.ui.profile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvino.app.R;

/** The app's confirm dialog: a message, a confirm button and, unless single, a cancel button. */
public class ConfirmDialog extends Dialog {
    private final TextView messageView;
    private final TextView confirmView;
    private final TextView cancelView;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.namiu_layout_dialog_confirm);
        messageView = findViewById(R.id.message);
        confirmView = findViewById(R.id.ok);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(v -> cancel());
        // Replaced by any later setOnConfirmClickListener.
        confirmView.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own background visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setSingleButton() {
        cancelView.setVisibility(View.GONE);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmView.setOnClickListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}

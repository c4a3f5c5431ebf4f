/*
 * Builds a rounded white card entirely in code and shows it through the base dialog. The card
 * holds a bold title, a multi-line text field that starts hidden, and a full-width submit button.
 * Callers set the title, optionally reveal the field, give the button its text and click action,
 * and later read the trimmed input. All layout happens in the constructor, so the setters only
 * change text, visibility and listeners.
 */
package com.jalvino.base.dlg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog with a title, an optional text field and a submit button; its views are built here. */
public class FcRCDlg extends FcCommonDlg {
    private final TextView titleView;
    private final EditText inputView;
    private final TextView submitView;

    public FcRCDlg(Context context) {
        super(context);
        // Sizes are converted from dp. At density 2 this 20dp padding is 40 pixels, and the same
        // value is reused as the button's top margin.
        int padding = dpToPx(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The card's corners are rounded by its own background, so the transparent window set by
        // initWindow shows nothing behind them.
        background.setCornerRadius(dpToPx(12));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);

        inputView = new EditText(context);
        inputView.setMinLines(3);
        inputView.setGravity(Gravity.TOP | Gravity.START);
        // Uses GONE rather than INVISIBLE, so the hidden field takes no space and the button sits
        // directly under the title.
        inputView.setVisibility(View.GONE);
        root.addView(inputView);

        submitView = new TextView(context);
        submitView.setGravity(Gravity.CENTER);
        submitView.setTextColor(Color.WHITE);
        submitView.setPadding(0, dpToPx(10), 0, dpToPx(10));
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(0xFF5A5ADA);
        buttonBackground.setCornerRadius(dpToPx(20));
        submitView.setBackground(buttonBackground);
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        submitParams.topMargin = padding;
        root.addView(submitView, submitParams);

        // the white card stands off the screen's edges
        FrameLayout frame = new FrameLayout(context);
        frame.setPadding(dpToPx(32), 0, dpToPx(32), 0);
        frame.addView(root);
        setContentView(frame);
        // Called after setContentView, as the base create also does, so this layout gets the
        // transparent, full-width window. The no-title feature was already requested in the base
        // constructor, before any content was set.
        initWindow();
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /** Shows the text field when enabled; it is hidden until then. */
    public void setInputEnabled(boolean enabled) {
        inputView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * A later call replaces both the text and the listener. Nothing here dismisses the dialog, so
     * the listener has to do that if the dialog should close.
     */
    public void setSubmitButton(String text, View.OnClickListener listener) {
        submitView.setText(text);
        submitView.setOnClickListener(listener);
    }

    /** What the user typed, without the spaces around it. */
    public String getInputText() {
        // Reads the field whether or not it is currently shown.
        return inputView.getText().toString().trim();
    }
}

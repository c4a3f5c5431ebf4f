/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x native ads (its ad networks are served by no registry
 * here): the content of the stand-in's native ad: a title, a text, a button label and an icon drawn
 * in code (the title's first letter on a rounded square). No images, media or ad logo.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class StandInNativeMaterial implements ATNativeMaterial {
    private static final String TITLE = "Sponsored";
    private final Context context;
    private View iconView;

    StandInNativeMaterial(Context context) {
        this.context = context;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public String getDescriptionText() {
        return "An ad from the AnyThink stand-in.";
    }

    @Override
    public View getAdIconView() {
        if (iconView == null) {
            TextView icon = new TextView(context);
            icon.setText(TITLE.substring(0, 1));
            icon.setTextColor(Color.WHITE);
            icon.setTypeface(Typeface.DEFAULT_BOLD);
            icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            icon.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFF558B);
            background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
            icon.setBackground(background);
            icon.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            iconView = icon;
        }
        return iconView;
    }

    @Override
    public String getIconImageUrl() {
        return null;
    }

    @Override
    public String getCallToActionText() {
        return "Open";
    }

    @Override
    public View getAdMediaView(Object... objects) {
        return null;
    }

    @Override
    public int getMainImageHeight() {
        return 0;
    }

    @Override
    public int getMainImageWidth() {
        return 0;
    }

    @Override
    public String getAdChoiceIconUrl() {
        return null;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public String getAdFrom() {
        return "Ad";
    }
}

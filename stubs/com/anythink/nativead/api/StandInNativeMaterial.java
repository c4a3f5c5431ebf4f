/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x native ads (served by no registry here): the content of
 * the stand-in's native ad: a title, a text, a button label (ATSDK.setStandInNativeAd) and an icon
 * drawn in code (the title's first letter on a rounded square). No images, media or ad logo.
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

import com.anythink.core.api.ATSDK;

final class StandInNativeMaterial implements ATNativeMaterial {
    private final Context context;
    private final String title = ATSDK.standInNativeTitle();
    private final String text = ATSDK.standInNativeText();
    private final String callToAction = ATSDK.standInNativeCallToAction();
    private View iconView;

    StandInNativeMaterial(Context context) {
        this.context = context;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescriptionText() {
        return text;
    }

    @Override
    public View getAdIconView() {
        if (iconView == null) {
            TextView icon = new TextView(context);
            String letter = title == null || title.isEmpty() ? "A" : title.substring(0, 1).toUpperCase();
            icon.setText(letter);
            icon.setTextColor(Color.WHITE);
            icon.setTypeface(Typeface.DEFAULT_BOLD);
            icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            icon.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFF558B);
            bg.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics()));
            icon.setBackground(bg);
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
    public String getMainImageUrl() {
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
    public String getCallToActionText() {
        return callToAction;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        return null;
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

    @Override
    public Double getStarRating() {
        return 5.0;
    }

    @Override
    public String getAdvertiserName() {
        return "AnyThink stand-in";
    }
}

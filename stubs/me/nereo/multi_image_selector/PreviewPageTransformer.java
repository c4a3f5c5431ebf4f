/*
 * Stand-in for the app's fork of MultiImageSelector (served by no registry here): the preview
 * pager's page transformer (obfuscated a_2 in the app). Pages keep their place; the one leaving
 * fades and shrinks slightly.
 */
package me.nereo.multi_image_selector;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PreviewPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - distance);
        page.setAlpha(1f - 0.5f * distance);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

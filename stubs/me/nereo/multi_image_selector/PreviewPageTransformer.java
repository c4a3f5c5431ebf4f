/*
 * Stand-in for the app's fork of MultiImageSelector (me.nereo.multi_image_selector, served by no
 * registry here): the preview pager's page transformer (named a_2 in the app's obfuscated code, its
 * own name unknown). The page leaving fades and shrinks a little.
 */
package me.nereo.multi_image_selector;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PreviewPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.1f * distance;
        page.setAlpha(1f - 0.5f * distance);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

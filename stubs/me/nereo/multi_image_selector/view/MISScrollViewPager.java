/*
 * Stand-in for the app's fork of MultiImageSelector (me.nereo.multi_image_selector, served by no
 * registry here): the preview screen's ViewPager.
 */
package me.nereo.multi_image_selector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MISScrollViewPager extends ViewPager {
    public MISScrollViewPager(Context context) {
        super(context);
    }

    public MISScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for SimpleRatingBar 1.5 (com.github.ome450901:SimpleRatingBar, served by no registry
 * here): the animated variant, here a BaseRatingBar that fills its stars without animating.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RotationRatingBar extends BaseRatingBar {
    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

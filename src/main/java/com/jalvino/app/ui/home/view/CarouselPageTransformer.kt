/*
 * Scales, shifts and tilts each ViewPager2 page by its offset from centre: the current page is
 * full size and flat, while its neighbours shrink to 75% and turn 20 degrees about the vertical
 * axis.
 */
package com.jalvino.app.ui.home.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CarouselPageTransformer : ViewPager2.PageTransformer {
    companion object {}

    override fun transformPage(view: View, position: Float) {
        if (position < -1) { // [-Infinity,-1)
            view.setTranslationX(20f)
            view.setScaleX(0.75f)
            view.setScaleY(0.75f)
            view.setRotationY(-20f)
        } else if (position <= 0) { // [-1,0]
            // Scale rises linearly from 0.75 at -1 to 1 at 0. Position -0.5 gives scale 0.875,
            // translationX 10 and rotationY -10, and position -1 matches the far-left branch
            // exactly.
            val scaleFactor = 0.25f * (1 + position) + 0.75f
            view.setTranslationX(-20f * position)
            view.setScaleX(scaleFactor)
            view.setScaleY(scaleFactor)
            view.setRotationY(20f * position)
        } else if (position <= 1) { // [0,1]
            val scaleFactor = 0.25f * (1 - position) + 0.75f
            view.setTranslationX(-20f * position)
            view.setScaleX(scaleFactor)
            view.setScaleY(scaleFactor)
            view.setRotationY(20f * position)
        } else { // (1,+Infinity]
            view.setTranslationX(-20f)
            view.setScaleX(0.75f)
            view.setScaleY(0.75f)
            view.setRotationY(20f)
        }
    }
}

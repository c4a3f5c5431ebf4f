/*
 * Keeps a row of banner dots in step with a ViewPager by marking the dot at the page position
 * modulo the dot count as selected and resetting all others.
 */
package com.jalvino.app.ui.home.fragment

import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.jalvino.app.R

class DotPageChangeListener(private val linearLayout: LinearLayout) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {

            // With 3 dots, page 4 selects dot 1; with no dots the loop never runs, so the modulo
            // is never evaluated.
            if (position % childCount == i) {
                linearLayout.getChildAt(i).setBackgroundResource(R.drawable.namiu_drawable_banner_dot_seleted)
            } else {
                linearLayout.getChildAt(i).setBackgroundResource(R.drawable.namiu_drawable_banner_dot_normal)

            }

        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

}

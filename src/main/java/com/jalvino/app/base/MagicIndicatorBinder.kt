/*
 * Registers one ViewPager2 callback that passes every scroll, selection and scroll-state change to
 * the indicator unchanged. The indicator then follows swipes and programmatic page changes alike.
 */
package com.jalvino.app.base

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Keeps a MagicIndicator in step with a ViewPager2, as ViewPagerHelper does for a ViewPager. */
object MagicIndicatorBinder {

    @JvmStatic
    fun bind(indicator: MagicIndicator, viewPager: ViewPager2) {
        // Each call registers another callback, so binding the same pair twice would deliver every
        // event to the indicator twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}

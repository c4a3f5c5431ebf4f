/*
 * Scales the tab title between minScale and full size as the pager scrolls, on top of whatever the
 * parent title view does in onEnter and onLeave.
 */
package com.jalvino.app.base.view

import android.content.Context
import com.jalvino.app.ui.home.view.CustomIndictorPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : CustomIndictorPagerTitleView(context) {
    var minScale = 0.75f
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // Grows from minScale to 1; with minScale 0.75 and enterPercent 0.4, scale = 0.75 + 0.25 ×
        // 0.4 = 0.85.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Shrinks from 1 to minScale; leavePercent 0.4 gives 1 − 0.25 × 0.4 = 0.9.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}

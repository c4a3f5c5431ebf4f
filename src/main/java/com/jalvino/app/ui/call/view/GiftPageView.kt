/*
 * Lays out up to eight GiftItemView cells as a four-column grid inside a FrameLayout, placing each
 * cell by margins rather than with a grid container. The width of each cell is capped so that four
 * fit across the screen minus 12dp of padding on each side. The space left over is split into
 * three equal gaps between the columns. Cell clicks are forwarded to this page's
 * onClickItemLayout.
 */
package com.jalvino.app.ui.call.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.jalvino.app.data.Gift
import com.jalvino.base.BaseApplication
import common.DensityUtil

class GiftPageView(context: Context) : FrameLayout(context) {
    private var itemWidth = DensityUtil.dp2px(BaseApplication.getAppContext(), 84f)
    private var itemHeight = DensityUtil.dp2px(BaseApplication.getAppContext(), 111f)
    private var itemHorizontalSpacing = 0
    private var itemVerticalSpacing = DensityUtil.dp2px(BaseApplication.getAppContext(), 6f)


    var onClickItemLayout: (gift: Gift) -> Unit = { it -> }


    init {
        // The 24dp subtracted is the 12dp start padding plus the 12dp end padding set below.
        val maxItemWidth = (context.getResources().getDisplayMetrics().widthPixels -
                DensityUtil.dp2px(context, 24f)) / 4f
        if (itemWidth > maxItemWidth) {
            itemWidth = maxItemWidth.toInt()
        }

        // Spreads the leftover width over the three gaps between four columns. For example, a
        // 1080px screen at density 2.75 has 24dp = 66px and 84dp = 231px, so (1080 − 66 − 924) / 3
        // = 30px per gap.
        itemHorizontalSpacing =
            ((context.getResources().getDisplayMetrics().widthPixels
                    - DensityUtil.dp2px(context, 24f) - (itemWidth * 4)) / 3f).toInt();

        setPadding(
            DensityUtil.dp2px(context, 12f), 0, DensityUtil.dp2px(context, 12f),
            0
        )
    }

    fun bindGifts(gifts: List<Gift>) {
        removeAllViews()


        val context = getContext()

        // Adds a blank, 1px-tall view as wide as the content area first, so a wrap-content frame
        // still spans the full row width.
        addView(
            View(context),
            context.getResources().getDisplayMetrics().widthPixels -
                    DensityUtil.dp2px(context, 24f), 1
        )

        for (i in gifts.indices) {
            // Only the first eight gifts are shown, which is two rows of four; any extra gifts are
            // ignored.
            if (i >= 8) {
                break
            }
            val gift = gifts[i]
            val view = GiftItemView(context)
            // The page's callback property is read at click time, so reassigning it after binding
            // still takes effect.
            view.onClickItemLayout = {
                onClickItemLayout(it)
            }
            view.bind(gift)

            val lp = FrameLayout.LayoutParams(
                itemWidth,
                itemHeight
            )
            // Column is i % 4 and row is i / 4. For example, index 5 lands in column 1, row 1,
            // with one cell-plus-gap of start margin and one cell-plus-vertical-gap of top margin.
            lp.setMarginStart(i % 4 * (itemWidth + itemHorizontalSpacing))
            lp.topMargin = i / 4 * (itemHeight + itemVerticalSpacing)
            addView(view, lp)
        }
    }
}

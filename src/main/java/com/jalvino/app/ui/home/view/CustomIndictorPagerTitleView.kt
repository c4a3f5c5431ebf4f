/*
 * Pager title for the magicindicator navigator: a centred, single-line text view, ellipsized at
 * the end, that changes colour and size when its page is selected. The indicator reads the four
 * content bounds so it can place itself around the visible text rather than around the whole view.
 */
package com.jalvino.app.ui.home.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

open class CustomIndictorPagerTitleView(context: Context) : AppCompatTextView(context), IMeasurablePagerTitleView {

    var normalColor = 0
    var selectedColor = 0

    init {
        init(context)
    }

    private fun init(context: Context) {
        gravity = Gravity.CENTER
        val padding: Int = UIUtil.dip2px(context, 8.0)
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * setTextSize(float) takes sp, so a selected title is drawn at 28sp and a deselected one at
     * 16sp. onLeave and onEnter do nothing, so the title does not change gradually while the pages
     * scroll.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        setTextSize(28f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        setTextSize(16f)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun getContentLeft(): Int {
        val bound = Rect()
        var str: String
        // for multi-line titles, measure the longest line
        if (text.toString().contains("\n")) {
            val strMaxLen = text.toString().split("\\n".toRegex()).toTypedArray()
            str = ""
            for (strT in strMaxLen) {
                if (strT.length > str.length) str = strT
            }
        } else {
            str = text.toString()
        }
        paint.getTextBounds(str, 0, str.length, bound)
        val contentWidth = bound.width()
        // Centres the measured text width within the view. Example: left 100, width 200 and text
        // 60px wide give 100 + 100 - 30 = 170, and getContentRight gives 230.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics: Paint.FontMetrics = paint.getFontMetrics()
        val contentHeight = metrics.bottom - metrics.top
        // The height comes from the font's top-to-bottom metrics, not from the actual glyphs, and
        // unlike the horizontal bounds it is not offset by the view's top.
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val bound = Rect()
        var str: String
        // for multi-line titles, measure the longest line
        if (text.toString().contains("\n")) {
            val strMaxLen = text.toString().split("\\n".toRegex()).toTypedArray()
            str = ""
            for (strT in strMaxLen) {
                if (strT.length > str.length) str = strT
            }
        } else {
            str = text.toString()
        }
        paint.getTextBounds(str, 0, str.length, bound)
        val contentWidth = bound.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentBottom(): Int {
        val metrics: Paint.FontMetrics = paint.getFontMetrics()
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

}

/*
 * Acts as one tab title in a CommonNavigator-style indicator, wrapping an inflated layout that has
 * a title and an icon. init inflates the layout and installs it through setContentView, so every
 * other method can use the binding straight away. The navigator's onSelected and onDeselected
 * callbacks swap the text color and background between two resource IDs, which callers can change
 * with the setters below. onEnter and onLeave only pass through to the base class, so this view
 * has no per-frame animation of its own.
 */
package com.jalvino.app.base.view

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.databinding.IndicatorGroupBinding
import common.DensityUtil
import com.jalvino.app.R
import com.jalvino.base.BaseApplication
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class DrawablePagerTitleView(context: Context?) : CommonPagerTitleView(context) {
    /**
     * Assigned in initView, which runs from init, so every public method can use it.
     */
    private lateinit var indicatorGroupBinding: IndicatorGroupBinding

    /**
     * These three hold resource IDs. A change shows only the next time onDeselected or onSelected runs.
     */
    private var backgroundResourceSelectedId = R.drawable.namiu_dra_corners18dp_white

    private var backgroundResourceDeselectedId = R.drawable.namiu_dra_corners18dp_indicator_bg

    /**
     * A color resource ID, not a color value; it is resolved through BaseApplication.getResColor
     * each time onSelected runs.
     */
    private var textSelectedColor = R.color.namiu_color_0F0022


    init {
        initView()
    }

    /**
     * Converts through DensityUtil using this view's context.
     */
    private fun dpToPx(dpValue: Float): Int {
        return DensityUtil.dp2px(context, dpValue)
    }
    private fun initView() {
        // The layout is not attached here. It is passed to setContentView together with the layout params built
        // below.
        indicatorGroupBinding =
            IndicatorGroupBinding.inflate(LayoutInflater.from(context), this, false)
        // The content wraps its width, fills the tab's height, is centered, and has 4dp of margin
        // on each side.
        val layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        layoutParams.marginStart = dpToPx(4f)
        layoutParams.marginEnd = dpToPx(4f)
        layoutParams.gravity = Gravity.CENTER
        setContentView(indicatorGroupBinding.root, layoutParams)
    }

    /**
     * Both states use the NORMAL typeface, so the white text and the deselected background are the
     * only visible differences from the selected state.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        indicatorGroupBinding.title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        indicatorGroupBinding.title.setTextColor(BaseApplication.getResColor(R.color.white))
        indicatorGroupBinding.root.setBackgroundResource(backgroundResourceDeselectedId)
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        indicatorGroupBinding.title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        indicatorGroupBinding.title.setTextColor(BaseApplication.getResColor(textSelectedColor))
        indicatorGroupBinding.root.setBackgroundResource(backgroundResourceSelectedId)
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    /**
     * The listener goes on the inflated root, not on this title view itself.
     */
    fun setOnTabClickListener(listener: View.OnClickListener) {
        indicatorGroupBinding.root.setOnClickListener(listener)
    }

    /**
     * GONE removes the icon from layout, so the title shifts into its space.
     */
    fun setIndicatorVisible(isShow: Boolean) {
        indicatorGroupBinding.icon.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * Makes the icon visible before setting the image, so calling this alone is enough to show an
     * icon.
     */
    fun setIcon(@DrawableRes rid: Int) {
        setIndicatorVisible(true)
        indicatorGroupBinding.icon.setImageResource(rid)
    }

    fun setText(titleName: String) {
        indicatorGroupBinding.title.text = titleName
    }

    /**
     * Reads and writes the same title view as setText; Java sees the setter as assignText.
     */
    var text: CharSequence
        get() = indicatorGroupBinding.title.text
        @JvmName("assignText") set(value) {
            indicatorGroupBinding.title.text = value
        }

    fun setBackgroundResourceSelectedId(id: Int) {
        backgroundResourceSelectedId = id
    }

    fun setBackgroundResourceDeselectedId(id: Int) {
        backgroundResourceDeselectedId = id
    }

    fun setTextSelectedColor(colorId: Int) {
        textSelectedColor = colorId
    }
}

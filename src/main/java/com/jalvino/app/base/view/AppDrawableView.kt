/*
 * Builds a GradientDrawable from this view's XML attributes once, during construction, and sets it
 * as the background. The bg_type value picks one of three paths: a solid oval, a two-color
 * gradient with optional stroke and corners, or a solid shape with optional stroke and corners.
 * All attributes are read from one TypedArray, which is recycled only after the background is
 * assigned. Nothing rebuilds the drawable afterwards, so later attribute or constant changes need
 * a new view.
 */
package com.jalvino.app.base.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalvino.app.R

class AppDrawableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) {
        var drawable = GradientDrawable()
        // defStyleRes is 0, so only the XML attributes and the theme style named by defStyleAttr
        // supply values; the array must be recycled, which happens at the end of this method.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AppDrawableView, defStyleAttr, 0)
        val bgType: Int = a.getInt(R.styleable.AppDrawableView_bg_type, DEFAULT_BG_TYPE)
        // A missing color falls back to 0, a fully transparent fill.
        val solidColor: Int = a.getColor(R.styleable.AppDrawableView_solid_color, 0x00000000)
        // radius is the shared corner radius; each per-corner value below overrides it for that
        // corner only when it is above 0.
        val radius: Int = a.getDimensionPixelSize(R.styleable.AppDrawableView_corners_radius, 0)
        val radiusLB: Int = a.getDimensionPixelSize(
            R.styleable.AppDrawableView_corners_radius_lb,
            0
        )
        val radiusLT: Int = a.getDimensionPixelSize(
            R.styleable.AppDrawableView_corners_radius_lt,
            0
        )
        val radiusRT: Int = a.getDimensionPixelSize(
            R.styleable.AppDrawableView_corners_radius_rt,
            0
        )
        val radiusRB: Int = a.getDimensionPixelSize(
            R.styleable.AppDrawableView_corners_radius_rb,
            0
        )
        val strokeColor: Int = a.getColor(R.styleable.AppDrawableView_storke_color, 0x00000000)
        val strokewidth: Int = a.getDimensionPixelSize(R.styleable.AppDrawableView_storke_width, 0)
        // The oval path sets only the fill color, so the stroke and all radius attributes are read
        // but not applied here.
        if (bgType == BG_TYPE_SHAPE) {
            //椭圆
            drawable.shape = GradientDrawable.OVAL
            drawable.setColor(solidColor)
        } else if (bgType == BG_TYPE_GRADIENT) {
            // An absent or unrecognised orientation code leaves od at TOP_BOTTOM.
            val orientation: Int =
                a.getInt(R.styleable.AppDrawableView_gradiend_orientation, ORIENTATION_TOP_BOTTOM)
            var od = GradientDrawable.Orientation.TOP_BOTTOM
            if (orientation == ORIENTATION_TOP_BOTTOM) od =
                GradientDrawable.Orientation.TOP_BOTTOM else if (orientation == ORIENTATION_TR_BL) od =
                GradientDrawable.Orientation.TR_BL else if (orientation == ORIENTATION_RIGHT_LEFT) od =
                GradientDrawable.Orientation.RIGHT_LEFT else if (orientation == ORIENTATION_BR_TL) od =
                GradientDrawable.Orientation.BR_TL else if (orientation == ORIENTATION_BOTTOM_TOP) od =
                GradientDrawable.Orientation.BOTTOM_TOP else if (orientation == ORIENTATION_BL_TR) od =
                GradientDrawable.Orientation.BL_TR else if (orientation == ORIENTATION_LEFT_RIGHT) od =
                GradientDrawable.Orientation.LEFT_RIGHT else if (orientation == ORIENTATION_TL_BR) od =
                GradientDrawable.Orientation.TL_BR

            val startColor: Int = a.getColor(R.styleable.AppDrawableView_gradiend_start, 0X00000000)
            val endColor: Int = a.getColor(R.styleable.AppDrawableView_gradiend_end, 0X00000000)
            // This replaces the earlier empty drawable, so solid_color has no effect on the
            // gradient path.
            drawable = GradientDrawable(od, intArrayOf(startColor, endColor))
            if (strokewidth > 0) {
                drawable.setStroke(strokewidth, strokeColor)
            }
            // Corners are applied only if some radius is positive; a corner whose own value is 0
            // or less takes the shared radius. Example: radius=8, radiusLT=16, the rest 0 gives
            // top-left 16 and the other three corners 8; radius=0 with only radiusLB=10 gives
            // bottom-left 10 and the others 0.
            if (radius + radiusLB + radiusLT + radiusRB + radiusRT > 0) {
                val lTRadius: Int = if (radiusLT <= 0) radius else radiusLT
                val rTRadius: Int = if (radiusRT <= 0) radius else radiusRT
                val rBRaidus: Int = if (radiusRB <= 0) radius else radiusRB
                val lBRaidus: Int = if (radiusLB <= 0) radius else radiusLB
                // cornerRadii takes an (x, y) pair per corner in the order top-left, top-right,
                // bottom-right, bottom-left, so each corner's value is written twice for a
                // circular arc.
                val radii = FloatArray(8)
                radii[0] = lTRadius.toFloat()
                radii[1] = lTRadius.toFloat()
                radii[2] = rTRadius.toFloat()
                radii[3] = rTRadius.toFloat()
                radii[4] = rBRaidus.toFloat()
                radii[5] = rBRaidus.toFloat()
                radii[6] = lBRaidus.toFloat()
                radii[7] = lBRaidus.toFloat()
                drawable.cornerRadii = radii
            }
        } else {
            // This path is reached for the default bg_type of 1 and for any value other than 2 or
            // 3.
            drawable.setColor(solidColor)
            if (strokewidth > 0) {
                drawable.setStroke(strokewidth, strokeColor)
            }
            if (radius + radiusLB + radiusLT + radiusRB + radiusRT > 0) {
                val lTRadius: Int = if (radiusLT <= 0) radius else radiusLT
                val rTRadius: Int = if (radiusRT <= 0) radius else radiusRT
                val rBRaidus: Int = if (radiusRB <= 0) radius else radiusRB
                val lBRaidus: Int = if (radiusLB <= 0) radius else radiusLB
                val radii = FloatArray(8)
                radii[0] = lTRadius.toFloat()
                radii[1] = lTRadius.toFloat()
                radii[2] = rTRadius.toFloat()
                radii[3] = rTRadius.toFloat()
                radii[4] = rBRaidus.toFloat()
                radii[5] = rBRaidus.toFloat()
                radii[6] = lBRaidus.toFloat()
                radii[7] = lBRaidus.toFloat()
                drawable.cornerRadii = radii
            }
        }
        // The background is set before recycle; every value was already copied out of the array,
        // so recycling does not affect it.
        background = drawable
        a.recycle()
    }

    /**
     * This two-argument form is the one layout inflation calls; it passes defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    companion object {
        // These codes are compared with the integer read from bg_type; the default 1 matches
        // neither 2 nor 3, so it takes the solid-shape path.
        private const val DEFAULT_BG_TYPE = 1

        private const val BG_TYPE_SHAPE = 2

        private const val BG_TYPE_GRADIENT = 3
        // Orientation codes 1 to 8 are mapped one by one to GradientDrawable.Orientation in
        // initAttributes.
        private const val ORIENTATION_TOP_BOTTOM = 1
        private const val ORIENTATION_TR_BL = 2
        private const val ORIENTATION_RIGHT_LEFT = 3
        private const val ORIENTATION_BR_TL = 4
        private const val ORIENTATION_BOTTOM_TOP = 5
        private const val ORIENTATION_BL_TR = 6
        private const val ORIENTATION_LEFT_RIGHT = 7
        private const val ORIENTATION_TL_BR = 8
    }
}

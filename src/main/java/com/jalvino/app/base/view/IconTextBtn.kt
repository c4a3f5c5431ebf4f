/*
 * Places an icon and then a label side by side, centered; setIcon and setLabel change them after
 * the layout is inflated.
 */
package com.jalvino.app.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/** A small button: an icon followed by a label. */
class IconTextBtn(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val iconView = ImageView(context)
    private val labelView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The order of the addView calls puts the icon before the label.
        addView(iconView)
        addView(labelView)
    }

    fun setIcon(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setLabel(label: String?) {
        labelView.text = label
    }
}

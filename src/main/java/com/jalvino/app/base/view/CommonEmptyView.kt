/*
 * Stacks an icon, a message and a button vertically and centers them. Each setter returns the
 * view, so calls can be chained, as showEmptyView does.
 */
package com.jalvino.app.base.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvino.app.R

/** The empty state of a list: an icon, a message and an optional button. */
class CommonEmptyView(context: Context?) : LinearLayout(context) {
    private val iconView = ImageView(context)
    private val messageView = TextView(context)
    private val buttonView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        messageView.setTextColor(resources.getColor(R.color.namiu_color_CCCCCC, null))
        buttonView.setTextColor(resources.getColor(R.color.namiu_color_FF558B, null))
        // Puts a gap of 24 raw pixels above the button.
        buttonView.setPadding(0, 24, 0, 0)
        addView(iconView)
        addView(messageView)
        addView(buttonView)
    }

    fun setEmptyType(iconRes: Int): CommonEmptyView {
        iconView.setImageResource(iconRes)
        return this
    }

    fun setMessage(message: String?): CommonEmptyView {
        messageView.text = message
        return this
    }

    fun setButton(title: String?, listener: OnClickListener?): CommonEmptyView {
        buttonView.text = title
        // A null or empty title hides the button and takes away its space, as showEmptyView's
        // setButton(null, null) does.
        buttonView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        buttonView.setOnClickListener(listener)
        return this
    }
}

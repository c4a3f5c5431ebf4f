/*
 * Clips the image to the oval inscribed in the view's bounds, which is a circle when the view is
 * square.
 */
package com.jalvino.pictureservice.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** A user's head image, clipped to a circle. */
open class FCHeadImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        // Without this line the outline would shape only the shadow, not the drawn image.
        clipToOutline = true
    }
}

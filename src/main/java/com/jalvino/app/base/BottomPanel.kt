package com.jalvino.app.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * A panel that rises from the bottom of the screen, as wide as it. Its content goes into the frame
 * layout given (a ViewGroup), or into a plain frame.
 */
class BottomPanel @JvmOverloads constructor(
    private val activity: Activity,
    @LayoutRes private val frameLayoutId: Int = 0
) {
    private val dialog = Dialog(activity)
    private var onDismiss: () -> Unit = {}

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setOnDismissListener { onDismiss() }
    }

    /** Puts the content in the panel; onCreated then gets the panel's frame and the panel. */
    fun setContent(content: View, onCreated: (View?, BottomPanel) -> Unit): BottomPanel {
        val frame = if (frameLayoutId != 0) {
            LayoutInflater.from(activity).inflate(frameLayoutId, null) as ViewGroup
        } else {
            FrameLayout(activity)
        }
        frame.addView(content)
        dialog.setContentView(frame)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        onCreated(frame, this)
        return this
    }

    fun setOnDismiss(onDismiss: () -> Unit): BottomPanel {
        this.onDismiss = onDismiss
        return this
    }

    fun setCancelable(cancelable: Boolean): BottomPanel {
        dialog.setCancelable(cancelable)
        return this
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}

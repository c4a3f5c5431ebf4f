package com.jalvino.app.ui.call

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation

/** The animations of the call screens: pulses that grow and fade, and the cycling match icon. */
object CallAnimationHelper {

    /** Grows from 1 to scale and fades out over duration ms, repeating. */
    fun createPulse(scale: Float, duration: Long): AnimationSet = createScale(1f, scale, duration)

    /** Scales from `from` to `to` about the centre while fading out, over duration ms, repeating. */
    fun createScale(from: Float, to: Float, duration: Long): AnimationSet {
        return AnimationSet(true).apply {
            addAnimation(ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f).apply { repeatCount = Animation.INFINITE })
            addAnimation(AlphaAnimation(1f, 0f).apply { repeatCount = Animation.INFINITE })
            this.duration = duration
            interpolator = LinearInterpolator()
        }
    }

    /** Pops the icon in over duration ms, then calls onEnd. */
    fun createIconCycle(duration: Long, onEnd: () -> Unit): Animation {
        return ScaleAnimation(0.6f, 1f, 0.6f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) = onEnd()

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    fun stopAnimation(view: View) {
        view.clearAnimation()
    }
}

/*
 * Shows a one-line icon-and-text banner that scrolls across its parent from right to left. show
 * inflates a new banner and hands it, with 40 dp height and 160 dp top-margin layout params, to
 * showListener, which is expected to add it to the screen. The animation then starts. The
 * animating flag is set when the animation starts and cleared when it ends, and show returns early
 * while it is set. dismissListener gets the banner view when the animation ends.
 */
package com.jalvino.app.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import common.DensityUtil
import app.databinding.ViewTipNotifyBinding as TipBannerBinding
import image.ImageLoader

class TipBannerPresenter(private val activity: Activity) {

    private var showListener: ((View, ViewGroup.MarginLayoutParams) -> Unit) = { _, _ -> }
    private var dismissListener: ((View) -> Unit) = { }

    private var animating: Boolean = false

    private fun inflateBinding(activity: Activity): TipBannerBinding {
        return TipBannerBinding.inflate(activity.layoutInflater)
    }

    private fun createSlideAnimation(binding: TipBannerBinding): AnimationSet {
        val set = AnimationSet(true)
        // X runs from 1× to -1.5× the parent's width, from just past the right edge to well beyond
        // the left. With a 1080 px parent that is 1080 to -1620 px: 2700 px over 9000 ms at a
        // linear 0.3 px per ms.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            1f,
            Animation.RELATIVE_TO_PARENT,
            -1.5f,
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f
        )
        set.addAnimation(translate)
        set.duration = 9000
        set.interpolator = LinearInterpolator()
        // Keeps the banner at its final off-screen position, so it does not jump back before
        // dismissListener removes it.
        set.fillAfter = true
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Sets the banner's layout width to the frameLayout's width as the slide begins.
                // The view stays INVISIBLE until this point.
                binding.root.layoutParams.width = binding.frameLayout.width
                binding.root.visibility = View.VISIBLE
                setAnimating(true)
            }

            override fun onAnimationEnd(animation: Animation) {
                dismissListener(binding.root)
                setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return set
    }

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    private fun dpToPx(dp: Float): Int {
        return DensityUtil.dp2px(activity, dp)
    }

    fun setShowListener(showListener: (View, ViewGroup.MarginLayoutParams) -> Unit) {
        this.showListener = showListener
    }

    fun setDismissListener(dismissListener: (View) -> Unit) {
        this.dismissListener = dismissListener
    }

    fun getDismissListener(): (View) -> Unit {
        return dismissListener
    }

    fun show(iconUrl: String, htmlString: String) {
        // Drops calls that arrive while a banner is still scrolling rather than queuing them.
        if (animating) return
        val binding = inflateBinding(activity)
        ImageLoader.load(iconUrl, binding.icon, dpToPx(40f), dpToPx(40f))
        val message = TimeUtils.fromHtml(htmlString)
        binding.text.text = message
        // Hidden until onAnimationStart makes it visible, so it is not drawn in place before the
        // slide begins.
        binding.root.visibility = View.INVISIBLE
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(40f)
        )
        layoutParams.topMargin = dpToPx(160f)
        // The caller decides where the banner goes. The view must be attached here, or the
        // animation started on the next line will not run.
        showListener(binding.root, layoutParams)
        binding.root.startAnimation(createSlideAnimation(binding))
    }
}

/*
 * A banner that announces a sent gift. update fills in the sender, avatar, gift icon, quantity and
 * a background that depends on the gift's animation_type, then slides the banner in. Once the
 * slide-in stops, a timer of the gift's min_duration or max_duration starts. When it fires, the
 * banner slides out and playListener is notified. While the banner is playing, a repeat of the
 * same gift from the same sender only refreshes the quantity with a pop animation.
 * tryFinishDisplay lets a caller end the display early, but never before min_duration has passed
 * since the slide-in finished.
 */
package com.jalvino.app.ui.call.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.jalvino.app.R
import com.jalvino.app.data.SendingGift
import app.databinding.ViewLiveGiftItemDisplayBinding
import com.jalvino.base.BaseApplication
import image.ImageLoader
import common.DensityUtil
import com.github.florent37.viewanimator.ViewAnimator

class LiveGiftItemDisplayView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewLiveGiftItemDisplayBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    /**
     * True from the start of the slide-in until the slide-out finishes. It gates the same-sender
     * merge in isSameGiftFromSameSender.
     */
    private var playing: Boolean = false

    /**
     * Must be set by show or update before tryFinishDisplay or scheduleHide read it; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var sendingGift: SendingGift
    /**
     * Zero means the slide-in has not finished, or the banner has already left. It is set when the
     * on-screen timer starts.
     */
    var displayStartTime = 0L
    /**
     * The single pending hide task; tryFinishDisplay cancels and replaces it.
     */
    var displayRunnable: Runnable? = null
    var playListener: PlayListener? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }


    /**
     * Before the first layout pass the width is 0, so a 195dp fallback is used for the off-screen
     * offsets.
     */
    private fun getViewWidth(): Float {
        val w = if (width <= 0) {
            DensityUtil.dp2px(BaseApplication.getInstance(), 195f)
        } else {
            width
        }
        return w.toFloat()
    }

    /**
     * The sequence slides in from −width to 20dp past the rest position over 300ms. It then runs
     * two 100ms steps together: the quantity scales from 4x to 1x while the banner settles from
     * 20dp back to 0. Despite its name, onAnimateInStart runs when the sequence stops, about 400ms
     * in, and starts the display timer.
     */
    private fun animateIn(useMinDuration: Boolean) {
        val onAnimateInStart: () -> Unit = {
            post {
                scheduleHide(useMinDuration)
            }
        }

        visibility = VISIBLE
        playing = true
        ViewAnimator.animate(this)
            .translationX(-getViewWidth(), DensityUtil.dp2px(context, 20f).toFloat())
            .duration(300)
            .thenAnimate(binding.quantityText)
            .scale(4f, 1f)
            .duration(100)
            .andAnimate(this)
            .translationX(DensityUtil.dp2px(context, 20f).toFloat(), 0f)
            .duration(100)
            .onStop(onAnimateInStart)
            .start()
    }

    /**
     * The timer starts only after the slide-in, so the delay does not count the entry animation.
     */
    private fun scheduleHide(useMinDuration: Boolean) {
        displayStartTime = System.currentTimeMillis()
        displayRunnable = Runnable {
            hideAfterDelay()
        }
        val d = if (useMinDuration) {
            sendingGift.gift.min_duration
        } else {
            sendingGift.gift.max_duration
        }
        postDelayed(displayRunnable, d)
    }

    private fun hideAfterDelay() {
        animateOut()
    }

    /**
     * In the end callback, playing is cleared and the listener notified at once, while
     * displayStartTime is reset one message later via post.
     */
    private fun animateOut() {
        val onAnimateOutEnd: () -> Unit = {
            post {
                resetDisplayStartTime()
            }
            playing = false
            playListener?.onPlayFinished()
        }

        // In RTL the banner leaves off the right edge, at screen width plus its own width.
        // Otherwise it leaves off the left edge at −width.
        val enX = if (isRtl()) {
            resources.displayMetrics.widthPixels + getViewWidth()
        } else {
            -getViewWidth()
        }
        ViewAnimator.animate(this)
            .translationX(0f, enX)
            .duration(300)
            .onStop(onAnimateOutEnd)
            .start()
    }

    private fun resetDisplayStartTime() {
        displayStartTime = 0
    }

    private fun animateOutDelayed() {
        animateOut()
    }

    private fun isRtl(): Boolean {
        return ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL
    }


    fun show(
        sendingGift: SendingGift?,
        useMinDuration: Boolean
    ): LiveGiftItemDisplayView {
        return update(sendingGift, useMinDuration, false)
    }

    fun update(
        sendingGift: SendingGift?,
        useMinDuration: Boolean,
        keepDisplayTime: Boolean
    ): LiveGiftItemDisplayView {
        if (sendingGift == null) {
            return this
        }

        // A matching gift replaces the quantity instead of adding to it, and leaves the running
        // hide timer untouched.
        if (isSameGiftFromSameSender(sendingGift)) {
            this.sendingGift.quantity = sendingGift.quantity
            binding.quantityText.text = "x${this.sendingGift.quantity}"
            // The pop runs only once the slide-in has finished, because the entry sequence already
            // scales the quantity text.
            if (displayStartTime > 0) {
                ViewAnimator.animate(binding.quantityText).scale(4f, 1f).duration(100).start()
            }
            return this
        }

        this.sendingGift = sendingGift
        visibility = VISIBLE
        binding.senderName.text = this.sendingGift.fromNickName()
        binding.sendToText.text = context.getString(R.string.namiu_string_send_to)
        ImageLoader.load(
            this.sendingGift.fromAvatarUrl(),
            binding.avatar,
            DensityUtil.dp2px(context, 36f),
            DensityUtil.dp2px(context, 36f)
        )
        ImageLoader.load(
            this.sendingGift.gift.icon,
            binding.giftIcon,
            DensityUtil.dp2px(context, 48f),
            DensityUtil.dp2px(context, 48f)
        )
        binding.quantityText.text = "x${this.sendingGift.quantity}"

        // animation_type 1 selects the middle background and 2 selects the big one; any other
        // value falls back to the normal background.
        when (this.sendingGift.gift.animation_type) {
            1 -> {
                binding.itemLayout.setBackgroundResource(R.drawable.namiu_drawable_bg_gift_item_middle)
            }

            2 -> {
                binding.itemLayout.setBackgroundResource(R.drawable.namiu_drawable_bg_gift_item_big)
            }

            else -> {
                binding.itemLayout.setBackgroundResource(R.drawable.namiu_drawable_bg_gift_item_normal)
            }
        }

        animateIn(useMinDuration)

        return this
    }

    /**
     * remaining is the time shown so far minus min_duration. With min_duration 2000 and a display
     * start at 10000, a call at 11500 gives −500, so the hide is rescheduled for 500ms later and
     * false is returned. A call at 12500 gives 500, so the banner hides immediately and true is
     * returned. While displayStartTime is 0, the difference equals the whole current epoch time,
     * so the immediate branch is taken.
     */
    fun tryFinishDisplay(): Boolean {
        val remaining = System.currentTimeMillis() - displayStartTime - sendingGift.gift.min_duration

        if (remaining >= 0) {
            removeCallbacks(displayRunnable)
            animateOut()
            return true
        }

        // The earlier timer is cancelled first so that only one hide stays pending.
        removeCallbacks(displayRunnable)
        displayRunnable = Runnable {
            animateOutDelayed()
        }
        postDelayed(displayRunnable, -remaining)
        return false
    }


    fun isPlaying(): Boolean {
        return playing
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    /**
     * Merging needs the banner to be playing; once it stops, the same gift from the same sender is
     * treated as a new display.
     */
    fun isSameGiftFromSameSender(newSendingGift: SendingGift): Boolean {
        return isPlaying() && newSendingGift.isFromSamePersonAndSameGift(sendingGift)
    }

    fun withPlayListener(listener: PlayListener): LiveGiftItemDisplayView {
        this.playListener = listener
        return this
    }


    companion object {
        private var displayDurationMs = 3000L
    }


    /**
     * Called once at the end of each slide-out, after playing has been cleared.
     */
    interface PlayListener {
        fun onPlayFinished()
    }
}

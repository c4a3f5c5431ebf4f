/*
 * Runs the matching screen. Ring pulses and a cycling match icon start on resume and stop on
 * pause. An experience card pops in when the shared coupon has a chat call experience card. The
 * coupon lives in the companion object and is loaded by fetchCoupon, which also posts an event
 * this fragment and other subscribers react to. The match button opens matching, or a recharge
 * prompt once an unrecharged user runs out of free matches.
 */
package com.jalvino.app.ui.home.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.ImageView
import app.databinding.FragmentMatchingBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.CouponResp
import com.jalvino.app.data.event.NamiuEventExperienceCard
import com.jalvino.app.data.event.NamiuEventHangupCall
import com.jalvino.app.data.event.NamiuEventProfileUserInfoChanged
import com.jalvino.app.ui.call.CallAnimationHelper
import com.jalvino.app.ui.call.match.NamiuMatchActivity
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import com.jalvino.http.rsp.CommonRsp
import com.github.florent37.viewanimator.ViewAnimator
import io.reactivex.disposables.Disposable
import network.HttpCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MatchingFragment : BindingFragment<FragmentMatchingBinding>() {

    companion object {
        /**
         * Companion state, so it is shared by every instance and every caller of setCoupon; null
         * means nothing was stored or the last response had no data.
         */
        private var sharedCoupon: CouponResp? = null

        fun getCoupon(): CouponResp? = sharedCoupon

        fun setCoupon(coupon: CouponResp?) {
            sharedCoupon = coupon
        }

        // Reports true when a chat call experience card is available, otherwise null.
        fun fetchCoupon(onResult: (Boolean?) -> Unit): Disposable {
            // observeOn main puts onSuccess on the main thread. The coupon is stored before
            // onResult runs, and the event is posted after, so subscribers read the new value.
            return NamiuApplication.instance.commonService
                .queryCoupon(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<CouponResp>>() {
                    override fun onSuccess(rsp: CommonRsp<CouponResp>?) {
                        setCoupon(rsp?.data)
                        // Only code 0 with a card gives true; every other case gives null, never
                        // false.
                        val hasCoupon: Boolean? = if (rsp != null
                                && rsp.code == 0
                                && rsp.data.hasChatCallExperienceCard()
                        ) true else null
                        onResult(hasCoupon)
                        NamiuApplication.eventBus.post(NamiuEventExperienceCard())
                    }
                })
        }
    }

    /**
     * Lazy, so binding is read only after the view exists.
     */
    private val ringViews by lazy {
        listOf(binding.ringView1, binding.ringView2, binding.ringView3)
    }
    /**
     * Keyed by ring index so stopRingAnimations can cancel each ring's delayed start.
     */
    private val pendingRunnables = HashMap<Int, Runnable>()
    /**
     * Blocks a second startPulse until the ViewAnimator onStop callback clears it.
     */
    private var animating = false

    private val matchIcons by lazy {
        listOf(
            R.drawable.namiu_drawable_ic_match_1,
            R.drawable.namiu_drawable_ic_match_2,
            R.drawable.namiu_drawable_ic_match_3,
            R.drawable.namiu_drawable_ic_match_4,
            R.drawable.namiu_drawable_ic_match_5
        )
    }
    private var iconIndex = 0

    override fun initView() {
        binding.matchButton.setOnClickListener { onMatchClick(it) }
    }

    override fun onResume() {
        super.onResume()
        updateRechargeHint()
        startRingAnimations()
        // With no stored coupon, the safe call yields null and a fetch runs. A stored coupon whose
        // check returns false leaves the card as it is.
        if (getCoupon() != null && getCoupon()!!.hasChatCallExperienceCard()) {
            startPulse()
        } else if (getCoupon()?.hasChatCallExperienceCard() == null) {
            fetchCouponAndShow()
        }
    }

    override fun onPause() {
        super.onPause()
        stopRingAnimations()
    }

    private fun fetchCouponAndShow() {
        // Any result other than true, including null, hides the card.
        addDisposable(fetchCoupon { hasCoupon ->
            if (hasCoupon == true) {
                startPulse()
            } else {
                binding.experienceCard.visibility = View.GONE
            }
        })
    }

    private fun startPulse() {
        if (animating) return
        animating = true
        // Hidden at 3x scale, then after 800 ms it shrinks to 1x over 240 ms and becomes visible
        // when that animation starts.
        binding.experienceCard.visibility = View.GONE
        binding.experienceCard.scaleX = 3f
        binding.experienceCard.scaleY = 3f
        binding.experienceCard.postDelayed({ runPulse() }, 800);
    }

    private fun runPulse() {
        ViewAnimator.animate(binding.experienceCard)
            .scale(1f)
            .duration(240)
            .onStart { showRing() }
            .onStop { endPulse() }
            .start()
    }

    private fun showRing() {
        binding.experienceCard.visibility = View.VISIBLE
    }

    private fun endPulse() {
        // Lets a later resume or event pulse the card again.
        animating = false
    }

    private fun onMatchClick(view: View) {
        // The prompt is shown only to users who have never recharged and whose "match" count
        // (default 10) is 0 or less.
        if (!NamiuApplication.instance.currentUser.extend.hasRecharge()
            && PrefsHelper.getRemainingTimes("match", 10) <= 0
        ) {
            NamiuPromptRechargeActivity.start(
                requireActivity(),
                0L,
                13
            )
            return
        }
        NamiuMatchActivity.start(requireActivity())
    }

    private fun createPulseAnimation(duration: Long): AnimationSet {
        // Repeats indefinitely until CallAnimationHelper.stopAnimation is called on the view.
        return CallAnimationHelper.createPulse(1.8f, duration).apply {
            repeatCount = Animation.INFINITE
        }
    }

    private fun startRingAnimations() {
        // Ring i starts after i × 1000 ms (0, 1000, 2000) and each pulse lasts 1000 × 3 = 3000 ms,
        // so the rings stay a third of a cycle apart.
        ringViews.forEachIndexed { index, ring ->
            ring.visibility = View.VISIBLE
            val runnable = Runnable { pulseRing(ring, 1000L) }
            // Overwritten on each resume, so the map never holds more than three entries.
            pendingRunnables[index] = runnable
            ring.postDelayed(runnable, index * 1000L)
        }
        binding.matchIcon.visibility = View.VISIBLE
        cycleMatchIcon()
    }

    private fun pulseRing(ring: ImageView, duration: Long) {
        ring.startAnimation(createPulseAnimation(duration * ringViews.size))
    }

    /**
     * Restarts itself from the animation's callback. It shows the current icon and then advances
     * the index, so index 4 shows the fifth icon and wraps to 0.
     */
    private fun cycleMatchIcon() {
        CallAnimationHelper.stopAnimation(binding.matchIcon)
        binding.matchIcon.setImageResource(matchIcons[iconIndex])
        iconIndex = (iconIndex + 1) % matchIcons.size
        binding.matchIcon.startAnimation(
            CallAnimationHelper.createIconCycle(1000L) { cycleMatchIcon() }
        )
    }

    private fun resetMatchIcon() {
        CallAnimationHelper.stopAnimation(binding.matchIcon)
        // Resetting means the next resume starts from the first icon.
        iconIndex = 0
        binding.matchIcon.visibility = View.GONE
    }

    private fun stopRingAnimations() {
        ringViews.forEachIndexed { index, ring ->
            CallAnimationHelper.stopAnimation(ring)
            // Removing the delayed start keeps a ring that had not started before the pause from
            // starting while paused.
            pendingRunnables[index]?.let { ring.removeCallbacks(it) }
            ring.visibility = View.GONE
        }
        resetMatchIcon()
    }

    private fun updateRechargeHint() {
        if (NamiuApplication.instance.currentUser.extend.hasRecharge()) {
            binding.rechargeHint.visibility = View.GONE
        } else {
            binding.rechargeHint.visibility = View.VISIBLE
            // Uses the same key and default as onMatchClick, so the hint matches the gate.
            val remaining = PrefsHelper.getRemainingTimes(
                "match",
                10
            )
            binding.rechargeHint.setText(
                getString(com.jalvino.app.R.string.namiu_string_match_free_x, remaining)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventExperienceCard?) {
        event ?: return
        val coupon = getCoupon()
        if (coupon != null && coupon.hasChatCallExperienceCard()) {
            startPulse()
        } else {
            binding.experienceCard.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventHangupCall?) {
        event ?: return
        val coupon = getCoupon()
        if (coupon != null && coupon.hasChatCallExperienceCard()) {
            fetchCouponAndShow()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventProfileUserInfoChanged?) {
        event ?: return
        updateRechargeHint()
    }
}

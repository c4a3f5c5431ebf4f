/*
 * Shows a full-screen incoming promotional call and ends it by answer, refusal or timeout.
 * CallPageHelper.launch first checks the activity on top: it either reports a non-zero reason code
 * to CurrentCallManager or starts this activity with the ChatCall in the "chatCall" extra.
 * onCreate reads that call, then bindCall loads the caller and arms the countdown, and the wave
 * animations start. The refuseOnPause flag decides whether leaving the page counts as a refusal,
 * so every exit path clears it before calling finish. The companion's inForeground flag is set by
 * launch and cleared in onStop, and it blocks a second call page meanwhile.
 */
package com.jalvino.app.ui.promotion

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import com.google.android.exoplayer2.Player
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.CurrentCallManager
import com.jalvino.app.base.H5PageAc
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.ChatCall
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventExperienceCard
import com.jalvino.app.ui.call.CallAnimationHelper
import com.jalvino.app.ui.call.CallAudioHelper
import com.jalvino.app.ui.call.ChatCallHandler
import com.jalvino.app.ui.call.NamiuPhoneCallActivity
import com.jalvino.app.ui.call.NamiuPhoneCallNotifyActivity
import com.jalvino.app.ui.call.match.NamiuMatchActivity
import com.jalvino.app.ui.home.fragment.MatchingFragment
import com.jalvino.app.ui.home.view.CouponDialog
import com.jalvino.app.ui.media.NamiuMediaCaptureActivity
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import com.jalvino.app.ui.profile.NamiuBalanceActivity
import com.jalvino.app.ui.profile.NamiuEditProfileActivity
import com.jalvino.app.ui.profile.NamiuEditUserIntroActivity
import com.jalvino.app.ui.profile.NamiuGetVipActivity
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.model.CommonUser
import com.jalvino.http.rsp.CommonRsp

import app.databinding.ActivityPromotionalCallBinding
import app.ui.helpers.UiUtils
import app.ui.helpers.ViewUtils
import image.ImageLoader
import network.HttpCallback
import utils.DpConverter
import utils.ToastUtils

import me.nereo.multi_image_selector.MultiImageSelectorActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.HashMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NamiuPromotionalCallActivity : NamiuActivity() {

    private lateinit var binding: ActivityPromotionalCallBinding
    private lateinit var chatCall: ChatCall
    /**
     * Stays true until the user answers, refuses or the countdown fires. While it is true, onPause
     * treats leaving the page as a refusal.
     */
    private var refuseOnPause = true
    /**
     * Set only by loadCallerUser's success callback. clickAnswer will not proceed while it is
     * null.
     */
    private var user: CommonUser? = null

    /**
     * Lazy because binding is inflated in onCreate, so the first access must come after that.
     */
    private val waveViews by lazy { listOf(binding.waveFirst, binding.waveSecond) }
    /**
     * Keyed by the wave's index in waveViews, so stopWaveAnimation can cancel a delayed start that
     * has not run yet.
     */
    private val pendingRunnables = HashMap<Int, Runnable>()

    /**
     * Fetches the profile on the io scheduler and delivers it on the main thread. A response
     * without data.user is dropped, so onLoaded never runs and user stays null. The subscription
     * is registered through addDisposable.
     */
    private fun loadCallerUser(targetUid: Long, onLoaded: (CommonUser) -> Unit) {
        val apiService = NamiuApplication.instance.apiService
        val disposable = apiService.getUserInfo(targetUid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                override fun onSuccess(rsp: CommonRsp<CommonLoginData>?) {
                    val user = rsp?.data?.user ?: return
                    this@NamiuPromotionalCallActivity.user = user
                    onLoaded(user)
                }
            })
        addDisposable(disposable)
    }

    private fun bindCall(call: ChatCall) {
        // On notched screens, lifts the answer button above the navigation bar with 48dp extra.
        if (DpConverter.hasNotch(this)) {
            (binding.answer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                DpConverter.navigationBarHeight(this) + dpToPx(48f)
        }

        loadCallerUser(call.from) { resolvedUser ->
            binding.nickname.text = resolvedUser.nick_name
            ImageLoader.load(
                resolvedUser.avatar_url, binding.avatar,
                dpToPx(96f), dpToPx(96f)
            )
        }

        // Video calls color both texts. Only an aivCall shows the call type at full opacity; other
        // video calls show it at 0.4.
        if (call.hasVideo()) {
            binding.callTypeText.setTextColor(getColor(R.color.namiu_color_FF4D4D))
            binding.callHintText.setTextColor(getColor(R.color.namiu_color_00CCFF))
            if (call.aivCall()) {
                binding.callTypeText.alpha = 1f
            } else {
                binding.callTypeText.alpha = 0.4f
            }
        } else {
            // For a voice call with source_type 2, the type text is dimmed to half-white.
            val answerTextColor = if (call.source_type == 2) {
                getColor(R.color.white_50p)
            } else {
                getColor(R.color.white)
            }
            binding.callTypeText.setTextColor(answerTextColor)
            val cancelTextColor = getColor(R.color.white)
            binding.callHintText.setTextColor(cancelTextColor)
        }

        // An unanswered call ends by itself after the countdown.
        val countdownSeconds = if (call.source_type == 2) 15 else 45
        // With source_type 2 the call rings 15 seconds, otherwise 45.
        val timeoutDisposable = UiUtils.scheduleTimeout(countdownSeconds) {
            if (call.source_type == 2) {
                // Sends the same operation as clickRefuse, but with a last argument of 2 where
                // refusal sends 1.
                CurrentCallManager.sendCallOperation(
                    call.id, call.chat_id, 0, 7, 2
                )
                CurrentCallManager.clearCurrentCall(call.id)
                // Cleared so that the pause caused by finish does not also run clickRefuse.
                refuseOnPause = false
            } else {
                CurrentCallManager.clearCurrentCall(call.id)
                refuseOnPause = false
            }
            finish()
        }
        addDisposable(timeoutDisposable)
    }

    private fun revealBadge() {
        // Scales the badge from the 3x set by showExperienceBadge down to 1x over 240 ms. The
        // badge becomes visible only when the animation starts.
        com.github.florent37.viewanimator.ViewAnimator.animate(binding.experienceCardBadge).scale(1f).duration(240L)
            .onStart { binding.experienceCardBadge.visibility = View.VISIBLE }.start()
    }

    private fun showExperienceCardPrompt() {
        // With a cached coupon holding the card, the badge pops in. With no cached coupon, one is
        // fetched and the result is ignored here, so the badge then changes only through
        // onEventMainThread.
        if (MatchingFragment.getCoupon()?.hasChatCallExperienceCard() == true) {
            showExperienceBadge()
        } else if (MatchingFragment.getCoupon() == null) {
            MatchingFragment.fetchCoupon { _ -> }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventExperienceCard?) {
        if (event == null) return
        if (MatchingFragment.getCoupon()?.hasChatCallExperienceCard() == true) {
            showExperienceBadge()
        } else {
            binding.experienceCardBadge.visibility = View.GONE
        }
    }

    private fun showExperienceBadge() {
        // Skips the pop-in when the badge is already showing, so it does not shrink again.
        if (binding.experienceCardBadge.visibility == View.VISIBLE) return
        // Starts enlarged so that revealBadge, run 800 ms later, shrinks it into place.
        binding.experienceCardBadge.scaleX = 3f
        binding.experienceCardBadge.scaleY = 3f
        binding.experienceCardBadge.postDelayed({ revealBadge() }, 800)
    }

    private fun startWaveAnimation() {
        // Each wave is delayed by index × 1000 ms, so the second wave starts one second after the
        // first.
        waveViews.forEachIndexed { index, view ->
            view.visibility = View.VISIBLE
            val interval = 1000L
            val runnable = Runnable { runWaveStep(view, interval) }
            pendingRunnables[index] = runnable
            view.postDelayed(runnable, index * interval)
        }
        // The answer ripple fades from 0.4 to 0 while growing to 1.4x around its center, looping
        // every 1.2 s.
        val btnWaveAnimation = AnimationSet(true).apply {
            addAnimation(AlphaAnimation(0.4f, 0f).apply { repeatCount = Animation.INFINITE })
            addAnimation(
                ScaleAnimation(
                    1f, 1.4f, 1f, 1.4f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply { repeatCount = Animation.INFINITE }
            )
            duration = 1200L
            interpolator = LinearInterpolator()
            fillAfter = false
        }
        binding.answerRipple.startAnimation(btnWaveAnimation)

        (binding.answer.drawable as? AnimationDrawable)?.start()
    }

    private fun runWaveStep(view: ImageView, interval: Long) {
        // The second argument is interval × wave count, which is 2000 ms with two waves, so the
        // staggered pulses overlap evenly.
        val waveAnim = CallAnimationHelper.createPulse(
            1.8f,
            interval * waveViews.size
        )
        view.startAnimation(waveAnim)
    }

    private fun stopWaveAnimation() {
        // Besides cancelling running animations, this removes each pending start runnable, so a
        // wave not yet begun cannot start after the stop.
        waveViews.forEachIndexed { index, view ->
            view.animation?.cancel()
            view.animation?.reset()
            view.clearAnimation()
            pendingRunnables[index]?.let { view.removeCallbacks(it) }
            view.visibility = View.GONE
        }

        binding.answerRipple.animation?.cancel()
        binding.answerRipple.animation?.reset()
        binding.answerRipple.clearAnimation()
        binding.answerRipple.visibility = View.GONE
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed on both down and up, and onBackPressed is empty. Only answer,
        // refusal or timeout can close the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyUp(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // Clearing this lets launch show the next call page.
        inForeground = false
    }

    override fun finish() {
        NamiuPhoneCallNotifyActivity.setShowing(false)
        // Only non-video calls are cleared here. For video calls, clickRefuse and the timeout
        // clear it themselves.
        if (!chatCall.hasVideo()) {
            CurrentCallManager.clearCurrentCall(chatCall.id)
        }
        super.finish()
    }

    override fun onBackPressed() {}

    override fun onPause() {
        super.onPause()
        // Any failure to stop the audio is swallowed, so the refusal check below still runs.
        try {
            CallAudioHelper.Controller.stop()
        } catch (_: Exception) {
        }
        // Leaving the page without answering counts as a refusal.
        if (refuseOnPause) clickRefuse(binding.refuse)
    }

    override fun onResume() {
        super.onResume()
        CallAudioHelper.Controller.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NamiuPhoneCallNotifyActivity.setShowing(true)
        binding = ActivityPromotionalCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 and later use the typed getParcelableExtra. Older versions read an untyped
        // Parcelable and cast it.
        val call: ChatCall? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("chatCall", ChatCall::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("chatCall") as? ChatCall
        }
        // Without a call in the intent, binding, animations and the screen-on flag are all
        // skipped.
        if (call == null) return
        chatCall = call
        bindCall(call)
        startWaveAnimation()
        showExperienceCardPrompt()
        // Keeps the screen on while the call rings.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        CallAudioHelper.Controller.stop()
        ViewUtils.onCallReleased(this)
    }

    fun clickAnswer(view: View) {
        // Both click handlers act only for their own button id. This also holds when onPause calls
        // clickRefuse directly.
        if (view.id != R.id.answer) return
        refuseOnPause = false
        (binding.answer.drawable as? AnimationDrawable)?.stop()
        val targetUser = user
        // The caller has not loaded yet: refuseOnPause is restored and an error toast is shown,
        // and the button stays enabled so the user can tap again.
        if (targetUser == null) {
            refuseOnPause = true
            ToastUtils.showTextRes(R.string.namiu_string_network_error)
            return
        }
        // Replaces the listener with a no-op and disables the button, which blocks a second
        // answer.
        binding.answer.setOnClickListener { ignoreClick(it) }
        binding.answer.isEnabled = false
        if (chatCall.hasVideo()) {
            // checkPermissionsAndRun returns whether permission was granted. The lambda marks the
            // call status 2, opens NamiuPhoneCallActivity with this chatCall and then finishes.
            val permitted = ChatCallHandler.checkPermissionsAndRun(this, {
                NamiuApplication.application.logEvent("click_on_aiv_answer", 1)
                chatCall.status = 2
                val localUser = User(targetUser)
                val args = NamiuPhoneCallActivity.CallParams(
                    localUser, false, chatCall = chatCall
                )
                NamiuPhoneCallActivity.start(this@NamiuPromotionalCallActivity, args)
                finish()
            })
            if (!permitted) ToastUtils.showTextRes(R.string.namiu_string_permission_required)
        } else {
            // Voice path: stops the waves, passes source type 2 and the chat call id, and finishes
            // only in the callback given to start.
            stopWaveAnimation()
            val args = NamiuPhoneCallActivity.CallParams(
                User(targetUser), true, 17, 12
            )
            args.setSourceType(2)
            args.setChatCallId(chatCall.id)
            NamiuPhoneCallActivity.start(this, args) { finish() }
        }
    }

    private fun ignoreClick(@Suppress("UNUSED_PARAMETER") view: View) {}

    fun clickRefuse(view: View) {
        if (view.id != R.id.refuse) return
        // Cleared first so that the pause from finish does not call clickRefuse again.
        refuseOnPause = false
        CurrentCallManager.clearCurrentCall(chatCall.id)
        if (chatCall.source_type == 2) {
            CurrentCallManager.sendCallOperation(
                chatCall.id, chatCall.chat_id, 0, 7, 1
            )
        }
        if (chatCall.hasVideo()) {
            NamiuApplication.application.logEvent("click_on_aiv_refuse", 1)
        }
        // Set on every refusal and never reset here.
        DISABLE_LEAD_PAGE = true
        finish()
    }

    companion object CallPageHelper {

        /**
         * True from launch until this activity's onStop.
         */
        var inForeground = false
        /**
         * Records when launch started the page.
         */
        var callStartMillis = 0L

        /** Set once a promotional call is refused. */
        var DISABLE_LEAD_PAGE = false

        // Returns a non-zero reason code when the call page must not be shown over the given activity.
        private fun resolveCallPageCode(from: Activity): Int {
            // Checks run in order and the first match wins. For example, an open keyboard over
            // NamiuMatchActivity yields 103, not 104.
            if (inForeground) return 101
            if (from is NamiuPromotionalCallActivity) return 101
            if (CouponDialog.isShown) return 102
            if (UiUtils.isKeyboardVisible(from)) return 103
            when (from) {
                is NamiuMatchActivity -> return 104
                is NamiuPhoneCallActivity -> return 105
                is NamiuPromptRechargeActivity -> return 106
                is NamiuPayHandlerActivity -> return 107
                is NamiuGetVipActivity -> return 108
                is GetMemberShipDialogActivity -> return 109
                is NamiuBalanceActivity -> return 110
                is H5PageAc -> return 111
                is NamiuEditProfileActivity -> return 112
                is NamiuMediaCaptureActivity -> return 113
                is MultiImageSelectorActivity -> return 114
                is NamiuEditUserIntroActivity -> return 115
            }
            return 0
        }

        fun launch(from: Activity, chatCall: ChatCall) {
            val gameOverCode = resolveCallPageCode(from)
            if (gameOverCode > 0) {
                // Reports 1 when source_type is not 2 and 0 otherwise, together with operation 2
                // and the reason code from resolveCallPageCode.
                val isVideoCall = chatCall.source_type != 2
                val mgr = CurrentCallManager
                mgr.sendCallOperation(
                    chatCall.id, chatCall.chat_id, if (isVideoCall) 1 else 0, 2, gameOverCode
                )
                mgr.clearCurrentCall(chatCall.id)
                return
            }
            // Set before the activity starts, so a second launch that arrives before this page
            // appears is rejected with 101.
            inForeground = true
            callStartMillis = System.currentTimeMillis()
            val intent = Intent(from, NamiuPromotionalCallActivity::class.java)
            intent.putExtra("chatCall", chatCall)
            from.startActivity(intent)
        }

        /**
         * Wraps a player listener around three callbacks.
         */
        class PlaybackStateListener(
            private val onStateReady: () -> Unit,
            private val onStateEnd: () -> Unit,
            private val onStateBuffering: (Boolean) -> Unit
        ) : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Called on every state change, with true only while buffering. Ready and ended
                // are reported separately through their own callbacks.
                onStateBuffering(playbackState == Player.STATE_BUFFERING)
                when (playbackState) {
                    Player.STATE_READY -> onStateReady()
                    Player.STATE_ENDED -> onStateEnd()
                }
            }
        }
    }
}

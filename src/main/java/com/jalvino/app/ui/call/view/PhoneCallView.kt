/*
 * Runs the screen for a one-to-one call. For ordinary calls it uses the shared RTC engine (encoder
 * setup, channel join, local and remote video canvases). For calls where chatCall.hasVideo() is
 * true, it plays a muted clip through ExoPlayer and skips all socket requests. chatCall is the
 * shared state: bind, push events and request replies all pass through updateChatCall, and
 * updateStatusView then draws status 0/1, 2, 3 or an end status. The call-timeout, duration and
 * buffering timers are Disposables that releaseCall clears together before it leaves the channel
 * and finishes the host. Gift pushes feed a queue for two small display slots and a second queue
 * for a full-screen SVGA player.
 */
package com.jalvino.app.ui.call.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import common.DensityUtil
import utils.ToastUtils
import com.auvchat.proto.club9.Club9Call
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.CurrentCallManager
import com.jalvino.app.data.ChatBegGiftPSH
import com.jalvino.app.data.ChatCall
import com.jalvino.app.data.ChatCallGift
import com.jalvino.app.data.ChatCallGiftPSH
import com.jalvino.app.data.Gift
import com.jalvino.app.data.SendingGift
import com.jalvino.app.data.User
import com.jalvino.app.data.UserAccount
import com.jalvino.app.data.event.NamiuEventFinishCall
import com.jalvino.app.data.event.NamiuEventH5Close
import com.jalvino.app.data.event.NamiuEventHangupCall
import com.jalvino.app.data.event.NamiuEventRestartAc
import com.jalvino.app.data.event.NamiuEventSendGift
import com.jalvino.app.socket.CallApi
import com.jalvino.app.socket.SocketClient
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import com.jalvino.app.ui.call.CallAnimationHelper
import com.jalvino.app.ui.call.CallAudioHelper
import com.jalvino.app.ui.call.CallDialog
import com.jalvino.app.ui.call.CallLogHelper
import com.jalvino.app.ui.call.NamiuCallEndActivity
import com.jalvino.app.ui.call.NamiuPhoneCallActivity
import com.jalvino.app.ui.call.match.NamiuMatchActivity
import com.jalvino.app.ui.call.rtc.RtcAudioSettings
import com.jalvino.app.ui.call.rtc.RtcListener
import com.jalvino.app.ui.call.rtc.RtcQualityMonitor
import com.jalvino.app.ui.promotion.NamiuPromotionalCallActivity
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import com.jalvino.app.ui.promotion.PromotionDialog
import com.jalvino.base.BaseApplication
import com.jalvino.base.dlg.FcCommonDlg
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.github.florent37.viewanimator.ViewAnimator
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.reactivex.disposables.Disposable
import image.ImageLoader
import java.net.URL
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import app.databinding.PhoneCallBinding
import app.ui.helpers.UiUtils
import app.ui.helpers.ViewUtils
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import mainthread.MainScheduler

/**
 * Implements RtcListener, so engine callbacks arrive only between registerEvents (on attach) and
 * unregisterEvents (on detach). setHostActivity should be called before bind, because several
 * paths read activity, and the lazy player dereferences it with !!.
 */
class PhoneCallView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : FrameLayout(context, attrs, defStyle), RtcListener {

    /**
     * Code-only constructor with no attributes and no default style.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Inflated without a parent; init adds its root with match_parent params, so the layout fills
     * this FrameLayout.
     */
    private val binding: PhoneCallBinding = PhoneCallBinding.inflate(LayoutInflater.from(context))
    /**
     * Read from the application on every access, so changes in the shared settings apply to the
     * next encoder or canvas setup.
     */
    private val engineConfig: RtcAudioSettings
        get() = application().engineConfig()

    private val rtcEngine: RtcEngine
        get() = application().rtcEngine()

    /**
     * Starts from the last quality recorded app-wide, is refreshed by onNetworkQuality, and is
     * sent with every chatCallRequest.
     */
    private var qualityValue = RtcQualityMonitor.lastmileQuality
    /**
     * Seconds the caller waits before giving up; the picking-up side uses a fixed 22 instead. It
     * can be changed through callTimeout.
     */
    private var callTimeoutValue = 47
    private var showExperienceCardValue = false
    /**
     * Set when the caller side times out; the onEnd of the next chat-call request then calls
     * finishCall.
     */
    private var closeForCallTimeOutValue = false
    /**
     * localView and remoteView are placed by swapVideoViews. When viewsSwapped is false, the local
     * view is big and the remote view is small.
     */
    private var localView: TextureView? = null
    private var remoteView: TextureView? = null
    private var viewsSwapped = false
    /**
     * 6dp gap kept between the draggable small window and the screen edges.
     */
    private var edgeMarginX = 0f
    private var edgeMarginY = 0f
    /**
     * lastRaw tracks the previous event for per-move deltas; downRaw keeps the press point to
     * measure the total drag on release.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Guards updateChatCall so the channel is joined once; leaveChannel clears it.
     */
    private var joinedChannel = false
    /**
     * Makes releaseOnDetach run once until the next onAttachedToWindow resets it.
     */
    private var detached = false

    private var activity: NamiuActivity? = null
    private var durationTimer: Disposable? = null
    /**
     * Placeholder call until bind supplies the real one; updateChatCall replaces it whenever an
     * incoming call matches.
     */
    private var chatCall = ChatCall(status = -404, media = 0)
    private var callDialog: CallDialog? = null
    private var promotionDialog: PromotionDialog? = null
    /**
     * Counted up by the duration timer; shown as call time and sent as the duration when the call
     * ends.
     */
    private var elapsedSeconds: Long = 0
    /**
     * Stays -1 until an opt-10 request returns code 0. closeOnTimeOut uses its sign to pick the
     * toast, and checkVideoStartTimeout measures 40 ticks from it.
     */
    private var connectStartSeconds: Long = -1
    /**
     * Makes hangUpCall send its request and finish the call only once.
     */
    private var hangingUp = false
    private var callTimeOutTimer: Disposable? = null
    /**
     * Built on first access, by playVideo or by releaseCall. It needs a non-null activity at that
     * moment.
     */
    private val exoPlayer by lazy {
        val player = ExoPlayer.Builder(activity!!)
            .build()
            .apply {
                addListener(
                    NamiuPromotionalCallActivity.CallPageHelper.PlaybackStateListener(
                        {
                            // First callback: marks the clip call as answered. Setting
                            // deduction_time to 1 is required because the status-3 branch of
                            // updateStatusView does nothing while deduction_time is 0. It then
                            // notifies the host and reports operation 3.
                            chatCall.deduction_time = 1L
                            chatCall.status = 3
                            updateStatusView()
                            onStartVideoChat()
                            sendAicVideoRequest(user.uid)
                        },
                        {
                            // Second callback: shows the other-side hang-up tip, then ends the
                            // call through the normal hang-up path.
                            binding.otherHangupTip.visibility = View.VISIBLE
                            UiUtils.showShortToast(R.string.namiu_string_the_other_hang_up)
                            hangUpCall()
                        },
                        { buffering: Boolean ->
                            if (buffering) {
                                startVideoBufferingTimer()
                                if (chatCall.aivCall()) {
                                    binding.bufferingText.visibility = View.VISIBLE
                                }
                            } else {
                                ViewUtils.disposeSafely(videoBufferingTimer)
                                videoBufferingTimer = null
                                if (chatCall.aivCall()) {
                                    binding.bufferingText.visibility = View.GONE
                                }
                            }
                        }
                    )
                )
                // The clip starts as soon as playVideo prepares it, from the first window at
                // position 0.
                playWhenReady = true
                seekTo(0, 0L)
            }
        binding.playerView.player = player
        // Muted, and repeatMode 0 is ExoPlayer's REPEAT_MODE_OFF, so the clip plays once.
        player.volume = 0.0f
        player.repeatMode = 0
        player
    }
    /**
     * Assigned in initSvgaAndGifts during init, before any gift can arrive.
     */
    private lateinit var svgaParser: SVGAParser
    private var userAccount = UserAccount(0L, 0, 0.0f)
    /**
     * -1 so the first balance check always runs; afterwards, an unchanged balance does not prompt
     * again.
     */
    private var lastBalanceValue: Long = -1
    private var ending = false

    /**
     * giftQueue feeds the two small slots, and bigGiftQueue feeds the SVGA player. displayingGifts
     * keeps one combo record per sender, keyed as uid plus "_".
     */
    private val giftQueue = LinkedList<ChatCallGift>()
    private val bigGiftQueue = LinkedList<Gift>()
    private val displayingGifts = HashMap<String, ChatCallGift>()

    private var videoBufferingTimer: Disposable? = null
    /**
     * Set when the remote video appears before status 3, so updateChatCall sends the opt-10
     * request once the call reaches status 3.
     */
    private var firstConfirmedSendOptions = false

    /**
     * Called when remote video is ready and when the clip player reports a start.
     */
    var onStartVideoChat: () -> Unit = {}
    /**
     * Called by the hang-up button for induce calls and by finishHostActivity in match screens; by
     * default it hangs up.
     */
    var onCallEnd: (Long) -> Unit = {
        hangUpCall()
    }

    /**
     * Set by bind; code that reads user earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    private var isMeCalling = false

    /**
     * Engine setup runs here, before bind, so encoder, profile, role and front camera are set
     * before any channel join in updateChatCall.
     */
    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        edgeMarginX = DensityUtil.dp2px(BaseApplication.getAppContext(), 6f).toFloat()
        edgeMarginY = DensityUtil.dp2px(BaseApplication.getAppContext(), 6f).toFloat()
        configureVideoEncoder()
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)

        val config = CameraCapturerConfiguration(CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT)
        rtcEngine.setCameraCapturerConfiguration(config)
        initSvgaAndGifts()
        bindClickListeners()
    }

    private fun application(): NamiuApplication {
        return NamiuApplication.getApp()
    }

    /**
     * Picks one of the preset dimensions by the configured index, at 15 fps, with orientation
     * fixed to portrait.
     */
    private fun configureVideoEncoder() {
        val encoderConfig = VideoEncoderConfiguration(
            CallLogHelper.VIDEO_DIMENSIONS[engineConfig.dimensionIndex()],
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )
        rtcEngine.setVideoEncoderConfiguration(encoderConfig)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        // The small window has both a click and a touch listener. onDragTouch returns true only
        // for a release after a real drag, which consumes the up event, so a drag does not also
        // swap the views.
        binding.switchCameraBtn.setOnClickListener { rtcEngine.switchCamera() }
        binding.giftBtn.setOnClickListener { showExperienceCardPrompt() }
        binding.smallVideoContainer.setOnClickListener {
            if (!chatCall.is_induce) {
                swapVideoViews()
            }
        }
        binding.smallVideoContainer.setOnTouchListener { view, event -> onDragTouch(view, event) }
        // Both hang-up buttons go through hangUpRequested, which asks for confirmation once the
        // call reaches status 3; induce calls skip it and use onCallEnd.
        binding.callingHangupBtn.setOnClickListener { hangUpRequested() }
        binding.hangupBtn.setOnClickListener {
            if (chatCall.is_induce) {
                onCallEnd(chatCall.id)
            } else {
                hangUpRequested()
            }
        }
        // All three views run startAivCall, which only acts for aiv calls.
        binding.videoCard.setOnClickListener { startAivCall() }
        binding.videoMaskView.setOnClickListener { startAivCall() }
        binding.rechargeTipView.setOnClickListener { startAivCall() }
        binding.rechargeBtn.setOnClickListener {
            activity?.showRechargeDialog(12)
        }
    }

    // Drags the small video window; on release it snaps to the left or right edge.
    private fun onDragTouch(view: View, event: MotionEvent): Boolean {
        var moved = false
        // Actions 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE. Multi-pointer
        // actions carry index bits, so they fall through to else.
        when (event.action) {
            0 -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                downRawX = event.rawX
                downRawY = event.rawY
                moved = false
            }
            1 -> {
                // On release, if the window's top is within 238dp plus the margin of the bottom,
                // it goes to the start side: left for LTR and right for RTL. Otherwise it goes to
                // the nearer side. For example, with width 1080 and x 600, 600 is not below 540,
                // so x becomes 1080 minus 100dp minus the margin.
                if (view.y > height - DensityUtil.dp2px(context, 238f) - edgeMarginY) {
                    if (isRtl()) {
                        view.x = width - DensityUtil.dp2px(context, 100f) - edgeMarginX
                    } else {
                        view.x = edgeMarginX
                    }
                } else if (view.x < width / 2) {
                    view.x = edgeMarginX
                } else {
                    view.x = width - DensityUtil.dp2px(context, 100f) - edgeMarginX
                }
                // Only movement of more than 10 px from the press point counts as a drag at
                // release.
                moved = abs(event.rawX - downRawX) > 10.0f || abs(event.rawY - downRawY) > 10.0f
            }
            2 -> {
                // Moves by the delta from the previous event. x is clamped between the margin and
                // width minus 100dp minus the margin; y is clamped between 120dp and height minus
                // 178dp minus the margin.
                val dx = event.rawX - lastRawX
                val dy = event.rawY - lastRawY
                var newX = view.x + dx
                if (newX < edgeMarginX) {
                    newX = edgeMarginX
                }
                if (newX > width - DensityUtil.dp2px(context, 100f) - edgeMarginX) {
                    newX = width - DensityUtil.dp2px(context, 100f) - edgeMarginX
                }
                if (isRtl()) {
                    view.x = newX
                } else {
                    view.x = newX
                }
                var newY = view.y + dy
                if (newY < DensityUtil.dp2px(context, 120f)) {
                    newY = DensityUtil.dp2px(context, 120f).toFloat()
                }
                view.y = if (newY > height - DensityUtil.dp2px(context, 178f) - edgeMarginY)
                    height - DensityUtil.dp2px(context, 178f) - edgeMarginY else newY
                // Updated every move, so the next delta is measured from here.
                lastRawX = event.rawX
                lastRawY = event.rawY
                moved = abs(dx) > 10.0f || abs(dy) > 10.0f
            }
            else -> moved = false
        }
        // Only an up event can return true. Down and move return false, so the view still sees the
        // press and can turn it into a click.
        return if (event.action == 1) moved else false
    }

    /**
     * Wires the queue chain. A finished SVGA pulls the next big gift, and a finished small slot
     * pulls the next small gift, so each queue drains one item per playback.
     */
    private fun initSvgaAndGifts() {
        svgaParser = SVGAParser.shareParser()
        binding.bigGiftSvga.clearsAfterStop = true
        binding.bigGiftSvga.callback = object : SVGACallback {
            override fun onFinished() = playNextBigGift()
            override fun onPause() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }

        val listener = object : LiveGiftItemDisplayView.PlayListener {
            override fun onPlayFinished() = showNextChatGift()
        }
        binding.giftItemView2.withPlayListener(listener)
        binding.giftItemView1.withPlayListener(listener)
    }

    /**
     * Only one timeout runs at a time. 22 seconds applies when picking up, and callTimeoutValue
     * (47 by default) applies when calling.
     */
    fun startCallTimeOutTimer(pickUp: Boolean) {
        if (callTimeOutTimer != null) {
            return
        }
        val timeout = if (pickUp) 22 else callTimeoutValue
        callTimeOutTimer = UiUtils.scheduleTimeout(timeout) {
            // A clip call already at status 3 is left alone. The field is not cleared here; the
            // status-3 render disposes it.
            if (chatCall.hasVideo() && chatCall.status == 3) {
                return@scheduleTimeout
            }
            CallAudioHelper.Controller.stop()
            ViewUtils.disposeSafely(callTimeOutTimer)
            callTimeOutTimer = null
            closeOnTimeOut(pickUp)
        }
    }

    /**
     * Sets the shared current call to status 4. The picking-up side releases at once, with a
     * different toast depending on whether an opt-10 request ever succeeded. The caller sends opt
     * 5, and the request's onEnd finishes the call because of the flag set here.
     */
    private fun closeOnTimeOut(pickUp: Boolean) {
        val ch = CurrentCallManager.getCurrentCallIfMatching(chatCall.id)
        ch?.status = 4
        if (pickUp) {
            if (connectStartSeconds < 0) {
                UiUtils.showShortToast(R.string.namiu_string_oncall_timeout60)
            } else {
                UiUtils.showShortToast(R.string.namiu_string_connecting_timeout)
            }
            releaseCall()
        } else {
            UiUtils.showShortToast(R.string.namiu_string_oncall_timeout60)
            closeForCallTimeOutValue = true
            sendChatCallRequest(chatCall.id, chatCall.chat_id, 0, 5, chatCall.subscriber_id)
        }
    }

    /**
     * Timers are disposed first so no tick runs against a released engine or a finished activity.
     * The player, preview and channel are released next, then the host screen is closed and the
     * in-call flags are cleared.
     */
    private fun releaseCall() {
        ViewUtils.disposeSafely(durationTimer)
        durationTimer = null
        ViewUtils.disposeSafely(callTimeOutTimer)
        callTimeOutTimer = null
        ViewUtils.disposeSafely(videoBufferingTimer)
        videoBufferingTimer = null
        exoPlayer.release()

        stopLocalPreview()
        leaveChannel()
        finishHostActivity()
        NamiuPhoneCallActivity.setInCall(false)
        if (chatCall.hasVideo()) {
            CurrentCallManager.clearCurrentCall(chatCall.id)
        }
        NamiuPhoneCallActivity.setShowing(false)
        ViewUtils.onCallReleased(context)
    }

    /**
     * A caller still below status 3 stops the ring and sends opt 5, then marks status 7. Every
     * other case sends opt 8 and marks status 9. For example, a callee at status 2 gets opt 8 and
     * status 9. Status 9 later makes finishHostActivity open the recharge or call-end screen.
     */
    private fun hangUpCall() {
        var opt = 0
        var status = 0
        if (isMeCalling && chatCall.status < 3) {
            CallAudioHelper.Controller.stop()
            opt = 5
            status = 7
        } else {
            opt = 8
            status = 9
        }
        if (hangingUp) {
            return
        }
        hangingUp = true
        sendChatCallRequest(chatCall.id, chatCall.chat_id, 0, opt, chatCall.subscriber_id)
        chatCall.status = status
        finishCall()
    }

    /**
     * The condition holds only when hasVideo and isEnd are both true, because the second term
     * requires hasVideo, which also satisfies the first. In that case operation 8 is sent with the
     * elapsed seconds before release.
     */
    fun finishCall() {
        if (((isMeCalling && NamiuPhoneCallActivity.isRunning()) || chatCall.hasVideo()) &&
            chatCall.hasVideo() && chatCall.isEnd
        ) {
            CurrentCallManager.sendCallOperation(chatCall.id, chatCall.chat_id, 1, 8,
                duration = elapsedSeconds.toInt())
        }
        releaseCall()
    }

    /**
     * Below status 3 it hangs up immediately; from status 3 on, the user must confirm in
     * HangUpDialog.
     */
    private fun hangUpRequested() {
        val hangUpActivity = activity ?: return
        if (hangUpActivity.isFinishing) {
            return
        }
        if (chatCall.status < 3) {
            hangUpCall()
            return
        }
        val dlg = HangUpDialog(hangUpActivity)
        dlg.binding.ok.setOnClickListener {
            dlg.dismiss()
            hangUpCall()
        }
        dlg.show()
    }

    /**
     * Prefers slot 1; returns null when both slots are playing.
     */
    private fun getIdleGiftItem(): LiveGiftItemDisplayView? {
        return when {
            !binding.giftItemView1.isPlaying() -> binding.giftItemView1
            !binding.giftItemView2.isPlaying() -> binding.giftItemView2
            else -> null
        }
    }

    /**
     * Returns the slot already showing this gift from this sender, so repeat sends stack there
     * instead of taking the other slot.
     */
    private fun findIdleGiftItem(gift: ChatCallGift): LiveGiftItemDisplayView? {
        return if (binding.giftItemView1.isSameGiftFromSameSender(gift)) binding.giftItemView1
        else if (binding.giftItemView2.isSameGiftFromSameSender(gift)) binding.giftItemView2 else null
    }

    /**
     * Starts at most one gift, and only when nothing is animating. Queued gifts wait for
     * onFinished, which calls this again.
     */
    private fun playNextBigGift() {
        if (!binding.bigGiftSvga.isAnimating) {
            bigGiftQueue.poll()?.let { playGiftAnimation(it) }
        }
    }

    private fun playGiftAnimation(gift: Gift) {
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.bigGiftSvga.setVideoItem(videoItem)
                binding.bigGiftSvga.visibility = View.VISIBLE
                binding.bigGiftSvga.loops = 1
                binding.bigGiftSvga.startAnimation()
            }

            // A gift that fails to parse is skipped, so the queue keeps moving.
            override fun onError() {
                playNextBigGift()
            }
        }

        gift.animation_url?.apply {
            if (lowercase(Locale.getDefault()).startsWith("http://") ||
                lowercase(Locale.getDefault()).startsWith("https://")
            ) {
                svgaParser.decodeFromURL(URL(this), completion)
            } else {
                svgaParser.decodeFromAssets(this, completion)
            }
        }
    }

    /**
     * Peeks first and polls only after a slot accepted the gift, so with both slots busy the gift
     * stays queued until a slot's play-finished callback. Order of choice: the slot already
     * showing the same gift and sender, then an idle slot, then slot 1 or slot 2 if it agrees to
     * end early. The second argument to show is true when more gifts are waiting behind this one.
     */
    private fun showNextChatGift() {
        if (giftQueue.isEmpty()) {
            return
        }
        val gift = giftQueue.peek() ?: return
        if (hasIdleGiftItem()) {
            var item = findIdleGiftItem(gift)
            if (item == null) {
                item = getIdleGiftItem()
                if (item != null) {
                    recordGiftDisplay(gift)
                    item.show(gift, giftQueue.size > 1)
                    giftQueue.poll()
                }
            } else {
                recordGiftDisplay(gift)
                item.show(gift, giftQueue.size > 1)
                giftQueue.poll()
            }
        } else if (binding.giftItemView1.tryFinishDisplay()) {
            recordGiftDisplay(gift)
            binding.giftItemView1.show(gift, giftQueue.size > 1)
            giftQueue.poll()
        } else if (binding.giftItemView2.tryFinishDisplay()) {
            recordGiftDisplay(gift)
            binding.giftItemView2.show(gift, giftQueue.size > 1)
            giftQueue.poll()
        }
    }

    /**
     * True when at least one of the two slots is idle.
     */
    private fun hasIdleGiftItem(): Boolean {
        return !(binding.giftItemView1.isPlaying() && binding.giftItemView2.isPlaying())
    }

    /**
     * Builds combo counts per sender. If the sender's last record is the same gift and still
     * inside its display window, the new gift takes over the start time and adds the old count;
     * for example, 3 then 2 shows 5. A different or expired gift drops the record.
     */
    private fun recordGiftDisplay(gift: ChatCallGift) {

        val last: SendingGift? = displayingGifts[gift.from.uid.toString() + "_"]
        if (last != null) {
            if (last.gift.id == gift.gift.id) {
                if (last.isInDisplayEffectTime()) {

                    //时间未到，累计数量
                    gift.displayTime = last.displayTime
                    gift.quantity += last.quantity

                    displayingGifts[gift.from.uid.toString() + "_"] = gift
                } else {
                    displayingGifts.remove(gift.from.uid.toString() + "_")
                }
            } else {
                displayingGifts.remove(gift.from.uid.toString() + "_")
            }
        }

        // Only a gift that did not inherit a start time gets the current time and becomes the
        // sender's new record.
        if (gift.displayTime == 0L) {
            gift.displayTime = System.currentTimeMillis()
            displayingGifts[gift.from.uid.toString() + "_"] = gift
        }
    }

    private fun enqueueGift(gift: ChatCallGift) {
        if (gift.isBigGift) {
            bigGiftQueue.add(gift.gift)
            playNextBigGift()
        }
        if (gift.isSendByMe()) {
            return
        }
        giftQueue.add(gift)
        showNextChatGift()
    }

    /**
     * Draws the current status. Status 0/1 is shown only to a caller outside match screens. Status
     * 2 starts the clip once. Status 3 shows the in-call controls. End statuses close the call.
     */
    private fun updateStatusView() {
        val status = chatCall.status
        when (status) {
            1, 0 -> {
                if (isMatchCall() || isMeCalling.not()) {
                    return
                }
                startConnectingAnimation()
                binding.giftBtn.visibility = View.GONE
                binding.callingHangupBtn.visibility = View.VISIBLE
                setExperienceCard(showExperienceCardValue)
                binding.hangupBtn.visibility = View.GONE
                if (chatCall.chat_price > 0) {
                    binding.priceLayout.visibility = View.VISIBLE
                }
                binding.userAvatar.visibility = View.VISIBLE
                binding.userNickname.visibility = View.VISIBLE
                binding.callStatusText.visibility = View.VISIBLE
            }
            2 -> {
                // The visibility check stops a repeated status-2 update from restarting the clip
                // once the card is shown.
                if (chatCall.hasVideo() && binding.videoCard.visibility != View.VISIBLE) {
                    chatCall.induce_video?.let { playVideo(it) }
                }
            }
            3 -> {
                binding.callingHangupBtn.visibility = View.GONE

                // Needs a deduction time, plus either a remote view or a clip call. Otherwise it
                // returns, and attachRemoteView runs this again once remote video exists.
                if (status == 3 && chatCall.deduction_time > 0) {
                    if (remoteView == null && !chatCall.hasVideo()) {
                        return
                    }
                    // The card is stretched to full screen with no corner radius, and the views
                    // are swapped once so the remote side or clip becomes the big view.
                    if (chatCall.hasVideo()) {
                        binding.videoCard.visibility = View.VISIBLE

                        if (chatCall.aivCall()) {
                            val params = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            binding.videoCard.layoutParams = params
                            activity?.let { binding.videoCard.radius = it.dpToPx(0f).toFloat() }

                            if (!viewsSwapped) {
                                swapVideoViews()
                            }
                        } else {
                            val params = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            binding.videoCard.layoutParams = params
                            activity?.let { binding.videoCard.radius = it.dpToPx(0f).toFloat() }

                            if (!viewsSwapped) {
                                swapVideoViews()
                            }
                        }
                    }

                    binding.rechargeBgView.visibility = View.VISIBLE
                    binding.rechargeBtn.visibility = View.VISIBLE
                    binding.rechargeBgView.startAnimation(CallAnimationHelper.createPulse(1.5f, 1600L))

                    // Stops the ring and turns audio back on; updateChatCall disabled it when it
                    // joined the channel.
                    CallAudioHelper.Controller.stop()
                    rtcEngine.enableAudio()
                    resetHeadBackgrounds()
                    ViewUtils.onCallConnected(context)
                    // Once connected, the ring timeout must not fire.
                    ViewUtils.disposeSafely(callTimeOutTimer)
                    callTimeOutTimer = null

                    if (chatCall.deduction_time > 0) {
                        // startDurationTimer ignores repeat calls, so renders of status 3 after
                        // the first do not reset the count.
                        startDurationTimer()
                        binding.topUserLayout.visibility = View.VISIBLE

                        ImageLoader.loadAvatar(user.avatar_url, binding.topAvatar,
                            DensityUtil.dp2px(context, 40f),
                            DensityUtil.dp2px(context, 40f))

                        binding.topNickname.text = user.nick_name
                    }

                    binding.giftBtn.visibility = View.VISIBLE
                    // Only starts the gift icon animation when the drawable is a frame animation.
                    val drawable = binding.giftBtn.drawable
                    if (drawable is AnimationDrawable) {
                        drawable.start()
                    }

                    binding.callingHangupBtn.visibility = View.GONE
                    binding.experienceCard.visibility = View.GONE
                    binding.hangupBtn.visibility = View.VISIBLE
                    binding.durationText.visibility = View.VISIBLE
                    binding.smallVideoContainer.visibility = View.VISIBLE
                    binding.bigVideoContainer.visibility = View.VISIBLE

                    updateVideoLayout()
                    binding.priceLayout.visibility = View.GONE
                    binding.userAvatar.visibility = View.GONE
                    binding.userNickname.visibility = View.GONE
                    binding.callStatusText.visibility = View.GONE
                }
            }
            else -> {
                // Any other status acts only if ChatCall counts it as ended: end tone, then
                // finishCall.
                if (ChatCall.isEnd(status)) {
                    CallAudioHelper.Controller.playEnd()
                    finishCall()
                }
            }
        }
    }

    /**
     * Each tick adds one to elapsedSeconds. The timer stops itself if the current call is gone or
     * ended, or the host is gone or finishing.
     */
    private fun startDurationTimer() {
        if (durationTimer != null) {
            return
        }
        durationTimer = UiUtils.startTimer {
            val ch = CurrentCallManager.getCurrentCallIfMatching(chatCall.id)
            val hostActivity = activity
            if (ch == null || ch.isEnd || hostActivity == null || hostActivity.isFinishing) {
                ViewUtils.disposeSafely(durationTimer)
                durationTimer = null
                return@startTimer
            }
            elapsedSeconds++

            if (1 <= elapsedSeconds && elapsedSeconds < 6) {
                binding.rechargeTipView.visibility = View.VISIBLE
            } else {
                binding.rechargeTipView.visibility = View.GONE
                if (chatCall.hasVideo() && binding.induceTipLayout.visibility != View.VISIBLE) {
                    if (chatCall.aivCall()) {
                        binding.induceTipText.text = context.getString(R.string.namiu_string_induce_video5)
                    } else if (chatCall.aicfCall()) {
                        binding.induceTipText.text = context.getString(R.string.namiu_string_induce_video5)
                    }
                    binding.induceTipLayout.visibility = View.VISIBLE
                }
            }

            updateElapsedText()

            // Every 10th tick (10, 20, 30) sends opt 10, and each success moves
            // connectStartSeconds forward.
            if (elapsedSeconds % 10 == 0L) {
                startCallTimeOut()
            }
            // Runs on ticks 40, 100, 160 and so on, where elapsed mod 60 equals 40.
            if (elapsedSeconds % 60 == 40L) {
                checkBalanceToRemind(chatCall.balance, chatCall.chat_price)
            }

            restartActivityIfNeeded()
            checkVideoStartTimeout()
        }
    }

    /**
     * When the app is in the foreground but the host is not resumed, it posts an event naming the
     * host class so it can be brought back; ended calls are skipped.
     */
    private fun restartActivityIfNeeded() {
        val hostActivity = activity
        if (!BaseApplication.isForeground()) {
            return
        }
        if (hostActivity != null && !hostActivity.isActivityResumed()) {
            if (chatCall.isEnd) {
                return
            }
            NamiuApplication.getEventBus().post(NamiuEventRestartAc(hostActivity.javaClass))
        }
    }

    private fun updateElapsedText() {
        binding.durationText.text = ViewUtils.formatDuration(elapsedSeconds.toInt())
    }

    /**
     * Non-clip calls only. With connectStartSeconds at -1, tick 39 gives 39 minus -1 = 40 and the
     * call hangs up. While opt-10 requests keep succeeding every 10 ticks, the gap stays below 40.
     */
    private fun checkVideoStartTimeout() {
        if (chatCall.hasVideo()) {
            return
        }
        if (elapsedSeconds - connectStartSeconds >= 40) {
            ToastUtils.showText(context.getString(R.string.namiu_string_call_start_failed))
            hangUpCall()
        }
    }

    /**
     * Logs the playback success and reports operation 3 for the current call.
     */
    private fun sendAicVideoRequest(aicUid: Long) {
        NamiuApplication.getAnalytics().logEvent("aiv_play_success", 1)

        CurrentCallManager.sendCallOperation(chatCall.id, chatCall.chat_id, 1, 3)
    }

    /**
     * Opens the recharge dialog with source 12 for aiv calls only, and returns whether it did.
     */
    private fun startAivCall(): Boolean {
        if (chatCall.aivCall()) {
            activity?.showRechargeDialog(12)
            return true
        }
        return false
    }

    fun onStart() {
    }

    /**
     * At status 2 or 3 the call survives a pause: the camera preview stops and the clip view
     * pauses. Any other status hangs up.
     */
    fun onHostPause() {
        if (chatCall.status == 2 || chatCall.status == 3) {
            stopLocalPreview()
            if (chatCall.hasVideo()) {
                binding.playerView.onPause()
            }
            return
        }
        hangUpCall()
    }

    /**
     * Restarts the camera preview stopped in onHostPause.
     */
    fun onResume() {
        startLocalPreview()
    }

    /**
     * Raises the local status from the shared call first. At status 3 it sends opt 10 at once;
     * otherwise the send waits for updateChatCall to see status 3.
     */
    private fun onRemoteVideoReady(uid: Int) {
        attachRemoteView(uid)
        //接通
        syncCallStatus()
        if (chatCall.status == 3) {
            startCallTimeOut()
        } else {
            firstConfirmedSendOptions = true
        }

        // The remote view goes big if the status render did not already swap.
        if (!viewsSwapped) {
            swapVideoViews()
        }
        onStartVideoChat()
    }

    /**
     * Only raises the status, never lowers it, and only for the same call id.
     */
    private fun syncCallStatus() {
        val ch = CurrentCallManager.getCurrentCallIfMatching(chatCall.id)
        if (ch != null) {
            if (ch.id == chatCall.id && chatCall.status < ch.status) {
                chatCall.status = ch.status
            }
        }
    }

    /**
     * The remote view starts in the small container; the status render that follows may swap it to
     * the big one.
     */
    private fun attachRemoteView(uid: Int) {
        val view = createVideoView(uid, false)
        remoteView = view
        binding.smallVideoContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        updateStatusView()
    }

    /**
     * Both canvases fill and crop (hidden mode). The mirror mode comes from the configured index,
     * with local and remote set separately.
     */
    private fun createVideoView(uid: Int, local: Boolean): TextureView {
        val textureView = TextureView(context)
        if (local) {
            rtcEngine.setupLocalVideo(
                VideoCanvas(
                    textureView,
                    Constants.RENDER_MODE_HIDDEN,
                    CallLogHelper.MIRROR_MODES[engineConfig.localMirrorIndex()],
                    uid
                )
            )
        } else {
            rtcEngine.setupRemoteVideo(
                VideoCanvas(
                    textureView,
                    Constants.RENDER_MODE_HIDDEN,
                    CallLogHelper.MIRROR_MODES[engineConfig.remoteMirrorIndex()],
                    uid
                )
            )
        }
        return textureView
    }

    /**
     * Both containers are cleared before re-adding, because a view can have only one parent. When
     * viewsSwapped is true, remote is big and local is small.
     */
    private fun swapVideoViews() {
        viewsSwapped = !viewsSwapped
        binding.smallVideoContainer.removeAllViews()
        binding.bigVideoContainer.removeAllViews()

        if (viewsSwapped) {
            remoteView?.let {
                binding.bigVideoContainer.addView(it,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            localView?.let {
                binding.smallVideoContainer.addView(it,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        } else {
            localView?.let {
                binding.bigVideoContainer.addView(it,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            remoteView?.let {
                binding.smallVideoContainer.addView(it,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        updateVideoLayout()
    }

    private fun updateVideoLayout() {
    }

    /**
     * Binds the camera to the big container with the app's own uid, which matches the unswapped
     * layout.
     */
    fun startLocalVideo() {
        val currentUid = NamiuApplication.getApp().ucode
        val view = createVideoView(currentUid, true)
        localView = view
        binding.bigVideoContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rtcEngine.enableLocalVideo(true)
        startLocalPreview()
    }

    /**
     * runCatching drops any exception the engine throws when previewing.
     */
    private fun startLocalPreview() {
        runCatching {
            rtcEngine.startPreview()
        }
    }

    private fun stopLocalPreview() {
        runCatching {
            rtcEngine.stopPreview()
        }
    }

    private fun leaveChannel() {
        joinedChannel = false
        rtcEngine.leaveChannel()
    }

    /**
     * The flag is set before joining so a second update cannot join again; the optional info is
     * empty.
     */
    private fun joinChannel(token: String, channelName: String, currentUid: Int) {
        joinedChannel = true
        rtcEngine.joinChannel(token, channelName, "", currentUid)
    }

    private fun isRtl(): Boolean {
        return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    /**
     * Does nothing if the card is already visible. Otherwise it starts at 3x scale, waits 800ms,
     * shrinks to 1x over 240ms, and becomes visible when that animation stops.
     */
    private fun animateExperienceCard() {
        if (binding.experienceCard.visibility == View.VISIBLE) {
            return
        }
        binding.experienceCard.scaleX = 3f
        binding.experienceCard.scaleY = 3f

        binding.experienceCard.postDelayed({
            ViewAnimator.animate(binding.experienceCard)
                .scale(1.0f)
                .duration(240L)
                .onStop {
                    binding.experienceCard.visibility = View.VISIBLE
                }
                .start()
        }, 800)
    }

    /**
     * Moves the beg-gift banner over 600ms. Frames after the host is gone are skipped. The
     * callback runs on the frame whose value equals end.
     */
    private fun animateTranslationX(start: Float, end: Float, callback: () -> Unit) {
        val animator = ValueAnimator.ofFloat(start, end)
        animator.duration = 600
        animator.addUpdateListener {
            val hostActivity = activity
            if (hostActivity == null || hostActivity.isFinishing) {
                return@addUpdateListener
            }
            val value = it.animatedValue as Float
            binding.begGiftLayout.translationX = value
            binding.begGiftLayout.requestLayout()
            if (value == end) {
                callback()
            }
        }
        animator.start()
    }

    /**
     * Two pulses 800ms apart make staggered rings around the avatar.
     */
    private fun startConnectingAnimation() {
        binding.userHeadBgView1.startAnimation(CallAnimationHelper.createPulse(1.6f, 1600L))
        binding.userHeadBgView2.postDelayed({
            binding.userHeadBgView2.startAnimation(CallAnimationHelper.createPulse(1.6f, 1600L))
        }, 800)
    }

    /**
     * Loads the balance when shown, and keeps the dialog so an H5 close event can reload it.
     */
    fun showExperienceDialog() {
        val ac = activity ?: return
        val dialog = PromotionDialog(ac)
        dialog.doOnShow {
            dialog.fetchAccount {
                userAccount = it
            }
        }
        promotionDialog = dialog.display()
    }

    /**
     * Its recharge button opens the promotion dialog. The dialog is kept so onGiftSent can update
     * the balance it shows.
     */
    private fun showExperienceCardPrompt() {
        val ac = activity ?: return
        val dialog = CallDialog(ac)
        dialog.setOnRechargeClick {
            it.dismissDialog()
            showExperienceDialog()
        }
        dialog.doOnShow {
            dialog.loadAccount {
                userAccount = it
            }
        }
        callDialog = dialog.display()
    }

    /**
     * Fills the avatar, name and price (when above 0), then re-renders the status.
     */
    private fun showCallerInfo() {
        binding.callerInfoLayout.visibility = View.VISIBLE
        binding.callerInfoBg.visibility = View.VISIBLE

        ImageLoader.loadAvatar(user.avatar_url, binding.userAvatar,
            DensityUtil.dp2px(context, 120f),
            DensityUtil.dp2px(context, 120f))
        binding.userNickname.text = user.nick_name

        if (chatCall.chat_price > 0) {
            binding.priceText.text = chatCall.chat_price.toString()
        }

        updateStatusView()
    }

    /**
     * Remembers the flag so the status 0/1 render can reapply it.
     */
    fun setExperienceCard(show: Boolean) {
        showExperienceCardValue = show
        if (show) {
            animateExperienceCard()
        } else {
            binding.experienceCard.visibility = View.GONE
        }
    }

    /**
     * Slides the banner in from -400dp. Six seconds after it arrives, it slides out only if still
     * at 0. Tapping send jumps it to -400dp, so a used banner is not animated out again.
     */
    private fun showBegGift(gift: Gift, begId: Long) {
        val dp400 = DensityUtil.dp2px(BaseApplication.getAppContext(), 400f).toFloat()
        ImageLoader.load(gift.icon, binding.begGiftIcon, DensityUtil.dp2px(context, 64f), DensityUtil.dp2px(context, 64f))
        binding.begGiftText.text = context.getString(R.string.namiu_string_ask_x_gift, gift.name)
        // The balance that send weighs the gift against, when no gift or promotion panel read it yet.
        activity?.loadCoinsAccount { userAccount = it }
        binding.begGiftSendBtn.setOnClickListener {
            sendGiftOrRecharge(gift, begId)
            binding.begGiftLayout.translationX = -dp400
            binding.begGiftLayout.requestLayout()
        }

        binding.begGiftLayout.translationX = -dp400
        binding.begGiftLayout.visibility = View.VISIBLE

        animateTranslationX(-dp400, 0f) {
            binding.begGiftLayout.postDelayed({
                if (binding.begGiftLayout.translationX == 0f) {
                    animateTranslationX(0f, -dp400) {}
                }
            }, 6000)
        }
    }

    /**
     * Uses the locally held balance. If it is below the price, a dialog offers the promotion
     * panel; otherwise the gift is sent.
     */
    private fun sendGiftOrRecharge(gift: Gift, begId: Long) {
        if (userAccount.amount < gift.price) {
            FcCommonDlg(activity).create(R.layout.namiu_layout_dialog_yu_e_bu_zu, object : FcCommonDlg.Callback {
                override fun onViewCreated(dialog: Dialog) {
                    dialog.findViewById<TextView>(R.id.yu_e_remind_desc)?.text =
                        context.getString(R.string.namiu_string_can_not_afford_the_gift, userAccount.formatAmount)
                    dialog.findViewById<TextView>(R.id.cancel)?.text = context.getString(R.string.namiu_string_cancel)
                    dialog.findViewById<View>(R.id.cancel)?.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.findViewById<View>(R.id.ok)?.setOnClickListener {
                        dialog.dismiss()
                        showExperienceDialog()
                    }
                }

                override fun onDismiss(dialog: Dialog) {}
            }).show()
        } else {
            sendGift(gift, begId)
        }
    }

    /**
     * Sends one unit of the gift. If showCommonRspFailMsg reports a failure, nothing is shown;
     * otherwise the gift is shown locally.
     */
    private fun sendGift(gift: Gift, begId: Long) {
        addDisposable(CallApi.sendGift(chatCall.id, gift.id, 1, user.uid, begId)
            .subscribeOn(MainScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(resp: SocketRsp) {
                    if (resp.showCommonRspFailMsg()) {
                        return
                    }
                    onGiftSent(gift)
                }
            })
        )
    }

    /**
     * The request is tied to the host's disposables; without a host it is not tracked.
     */
    private fun addDisposable(disposable: Disposable) {
        activity?.addDisposable(disposable)
    }

    /**
     * Clip calls never reach the socket; opt 8 only marks status 9 locally. For the others, the
     * reply's code goes to callback, or 1 if the transport fails.
     */
    fun sendChatCallRequest(callId: Long, chatId: Long, media: Int, opt: Int, subscriberId: Long, sourceType: Int = 0, sourceId: Long = 0, callback: (Int) -> Unit = {}) {
        if (chatCall.hasVideo()) {
            if (opt == 8) {
                chatCall.status = 9
            }
            return
        }
        val disposable = CallApi.chatCallRequest(callId, chatId, media, opt, subscriberId, sourceType, sourceId, qualityValue)
            .subscribeOn(MainScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(resp: SocketRsp) {
                    val r = resp.getRsp(Club9Call.ChatCallRsp::class.java)
                    if (r == null) {
                        ToastUtils.showTextRes(R.string.namiu_string_opt_failure)
                        return
                    }

                    // Code 0 adopts the returned call. If updateChatCall accepts it, the caller
                    // info is redrawn. A successful opt 0 starts the caller's ring timeout.
                    if (r.code == 0) {
                        val call = ChatCall.fromProtoObj(r.call)
                        if (call != null) {
                            if (updateChatCall(call)) {
                                showCallerInfo()
                            }
                        }
                        if (opt == 0) {
                            startCallTimeOutTimer(false)
                        }
                    } else if (r.code == 40001) {
                        chatCall.status = 9
                        updateStatusView()
                    } else {
                        // Uses the server message, or a generic text if it is empty. A failed opt
                        // 0 ends the call at once.
                        ToastUtils.showText(if (TextUtils.isEmpty(r.msg))
                            context.getString(R.string.namiu_string_opt_failure) else r.msg)
                        if (opt == 0) {
                            finishCall()
                        }
                    }
                    callback(r.code)
                }

                override fun onFailure(error: String) {
                    super.onFailure(error)
                    callback(1)
                }

                override fun onEnd() {
                    super.onEnd()
                    // Completes the caller-timeout path begun in closeOnTimeOut.
                    if (closeForCallTimeOutValue) {
                        finishCall()
                    }
                }
            })
        // Opt 5 and 8 are sent right before the call is finished, and they are kept out of the
        // host's disposables.
        if (opt != 5 && opt != 8) {
            addDisposable(disposable)
        }
    }

    /**
     * Builds a one-unit gift from the current user to the peer and puts it first in the queue so
     * it shows ahead of waiting gifts. It then deducts the price locally and refreshes the open
     * CallDialog.
     */
    fun onGiftSent(gift: Gift) {
        val sentGift = ChatCallGift(
            1,
            chatCall.id,
            NamiuApplication.getApp().currentUser,
            user,
            gift,
            0L
        )
        giftQueue.addFirst(sentGift)
        showNextChatGift()
        userAccount.amount = userAccount.amount - gift.price
        callDialog?.apply {
            if (this.isDialogShowing()) {
                this.updateBalance(userAccount.formatAmount)
            }
        }
    }

    fun registerEvents() {
        // Exceptions from adding the listener or registering on the bus are ignored.
        try {
            application().addRtcListener(this)
            NamiuApplication.getEventBus().register(this)
        } catch (_: Exception) {
        }

        // For non-clip calls, 100ms later: if the shared manager no longer has this call, a callee
        // releases; if the manager holds a higher status, that status is adopted.
        if (!chatCall.hasVideo()) {
            postDelayed({
                val ch = CurrentCallManager.getCurrentCallIfMatching(chatCall.id)?.takeIf { it.id == chatCall.id }
                if (ch == null) {
                    if (!isMeCalling) {
                        releaseCall()
                    }
                } else {
                    if (ch.status > chatCall.status) {
                        updateChatCall(ch)
                    }
                }
            }, 100)
        }
    }

    fun unregisterEvents() {
        try {
            application().removeRtcListener(this)
            NamiuApplication.getEventBus().unregister(this)
        } catch (_: Exception) {
        }
    }

    fun releaseOnDetach() {
        if (detached) {
            return
        }
        // Runs once per attach, even if detached again.
        detached = true
        unregisterEvents()
        stopLocalPreview()
        leaveChannel()
    }

    /**
     * The properties below only read and write their backing fields; setting them does not
     * re-render.
     */
    var callTimeout: Int
        get() = callTimeoutValue
        set(value) {
            callTimeoutValue = value
        }

    var closeForCallTimeOut: Boolean
        get() = closeForCallTimeOutValue
        set(value) {
            closeForCallTimeOutValue = value
        }

    var showExperienceCard: Boolean
        get() = showExperienceCardValue
        set(value) {
            showExperienceCardValue = value
        }

    var quality: Int
        get() = qualityValue
        set(value) {
            qualityValue = value
        }

    /**
     * Skips aiv calls, a price of 0 (which also avoids dividing by zero) and an unchanged balance.
     * For example, a balance of 50 at price 60 gives 0.83 minutes, at or below 1, so recharge
     * dialog 14 opens. A balance of 120 gives 2 and nothing happens.
     */
    private fun checkBalanceToRemind(balance: Long, chatPrice: Int) {
        val phoneCallActivity = activity ?: return
        if (phoneCallActivity.isFinishing) {
            return
        }
        if (chatCall.aivCall()) {
            return
        }

        if (chatPrice == 0) {
            return
        }

        if (lastBalanceValue == balance) {
            return
        }
        val availableMinutes = balance.toFloat() / chatPrice.toFloat()

        if (availableMinutes <= 1.0f && !ending) {
            phoneCallActivity.showRechargeDialog(14)
        }
        lastBalanceValue = balance
    }

    private fun isMatchCall(): Boolean {
        return activity is NamiuMatchActivity
    }

    /**
     * At status 9, a balance covering less than one minute, or a clip call, opens the recharge
     * prompt (12 for clips, 15 otherwise). Otherwise the end screen shows the larger of local and
     * server seconds; for example, 125 and 120 give 125. Float division means a price of 0 gives
     * Infinity or NaN, so the end screen is chosen.
     */
    private fun finishHostActivity() {
        if (chatCall.status == 9) {
            activity?.let { ac ->
                if (chatCall.balance.toFloat() / chatCall.chat_price.toFloat() < 1.0f || chatCall.hasVideo()) {
                    NamiuPromptRechargeActivity.start(ac, user.uid, if (chatCall.hasVideo()) 12 else 15)
                } else {
                    val seconds = max(elapsedSeconds.toInt(), chatCall.duration)
                    NamiuCallEndActivity.startCallEnd(ac, seconds, user)
                }
            }
        }

        // Match screens stay open and get onCallEnd; other hosts are finished and dropped.
        if (isMatchCall()) {
            onCallEnd(chatCall.id)
        } else {
            activity?.finish()
            activity = null
        }
        NamiuApplication.getEventBus().post(NamiuEventHangupCall())
    }

    /**
     * Accepts the update when its id matches, or when the current id is 0 and the new call has not
     * ended. It returns true only then, and callers use that to redraw.
     */
    private fun updateChatCall(call: ChatCall): Boolean {
        if (activity != null && activity!!.isFinishing) {
            return false
        }
        var matchPickup = false
        if (chatCall.id == 0L && !call.isEnd) {
            matchPickup = true
        }

        // Ringing runs for the caller at status 1 outside match screens; status 2 makes the caller
        // send opt 4.
        if (isMeCalling && call.status == 1 && !isMatchCall()) {
            ViewUtils.onCallRinging(context)
            CallAudioHelper.Controller.start()
        }

        if (isMeCalling && call.status == 2) {
            sendChatCallRequest(call.id, call.chat_id, call.media, 4, call.subscriber_id)
        }

        if (matchPickup || this.chatCall.id == call.id) {
            chatCall = call

            // Non-clip calls join once, with a key, a chat id above 0 and status 1 to 3. Audio
            // stays off until the status-3 render enables it.
            if (!chatCall.hasVideo() && !joinedChannel) {
                val hasChannelKey = !TextUtils.isEmpty(chatCall.channel_key) && chatCall.chat_id > 0
                val isBeforeOrAnswer = chatCall.status in 1..3

                if (hasChannelKey && isBeforeOrAnswer) {
                    joinChannel(chatCall.channel_key, chatCall.chat_id.toString(), NamiuApplication.getApp().ucode)
                    rtcEngine.disableAudio()
                }
            }
            // Sends the opt-10 request that onRemoteVideoReady deferred, once.
            if (chatCall.status == 3 && firstConfirmedSendOptions) {
                firstConfirmedSendOptions = false
                //调用接通接口
                startCallTimeOut()
            }
            return true
        }
        return false
    }

    /**
     * Opt 10 with code 0 records the tick when it succeeded; any other code stops the socket
     * client.
     */
    private fun startCallTimeOut() {
        sendChatCallRequest(chatCall.id, chatCall.chat_id, 0, 10,
            chatCall.subscriber_id) { code ->
            if (code == 0) {
                connectStartSeconds = elapsedSeconds
            } else {
                SocketClient.getInstance().stop()
            }
        }
    }

    private fun resetHeadBackgrounds() {
        CallAnimationHelper.stopAnimation(binding.userHeadBgView1)
        binding.userHeadBgView1.visibility = View.GONE
        CallAnimationHelper.stopAnimation(binding.userHeadBgView2)
        binding.userHeadBgView2.visibility = View.GONE
    }

    /**
     * user and isMeCalling are set first, because updateChatCall reads isMeCalling and
     * showCallerInfo reads user.
     */
    fun bind(user: User, isMeCalling: Boolean, chatCall: ChatCall) {
        this.user = user
        this.isMeCalling = isMeCalling
        if (isMeCalling) {
            binding.callStatusText.text = context.getString(R.string.namiu_string_calling)
        } else {
            binding.callStatusText.text = context.getString(R.string.namiu_string_connecting3)
        }
        updateChatCall(chatCall)
        showCallerInfo()
        // Unmutes all remote audio and turns on the preset beauty options.
        rtcEngine.muteAllRemoteAudioStreams(false)
        rtcEngine.setBeautyEffectOptions(true, CallLogHelper.BEAUTY_OPTIONS)
    }

    /**
     * Cycles four connecting texts by tick mod 4. At tick 8 it logs the failure with the clip url
     * and hangs up.
     */
    fun startVideoBufferingTimer() {
        if (videoBufferingTimer != null) {
            return
        }
        val timeOut = 8
        videoBufferingTimer = UiUtils.startTimer { tick ->
            when (tick % 4) {
                0L -> binding.bufferingText.setText(R.string.namiu_string_connecting)
                1L -> binding.bufferingText.setText(R.string.namiu_string_connecting1)
                2L -> binding.bufferingText.setText(R.string.namiu_string_connecting2)
                3L -> binding.bufferingText.setText(R.string.namiu_string_connecting3)
            }
            if (tick >= timeOut) {
                val params = HashMap<String, String>()
                params["reason"] = "timeout"
                chatCall.induce_video?.let { params["url"] = it }
                NamiuApplication.getAnalytics().logEventParams("aiv_play_fail", params)
                ViewUtils.disposeSafely(videoBufferingTimer)
                videoBufferingTimer = null
                hangUpCall()
            }
        }
    }

    override fun onError(err: Int) {
        // Only these engine error codes end the call. The work is posted onto the view's UI
        // thread, where the toast shows the code and the hang-up runs.
        if (err == 3 || err == 16 || err == 1001 || err == 7 || err == 8 || err == 9) {
            post {
                ToastUtils.showText(context.getString(R.string.namiu_string_call_start_failed) + "(e_" + err + ")")
                hangUpCall()
            }
        }
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
    }

    override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // uid 0 is the local user in these engine callbacks. The larger of send and receive
        // quality is kept, and it is shared app-wide unless it equals 8.
        if (uid == 0) {
            qualityValue = max(txQuality, rxQuality)
        }
        val current = qualityValue
        if (current != 8) {
            RtcQualityMonitor.lastmileQuality = current
        }
    }

    override fun onLastmileQuality(quality: Int) {
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        // Only state 1 attaches remote video, posted onto the UI thread.
        if (state == 1) {
            post { onRemoteVideoReady(uid) }
        }
    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
    }

    override fun onRemoteAudioStats(result: IRtcEngineEventHandler.RemoteAudioStats?) {
    }

    override fun onRemoteVideoStats(result: IRtcEngineEventHandler.RemoteVideoStats?) {
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    /**
     * Clears detached so the next detach releases again, and registers for engine and bus events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detached = false
        registerEvents()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseOnDetach()
    }

    fun setHostActivity(phoneCallHostActivity: NamiuActivity) {
        activity = phoneCallHostActivity
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventFinishCall) {
        if (chatCall.hasVideo()) {
            return
        }
        if (chatCall.status in 2..3) {
            ToastUtils.showText(context.getString(R.string.namiu_string_call_start_failed) + "(-1)")
            releaseCall()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatCall) {
        if (event.status == 5 && event.isMeCalling.not()) {
            return
        }
        if (event.is_induce) {
            return
        }
        if (updateChatCall(event)) {
            showCallerInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventSendGift) {
        sendGiftOrRecharge(event.gift, 0L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatBegGiftPSH) {
        showBegGift(event.gift, event.beg_id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatCallGiftPSH) {
        // A uid matching the peer maps to the peer; any other uid maps to the current user.
        val fromUser = if (event.from_uid == user.uid) {
            user
        } else {
            NamiuApplication.getApp().currentUser
        }

        val toUser = if (event.to_uid == user.uid) {
            user
        } else {
            NamiuApplication.getApp().currentUser
        }
        enqueueGift(ChatCallGift(event.quantity, event.call_id, fromUser, toUser, event.gift, 0L, event.create_time))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(close: NamiuEventH5Close?) {
        if (close == null) {
            return
        }
        // Code 1 reloads the balance, but only while the promotion dialog is showing.
        if (close.code == 1) {
            promotionDialog?.apply {
                if (this.isDialogShowing()) {
                    this.fetchAccount {
                        userAccount = it
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh OkHttp-backed progressive source each time and resets the position. The
     * player's playWhenReady starts the clip once it is prepared.
     */
    private fun playVideo(url: String) {
        val okHttpClient = OkHttpClient.Builder().build()
        val okhttpDataSource = OkHttpDataSource.Factory(okHttpClient)
        val mediaSource = ProgressiveMediaSource.Factory(okhttpDataSource)
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        exoPlayer.setMediaSource(mediaSource, true)
        exoPlayer.prepare()
    }

    companion object

}

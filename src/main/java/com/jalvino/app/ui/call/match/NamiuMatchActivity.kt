/*
 * Runs a random video-match screen. It asks for camera and microphone access and sets up the
 * app-wide RtcEngine for a front-camera preview. It then asks the call server for a match again
 * and again while animating icons. A ChatCallMatchPSH event moves matchState from 1 (matching) to
 * 2 (mutual choice): the matched user's video plays muted, a 15-second countdown runs, and
 * likeState collects bit 0x1 from this user's tap and bit 0x2 when likeMotionLayout completes its
 * transition to like_end. When both bits are set, state 3 offers a call. Each stage cancels the
 * previous stage's Disposable timers before starting its own.
 */
package com.jalvino.app.ui.call.match

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import app.databinding.MatchActivityBinding
import app.ui.helpers.UiUtils
import app.ui.helpers.ViewUtils
import util.ChatCallFormatter
import common.DensityUtil
import util.PermissionHelper
import utils.ToastUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.ChatCallMatchPSH
import com.jalvino.app.data.User
import com.jalvino.app.socket.CallApi
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import com.jalvino.app.ui.call.CallAnimationHelper
import com.jalvino.app.ui.call.CallLogHelper
import com.jalvino.app.ui.call.NamiuPhoneCallActivity
import com.jalvino.app.ui.promotion.NamiuPromotionalCallActivity.CallPageHelper.PlaybackStateListener
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import image.ImageLoader
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.reactivex.disposables.Disposable
import mathutil.RandomHelper
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import mainthread.MainScheduler

class NamiuMatchActivity : NamiuActivity() {

    /**
     * Set in onCreate before anything else runs; the lazy view lists below read it, so they must
     * not be touched earlier.
     */
    private lateinit var binding: MatchActivityBinding

    private lateinit var localVideoView : TextureView

    /**
     * Replaced by each push that is taken up while matching, so the matched-state texts and the
     * call button use the candidate shown.
     */
    private var matchUser : User = User()


    companion object {
        // Launches the screen with the same fade pair that finish() uses; context must be an
        // Activity, or the cast throws ClassCastException.
        fun start(
            context: Context,
        ) {
            AppNavigator.startActivity(
                context,
                Intent(context, NamiuMatchActivity::class.java)
            )
            (context as Activity).overridePendingTransition(
                R.anim.namiu_anim_fade_in_center,
                R.anim.namiu_anim_fade_out_center
            )
        }

        // Runs onHaveAllPermission at once when both permissions are held, otherwise starts the
        // one-at-a-time request chain.
        private fun runIfPermitted(
            activity: Activity,
            onHaveAllPermission: () -> Unit,
            notAllPermission: () -> Unit,
        ) {
            if (hasAllPermissions(activity)) {
                onHaveAllPermission()
            } else {
                requestPermissions(activity, onHaveAllPermission, notAllPermission)
            }
        }

        // Both camera and audio are required; either one missing counts as not permitted.
        private fun hasAllPermissions(activity: Activity) =
            PermissionHelper.hasCameraPermission(activity) &&
                    (PermissionHelper.hasAudioPermission(activity))

        // Camera is asked first and audio only after camera is held. Each callback ignores its
        // arguments and re-checks the permission, and on a grant loops back through runIfPermitted
        // to ask for the next missing one. For example, with neither held: camera request 0x1,
        // granted, runIfPermitted, audio missing, request 0x2, granted, onHaveAllPermission.
        private fun requestPermissions(
            activity: Activity,
            onHaveAllPermission: () -> Unit,
            notAllPermission: () -> Unit,
        ) {
            if (!PermissionHelper.hasCameraPermission(activity)) {
                PermissionHelper.requestCameraPermission(activity, 0x1) { _, _ ->
                    // 二次检测
                    if (!PermissionHelper.hasCameraPermission(activity)) {
                        notAllPermission()
                    } else {
                        runIfPermitted(activity, onHaveAllPermission, notAllPermission)
                    }
                }
            } else if (!PermissionHelper.hasAudioPermission(activity)) {
                PermissionHelper.requestAudioPermission(activity, 0x2) { _, _ ->
                    if (!PermissionHelper.hasAudioPermission(activity)) {
                        notAllPermission()
                    } else {
                        runIfPermitted(activity, onHaveAllPermission, notAllPermission)
                    }
                }
            } else {
                onHaveAllPermission()
            }
        }
    }

    /**
     * Keyed by icon index so cancelMatchAnimations can remove the delayed starts that
     * beginMatchingAnimation posted but that have not run yet.
     */
    private val iconRunnables = HashMap<Int, Runnable>()

    /**
     * List order sets the stagger: view i starts i seconds after matching begins.
     */
    private val matchIconViews by lazy { arrayOf(
        binding.animationView1,
        binding.animationView2,
        binding.animationView3,
        binding.animationView4
    ).asList() }

    /**
     * Five images shown in turn by cycleMatchIcon through iconIndex.
     */
    private val matchIconResIds by lazy { listOf(
        R.drawable.namiu_drawable_ic_match_1,
        R.drawable.namiu_drawable_ic_match_2,
        R.drawable.namiu_drawable_ic_match_3,
        R.drawable.namiu_drawable_ic_match_4,
        R.drawable.namiu_drawable_ic_match_5
    ) }

    /**
     * 0 before the first match, 1 matching, 2 mutual choice, 3 both liked; guards across the class
     * compare against these values.
     */
    private var matchState = 0

    /**
     * Bit set: 0x1 means this user tapped like, 0x2 is added when likeMotionLayout reaches
     * like_end, and 3 means both.
     */
    private var likeState = 0

    private var iconIndex = 0

    /**
     * iconCycleTimer re-sends match requests; matchTimer shows and hides the waiting text.
     */
    private var iconCycleTimer: Disposable? = null
    private var matchTimer : Disposable? = null

    /**
     * Null means not running; the start methods rely on this to avoid starting a second timer.
     */
    private var connectingTimer : Disposable? = null
    private var likeMeTimer : Disposable? = null

    /**
     * Built on first use from playVideo. The first PlayerListener callback starts the like
     * countdown. The third receives a Boolean: true shows the connecting text and starts its
     * timer, false stops the timer and hides the text.
     */
    private val videoPlayer: ExoPlayer by lazy {
        val exoPlayer = ExoPlayer.Builder(this).build().apply {
            addListener(PlaybackStateListener(
                {
                    startLikeCountdownTimer()
                },
                {},
                {
                    if (it) {
                        startConnectingTimer()
                        binding.videoViewConnecting.visibility = View.VISIBLE
                    } else {
                        ViewUtils.disposeSafely(connectingTimer)
                        connectingTimer = null
                        binding.videoViewConnecting.visibility = View.GONE
                    }
                }
            ))
            // Muted, played once from the start, and shown in videoView as soon as a source is
            // prepared.
            playWhenReady = true
            // 指定从哪个媒体项的哪个位置播放
            seekTo(0, 0)
            binding.videoView.player = this
            // 静音
            this.volume = 0f
            this.repeatMode = Player.REPEAT_MODE_OFF
        }
        exoPlayer
    }

    /**
     * The repeat count is made infinite so the ripple loops until cancelMatchAnimations clears it.
     */
    private fun createScaleAnimation(delay: Long): AnimationSet = CallAnimationHelper.createScale(
        4f,
        1f,
        delay
    ).apply {
        repeatCount = Animation.INFINITE
    }

    /**
     * A push that arrives outside state 1 is ignored, and leaves matchUser as it is.
     */
    private fun handleMatchPush(rlt : ChatCallMatchPSH) {
        val videoUrl = rlt.video_url

        if (matchState != 1) {
            "handleMatchPush warning state:$matchState"
            return
        }
        matchUser = rlt.match_user

        "handleMatchPush matchUser:${
            ChatCallFormatter.toJson(matchUser)
        }"

        // Stops the icon ripples, the periodic match requests and the waiting-text timer before
        // switching layouts.
        cancelMatchAnimations()

        // 匹配到了，直接进入互选页面
        matchState = 2
        binding.matchLayout.visibility = View.INVISIBLE
        binding.likeLayout.visibility = View.VISIBLE
        binding.countDownProgress.visibility = View.VISIBLE
        binding.countDownText.visibility = View.VISIBLE
        binding.likeMotionLayout.transitionToStart()
        binding.likeMotionLayout.progress = 0f

        // Turns the camera preview on for the mutual-choice view; startMatching and
        // showMatchedState turn it off again.
        rtcEngine.startPreview()

        binding.txtSkip.visibility = View.VISIBLE
        binding.nickname.visibility = View.VISIBLE
        binding.priceLay.visibility = View.VISIBLE
        binding.imgLikedStatus.visibility = View.VISIBLE
        binding.imgLikedStatusClick.visibility = View.VISIBLE

        // Spends one stored try (default 10) per match, never going below zero: 10 becomes 9, and
        // 0 stays 0.
        val remainingMatchTimes = PrefsHelper.getRemainingTimes("match", 10)
        if (remainingMatchTimes > 0) {
            PrefsHelper.setRemainingTimes("match", remainingMatchTimes - 1)
        }

        // The countdown starts only through the player listener, so it waits until the video
        // reports back.
        playVideo(videoUrl)
        binding.matchSuccessLayout.visibility = View.INVISIBLE
        // Clears both like bits for the new candidate.
        setLikeState(0)

        binding.nickname.text = matchUser.nick_name
        // A price of zero or less is shown as 60.
        val price = if (rlt.call.chat_price > 0) rlt.call.chat_price else 60
        binding.priceTxt.text = "$price"

        val country = matchUser.country
        // countryLayout shows only for a candidate with a country; startMatching hides it again.
        if (country != null) {
            binding.countryLayout.visibility = View.VISIBLE
            val icon = country.icon
            ImageLoader.load(icon, binding.countryView, dpToPx(16f), dpToPx(16f))
            binding.countryText.text = country.name
        }

        ImageLoader.load(matchUser.avatar_url, binding.background, DensityUtil.dp2px(this, 330f), DensityUtil.dp2px(this, 550f))
        ImageLoader.load(matchUser.avatar_url, binding.headStart, DensityUtil.dp2px(this, 120f), DensityUtil.dp2px(this, 180f))
        ImageLoader.load(NamiuApplication.getApp().avatarUrl, binding.headEnd, DensityUtil.dp2px(this, 120f), DensityUtil.dp2px(this, 180f))
    }

    /**
     * The state-3 guard makes repeat calls no-ops, so the listeners below are attached only once
     * per visit to state 3.
     */
    private fun showMatchedState() {
        if (matchState == 3) {
            return
        }
        matchState = 3

        binding.txtSkip.visibility = View.GONE

        binding.matchSuccessLayout.transitionToStart()
        binding.matchSuccessLayout.progress = 0f

        binding.txtLikeEachOther.text =
            getString(R.string.namiu_string_like_each_other, matchUser.nick_name)
        binding.txtInviteCall.text =
            getString(R.string.namiu_string_inviting_you_chat, matchUser.nick_name)

        binding.btnCancel.setOnClickListener {
            finish()
        }

        // Builds CallParams(matchUser, true, 17, 13) with call type 1, starts
        // NamiuPhoneCallActivity, and finishes this screen in its callback.
        binding.btnOk.setOnClickListener {
            val paramData = NamiuPhoneCallActivity.CallParams(
                matchUser, true, 17, 13
            )
            paramData.setCallType(1)
            NamiuPhoneCallActivity
                .start(this@NamiuMatchActivity, paramData) {
                    finish()
                }
        }

        binding.matchSuccessLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
            }

            // Starts btnOk's frame animation once the transition finishes, if its drawable is an
            // AnimationDrawable.
            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                (binding.btnOk.drawable as? AnimationDrawable)?.start()
            }

            override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
            }

        })

        // The 600 ms delay lets the both-liked icon that setLikeState has just set stay visible
        // before the success layout replaces the choice view.
        binding.imgLikedStatus.postDelayed({
            binding.matchLayout.visibility = View.INVISIBLE
            binding.likeLayout.visibility = View.INVISIBLE
            binding.countDownProgress.visibility = View.GONE
            binding.countDownText.visibility = View.GONE
            rtcEngine.stopPreview()
            binding.matchSuccessLayout.visibility = View.VISIBLE
            binding.matchSuccessLayout.transitionToEnd()
        }, 600)
    }

    /**
     * Each call builds a fresh OkHttpClient and a progressive source for the URL. setMediaSource
     * with true resets the position, and prepare begins loading; playWhenReady set at construction
     * makes playback start once ready.
     */
    private fun playVideo(videoUrl: String) {
        "playVideo videoUrl:${videoUrl}"
        val builder = OkHttpClient.Builder()
        val okHttpClient = builder.build()
        val okHttpDataSourceFactory = OkHttpDataSource.Factory(okHttpClient)
        val source = ProgressiveMediaSource.Factory(okHttpDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))

        videoPlayer.setMediaSource(source, true)
        videoPlayer.prepare()
    }

    /**
     * Read from the application on every access, so all screens share one engine.
     */
    private val rtcEngine : RtcEngine
        get() = NamiuApplication.getApp().rtcEngine()

    /**
     * onSuccess runs only when showCommonRspFailMsg returns false. The Disposable is returned to
     * the caller; onStop does not keep it.
     */
    private fun requestCancelMatch(onSuccess : ()->Unit) : Disposable = CallApi
        .cancelMatch()
        .subscribeOn(MainScheduler.get())
        .observeOn(MainScheduler.get())
        .subscribeWith(object : SocketCommonObserver<SocketRsp>() {

            override fun onSuccess(resp: SocketRsp) {
                if (!resp.showCommonRspFailMsg()) {
                    onSuccess()
                }
            }
        })

    /**
     * Returns without sending while permissions are missing or the state is not 1. This makes the
     * periodic ticks harmless after leaving state 1, and lets later ticks succeed once permissions
     * arrive.
     */
    private fun requestMatch() {
        if (!hasAllPermissions(this)) {
            return
        }
        if (matchState != 1) {
            return
        }
        addDisposable(
            CallApi
            .requestMatch()
            .subscribeOn(MainScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(object : SocketCommonObserver<SocketRsp>() {

                override fun onSuccess(resp: SocketRsp) {

                }
            })
        )
    }

    /** 主匹配图标轮播动画 */
    private fun cycleMatchIcon() {
        CallAnimationHelper.stopAnimation(binding.matchIcon)
        binding.matchIcon.setImageResource(matchIconResIds[iconIndex])
        iconIndex = (iconIndex + 1) % matchIconResIds.size
        binding.matchIcon.startAnimation(CallAnimationHelper.createIconCycle(1000L) {
            cycleMatchIcon()
        })
    }

    /**
     * Picks r in [0, 1). If r is 0.3 or less, likeMeTime is -1, no tick matches it, and
     * likeMotionLayout.Z() is never called. Otherwise likeMeTime is 2 + RandomHelper.nextInt(4*r);
     * for example, r = 0.8 gives 2 + nextInt(3.2). For tick value it, remain = 15 - it. Once it
     * exceeds 15, remain goes negative, the countdown stops and matching restarts.
     */
    private fun startLikeCountdownTimer() {
        if (likeMeTimer != null) {
            return
        }
        val isReachable = Math.random()
        val likeMeTime = if (isReachable > 0.3) (2 + RandomHelper.nextInt(4*isReachable)) else -1
        likeMeTimer = UiUtils.startTimer {
            val remain = 15 - it
            if (remain < 0L) {
                stopLikeCountdownTimer()
                startMatching()
            } else {
                if (it.toInt() == likeMeTime) {
                    binding.likeMotionLayout.transitionToEnd()
                }
                binding.countDownProgress.progress = remain.toInt()
                binding.countDownText.text = remain.toString()
            }
        }.also {
            addDisposable(it)
        }
    }

    /**
     * Cancels first so repeated calls do not stack timers or ripples.
     */
    private fun beginMatchingAnimation() {
        cancelMatchAnimations()
        // 每步间隔 1000ms
        val delay = 1000L
        val totalDuration = delay * matchIconViews.size
        var count = 0

        // 每 5 秒重新请求一次匹配
        iconCycleTimer = UiUtils.startTimer {
            // count lives in this closure, so it restarts at zero every time matching begins;
            // requestMatch fires at counts 5, 10, 15 and so on, on top of the direct call in
            // startMatching.
            count++
            if (count % 5 == 0) {
                requestMatch()
            }
        }

        matchIconViews.forEachIndexed { i, view ->
            val r = Runnable {
                view.visibility = View.VISIBLE
                view.startAnimation(
                    createScaleAnimation(totalDuration)
                )
            }
            iconRunnables[i] = r
            // Views start at 0, 1000, 2000 and 3000 ms, and each gets a scale animation created
            // with the 4000 ms total as its delay.
            view.postDelayed(r, i * delay)
        }

        binding.matchIconBg.visibility = View.VISIBLE
        binding.matchIcon.visibility = View.VISIBLE
        cycleMatchIcon()

        // The free-tries label appears only for users without a recharge and shows the stored
        // count, default 10.
        val isFree = !NamiuApplication.getApp().currentUser.extend.hasRecharge()
        if (isFree) {
            binding.txtFreeTimes.visibility = View.VISIBLE
            val remainingTimes = PrefsHelper.getRemainingTimes("match", 10)
            binding.txtFreeTimes.text = this@NamiuMatchActivity.getString(R.string.namiu_string_match_free_x, remainingTimes)
        } else {
            binding.txtFreeTimes.visibility = View.GONE
        }

        ViewUtils.disposeSafely(matchTimer)
        // At tick 15 one of three waiting texts is picked at random; at tick 20 it is hidden and
        // the timer disposes itself. Ticks are ignored once the state leaves 1.
        matchTimer = UiUtils.startTimer {
            if (matchState != 1) {
                return@startTimer
            }
            if (it == 15L) {
                val arr = listOf(R.string.namiu_string_match_waiting_15s_text1, R.string.namiu_string_match_waiting_15s_text2, R.string.namiu_string_match_waiting_15s_text3)
                binding.matchWaitingText.visibility = View.VISIBLE
                binding.matchWaitingText.setText(arr.random())
            } else if (it == 20L) {
                binding.matchWaitingText.visibility = View.GONE
                ViewUtils.disposeSafely(matchTimer)
                matchTimer = null
            }
        }.also { addDisposable(it) }
    }

    /**
     * Already matching returns at once. Users without a recharge whose stored count is 0 or less
     * are sent to NamiuPromptRechargeActivity and this screen finishes.
     */
    private fun startMatching() {
        if (matchState == 1) {
            "matching warning state:$matchState"
            return
        }
        val hasRecharged = NamiuApplication.getApp().currentUser.extend.hasRecharge()
        if (!hasRecharged && PrefsHelper.getRemainingTimes("match", 10) <= 0) {
            NamiuPromptRechargeActivity.start(this@NamiuMatchActivity, 0, 13)
            finish()
            return
        }
        "startMatch state:$matchState"
        // The state must be 1 before requestMatch runs, because requestMatch returns early in any
        // other state.
        matchState = 1

        binding.matchLayout.visibility = View.VISIBLE
        binding.likeLayout.visibility = View.INVISIBLE
        binding.countDownProgress.visibility = View.GONE
        binding.countDownText.visibility = View.GONE
        // The last candidate's views go until the next candidate arrives.
        listOf(binding.txtSkip, binding.nickname, binding.countryLayout, binding.priceLay,
            binding.imgLikedStatus, binding.imgLikedStatusClick).forEach { it.visibility = View.GONE }
        binding.imgLikedStatusClick.clearAnimation()
        rtcEngine.stopPreview()
        // The last candidate's video stops too, with its connecting text and timer.
        videoPlayer.stop()

        binding.matchSuccessLayout.visibility = View.INVISIBLE
        beginMatchingAnimation()

        requestMatch()
    }

    /**
     * Clearing the field lets startLikeCountdownTimer start a new countdown for the next
     * candidate.
     */
    private fun stopLikeCountdownTimer() {
        ViewUtils.disposeSafely(likeMeTimer)
        likeMeTimer = null
    }

    /**
     * it % 4 cycles the four connecting strings; for example, tick 5 shows the second one. If
     * buffering lasts until tick 8, the screen finishes. This timer is not passed to
     * addDisposable; only the player listener, this method and onDestroy stop it.
     */
    private fun startConnectingTimer() {
        if (connectingTimer != null) {
            return
        }
        connectingTimer = UiUtils.startTimer { it ->
            val t = it%4
            if (t == 0L) {
                binding.videoViewConnecting.setText(R.string.namiu_string_connecting)
            } else if (t == 1L) {
                binding.videoViewConnecting.setText(R.string.namiu_string_connecting1)
            } else if (t == 2L) {
                binding.videoViewConnecting.setText(R.string.namiu_string_connecting2)
            } else if (t == 3L) {
                binding.videoViewConnecting.setText(R.string.namiu_string_connecting3)
            }
            if (it >= 8) {
                ViewUtils.disposeSafely(connectingTimer)
                connectingTimer = null
                finish()
            }
        }
    }

    /**
     * Resetting iconIndex to 0 makes the next matching round start from the first image.
     */
    private fun resetMatchIcon() {
        CallAnimationHelper.stopAnimation(binding.matchIcon)
        iconIndex = 0
        binding.matchIconBg.visibility = View.GONE
        binding.matchIcon.visibility = View.GONE
    }

    /**
     * Removing the posted runnables keeps ripple views that were scheduled but not yet shown from
     * reappearing after cancelling.
     */
    private fun cancelMatchAnimations() {
        iconCycleTimer?.dispose()
        iconCycleTimer = null
        matchIconViews.forEachIndexed { index, view ->
            CallAnimationHelper.stopAnimation(view)
            iconRunnables[index]?.let { view.removeCallbacks(it) }
            view.visibility = View.GONE
        }
        resetMatchIcon()

        ViewUtils.disposeSafely(matchTimer)
        matchTimer = null
    }

    /**
     * 0 breathes the tap icon, 1 (tapped) stops it, 2 (other side liked) breathes it again with
     * the like-back image, and 3 stops the countdown and enters the matched state. Callers OR bits in,
     * so state 2 followed by a tap gives 2 or 1 = 3.
     */
    private fun setLikeState(newLikeState : Int) {
        likeState = newLikeState
        if (likeState == 0) {
            binding.imgLikedStatus.setImageResource(R.drawable.namiu_drawable_ic_match_like_00)
            val anim = AnimationUtils.loadAnimation(this, R.anim.namiu_anim_breathing)
            binding.imgLikedStatusClick.setImageResource(R.drawable.namiu_drawable_ic_match_like_0)
            binding.imgLikedStatusClick.startAnimation(anim)
            anim.startNow()
        } else if (likeState == 1) {
            binding.imgLikedStatus.setImageResource(R.drawable.namiu_drawable_ic_match_like_01)
            binding.imgLikedStatusClick.setImageResource(R.drawable.namiu_drawable_liked_icon)
            binding.imgLikedStatusClick.animation?.cancel()
            binding.imgLikedStatusClick.animation?.reset()
            binding.imgLikedStatusClick.clearAnimation()
        } else if (likeState == 2) {
            binding.imgLikedStatus.setImageResource(R.drawable.namiu_drawable_ic_match_like_10)
            binding.imgLikedStatusClick.setImageResource(R.drawable.namiu_drawable_like_back_icon)
            val anim = AnimationUtils.loadAnimation(this, R.anim.namiu_anim_breathing)
            binding.imgLikedStatusClick.startAnimation(anim)
            anim.startNow()
        } else if (likeState == 3) {
            binding.imgLikedStatus.setImageResource(R.drawable.namiu_drawable_ic_match_like_11)
            stopLikeCountdownTimer()
            showMatchedState()
            binding.imgLikedStatusClick.setImageResource(R.drawable.namiu_drawable_matched_icon)
            binding.imgLikedStatusClick.animation?.cancel()
            binding.imgLikedStatusClick.animation?.reset()
            binding.imgLikedStatusClick.clearAnimation()
        }
    }

    /**
     * Applies the fade pair to every exit, including the finishes inside timers and callbacks.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.namiu_anim_fade_in_center,
            R.anim.namiu_anim_fade_out_center
        )
    }

    /**
     * The permission request's success callback does nothing; a refusal shows a toast and
     * finishes. initView and startMatching run without waiting for the request, and requestMatch's
     * own permission check holds back match requests until access is granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MatchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        runIfPermitted(this, {

        }, {
            ToastUtils.showTextRes(R.string.namiu_string_permission_required)
            finish()
        })
        initView()
        startMatching()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        UiUtils.applyBold(binding.countDownText)
    }

    /**
     * Releases the player and disposes the icon, waiting and connecting timers held in fields.
     * Unless a call screen is up and has taken the shared engine over, its preview stops and it
     * lets go of this screen's view.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
        iconCycleTimer?.dispose()
        iconCycleTimer = null
        ViewUtils.disposeSafely(matchTimer)
        matchTimer = null
        ViewUtils.disposeSafely(connectingTimer)
        connectingTimer = null
        if (!NamiuPhoneCallActivity.isShowing()) {
            rtcEngine.stopPreview()
            rtcEngine.setupLocalVideo(VideoCanvas(null))
        }
    }

    /**
     * Each delivered ChatCallMatchPSH is passed straight to handleMatchPush.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: ChatCallMatchPSH) {
        handleMatchPush(
            event
        )
    }

    /**
     * Only while matching, asks the server to cancel the match, stops the preview and the periodic
     * match requests, and sets matchState back to 0; the reply is ignored. onRestart matches again.
     */
    override fun onStop() {
        super.onStop()
        if (matchState == 1) {
            requestCancelMatch {

            }
            rtcEngine.stopPreview()
            cancelMatchAnimations()
            matchState = 0
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (matchState == 0) {
            startMatching()
        }
    }

    /**
     * Sets up the shared engine for 640x480 at 15 fps, fixed portrait, communication profile,
     * broadcaster role, front camera and beauty options. The local TextureView is added to
     * localVideoContainer with width and height -1, which is MATCH_PARENT. The voiceMode setting
     * is used as an index into CallLogHelper.renderModes, so it must lie within that array.
     */
    private fun initView() {
        // 设置视频编码配置
        rtcEngine.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x480,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
        // 设置通道场景
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
        // 设置直播频道中的用户角色为主播。
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        // 前置摄像头。
        rtcEngine.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT)
        )
        // 接收所有音频数据
        rtcEngine.muteAllRemoteAudioStreams(false)
        rtcEngine.setBeautyEffectOptions(
            true,
            CallLogHelper.BEAUTY_OPTIONS
        )
        // 设置本地视图。
        localVideoView = TextureView(this)
        rtcEngine.setupLocalVideo(
            VideoCanvas(
                localVideoView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                CallLogHelper.MIRROR_MODES[NamiuApplication.getApp().engineConfig().voiceMode],
                NamiuApplication.getApp().ucode
            )
        )
        // 开启本地视频
        rtcEngine.enableLocalVideo(true)
        binding.localVideoContainer.addView(
            localVideoView, -1, -1
        )
        // A tap ORs in 0x1; repeated taps leave the state unchanged.
        binding.imgLikedStatusClick.setOnClickListener {
            setLikeState(likeState or 0x1)
        }

        binding.matchStop.setOnClickListener {
            finish()
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        // Skipping drops the current candidate and returns to matching without waiting for the
        // countdown.
        binding.txtSkip.setOnClickListener {
            stopLikeCountdownTimer()
            startMatching()
        }

        binding.likeMotionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
            }

            // Reaching like_end ORs in 0x2: the other side likes this user. The return to
            // like_start for a new candidate marks nothing.
            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                if (p1 == R.id.like_end) setLikeState(likeState or 0x2)
            }

            override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
            }

        })
    }

}

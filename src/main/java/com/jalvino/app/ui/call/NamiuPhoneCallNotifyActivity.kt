/*
 * Shows an incoming call, taken from the ChatCall and User extras that start puts in, and lets the
 * callee answer or refuse it. onCreate stores the call's id in the shared ChatCallHandler.callId
 * and raises the static showing flag. onDestroy lowers that flag and cancels the call
 * notification. Answering passes the same call and user to NamiuPhoneCallActivity as the callee,
 * with isMeCalling false. Refusing reports the refusal through CurrentCallManager. Both then
 * finish this screen, and a NamiuEventFinishNotifyActivity delivered to it closes it too.
 */
package com.jalvino.app.ui.call

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.databinding.CallNotifyBinding
import com.jalvino.app.R
import com.jalvino.app.base.CallNotifier
import com.jalvino.app.base.CurrentCallManager
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.ChatCall
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventFinishNotifyActivity
import common.DensityUtil
import image.ImageLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The incoming-call screen: the caller, answer and refuse. It closes when its call ends
 * (ChatCallHandler.callId) or is answered.
 */
class NamiuPhoneCallNotifyActivity : NamiuActivity() {

    private lateinit var binding: CallNotifyBinding
    private lateinit var chatCall: ChatCall
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val call: ChatCall? = parcelable("chatCall")
        // Without a call there is nothing to show or answer, so the screen closes before any flag
        // or view is set. onDestroy still runs, so the showing flag is lowered and the
        // notification is cancelled anyway.
        if (call == null) {
            finish()
            return
        }
        chatCall = call
        user = parcelable("user") ?: User()
        setShowing(true)
        // This makes the call's id readable through ChatCallHandler.callId while this screen is
        // up.
        ChatCallHandler.callId = call.id
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = CallNotifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val size = DensityUtil.dp2px(this, 96f)
        ImageLoader.load(user.avatar_url, binding.notifyIcon, size, size)
        ImageLoader.loadBlur(user.avatar_url, binding.bgImage, size, size)
        binding.notifyTitle.text = user.nick_name
        binding.notifyDesc.setText(R.string.namiu_string_inviting_video_call)
        binding.viewExperienceCard.visibility = View.GONE
        binding.userHeadAnimView1.startAnimation(CallAnimationHelper.createPulse(1.6f, 1600L))
        // The second ring starts 800 ms after the first, which is half of the 1600 ms pulse, so
        // the two rings around the avatar alternate.
        binding.userHeadAnimView2.postDelayed({
            binding.userHeadAnimView2.startAnimation(CallAnimationHelper.createPulse(1.6f, 1600L))
        }, 800)
        binding.btnOkAnimView.startAnimation(CallAnimationHelper.createPulse(1.4f, 1200L))
        binding.btnOk.setOnClickListener { answer() }
        binding.btnCancel.setOnClickListener { refuse() }
    }

    /** Answers in the call screen, with the camera and microphone. */
    private fun answer() {
        // The call screen is opened only inside the checkPermissionsAndRun callback. finish is
        // passed as onStarted, so it runs right after startActivity: this screen closes only once
        // the call screen has been launched.
        ChatCallHandler.checkPermissionsAndRun(this) {
            NamiuPhoneCallActivity.start(this, NamiuPhoneCallActivity.CallParams(user, false, chatCall = chatCall)) {
                finish()
            }
        }
    }

    private fun refuse() {
        // Sends the operation with this call's id, chat id and media, and with the codes 2 and 1
        // as they stand. The screen then closes without waiting for the result.
        CurrentCallManager.sendCallOperation(chatCall.id, chatCall.chat_id, chatCall.media, 2, 1)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The audio controller runs only while this screen is in the foreground: it starts in
        // onResume and stops in onPause.
        CallAudioHelper.Controller.start()
    }

    override fun onPause() {
        super.onPause()
        CallAudioHelper.Controller.stop()
    }

    /** Only answer and refuse leave the screen. */
    override fun onBackPressed() {}

    /**
     * Any delivered NamiuEventFinishNotifyActivity closes the screen on the main thread, whichever
     * call it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventFinishNotifyActivity) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        setShowing(false)
        // Runs on every destroy, including the early finish when no call was passed.
        CallNotifier.cancelNotification(this, 10001)
    }

    companion object {
        /**
         * Process-wide flag: it is true from a successful onCreate until onDestroy, and isShowing
         * reads it.
         */
        private var showing = false

        @JvmStatic
        fun isShowing(): Boolean = showing

        @JvmStatic
        fun setShowing(showing: Boolean) {
            this.showing = showing
        }

        fun start(activity: Activity, chatCall: ChatCall, user: User) {
            val intent = Intent(activity, NamiuPhoneCallNotifyActivity::class.java)
            intent.putExtra("chatCall", chatCall)
            intent.putExtra("user", user)
            activity.startActivity(intent)
        }
    }
}

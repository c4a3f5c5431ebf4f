package com.jalvino.app.ui.call

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.ChatCall
import com.jalvino.app.data.User
import com.jalvino.app.ui.call.view.PhoneCallView

/**
 * The screen of a 1:1 call (PhoneCallView). A caller's screen places the call; a callee's answers
 * the one it was given.
 */
class NamiuPhoneCallActivity : NamiuActivity() {

    private lateinit var phoneCallView: PhoneCallView

    /**
     * The call to show: the other user, and whether this user is calling. from and source are the
     * caller's codes of where the call began. A callee's screen gets the call it answers.
     */
    class CallParams(
        val user: User,
        val isMeCalling: Boolean,
        val from: Int = 17,
        val source: Int = 13,
        val chatCall: ChatCall? = null
    ) {
        var callType = 0
            private set
        var sourceType = 0
            private set
        var chatCallId = 0L
            private set

        fun setCallType(type: Int): CallParams {
            callType = type
            return this
        }

        fun setSourceType(type: Int): CallParams {
            sourceType = type
            return this
        }

        /** The call this one answers back (its id goes to the server as the source). */
        fun setChatCallId(id: Long): CallParams {
            chatCallId = id
            return this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val user: User = parcelable("user") ?: User()
        val isMeCalling = intent.getBooleanExtra("isMeCalling", false)
        val chatCall: ChatCall? = parcelable("chatCall")
        val callType = intent.getIntExtra("callType", 0)
        phoneCallView = PhoneCallView(this)
        phoneCallView.setHostActivity(this)
        setContentView(phoneCallView)
        setShowing(true)
        setInCall(true)
        phoneCallView.bind(user, isMeCalling, chatCall ?: ChatCall(media = callType))
        phoneCallView.startLocalVideo()
        if (isMeCalling) {
            phoneCallView.sendChatCallRequest(0, 0, callType, 0, user.uid,
                intent.getIntExtra("sourceType", 0), intent.getLongExtra("chatCallId", 0))
        } else if (chatCall != null) {
            phoneCallView.sendChatCallRequest(chatCall.id, chatCall.chat_id, chatCall.media, 3, chatCall.subscriber_id)
            phoneCallView.startCallTimeOutTimer(true)
        }
    }

    override fun onStart() {
        super.onStart()
        phoneCallView.onStart()
    }

    override fun onResume() {
        super.onResume()
        phoneCallView.onResume()
    }

    override fun onPause() {
        super.onPause()
        phoneCallView.onHostPause()
    }

    /** Only the call's own buttons end it. */
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        setShowing(false)
        setInCall(false)
    }

    companion object {
        private var showing = false
        private var inCall = false

        @JvmStatic
        fun isShowing(): Boolean = showing

        @JvmStatic
        fun setShowing(showing: Boolean) {
            this.showing = showing
        }

        @JvmStatic
        fun setInCall(inCall: Boolean) {
            this.inCall = inCall
        }

        /** A call screen is in a call. */
        @JvmStatic
        fun isRunning(): Boolean = inCall

        /** Opens the call screen, then runs onStarted. */
        fun start(activity: Activity, params: CallParams, onStarted: () -> Unit = {}) {
            val intent = Intent(activity, NamiuPhoneCallActivity::class.java)
            intent.putExtra("user", params.user)
            intent.putExtra("isMeCalling", params.isMeCalling)
            intent.putExtra("chatCall", params.chatCall)
            intent.putExtra("callType", params.callType)
            intent.putExtra("sourceType", params.sourceType)
            intent.putExtra("chatCallId", params.chatCallId)
            activity.startActivity(intent)
            onStarted()
        }
    }
}

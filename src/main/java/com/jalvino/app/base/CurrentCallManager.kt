/*
 * Keeps track of the single call this process is handling and reacts to socket and call events
 * delivered on the app event bus. An instance registers itself at construction. Its handlers
 * re-authenticate when the socket connects, reset the user type and pending call when it
 * disconnects, and sync the held call with the server after an auth of type 2. Every call update
 * goes through the NamiuEventChatCall handler, which toasts an end reason once and then passes the
 * call to updateCurrentCall. The held call is one companion field shared by all instances.
 * isImBusy, cleanUpCallUi and the sync request read it to decide busyness and when to close call
 * screens.
 */
package com.jalvino.app.base

import android.annotation.SuppressLint
import com.auvchat.proto.club9.Club9Call
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.data.ChatCall
import com.jalvino.app.data.event.NamiuEventAppOverdueSession
import com.jalvino.app.data.event.NamiuEventChatCall
import com.jalvino.app.data.event.NamiuEventFinishCall
import com.jalvino.app.socket.CallApi
import com.jalvino.app.socket.SocketClient
import com.jalvino.app.socket.SocketStatusEvent
import com.jalvino.app.socket.SocketStateManager
import com.jalvino.app.socket.model.SocketAuthSuccess
import com.jalvino.app.socket.model.TcpAuthEvent
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import com.jalvino.app.ui.call.ChatCallHandler
import com.jalvino.app.ui.call.NamiuPhoneCallActivity
import com.jalvino.app.ui.call.NamiuPhoneCallNotifyActivity
import com.jalvino.app.ui.promotion.NamiuPromotionalCallActivity
import util.ChatCallFormatter
import app.ui.helpers.UiUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import mainthread.MainScheduler

class CurrentCallManager {

    /**
     * Holds the id of the last call whose end was toasted; it is consulted only when no call is
     * held.
     */
    private var lastEndedCallId: Long? = null

    init {
        // Registration happens in the constructor, so the @Subscribe handlers receive events once
        // an instance exists.
        NamiuApplication.getEventBus().register(this)
    }

    /**
     * Picks a toast from the status and, for status 9, from bye_reason; many cases toast only one
     * side, chosen by isMeCalling, and statuses not listed show nothing. For example, status 9
     * with bye_reason 1 shows the 60-second timeout to the caller and the connecting timeout to
     * the other side, while bye_reason 2 swaps them.
     */
    private fun showCallEndToast(call: ChatCall) {
        when(call.status) {

            7 -> {
                if (!call.isMeCalling) {
                    UiUtils.showShortToast(R.string.namiu_string_call_canceled)
                }
            }

            5 -> {
                if (call.isMeCalling) {
                    UiUtils.showShortToast(R.string.namiu_string_the_user_is_busy)
                }
            }

            6 -> {
                if (call.isMeCalling) {
                    UiUtils.showShortToast(R.string.namiu_string_the_girl_is_rejected)
                }
            }

            4 -> {
                UiUtils.showShortToast(R.string.namiu_string_oncall_timeout60)
            }

            9 -> {
                when(call.bye_reason) {
                    1 -> {
                        if (call.isMeCalling) {
                            UiUtils.showShortToast(R.string.namiu_string_oncall_timeout60)
                        } else {
                            UiUtils.showShortToast(R.string.namiu_string_connecting_timeout)
                        }
                    }

                    2 -> {
                        if (call.isMeCalling) {
                            UiUtils.showShortToast(R.string.namiu_string_connecting_timeout)
                        } else {
                            UiUtils.showShortToast(R.string.namiu_string_oncall_timeout60)
                        }
                    }

                    5 -> {
                        if (!call.isMeCalling) {
                            UiUtils.showShortToast(R.string.namiu_string_the_other_hang_up)
                        }
                    }

                    6 -> {
                        if (call.isMeCalling) {
                            UiUtils.showShortToast(R.string.namiu_string_the_other_hang_up)
                        }
                    }

                    7 -> {
                        UiUtils.showShortToast(R.string.namiu_string_your_yu_e_not_enough)
                    }

                    else -> {
                        if (!call.isMeCalling) {
                            UiUtils.showShortToast(R.string.namiu_string_the_other_hang_up)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventAppOverdueSession?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(data: SocketStatusEvent) {
        "FCMessageCenter:" + data.status
        // A connect sends auth with true; a disconnect sets the user type to -1 and drops the
        // pending call; other statuses are ignored.
        when (data.status) {
            SocketStatusEvent.SocketStatus.CONNECTED -> {
                SocketStateManager.sendAuth(true)
            }
            SocketStatusEvent.SocketStatus.DISCONNECTED -> {
                val application = NamiuApplication.getInstance()
                application.setUserType(-1)
                application.updatePendingCall(null)
            }
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(socketAuthSuccess: SocketAuthSuccess) {
        val application = NamiuApplication.getInstance()
        application.setUserType(socketAuthSuccess.authType)

        // Only auth type 2 triggers the login callback and a sync of the held call with the
        // server.
        if (socketAuthSuccess.authType == 2) {
            SocketClient.onLoginAuthSuccess()
            syncCurrentCallStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TcpAuthEvent?) {
        // A TCP auth event sends auth with false, the opposite argument to the connect path.
        SocketStateManager.sendAuth(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventChatCall?) {
        if (event != null) {
            val chatCall: ChatCall? = event.getChatCall()
            if (chatCall != null) {
                "onEventMainThread chatCallEvent id:" + chatCall.id + " status:" + chatCall.status

                if (chatCall.isEnd) {
                    // Toast only on the first end status seen. If the held call already carries
                    // this status, the toast was shown earlier. With no held call, toast unless
                    // this call's end was already toasted.
                    val toast = if (currentCall != null) {
                        currentCall!!.status != chatCall.status
                    } else {
                        lastEndedCallId != chatCall.id
                    }

                    if (toast) {
                        lastEndedCallId = chatCall.id
                        showCallEndToast(chatCall)
                    }
                }

                // Every non-null call reaches updateCurrentCall, ended or not; an ended call is
                // stored and then cleared there.
                updateCurrentCall(chatCall)
            }
        }
    }

    // 本地通话状态管理
    companion object {
        /**
         * The one shared slot, so at most one call is tracked at a time.
         */
        private var currentCall: ChatCall?  = null

        // 清理通话记录，即置空
        // @param id 通话id
        @Synchronized
        fun clearCurrentCall(id: Long) {
            // The id must match, so a late clear for an older call cannot wipe a newer one: with
            // id 8 held, clearCurrentCall(5) leaves it in place.
            if (currentCall != null && currentCall?.id == id) {
                currentCall = null;
            }
        }

        // 获取当前通话记录
        // @param id 通话id，默认为null，为null不对比id直接返回
        fun getCurrentCallIfMatching(id: Long? = null): ChatCall? {
            // With no id the held call is returned as is; with an id it is returned only on a
            // match. Holding id 8, passing 8 returns it and passing 5 returns null.
            return if (id != null && currentCall != null) if (id == currentCall!!.id) currentCall else null else currentCall;
        }

        /**
         * The argument is compared with the held call's id; any status of 1 or lower counts.
         */
        private fun hasIncomingCall(chatId: Long = 0): Boolean {
            //判断是否有其他呼入
            if (currentCall == null) return false
            if (currentCall!!.id == chatId) return false
            return currentCall!!.status <= 1
        }

        private fun hasOutgoingCall(chatId: Long = 0): Boolean {
            if (currentCall == null) return false
            if (currentCall!!.id == chatId) return false
            // Only statuses 2 and 3 count here.
            return currentCall!!.status in 2..3
        }

        fun isImBusy(chatId: Long): Boolean {
            "imBusy chatId:" + chatId + " hasCallIn:" + hasIncomingCall(chatId) + " hasCalling:" + hasOutgoingCall(chatId) + " currentCall:" + ChatCallFormatter.toJson(
                currentCall
            )

            // Example: holding id 42 with status 1, isImBusy(99) returns true while isImBusy(42)
            // returns false, because a call matching the argument never counts as busy.
            if (currentCall == null) return false
            if (currentCall!!.id == chatId) return false

            return hasIncomingCall(chatId) || hasOutgoingCall(chatId)
        }

        @SuppressLint("CheckResult")
        fun sendCallOperation(id: Long, chatId: Long, media: Int, opt: Int, rejectReason: Int = 0, duration: Int = 0) {
            "id:" + id + " chat_id:" + chatId + " type:" + media + " opt:" + opt + " reject_reason:" + rejectReason + " duration:" + duration
            // Fire-and-forget: both callbacks are empty, so neither success nor failure changes
            // local state or reaches the caller.
            CallApi.chatCallRequest(id, chatId, media, opt, rejectReason = rejectReason, duration = duration)
                .subscribeOn(MainScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(
                    object : SocketCommonObserver<SocketRsp>() {
                        override fun onSuccess(resp: SocketRsp) {
                        }

                        override fun onFailure(errMsg: String?) {
                        }
                    }
                )
        }

        @SuppressLint("CheckResult")
        fun syncCurrentCallStatus() {
            "syncCallStatus currentCall id:" + currentCall?.id + " status:" + currentCall?.status

            // Nothing to sync with an empty slot. heldCall is captured so the clears below target
            // this call even if the slot changes meanwhile.
            val heldCall: ChatCall = currentCall ?: return

            // Sends opt 9 for the held call's ids and media, with subscriber_id as the fifth
            // argument.
            CallApi.chatCallRequest(heldCall.id, heldCall.chat_id, heldCall.media, 9, heldCall.subscriber_id)
                .subscribeOn(MainScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(resp: SocketRsp) {
                        val protoRsp = resp.getRsp<Club9Call.ChatCallRsp>(Club9Call.ChatCallRsp::class.java)
                        var syncedCall: ChatCall? = null
                        // Only code 0 yields a synced call; any other response or an empty one
                        // clears the held call by its captured id.
                        if (protoRsp != null && protoRsp.code == 0) {
                            syncedCall = ChatCall.fromProtoObj(protoRsp.call)
                        }

                        if (syncedCall != null) {
                            // If the server reports the call as ended, updateCurrentCall stores it
                            // and then clears the slot.
                            updateCurrentCall(syncedCall)
                        } else {
                            clearCurrentCall(heldCall.id)
                        }
                    }

                    override fun onFailure(errMsg: String?) {
                        super.onFailure(errMsg)
                        clearCurrentCall(heldCall.id)
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // After the request ends, cleanUpCallUi closes screens according to
                        // whatever the slot holds at that point.
                        cleanUpCallUi()
                    }
                })
        }

        fun cleanUpCallUi() {
            val call = getCurrentCallIfMatching()
            if (call != null && call.is_induce) {
                // 诱导通话超时后清除：source_type 为 2 时 15 秒，其余 45 秒
                val stopTime = NamiuPromotionalCallActivity.callStartMillis
                // Example: if the start time was 20 seconds ago, 20000 exceeds 15000, so a
                // source_type 2 call is cleared, while any other source type is kept until 45
                // seconds. Clearing happens only while the notify activity reports that it is
                // showing.
                val varTime: Long = System.currentTimeMillis() - stopTime
                if (NamiuPhoneCallNotifyActivity.isShowing()) {
                    if (call.source_type == 2) {
                        if (varTime > 15 * 1000) {
                            clearCurrentCall(call.id);
                        }
                    } else {
                        if (varTime > 45 * 1000) {
                            clearCurrentCall(call.id);
                        }
                    }
                }
            }

            // With 0 as the id, the id exclusion only matters for a call whose id is 0. The
            // incoming screens close when the slot is empty or the status is above 1. For example,
            // holding status 2 closes the incoming screens but keeps the outgoing one.
            if (!hasIncomingCall(0)) {
                NamiuPhoneCallNotifyActivity.setShowing(false)
                ChatCallHandler.finishCallScreens()
            }

            if (!hasOutgoingCall(0)) {
                NamiuPhoneCallActivity.setShowing(false)
                NamiuApplication.getEventBus().post(NamiuEventFinishCall())
            }
        }

        // 更新当前通话记录
        @Synchronized
        fun updateCurrentCall(newValue: ChatCall) {
            // A call with a different id is ignored while another is held. For example, holding id
            // 5, an update for id 7 changes nothing, and an update for id 5 replaces it.
            if (currentCall == null) {
                currentCall = newValue
            } else if (currentCall!!.id == newValue.id) {
                currentCall = newValue
            }
            if (currentCall != null) {
                // An ended call never stays in the slot. clearCurrentCall takes the same companion
                // lock again, which is allowed because JVM monitors are reentrant.
                if (currentCall!!.isEnd) {
                    clearCurrentCall(newValue.id)
                }
            }

            "updateCurrentCall newValue id:" + newValue.id + " status:" + newValue.status + " is_induce:" + newValue.is_induce
            "updateCurrentCall currentCall id:" + currentCall?.id + " status:" + currentCall?.status + " is_induce:" + currentCall?.is_induce
        }
    }
}

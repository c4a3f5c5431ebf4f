/*
 * Receives chat-call events and sends chat-call requests, all through one companion object.
 * handleChatCall ignores calls from the current user. For a call with status 0 it either opens a
 * promotional screen or loads the caller's profile over HTTP; the incoming-call screen then opens
 * only if the call is still current and still at status 0. An end event for the tracked callId
 * runs pendingCallback and closes the call screens. callId and pendingCallback are shared mutable
 * state set from outside; here callId is only reset to 0 and pendingCallback is only read.
 * checkPermissionsAndRun requests notification permissions before call permissions and re-checks
 * after each answer.
 */
package com.jalvino.app.ui.call

import android.app.Activity
import app.ui.helpers.ViewUtils
import util.ChatCallFormatter
import util.PermissionHelper
import utils.ToastUtils
import com.auvchat.proto.club9.Club9Call
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.CallNotifier
import com.jalvino.app.base.CurrentCallManager
import com.jalvino.app.data.ChatCall
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventFinishNotifyActivity
import com.jalvino.app.socket.CallApi
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import com.jalvino.app.ui.promotion.NamiuPromotionalCallActivity
import com.jalvino.base.BaseApplication
import com.jalvino.base.ui.BaseActivity
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp
import network.HttpCallback
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatCallHandler {

    companion object CallHelper {

        /**
         * Compared with the id of each ended call; after a match it is reset to 0, so a second end
         * event for the same nonzero id no longer matches.
         */
        var callId: Long = 0

        /**
         * Invoked by completePendingCall but not cleared there, so the same callback stays in
         * place for later matching end events.
         */
        var pendingCallback: (() -> Unit)? = null

        @JvmStatic
        fun handleChatCall(chatCall: ChatCall, activity: Activity) {
            // Debug message, built but not logged
            "handleCall chatCallId:$callId chatCall:${ChatCallFormatter.toJson(chatCall)}"
            if (chatCall.from == NamiuApplication.getInstance().currentUser.uid) {
                // 自己和自己不通过
                return
            }
            // Status 0 is the only state that can open a call screen; any other status matters
            // only when isEnd is set.
            if (chatCall.status == 0) {
                if (chatCall.is_induce) {
                    // An induced call is dropped while a phone-call screen or the notify screen is
                    // showing, so it never opens on top of either one.
                    if (!NamiuPhoneCallActivity.isShowing() && !isCallNotifyShowing()) {
                        NamiuPromotionalCallActivity.launch(activity, chatCall)
                    }
                } else {
                    val task = NamiuApplication.getInstance().apiService
                            .getUserInfo(chatCall.from)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                                override fun onSuccess(rsp: CommonRsp<CommonLoginData>?) {
                                    rsp ?: return
                                    if (rsp.code == 0) {
                                        // Checked again after the network round trip, because the
                                        // call may have ended or changed while the profile loaded;
                                        // the screen opens only if a call for this id is still
                                        // current with status 0.
                                        val call = CurrentCallManager.getCurrentCallIfMatching(chatCall.id)
                                        if (call != null && call.status == 0) {
                                            val otherUser = User(rsp.data.user)
                                            // Posts the finish event and cancels the call
                                            // notification before starting the new notify screen.
                                            finishCallScreens()
                                            NamiuPhoneCallNotifyActivity.start(activity, chatCall, otherUser)
                                        }
                                    }
                                }
                            })
                    // For an Activity that is not a BaseActivity the subscription is not added
                    // anywhere.
                    bindDisposable(activity, task as Disposable)
                }
            } else {
                // Only the end of the tracked call triggers the callback; other calls ending are
                // ignored.
                if (chatCall.isEnd) {
                    if (callId == chatCall.id) {
                        completePendingCall()
                        callId = 0
                    }
                }
            }
        }

        fun bindDisposable(activity: Activity, disposable: Disposable) {
            if (activity is BaseActivity) {
                activity.addDisposable(disposable)
            }
        }

        /**
         * Does nothing unless the activity is a BaseActivity; in that case the callback never
         * fires, so checkPermissionsAndRun never retries.
         */
        private fun requestNotifyPermissions(activity: Activity, callback: BaseActivity.PermissionCallback) {
            if (activity is BaseActivity) {
                PermissionHelper.requestNotifyPermissions(activity, 1, callback)
            }
        }

        private fun requestCallPermissions(activity: Activity, callback: BaseActivity.PermissionCallback) {
            if (activity is BaseActivity) {
                PermissionHelper.requestCallPermissions(activity, 2, callback)
            }
        }

        /**
         * Sends the request over the socket and returns the subscription for the caller to
         * dispose. onSuccess runs only when a ChatCallRsp can be read and its call converts to a
         * ChatCall.
         */
        fun sendChatCallReq(userId: Long,
                            targetUserId: Long,
                            type: Int,
                            opt: Int,
                            subscriberId: Long,
                            onSuccess: (ChatCall) -> Unit = {}): Disposable {
            // Debug message, built but not logged
            "sendChatCallReq opt" + opt
            val observable = CallApi.chatCallRequest(userId, targetUserId, type, opt, subscriberId)

            val task = observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                        override fun onSuccess(rsp: SocketRsp) {
                            val d = rsp.getRsp(Club9Call.ChatCallRsp::class.java)
                            // The toast is shown only when the socket reply holds no ChatCallRsp.
                            if (d == null) {
                                ToastUtils.showTextRes(R.string.namiu_string_opt_fail)
                                return
                            }
                            // Debug message, built but not logged
                            "sendChatCallReq onSuccess opt" + opt
                            val call = ChatCall.fromProtoObj(d.call)
                            // If the call inside a valid response cannot be converted, the
                            // response is dropped without a toast.
                            if (call != null) {
                                onSuccess(call)
                            }
                        }
                    })
            return task as Disposable
        }

        fun finishCallScreens() {
            // All app notifications are cleared only while the notify screen is showing; the
            // single call notification is cancelled every time.
            if (isCallNotifyShowing()) {
                ViewUtils.clearNotifications(BaseApplication.getContext())
            }
            CallNotifier.cancelNotification(BaseApplication.getContext(), 10001)
            NamiuApplication.eventBus.post(NamiuEventFinishNotifyActivity())
        }

        @JvmStatic
        fun isCallNotifyShowing(): Boolean {
            return NamiuPhoneCallNotifyActivity.isShowing()
        }

        /**
         * Returns true only if the action ran right away. False means a permission request was
         * started, and the action may run later when a callback re-enters this method. For
         * example, with both kinds missing, notification permissions are requested first, then
         * call permissions, and then the action runs. The callbacks ignore their arguments and
         * re-check the permissions themselves.
         */
        fun checkPermissionsAndRun(activity: Activity, onHaveAllPermission: () -> Unit): Boolean {
            if (PermissionHelper.hasNotifyPermissions(activity) && PermissionHelper.hasCallPermissions(activity)) {
                onHaveAllPermission()
                return true
            }
            if (!PermissionHelper.hasNotifyPermissions(activity)) {
                requestNotifyPermissions(activity) { _, _ -> checkPermissionsAndRun(activity, onHaveAllPermission) }
                return false
            }
            if (!PermissionHelper.hasCallPermissions(activity)) {
                requestCallPermissions(activity) { _, _ -> checkPermissionsAndRun(activity, onHaveAllPermission) }
                return false
            }
            return false
        }

        private fun completePendingCall() {
            // The callback runs before the call screens are closed.
            pendingCallback?.invoke()
            finishCallScreens()
        }

    }

}

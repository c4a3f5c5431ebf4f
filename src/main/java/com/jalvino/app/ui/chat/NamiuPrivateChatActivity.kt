/*
 * Hosts a one-to-one chat screen. It looks up a chat box by the key passed in the intent, embeds a
 * PrivateChatFragment (opened at a given snap if one was passed), and shows the peer's online
 * state in the toolbar. Event-bus subscribers refresh the status, display name and incoming snaps
 * while the screen is alive. Snap arrivals and the back press clear the unread count both locally
 * and over the socket. The toolbar's right button opens a menu whose follow, block and report
 * actions call the common service on the IO scheduler and handle replies on the main thread.
 * Blocking and reporting also post a chat-box removal, and blocking ends in finish().
 */
package com.jalvino.app.ui.chat

import com.bigkoo.alertview.AlertView
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.TimeUtils
import com.jalvino.app.data.ChatBox
import com.jalvino.app.data.ChatJsonMessage
import com.jalvino.app.data.FollowResp
import com.jalvino.app.data.OnlineStatus
import com.jalvino.app.data.Snap
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventChatBoxRemove
import com.jalvino.app.data.event.NamiuEventChatDisplayNameChanged
import com.jalvino.app.data.event.NamiuEventChatSnapUnreadCountChanged
import com.jalvino.app.data.event.NamiuEventOnlineStatusSync
import com.jalvino.app.data.event.NamiuEventProfileFollowedChanged
import com.jalvino.app.push.PushRouter
import com.jalvino.app.socket.OnlineStatusManager
import com.jalvino.app.socket.SocketApi
import com.jalvino.app.socket.model.SnapSyncDone
import com.jalvino.app.ui.call.NamiuGiftPlayerActivity
import com.jalvino.base.dlg.FcRCDlg
import com.jalvino.http.rsp.CommonRsp
import app.databinding.ActivityPrivateChatBinding
import com.jalvino.app.ui.profile.dialog.ConfirmDialog
import network.HttpCallback
import mainthread.MainScheduler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import iothread.IoScheduler
import store.ChatBoxStore
import statusbar.StatusBarHelper
import util.ChatCallFormatter
import utils.DpConverter
import utils.NoopObserver

class NamiuPrivateChatActivity : NamiuActivity() {
    private lateinit var binding: ActivityPrivateChatBinding
    /**
     * Assigned in onCreate only when the store finds the box; every member that reads it assumes
     * onCreate got past that lookup.
     */
    private lateinit var chatBox: ChatBox
    private lateinit var fragment: PrivateChatFragment
    /**
     * The other participant, resolved from the chat box against the current user's id. When null,
     * no status is shown and the more menu gets no items.
     */
    private var chatUser: User? = null
    /**
     * Key used for the store lookup and passed to PushRouter on each resume; 0 when the intent has
     * no extra.
     */
    private var chatBoxKey: Long = 0L
    /**
     * Last status computed by refreshOnlineStatus; it keeps its previous value whenever chatUser
     * is null.
     */
    private var onlineStatus: OnlineStatus? = null
    /**
     * Block confirmation dialog, created lazily and reused by showBlockConfirm; cancelled and
     * cleared in onDestroy.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Order matters: the layout must be set before initView reads the root's layout params, and
     * the store lookup must succeed before the fragment, status and read-marking steps, which all
     * read chatBox or chatUser.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonToolbarLeft.setOnClickListener { onBackPressed() }
        initView()
        chatBoxKey = intent.getLongExtra("get_chatbox_key", 0)
        // If no box matches the key, onCreate stops here with only the back button wired.
        val cb = ChatBoxStore.getInstance().findBox(chatBoxKey) ?: return
        chatBox = cb
        chatUser = cb.getSingleUser(NamiuApplication.getInstance().currentUser.uid)
        // On API 33 and above the typed getParcelableExtra is used; older versions use the untyped
        // call and a safe cast. An extra that is missing or not a Snap falls back to
        // newInstance(chatBox).
        fragment =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("goto_snap_key", Snap::class.java)
            else
                @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("goto_snap_key") as? Snap
            )?.let { PrivateChatFragment.Factory.newInstanceAtSnap(chatBox, it) }
                ?: PrivateChatFragment.Factory.newInstance(chatBox)
        try {
            supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commit()
        } catch (e: Throwable) {
        }
        binding.commonToolbarTitle.setOnClickListener {
        }
        binding.commonToolbarRight.setOnClickListener {
            showMoreMenu()
        }
        // Status and read state are set once here; later changes arrive through the event
        // subscribers.
        refreshOnlineStatus()
        markSnapsRead()
        StatusBarHelper.setStatusBarPadding(this, binding.toolbar)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventOnlineStatusSync?) {
        if (!isFinishing) {
            refreshOnlineStatus()
        }
    }

    /**
     * Returns the value from the most recent refreshOnlineStatus, or null if none has been
     * computed.
     */
    fun getOnlineStatus(): OnlineStatus? = onlineStatus

    /**
     * Replaces the peer and recomputes the badge from it; the more menu reads chatUser each time
     * it opens, so it follows the new user too.
     */
    fun updateUser(user: User) {
        chatUser = user
        refreshOnlineStatus()
    }

    /**
     * Sets only the toolbar title; chatUser itself is left as is.
     */
    fun updateDisplayName(user: User) {
        binding.commonToolbarTitle.text = user.displayNameOrNickName
    }

    /**
     * The local store count is cleared and listeners notified before the socket call, so the
     * unread badges update without waiting for the network. NoopObserver ignores the socket
     * result.
     */
    fun markSnapsRead() {
        ChatBoxStore.getInstance().setUnreadCount(chatBox.id, 0)
        NamiuApplication.getEventBus().post(NamiuEventChatSnapUnreadCountChanged())
        addDisposable(
            SocketApi.markSnapsRead(chatBox.id)
                .subscribeOn(IoScheduler.get())
                .subscribeWith(NoopObserver())
        )
    }

    /**
     * Prefers the application-wide status for the peer's uid and falls back to the status stored
     * on the User. Busy is checked first, so a status flagged both busy and online shows busy.
     */
    private fun refreshOnlineStatus() {
        chatUser?.let {
            onlineStatus = NamiuApplication.getApplication().getOnlineStatus(it.uid) ?: it.onlineStatus

            // Neither source has a status for this user, so the badge is hidden.
            if (onlineStatus == null) {
                binding.onlineStatus.visibility = View.GONE
                return
            }
            binding.onlineStatus.visibility = View.VISIBLE
            onlineStatus?.let { o ->
                if (o.isOn_call) {
                    binding.onlineStatus.setText(R.string.namiu_string_busy)
                    binding.onlineStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.namiu_drawable_ic_chat_detail_status_busy,
                        0,
                        0,
                        0
                    )
                } else if (o.isOnline) {
                    binding.onlineStatus.setText(R.string.namiu_string_online)
                    binding.onlineStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.namiu_drawable_ic_chat_detail_status_online,
                        0,
                        0,
                        0
                    )
                } else {
                    // Offline peers get no visible badge.
                    binding.onlineStatus.visibility = View.GONE
                    binding.onlineStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.namiu_drawable_ic_chat_detail_status_offline,
                        0,
                        0,
                        0
                    )
                    binding.onlineStatus.setText(R.string.namiu_string_off_line)
                }
            }
        }
    }

    /**
     * Runs after setContentView, so the root already has layout params to cast to
     * MarginLayoutParams.
     */
    private fun initView() {
        // 设置沉浸式状态栏
        StatusBarHelper.setTransparentStatusBar(this)

        // 检测是否有刘海
        if (DpConverter.hasNotch(this)) {
            val notchHeight = DpConverter.getNotchHeight(this)
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Adds to the existing margin rather than replacing it; for example, a 0 margin and an
            // 80px notch give an 80px bottom margin.
            layoutParams.bottomMargin += notchHeight
        }
    }

    /**
     * Clears unread state once more on the way out, after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (::chatBox.isInitialized) {
            markSnapsRead()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so the dialog is not left attached to the destroyed window.
        confirmDialog?.cancel()
        confirmDialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventChatDisplayNameChanged) {
        chatUser?.let {
            if (it.uid == event.uid && event.changeType == 0) {
                it.display_name = event.newDisplayName
                binding.commonToolbarTitle.text = it.displayNameOrNickName
            }
        }
    }

    /**
     * The fragment gets first claim on key presses; the default handling runs only when it returns
     * false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        (::fragment.isInitialized && fragment.handleKeyEvent(keyCode, event)) || super.onKeyDown(keyCode, event)

    override fun onPause() {
        super.onPause()
        binding.bannerView.pauseAd()
    }

    /**
     * Each resume registers the peer's uid with the socket status watcher again, passes route code
     * 2 with the chat box key to PushRouter, and restarts the banner that onPause paused.
     */
    override fun onResume() {
        super.onResume()
        chatUser?.let {
            OnlineStatusManager.SocketInstance.getInstance().watch(it.uid)
        }
        PushRouter.route(2, chatBoxKey)
        binding.bannerView.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SnapSyncDone) {
        if (checkVipLimit()) {
            val changes = event.getAddList(chatBox.id)
            if (changes.isNotEmpty()) {
                markSnapsRead()
                for (snap in changes) {
                    if (snap.type == 6) {
                        val msg = ChatCallFormatter.fromJson(snap.json_content, ChatJsonMessage::class.java)
                        if (msg.category == 8 && !TextUtils.isEmpty(msg.animation_url)) {
                            NamiuGiftPlayerActivity.startGiftPlayer(this, msg.animation_url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the chat-box removal before the request is sent, then submits the report with the menu
     * index mapped through TimeUtils.getReportType. The block step is chained in the request's
     * onEnd rather than in onSuccess.
     */
    private fun reportUser(
        uid: Long, type: Int, reason: String
    ) {
        NamiuApplication.getEventBus().post(NamiuEventChatBoxRemove(chatBox))
        addDisposable(
            NamiuApplication.getInstance().commonService
                .reportUser(uid, TimeUtils.getReportType(type), reason)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<*>>() {
                    override fun onSuccess(rsp: CommonRsp<*>) {
                        checkResponse(rsp)
                    }

                    override fun onEnd() {
                        super.onEnd()
                        blockUser(uid)
                    }
                })
        )
    }

    /**
     * Collects a free-text reason. Empty input leaves the dialog open and sends nothing; non-empty
     * text is reported with index 4, the last report option.
     */
    private fun showReportReasonDialog(uid: Long) {
        val dlg = FcRCDlg(this)
        dlg.setTitleText(getString(R.string.namiu_string_report_reason))
        dlg.setInputEnabled(true)
        dlg.setSubmitButton(
            getString(R.string.namiu_string_submit)
        ) {
            val txt = dlg.inputText
            if (TextUtils.isEmpty(txt)) {
                return@setSubmitButton
            }
            dlg.dismiss()
            reportUser(uid, 4, txt)
        }
        dlg.show()
    }

    /**
     * Reuses the single cached dialog, rebinding its message and confirm action on every call so
     * the latest uid is the one blocked.
     */
    private fun showBlockConfirm(uid: Long) {
        val dialog = confirmDialog ?: ConfirmDialog(this).apply {
            confirmDialog = this
        }
        dialog.setMessage(getString(R.string.namiu_string_block_confirm))
        dialog.setConfirmText(getString(R.string.namiu_string_ok))
        dialog.setOnConfirmClickListener {
            // Same instance as dialog, because confirmDialog was assigned when the dialog was
            // created.
            confirmDialog!!.dismiss()
            blockUser(uid)
        }
        dialog.show()
    }

    /**
     * Indexes 0 to 3 report at once with an empty reason, and index 4 asks for a written reason
     * first. Any other index does nothing.
     */
    private fun showReportMenu(uid: Long) {
        AlertView(
            null,
            null,
            getString(R.string.namiu_string_cancel),
            arrayOf(
                getString(R.string.namiu_string_report_saorao),
                getString(R.string.namiu_string_report_cheat),
                getString(R.string.namiu_string_report_sex),
                getString(R.string.namiu_string_report_iligal),
                getString(R.string.namiu_string_report_other)
            ),
            null,
            this,
            AlertView.Style.ActionSheet
        ) { _, which ->
            when (which) {
                in 0..3 -> {
                    reportUser(uid, which, "")
                }

                4 -> {
                    showReportReasonDialog(uid)
                }
            }
        }.show()
    }

    /**
     * Removes the chat box by event at once, then calls isCurrentUser for the uid. A code-0 reply
     * marks the peer blocked and not followed locally, and the activity finishes in onEnd. Placing
     * observeOn before subscribeOn still delivers on the main thread, because subscribeOn only
     * affects the upstream subscription.
     */
    private fun blockUser(uid: Long) {
        NamiuApplication.getEventBus().post(NamiuEventChatBoxRemove(chatBox))

        addDisposable(
            NamiuApplication.getInstance().commonService
                .blockUser(uid)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<Map<String, Int>>>() {
                    override fun onSuccess(rsp: CommonRsp<Map<String, Int>>) {
                        if (rsp.code == 0) {
                            chatUser?.blockManualy(true)
                            chatUser?.setFollowed(0)
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        finish()
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        )
    }

    /**
     * The dialog stays open while the request runs; unfollowUser dismisses it in its onEnd.
     */
    private fun showUnfollowConfirm(user: User) {
        val dialog = ConfirmDialog(this)
        dialog.setMessage(getString(R.string.namiu_string_confirm_unfollow))
        dialog.setConfirmText(getString(R.string.namiu_string_ok))
        dialog.setOnConfirmClickListener {
            unfollowUser(user, dialog)
        }
        dialog.show()
    }

    /**
     * Blocked peers are unblocked straight away without confirmation; anyone else goes through the
     * confirm dialog first.
     */
    fun blockOrUnblock(user: User) {
        if (user.isBuddyBlocked) {
            unblockUser(user.uid)
        } else {
            showBlockConfirm(user.uid)
        }
    }

    /**
     * Titles and actions are built in step, and each action is keyed by its title's index
     * (titles.size - 1 just after the add). So the sheet's which value maps back as 0 follow
     * toggle, 1 block toggle, 2 report. With no chatUser, both collections stay empty.
     */
    private fun showMoreMenu() {
        val titles = ArrayList<String>()

        val actions = HashMap<Int, View.OnClickListener>()

        chatUser?.let { u ->
            titles.add(getString(if (u.isBuddyOfMe) R.string.namiu_string_un_follow else R.string.namiu_string_follow))
            actions[titles.size - 1] = View.OnClickListener {
                toggleFollow(u)
            }

            titles.add(getString(if (u.isBuddyBlocked) R.string.namiu_string_move_out_black_list else R.string.namiu_string_block))
            actions[titles.size - 1] = View.OnClickListener {
                blockOrUnblock(u)
            }

            titles.add(getString(R.string.namiu_string_report))
            actions[titles.size - 1] = View.OnClickListener {
                showReportMenu(u.uid)
            }
        }

        // An index with no entry in actions is ignored by the null-safe lookup.
        AlertView(
            null,
            null,
            getString(R.string.namiu_string_cancel),
            titles.toTypedArray(),
            null,
            this,
            AlertView.Style.ActionSheet
        ) { _, which ->
            actions[which]?.onClick(null)
        }.show()
    }

    /**
     * Stores the follow flag that the server returns instead of forcing it off, then broadcasts a
     * profile-follow change; the confirm dialog closes in onEnd.
     */
    private fun unfollowUser(
        user: User, dialog: ConfirmDialog
    ) {
        addDisposable(
            NamiuApplication.getInstance().commonService.unfollow(user.uid)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<FollowResp>>() {
                    override fun onSuccess(rsp: CommonRsp<FollowResp>) {
                        if (rsp.code == 0 && rsp.data != null) {
                            chatUser?.setFollowed(rsp.data.follow)
                            NamiuApplication.getEventBus()
                                .post(NamiuEventProfileFollowedChanged())
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        dialog.dismiss()
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        )
    }

    /**
     * Only a code-0 reply clears the local block flag. Failures leave the flag unchanged, and the
     * empty onFailure shows nothing.
     */
    private fun unblockUser(uid: Long) {
        addDisposable(
            NamiuApplication.getInstance().commonService.unblockUser(uid)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<Map<String, Int>>>() {
                    override fun onSuccess(rsp: CommonRsp<Map<String, Int>>) {
                        if (rsp.code == 0) {
                            chatUser?.blockManualy(false)
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        )
    }

    companion object

    /**
     * Unfollowing needs confirmation, while following is sent at once. On success the server's
     * follow flag is stored, the app's user info is refreshed, listeners are notified and
     * cne_follow is logged.
     */
    private fun toggleFollow(user: User) {
        if (user.isBuddyOfMe) {
            showUnfollowConfirm(user)
        } else {
            addDisposable(
                NamiuApplication.getInstance().commonService.follow(user.uid)
                    .observeOn(MainScheduler.get())
                    .subscribeOn(IoScheduler.get())
                    .subscribeWith(object : HttpCallback<CommonRsp<FollowResp>>() {
                        override fun onSuccess(rsp: CommonRsp<FollowResp>) {
                            if (rsp.code == 0 && rsp.data != null) {
                                chatUser?.setFollowed(rsp.data.follow)
                                NamiuApplication.getApplication().refreshUserInfo()
                                NamiuApplication.getEventBus()
                                    .post(NamiuEventProfileFollowedChanged())
                                logEvent("cne_follow")
                            }
                        }

                        override fun onEnd() {
                            super.onEnd()
                        }

                        override fun onFailure(msg: String) {
                        }
                    })
            )
        }
    }
}

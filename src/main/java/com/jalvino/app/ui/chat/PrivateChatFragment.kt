/*
 * Shows a one-to-one chat conversation. It loads stored snaps for the chat box into a
 * ChatContentAdapter, pages older ones in on pull-to-refresh, and keeps the list in step with
 * chatManager callbacks and EventBus sync events. initData wires every listener, binds the other
 * participant from local chat box data, sizes the first page from the unread count or a jump
 * target, and then requests fresh user info. A successful reply replaces targetUser and refreshes
 * the header and activity title. All outgoing text, media, location and JSON payloads go to
 * chatManager keyed by chatBox.id.
 */
package com.jalvino.app.ui.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.base.NamiuActivity
import app.ui.helpers.ViewUtils
import com.jalvino.app.data.ChatBox
import com.jalvino.app.data.ChatImageMessage
import com.jalvino.app.data.ChatVideoMessage
import com.jalvino.app.data.Location
import com.jalvino.app.data.Snap
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventChatDisplayNameChanged
import com.jalvino.app.greendao.SnapDao
import com.jalvino.app.socket.model.SnapClearSyncDone
import com.jalvino.app.socket.model.SnapSyncDone
import com.jalvino.app.ui.chat.adapter.ChatContentAdapter
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp
import util.ChatCallFormatter
import org.greenrobot.eventbus.Subscribe
import network.HttpCallback
import image.ImageLoader
import db.DaoManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.ThreadMode

class PrivateChatFragment : BaseChatFragment() {

    /**
     * The participant other than the current user, set by bindOtherUser and null when the chat box
     * yields none; the SnapSyncDone handler reads it to refresh the title.
     */
    private var otherUser: User? = null

    // ── Factory ──────────────────────────────────────────────────────────────

    companion object Factory {
        /**
         * Stores only the chat box under "CHAT_BOX", with no "TARGET_SNAP_ID" entry, unlike
         * newInstanceAtSnap.
         */
        fun newInstance(chatBox: ChatBox): PrivateChatFragment {
            return PrivateChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CHAT_BOX", chatBox)
                }
            }
        }

        /**
         * Also stores the jump snap's id; loadInitialSnaps treats a targetSnapId above zero as a
         * request to size the first page around that snap and scroll to it.
         */
        fun newInstanceAtSnap(chatBox: ChatBox, jumpSnap: Snap): PrivateChatFragment {
            return PrivateChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CHAT_BOX", chatBox)
                    putLong("TARGET_SNAP_ID", jumpSnap.id)
                }
            }
        }
    }

    // ── BaseChatFragment overrides ───────────────────────────────────────────

    override fun initAdapter() {
        chatContentAdapter = ChatContentAdapter(requireActivity(), 0)
    }

    /**
     * A pending share message is sent first and then nulled, so it goes out only once. All
     * chatManager and adapter listeners are registered before any snaps are loaded.
     */
    override fun initData() {
        if (sendShareChatMessage != null) {
            val data = ChatCallFormatter.toJson(sendShareChatMessage)
            sendJsonMessage(data)
            sendShareChatMessage = null
        }
        // Each live snap is appended and the list scrolls to its last index. Hiding loadingView
        // here also covers an empty chat whose first snap arrives live.
        chatManager.setOnSnapAdded { snap ->
            chatContentAdapter.addSnap(snap)
            binding.loadingView.setVisibility(View.GONE)
            scrollToPosition(chatContentAdapter.getItemCount() - 1)
        }

        // The analytics event is logged only when the host is a NamiuActivity that is not
        // finishing.
        chatManager.setOnSnapSent { messageId, containerId, messageType ->
            chatContentAdapter.onSnapSent(containerId, messageType)
            val activity = requireActivity()
            if (activity is NamiuActivity) {
                if (!activity.isFinishing()) {
                    activity.logEvent("cne_send_msg")
                }
            }
        }

        chatManager.setOnSnapSendFailed { messageId, containerId ->
            chatContentAdapter.markSendFailed(containerId)
        }

        chatManager.setOnSnapUpdated { snap ->
            chatContentAdapter.updateSnap(snap)
        }

        chatContentAdapter.setOnScrollToBottom {
            this.scrollToBottom()
        }

        // Load-more is off; pulling down pages in older snaps instead, and refresh stays enabled
        // only while the last page came back full.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadOlderSnaps() }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.tipView.getVisibility()
            }
        })
        binding.tipView.setVisibility(View.GONE)

        bindOtherUser()

        // anchorPosition starts at the unread count and is reduced by updateUnreadCount once the
        // first layout has settled.
        anchorPosition = chatBox.unread_count

        loadInitialSnaps(chatBox.unread_count)

        fetchUserInfo()
    }

    // ── Data loading ─────────────────────────────────────────────────────────

    private fun loadOlderSnaps() {
        // Pages backwards from the oldest snap already shown. With an empty adapter,
        // Long.MAX_VALUE requests the newest 20, the same cursor loadInitialSnaps uses.
        val oldestId = chatContentAdapter.getOldestSnapId() ?: Long.MAX_VALUE
        chatManager.loadSnaps(chatBox.id, oldestId, 20) { snaps ->
            snaps?.let {
                // A full page of 20 means more may exist; for example, 13 returned disables
                // refresh and adds the date header.
                binding.refreshLayout.setEnableRefresh(it.size == 20)
                // The id of the first visible row is captured before merging, and its new index is
                // found afterwards so the view stays on the same message. For example, a row at
                // index 0 ends up at index 20 after 20 older snaps are merged ahead of it.
                val oldId = chatContentAdapter.dataList[firstVisiblePosition].id
                val merged = mergeSnaps(chatContentAdapter.dataList, it)
                chatContentAdapter.setDataList(merged)
                if (oldId > 0) {
                    var position = -1
                    for (i in chatContentAdapter.dataList.indices) {
                        if (chatContentAdapter.dataList[i].id == oldId) {
                            position = i
                            break
                        }
                    }
                    scrollToPosition(position)
                }
                if (it.size != 20) {
                    chatContentAdapter.setHeaderSnap(createDateSeparator(), true)
                }
            }
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun loadInitialSnaps(unreadCount: Int) {
        var initialLoadSize: Int

        // Page size: with a target, count this box's snaps whose id is at least the target, with a
        // floor of 20 (35 such snaps → load 35). Without a target, more than 20 unread loads them
        // all (45 → 45); otherwise load 20.
        if (targetSnapId > 0) {
            // Load every snap from the target one onwards, at least one page
            val loadSize = DaoManager.getInstance().getDaoSession().getSnapDao().queryBuilder()
                .where(SnapDao.Properties.Chatbox_id.eq(chatBox.id), SnapDao.Properties.Id.ge(targetSnapId)).buildCount().count().toInt()
            initialLoadSize = if (loadSize > 20) loadSize else 20
        } else if (unreadCount > 20) {

            initialLoadSize = unreadCount
        } else {

            initialLoadSize = 20
        }

        chatManager.loadSnaps(chatBox.id, Long.MAX_VALUE, initialLoadSize) { snaps ->
            if (snaps != null && !snaps.isEmpty()) {
                // Uses the same full-page rule as loadOlderSnaps, but compares against
                // initialLoadSize instead of 20.
                binding.refreshLayout.setEnableRefresh(snaps.size == initialLoadSize)
                binding.loadingView.setVisibility(View.GONE)

                if (unreadCount > 0) {
                    // The id of the first loaded snap is kept in lastLoadTime.
                    lastLoadTime = snaps.get(0).id
                    // After the first layout, update the unread count once with a short delay
                    layoutCallback = {
                        subscription = Observable.just(0)
                            .delay(200L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { _ ->
                                updateUnreadCount()
                                // Resetting layoutCallback to an empty lambda stops later layouts
                                // from restarting the timer. Keeping the subscription lets
                                // onDestroyView dispose it if the view goes away during the 200 ms
                                // delay.
                                layoutCallback = {}
                                ViewUtils.disposeSafely(subscription)
                                subscription = null
                            }
                    }
                }

                chatContentAdapter.setDataList(snaps)

                if (targetSnapId > 0) {
                    // This is a linear search for the target id; if the target is not in the
                    // loaded list, no scroll happens.
                    var index = -1
                    for (i in snaps.indices) {
                        if (snaps.get(i).id == targetSnapId) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        scrollToPosition(index)
                    }
                } else {
                    scrollToPosition(snaps.size - 1)
                }

                // A short page means the start of history is loaded, so the date separator header
                // is shown above it.
                if (snaps.size != initialLoadSize) {
                    chatContentAdapter.setHeaderSnap(createDateSeparator(), true)
                }
            } else {
                // A null or empty result leaves only the header in an otherwise cleared list.
                binding.loadingView.setVisibility(View.GONE)
                chatContentAdapter.clear()
                chatContentAdapter.setHeaderSnap(createDateSeparator(), true)
            }
        }
    }

    // ── Event handling ───────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(snapSyncDone: SnapSyncDone) {
        // Each list is filtered to this chat box, and deletions are reduced to a set of ids for
        // the adapter.
        val addSnaps = snapSyncDone.getAddList(chatBox.id)
        val updateSnaps = snapSyncDone.getUpdateList(chatBox.id)
        val deleteSnaps = snapSyncDone.getDeleteList(chatBox.id)
        val deleteId = deleteSnaps.map { (it).id }.toSet()

        // appendSnaps reports whether anything changed. Only then, and only when the other user is
        // known, is the title refreshed with a new User carrying just the resolved nick_name.
        val hasChanges = appendSnaps(addSnaps, updateSnaps)

        if (hasChanges) {
            val user = otherUser
            if (user != null) {
                val activity = context as NamiuPrivateChatActivity
                val sub = User()
                sub.nick_name = resolveNickname(user.uid, user.getDisplayNameOrNickName())
                activity.updateDisplayName(sub)
            }
        }

        binding.loadingView.setVisibility(View.GONE)
        // The loading view is hidden on every sync, whether or not anything changed.
        chatContentAdapter.syncSnaps(addSnaps, updateSnaps, deleteId, hasChanges)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SnapClearSyncDone?) {
        if (event == null) return
        // Reloads with an unread count of 0, so the page is 20 or sized by the target, and no
        // unread timer is scheduled.
        loadInitialSnaps(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventChatDisplayNameChanged?) {
        if (event == null) return
        // Rebinding rereads the other user from the chat box so the changed display name reaches
        // the title.
        bindOtherUser()
    }

    // ── Chat operations ──────────────────────────────────────────────────────

    override fun sendTextMessage(text: String) {
        // Goes through chatManager.sendText, whereas sendTextAsync sends the same type value
        // through sendMessage.
        chatManager.sendText(chatBox.id, 1, text)
    }

    override fun sendImages(imgPaths: ArrayList<String>) {
        onSendStart()
        chatManager.sendImages(ChatImageMessage(chatBox.id, imgPaths))
        onSendEnd()
    }

    override fun sendLocation(location: Location) {
        onSendStart()
        chatManager.sendMessage(chatBox.id, 10, null, location)
        onSendEnd()
    }

    override fun sendTextAsync(text: String) {
        onSendStart()
        chatManager.sendMessage(chatBox.id, 1, null, text)
        onSendEnd()
    }

    override fun sendFile(videoPath: String) {
        onSendStart()
        chatManager.sendVideo(ChatVideoMessage(chatBox.id, videoPath))
        onSendEnd()
    }

    override fun handleSnapClick(snap: Snap) {
        chatManager.handleSnapClick(snap)
    }

    override fun onSnapLongClick(snap: Snap) {
        chatManager.handleSnapLongClick(snap)
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun onSendStart() {
    }

    private fun onSendEnd() {
    }

    private fun bindOtherUser() {
        // The other participant is found by excluding the current user's uid. The title is updated
        // only when the host is a NamiuPrivateChatActivity; the avatar is loaded at 120 dp square
        // and opens that user's profile when clicked.
        val targetUser = chatBox.getSingleUser(NamiuApplication.getInstance().getCurrentUser().uid)
        this.otherUser = targetUser
        if (targetUser != null) {
            if (context is NamiuPrivateChatActivity) {
                val activity = context as NamiuPrivateChatActivity
                activity.updateDisplayName(targetUser)
            }

            ImageLoader.loadAvatar(targetUser.avatar_url, binding.avatarView, dpToPx(120.0f), dpToPx(120.0f))

            binding.avatarView.setOnClickListener { view ->
                openProfileOnClick(targetUser, view)
            }
        }
    }

    private fun openProfileOnClick(user: User, v: View) {
        AppNavigator.openUserProfile(this.activity, user.uid)
    }

    private fun updateUnreadCount() {
        // Rows from the first visible one to the end count as viewed; a negative position, meaning
        // nothing is visible, counts as 0. For example, with 50 rows and the first visible at 30,
        // 20 are viewed, so an anchorPosition of 25 becomes 5.
        val lm = binding.recyclerView.getLayoutManager() as LinearLayoutManager
        val firstVisible = lm.findFirstVisibleItemPosition()
        val firstVisiblePos = if (firstVisible < 0) 0 else firstVisible
        val viewed = chatContentAdapter.dataList.size - firstVisiblePos
        anchorPosition -= viewed
    }

    fun getDefaultUser(): User? {
        // The fetched targetUser takes precedence over the chat box's locally stored participant.
        val target = this.targetUser
        if (target != null) {
            return target
        }
        return chatBox.getSingleUser(NamiuApplication.getApplication().getCurrentUser().uid)
    }

    fun notifyChatUser() {
        val userObj = this.targetUser
        if (userObj != null) {
            // Rebuilds the header so it carries the freshly fetched user, then pushes that user to
            // the activity if it is a NamiuPrivateChatActivity.
            chatContentAdapter.setHeaderSnap(createDateSeparator(), false)
            val activity = this.activity
            if (activity is NamiuPrivateChatActivity) {
                activity.updateUser(userObj)
            }
        }
    }

    fun createDateSeparator(): Snap {
        val snap = Snap()
        snap.type = -100
        // The header snap's oppizeUser comes from getDefaultUser, so a header built after
        // fetchUserInfo succeeds reflects targetUser.
        snap.oppizeUser = getDefaultUser()
        return snap
    }

    override fun onDestroyView() {
        // Disposes the pending delayed unread update so it cannot run after the binding's views
        // are gone.
        val sub = subscription
        if (sub != null) {
            ViewUtils.disposeSafely(sub)
        }
        super.onDestroyView()
    }

    fun fetchUserInfo() {
        val singleUser = chatBox.getSingleUser(NamiuApplication.getApplication().getCurrentUser().uid)
        if (singleUser != null) {
            // The request is subscribed on the io scheduler and its result is observed on the main
            // thread. Only a code of 0 is accepted; targetUser is set before notifyChatUser reads
            // it, and the user is then saved through DaoManager.
            addDisposable(NamiuApplication.getApplication()
                .apiService
                .getUserInfo(singleUser.uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                    override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                        if (rsp.code == 0) {
                            targetUser = User(rsp.data.user)
                            notifyChatUser()
                            DaoManager.getInstance().saveUser(targetUser)
                        }
                    }

                    override fun onFailure(errorMsg: String) {
                    }
                }))
        }
    }

    fun sendJsonMessage(json: String) {
        // Sends a preformatted JSON string through sendMessage; initData uses it for the pending
        // share message.
        chatManager.sendMessage(chatBox.id, 6, null, json)
    }

}

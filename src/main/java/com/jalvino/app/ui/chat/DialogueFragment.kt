/*
 * Shows the chat list screen: a paged list of chat boxes read from the local greenDAO database,
 * with synthetic system-notice, help and optional reward entries at the top of the first page.
 * Every load goes through loadChatBoxes, which queries on the io scheduler and applies the result
 * on the main thread. The fields loading, loadingPage and reloadPending keep overlapping requests
 * in order. Bus events, resume and system-notice fetches trigger page 0 reloads, and after a load,
 * on scroll idle and on resume the visible single-chat users are subscribed for online status.
 * Clicks dispatch on ChatBox.type to notices, a chat, a customer-service dialog or a reward video,
 * and a long press removes a chat box both locally and over the socket.
 */
package com.jalvino.app.ui.chat

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auvchat.proto.club9.Club9Object
import com.google.gson.Gson
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.base.CallNotifier
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.AdsData
import com.jalvino.app.data.ChatBox
import com.jalvino.app.data.SysNotifyLatestInfo
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventChatBoxRemove
import com.jalvino.app.data.event.NamiuEventChatSnapUnreadCountChanged
import com.jalvino.app.data.event.NamiuEventOnlineStatusSync
import com.jalvino.app.data.event.NamiuEventVIPSuccess
import com.jalvino.app.greendao.ChatBoxDao
import com.jalvino.app.push.PushRouter
import com.jalvino.app.socket.ChatBoxSocket
import com.jalvino.app.socket.OnlineStatusManager
import com.jalvino.app.socket.model.ActivityNotifyEvent
import com.jalvino.app.socket.model.ChatBoxSyncDone
import com.jalvino.app.socket.model.SnapClearSyncDone
import com.jalvino.app.socket.model.SnapSyncDone
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import com.jalvino.app.ui.chat.adapter.DialogueAdapter
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import com.jalvino.app.ui.profile.dialog.CustomServiceDialog
import com.jalvino.base.BaseApplication
import com.jalvino.base.model.ClientInfo
import com.jalvino.http.rsp.CommonRsp
import app.databinding.FragmentDialogueBinding
import db.DaoManager
import network.HttpCallback
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import net.aihelp.config.ConversationConfig
import net.aihelp.config.FaqConfig
import net.aihelp.config.UserConfig
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.config.enums.ShowConversationMoment
import net.aihelp.init.AIHelpSupport
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recycler.RecyclerHolderBase
import statusbar.StatusBarHelper
import utils.DpConverter
import util.ChatCallFormatter

/**
 * Acts as the adapter's click listener through onItemClick, so each row click is routed by the
 * row's ChatBox.type.
 */
class DialogueFragment : BindingFragment<FragmentDialogueBinding>(), RecyclerHolderBase.OnItemClickListener<ChatBox> {
    /**
     * Next page to load. It is 0 to restart from the top, grows by one after each full page, and
     * is set to -1 once a page comes back shorter than pageSize.
     */
    private var pageIndex: Int = 0
    private val pageSize: Int = 50
    private lateinit var dialogueAdapter: DialogueAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True only between onResume and onPause. It gates the online-status update after a load and
     * the row redraw on sync events.
     */
    private var pageResumed = false

    /**
     * True while the list is dragging or settling. Online-status redraws are skipped then so they
     * do not disturb a moving list.
     */
    private var userScrolling = false

    /**
     * Starts the first load and sets the VIP banner. onNext later uses dialogueAdapter and
     * binding, so both must be set up before the async result reaches the main thread.
     */
    override fun initView() {
        loadChatBoxes()
        refreshVipVisibility()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.fitStatusBar(context, binding.statusBarView)
        // Pull-to-refresh is turned off and only load-more is on, so in practice new pages come
        // from loadNextPage; resetAndLoad stays wired below.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.setItemViewCacheSize(20)
        // Gives every row 12dp side margins and 4dp top and bottom, except the last row, which
        // gets a larger bottom gap to clear the bottom bar and navigation bar.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val index: Int = parent.getChildAdapterPosition(view)
                outRect.top = dpToPx(4F)
                outRect.left = dpToPx(12F)
                outRect.right = dpToPx(12F)
                // For example, with 10 items the row at index 9 gets 86dp at the bottom, plus the
                // navigation bar height when the device has one. Every other row gets 4dp.
                if (index == dialogueAdapter.getItemCount() - 1) {
                    context?.let {
                        outRect.bottom = dpToPx(86F)
                        if (DpConverter.hasNavigationBar(it)) {
                            outRect.bottom += DpConverter.navigationBarHeight(it)
                        }
                    }
                } else {
                    outRect.bottom = dpToPx(4F)
                }
            }
        })
        dialogueAdapter = DialogueAdapter(requireActivity())
        dialogueAdapter.setOnItemClickListener(this)
        // A long press opens a popup built from menu_del, anchored on the pressed row.
        dialogueAdapter.setOnItemLongClickListener(object : DialogueAdapter.OnItemLongClickListener {
            override fun onItemLongClick(i: Int, chatbox: ChatBox, view: View) {
                val popupMenu = PopupMenu(requireActivity(), view)
                popupMenu.setGravity(Gravity.CENTER)
                popupMenu.getMenuInflater().inflate(R.menu.menu_del, popupMenu.getMenu())
                popupMenu.show()
                // Any menu item removes the chat box; the chosen item is not checked.
                popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                        removeChatBox(chatbox)
                        return true
                    }
                })
            }
        })

        binding.recyclerView.adapter = dialogueAdapter
        // Online status is refreshed only when scrolling stops, so a fling does not send a
        // subscription for every frame.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                StringBuilder().append("DialogueFragment refreshOnlineStatus onScrollStateChanged -- ")
                    .append(Thread.currentThread().getName())
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    userScrolling = false
                    updateOnlineStatus()
                } else {
                    userScrolling = true
                }
            }
        })
        // Both listeners end up in loadChatBoxes. A refresh first resets pageIndex to 0, while
        // load-more keeps the current pageIndex.
        binding.refreshLayout.setOnRefreshListener { resetAndLoad() }
        binding.refreshLayout.setOnLoadMoreListener { loadNextPage() }
        binding.notificationTipView.setOnClickListener(View.OnClickListener {
            onHelpClick(it)
        })

        binding.vipView.setOnClickListener(View.OnClickListener {
            onVipClick(it)
        })
    }

    /**
     * Guards loadChatBoxes against running twice at once. It is set before subscribing and cleared
     * in onComplete or onError.
     */
    var loading: Boolean = false

    var loadStartTime: Long = 0

    /**
     * Snapshot of pageIndex when the load starts. Event handlers may reset pageIndex to 0
     * mid-load, so the query offset and the set-or-append choice read this value instead.
     */
    private var loadingPage: Int = 0

    /**
     * Set when a page 0 reload is asked for during a running load. The result in flight is then
     * thrown away and a fresh page 0 load follows.
     */
    private var reloadPending: Boolean = false

    /**
     * Builds a source for one page of chat boxes; on page 0 it adds the system entries, then
     * applies the result to the adapter and advances the paging state.
     */
    private fun loadChatBoxes() {
        // A call made while a load is running is dropped, except that a reload of page 0 is queued
        // until the running load ends. The flag is cleared in onComplete and in onError.
        if (loading) {
            if (pageIndex == 0) {
                reloadPending = true
            }
            return
        }
        loading = true
        // Fixes the page for this load, because queryChatBoxes runs later on an io thread and
        // would otherwise read a pageIndex that may have changed.
        loadingPage = pageIndex
        loadStartTime = System.currentTimeMillis()
        var obs: Observable<List<ChatBox>> = Observable.create { emitter ->
            queryChatBoxes(emitter)
        }
        if (pageIndex == 0) {
            //获取系统通知
            val sysNotifyObs: Observable<List<ChatBox>> = Observable.create { emitter ->
                loadSystemChatBoxes(emitter)
            }
            // zip waits for both sources, each of which emits exactly once. The system list is put
            // first so the notice, help and reward rows lead the chat boxes.
            obs = Observable.zip(obs, sysNotifyObs,
                object : BiFunction<List<ChatBox>, List<ChatBox>, List<ChatBox>> {
                    override fun apply(t: List<ChatBox>, u: List<ChatBox>): List<ChatBox> {
                        val boxes: MutableList<ChatBox> = ArrayList()
                        boxes.addAll(u)
                        boxes.addAll(t)
                        return boxes
                    }
                })
        }

        // Both database and preference reads run on io; adapter and refresh-layout calls happen in
        // the callbacks on the main thread.
        val disposable: DisposableObserver<List<ChatBox>> = obs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<ChatBox>>() {
                override fun onNext(query: List<ChatBox>) {
                    StringBuilder().append("query=").append(query.size)
                    // A newer page 0 reload is queued, so this result is stale; onComplete starts
                    // the queued load instead.
                    if (reloadPending) {
                        return
                    }
                    // Page 0 replaces the whole list; any later page is appended after the rows
                    // already shown.
                    if (loadingPage == 0) {
                        dialogueAdapter.setItems(query)
                    } else {
                        dialogueAdapter.appendItems(query)
                    }
                    // A short page ends paging. For example, 50 rows move pageIndex from 2 to 3
                    // and keep load-more on, while 37 rows set it to -1 and turn load-more off.
                    // Because rows are filtered after the limit, a page can also come back short
                    // for that reason.
                    if (query.size < pageSize) {
                        pageIndex = -1
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        pageIndex++
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                }

                override fun onStart() {
                    super.onStart()
                    loadStartTime = System.currentTimeMillis()
                }

                // loading is cleared before loadPendingReload runs, otherwise the queued reload
                // would be dropped as a concurrent call.
                override fun onComplete() {
                    this@DialogueFragment.loading = false

                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // When a reload starts here, the online-status update is left to that reload's
                    // own onComplete.
                    if (loadPendingReload()) {
                        return
                    }
                    if (pageResumed) {
                        updateOnlineStatus()
                    }
                }

                // A failed load still stops both spinners and runs any queued reload, so the
                // screen does not stay stuck in a loading state.
                override fun onError(e: Throwable) {
                    loading = false
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    loadPendingReload()
                }
            })
        addDisposable(disposable)
    }

    /** Starts the reload of page 0 that came in while a load was running, if one did. */
    private fun loadPendingReload(): Boolean {
        // Returns true only when it started a reload, which tells onComplete to skip its other
        // work.
        if (!reloadPending) {
            return false
        }
        // The flag is cleared before the new load starts so that load's onNext is not discarded as
        // stale.
        reloadPending = false
        pageIndex = 0
        loadChatBoxes()
        return true
    }

    /**
     * Runs on an io thread. It takes single chats (type 0) with weight above -1, heaviest first
     * and then newest update_time, and drops the rows for which showChatBox returns false.
     */
    private fun queryChatBoxes(requestEmitter: ObservableEmitter<List<ChatBox>>) {
        // Every page uses loadingPage * pageSize and pageSize. For page 2 these are 100 and 50.
        val query = DaoManager.getInstance().getDaoSession().chatBoxDao.queryBuilder()
            .where(
                ChatBoxDao.Properties.Weight.gt(-1),
                ChatBoxDao.Properties.Type.eq(0)
            )
            .orderDesc(ChatBoxDao.Properties.Weight, ChatBoxDao.Properties.Update_time)
            .offset(loadingPage * pageSize)
            .limit(pageSize)
            .build()
            .list()
        for (chatBox in query) {
            chatBox.setLastInfoData()
        }
        val queryList: MutableList<ChatBox> = ArrayList()
        for (chatBox in query) {
            if (chatBox.showChatBox()) {
                queryList.add(chatBox)
            }
        }
        requestEmitter.onNext(queryList)
        requestEmitter.onComplete()
    }

    /**
     * Emits the page 0 header rows in display order: the system-notice row if one is stored, the
     * help row always, and the reward row only under three conditions.
     */
    private fun loadSystemChatBoxes(requestEmitter: ObservableEmitter<List<ChatBox>>) {
        val lastInfo = PrefsHelper.getSysNotifyLastInfo()
        val sysNotifyBoxes: MutableList<ChatBox> = ArrayList()
        // The stored notice is the JSON that loadSysNotifyLatest saved, so no notice row appears
        // until one fetch has succeeded.
        if (lastInfo != null) {
            sysNotifyBoxes.add(createSystemChatBox(lastInfo, DialogueAdapter.TYPE_SYSTEM))
        }

        // 添加帮助按钮数据
        val helpBox = ChatBox()
        helpBox.type = DialogueAdapter.TYPE_HELP
        sysNotifyBoxes.add(helpBox)

        // A reward row needs the host to be NamiuMainActivity, the config extension flag to be
        // true, and the activity's ads data to show remaining_times above 0.
        if (requireActivity() is NamiuMainActivity) {
            val configRsp = NamiuApplication.getApplication().getConfigRsp()
            if (null != configRsp && null != configRsp.getExtensions()) {
                val adsMsgAwardShow: Boolean? =
                    configRsp.getExtensions()?.getAdsMsgAwardShow()
                if (null != adsMsgAwardShow && adsMsgAwardShow) {
                    val namiuMainActivity = requireActivity() as NamiuMainActivity
                    val adsData: AdsData? = namiuMainActivity.getAdsData()
                    if (adsData != null && adsData.remain_times > 0) {
                        val rewardBox = ChatBox()
                        rewardBox.type = DialogueAdapter.TYPE_REWARD
                        sysNotifyBoxes.add(rewardBox)
                    }
                }
            }
        }

        requestEmitter.onNext(sysNotifyBoxes)
        requestEmitter.onComplete()
    }

    private fun resetAndLoad() {
        pageIndex = 0
        loadChatBoxes()
    }

    private fun loadNextPage() {
        loadChatBoxes()
    }

    /**
     * Fetches the newest system notice. When data comes back it stores it in preferences and
     * reloads page 0, which lets loadSystemChatBoxes read it and build the notice row.
     */
    private fun loadSysNotifyLatest() {
        val disposable: HttpCallback<CommonRsp<SysNotifyLatestInfo?>?> = NamiuApplication.getInstance().getCommonService()
            .sysNotifyLatest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<SysNotifyLatestInfo?>?>() {
                override fun onSuccess(userCommonRsp: CommonRsp<SysNotifyLatestInfo?>?) {
                    // If the fetch returns no data, nothing is stored or reloaded, and the earlier
                    // stored notice stays in place.
                    val latestInfo: SysNotifyLatestInfo? = userCommonRsp!!.getData()
                    if (latestInfo != null) {
                        PrefsHelper.setSysNotifyLastInfo(ChatCallFormatter.toJson(latestInfo))
                        pageIndex = 0
                        loadChatBoxes()
                    }
                }

                // Runs after success or failure alike. If this fragment is registered on the bus,
                // its own handler for this event reloads page 0 too.
                override fun onEnd() {
                    super.onEnd()
                    NamiuApplication.getEventBus().post(NamiuEventChatSnapUnreadCountChanged())
                }
            })
        addDisposable(disposable)
    }

    /**
     * The tip view is shown only while notifications are disabled, and tapping it opens the system
     * notification settings.
     */
    private fun onHelpClick(view: View) {
        requireActivity()?.let {
            CallNotifier.helper.openNotificationSettings(it)
        }
    }

    private fun onVipClick(view: View) {
        requireActivity()?.let {
            GetMemberShipDialogActivity.start(it, 11, 3)
        }
    }

    /**
     * Clears pageResumed so online-status redraws and post-load subscriptions stop while the page
     * is hidden.
     */
    override fun onPause() {
        super.onPause()
        pageResumed = false
        binding.animationView.pauseAnimation()
    }

    /**
     * Dismisses any open customer-service dialog so it does not outlive the fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (customServiceDialog != null) {
            customServiceDialog!!.dismiss()
            customServiceDialog = null
        }
    }

    /**
     * Collects the uid of the other user in each visible single chat and subscribes them for
     * online status. It does nothing when the list is empty, the app is in the background, or no
     * uid was found.
     */
    private fun updateOnlineStatus() {
        if (dialogueAdapter.getItemCount() <= 0) {
            return
        }
        if (!BaseApplication.isForeground()) {
            return
        }
        val uids: MutableList<Long> = ArrayList()
        val chatBoxes: List<ChatBox?>? = getVisibleChatBoxes()
        if (chatBoxes != null) {
            for (chatBox in chatBoxes) {
                // Only type 0 rows are real chats; the system, help and reward rows have no single
                // user.
                if (chatBox!!.type == 0) {
                    val user = chatBox.getSingleUser(NamiuApplication.getApplication().getCurrentUser().uid)
                    if (user != null) {
                        uids.add(user.uid)
                    }
                }
            }
        }
        if (uids.isEmpty()) {
            return
        }
        // The visible single-chat users are subscribed after a page load, on scroll idle and on
        // resume alike.
        OnlineStatusManager.SocketInstance.getInstance().subscribe(uids)
    }

    /**
     * Returns the adapter rows between the first and last visible positions, or null when the list
     * is empty or no row is laid out.
     */
    private fun getVisibleChatBoxes(): List<ChatBox?>? {
        val chatBoxes: List<ChatBox?> = dialogueAdapter.getItems()
        if (chatBoxes.isEmpty()) {
            return null
        }
        val first: Int = linearLayoutManager.findFirstVisibleItemPosition()
        val last: Int = linearLayoutManager.findLastVisibleItemPosition()
        // The last position is capped at the last adapter index. For example, first 3, last 12 and
        // 10 items give lastPosition 9, so 7 rows from 3 to 9 are returned.
        val lastPosition: Int = Math.min(last, dialogueAdapter.getItemCount() - 1)
        StringBuilder().append("DialogueFragment refreshOnlineStatus 2 ").append(first)
            .append(" - ").append(lastPosition)
        // The layout manager returns NO_POSITION (-1) when nothing is laid out, so slicing is
        // skipped in that case.
        if (first < 0 || lastPosition < 0) {
            return null
        }

        return chatBoxes.slice(first..lastPosition)
    }

    /**
     * On every return to the page it refetches the newest notice, refreshes online status, cancels
     * the notification with id 1, and re-checks whether notifications are enabled.
     */
    override fun onResume() {
        super.onResume()
        pageResumed = true
        loadSysNotifyLatest()
        updateOnlineStatus()
        PushRouter.cancelNotification(1)
        if (CallNotifier.helper.isNotificationEnabled()) {
            binding.notificationTipView.visibility = View.GONE
        } else {
            binding.notificationTipView.visibility = View.VISIBLE
        }
        binding.animationView.resumeAnimation()
    }

    /**
     * Each of these sync handlers resets to page 0 and reloads. If a load is already running,
     * loadChatBoxes queues the reload through reloadPending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(chatBoxSyncDone: ChatBoxSyncDone) {
        StringBuilder().append("chatBoxSyncDone:").append(Gson().toJson(chatBoxSyncDone))
        pageIndex = 0
        loadChatBoxes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(snapSyncDone: SnapSyncDone) {
        StringBuilder().append("SnapSyncDone：").append(Gson().toJson(snapSyncDone))
        pageIndex = 0
        loadChatBoxes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventChatSnapUnreadCountChanged) {
        StringBuilder().append("NamiuEventChatSnapUnreadCountChanged:").append(Gson().toJson(event))
        pageIndex = 0
        loadChatBoxes()
    }

    /**
     * A pushed system notice triggers a fetch of the newest notice instead of a direct reload; the
     * reload happens only if that fetch returns data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sysNotify: Club9Object.SysNotify) {
        StringBuilder().append("NovaObject.SysNotify:").append(Gson().toJson(sysNotify))
        pageIndex = 0
        loadSysNotifyLatest()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(activityNotifyEvent: ActivityNotifyEvent) {
        StringBuilder().append("ActivityNotifyEvent:").append(Gson().toJson(activityNotifyEvent))
        pageIndex = 0
        loadChatBoxes()
    }

    /**
     * Builds an in-memory row for the system notice, which is not stored in the database.
     */
    private fun createSystemChatBox(latestInfo: SysNotifyLatestInfo, type: Int): ChatBox {
        val chatBox = ChatBox()
        chatBox.type = type
        // The show title is used when present; if it is null or empty, the plain title is used
        // instead.
        chatBox.additional_info = if (TextUtils.isEmpty(latestInfo.getShowTitle())) latestInfo.getTitle() else latestInfo.getShowTitle()
        chatBox.update_time = latestInfo.getUpdate_time()
        chatBox.unread_count = latestInfo.getUnread_count()
        return chatBox
    }

    /**
     * Dispatches on the row type. Types without a branch do nothing when clicked.
     */
    override fun onItemClick(position: Int, chatbox: ChatBox) {
        when (chatbox.type) {
            DialogueAdapter.TYPE_SYSTEM -> {
                val intent = Intent(
                    context,
                    NamiuSystemNotificationActivity::class.java
                )
                startActivity(intent)
            }

            0 -> {
                // A chat opens only when the host is a NamiuMainActivity that is not finishing.
                if (activity != null && activity is NamiuMainActivity && !activity!!.isFinishing()) {
                    AppNavigator.openChat(activity as NamiuActivity, chatbox.id)
                }
            }

            DialogueAdapter.TYPE_HELP -> {
                showCustomServiceDialog()
            }

            // The cast holds because loadSystemChatBoxes adds a reward row only when the host is
            // NamiuMainActivity.
            DialogueAdapter.TYPE_REWARD -> {
                val namiuMainActivity = requireActivity() as NamiuMainActivity
                if (!namiuMainActivity.isFinishing) {
                    namiuMainActivity.showOrLoadRewardVideo()
                }
            }
        }
    }

    /**
     * Holds the single open customer-service dialog, if any. It is cleared in onDestroyView and
     * before a new dialog is shown.
     */
    private var customServiceDialog: CustomServiceDialog? = null

    /**
     * Dismisses any earlier dialog first, so at most one dialog is open and referenced at a time.
     */
    private fun showCustomServiceDialog() {
        if (customServiceDialog != null) {
            customServiceDialog!!.dismiss()
            customServiceDialog = null
        }
        customServiceDialog = CustomServiceDialog(context)
        customServiceDialog!!.apply {
            // Each button gets an action object that cancels the dialog and then, for WhatsApp and
            // help, calls back into this fragment.
            setOnCloseClickListener(CancelDialogAction(this))
            setOnWhatsappClickListener(CancelAndContactAction(this, this@DialogueFragment))
            setOnHelpClickListener(CancelAndShowHelpAction(this, this@DialogueFragment))
            show()
        }
    }

    /**
     * Opens a WhatsApp chat with the support number from the config. The message is pre-filled
     * with app version, user code, nick name, VIP state, device brand and language.
     */
    private fun openWhatsAppSupport() {
        val sb = StringBuilder()
        val clientInfo: ClientInfo = NamiuApplication.getApplication().getClientInfo()
        sb.append(requireActivity().getString(R.string.app_name)).append(" Version:" + clientInfo.version + " ")
        val user: User = NamiuApplication.getApplication().getCurrentUser()
        sb.append("ID:" + user.ucode + "  ")
            .append("NAME:" + user.nick_name + "  ")
            .append("VIP:" + user.isVip + "  ")
            .append("Brand:" + clientInfo.brand + "  ")
            .append("Lang:" + clientInfo.lang + "  ")
        val configRsp = NamiuApplication.getApplication().getConfigRsp()
        val phone = configRsp?.getExtensions()?.getContact_number()
        // The text is encoded with Uri.encode so spaces and symbols in names survive inside the
        // query string.
        val url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(sb.toString())
        val indent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireActivity().startActivity(indent)
    }

    /**
     * Opens the AIHelp bot conversation with the human-support button always shown, then sends the
     * current user's code and nick name as the AIHelp user.
     */
    private fun openAiHelp() {
        val conversationConfig: ConversationConfig = ConversationConfig.Builder()
            .setConversationIntent(ConversationIntent.BOT_SUPPORT)
            .setAlwaysShowHumanSupportButtonInBotPage(true)
            .build()
        val faqConfig: FaqConfig = FaqConfig.Builder()
            .setShowConversationMoment(ShowConversationMoment.ALWAYS)
            .setConversationConfig(conversationConfig)
            .build()
        AIHelpSupport.showConversation(conversationConfig)
        val userConfig: UserConfig? = UserConfig.Builder()
            .setUserId(NamiuApplication.getInstance().ucode.toString())
            .setUserName(NamiuApplication.getInstance().getCurrentUser().nick_name)
            .build()
        AIHelpSupport.updateUserInfo(userConfig)
    }

    /**
     * Removes the row from the screen first, then saves the chat box through DaoManager and sends
     * two socket requests for it.
     */
    private fun removeChatBox(chatbox: ChatBox) {
        dialogueAdapter.removeItem(chatbox)
        val list: MutableList<ChatBox?> = ArrayList<ChatBox?>()
        list.add(chatbox)
        DaoManager.getInstance().save(list)

        //删除聊天室
        val chatBoxIds: MutableList<Long?> = ArrayList<Long?>()
        chatBoxIds.add(chatbox.id)
        val chatBoxesObs: Observable<SocketRsp> = ChatBoxSocket.fetchChatBoxes(chatBoxIds)
        val snapInfoObs: Observable<SocketRsp> = ChatBoxSocket.fetchSnapInfo(chatbox.getId())
        // zip emits only after both socket requests respond, and only the first response is kept
        // for the success callback.
        val disposable = Observable.zip(
            chatBoxesObs,
            snapInfoObs,
            object : BiFunction<SocketRsp, SocketRsp, SocketRsp> {
                override fun apply(p1: SocketRsp, p2: SocketRsp): SocketRsp {
                    return p1
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SocketCommonObserver<SocketRsp?>() {
                // Only the chat-box response is checked; the snap-info response is dropped by the
                // zip function.
                override fun onSuccess(resp: SocketRsp?) {
                    resp!!.showCommonRspFailMsg()
                }

                override fun onEnd() {
                    super.onEnd()
                }
            })
        addDisposable(disposable)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SnapClearSyncDone) {
        StringBuilder().append("SnapClearSyncDone:").append(Gson().toJson(event))
        pageIndex = 0
        loadChatBoxes()
    }

    /**
     * Redraws only the visible rows after an online-status sync, and only when the page is
     * resumed, the activity is alive, and the list is not scrolling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sync: NamiuEventOnlineStatusSync?) {
        val activity = activity
        if (activity != null && !activity.isFinishing && !userScrolling && pageResumed) {
            val firstPos = linearLayoutManager.findFirstVisibleItemPosition()
            val lastPos = linearLayoutManager.findLastVisibleItemPosition()
            // For example, visible rows 2 to 8 give a count of 7. The payload false makes it a
            // partial rebind instead of a full one.
            val count = lastPos - firstPos + 1
            dialogueAdapter.notifyItemRangeChanged(firstPos, count, false)
        }
    }

    /**
     * Removal requested elsewhere goes through the same path as a long-press delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(remove: NamiuEventChatBoxRemove?) {
        if (remove != null) {
            StringBuilder().append("NamiuEventChatBoxRemove: ").append(remove.chatbox.id)
            removeChatBox(remove.chatbox)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: NamiuEventVIPSuccess) {
        refreshVipVisibility()
    }

    /**
     * The VIP banner is hidden for VIP users. It is set on the first load and again when a VIP
     * purchase succeeds.
     */
    private fun refreshVipVisibility() {
        if (NamiuApplication.getApplication().getCurrentUser().isVip) {
            binding.vipView.visibility = View.GONE
        } else {
            binding.vipView.visibility = View.VISIBLE
        }
    }

    /**
     * Callback for the close button: it only cancels the dialog.
     */
    class CancelDialogAction(private val dialog: CustomServiceDialog): ()-> Unit {
        override fun invoke() {
            dialog.cancel()
        }
    }
    /**
     * Callback for the WhatsApp button: it cancels the dialog first, then opens WhatsApp support
     * through the fragment.
     */
    class CancelAndContactAction(private val dialog: CustomServiceDialog,
                                 private val fragment: DialogueFragment
    ): ()-> Unit {
        override fun invoke() {
            dialog.cancel()
            fragment.openWhatsAppSupport()
        }
    }

    /**
     * Callback for the help button: it cancels the dialog first, then opens the AIHelp
     * conversation.
     */
    class CancelAndShowHelpAction(private val dialog: CustomServiceDialog,
                                 private val fragment: DialogueFragment
    ): ()->Unit {
        override fun invoke() {
            dialog.cancel()
            fragment.openAiHelp()
        }
    }
}

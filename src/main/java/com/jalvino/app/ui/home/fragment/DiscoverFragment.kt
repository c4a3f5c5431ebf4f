/*
 * Shows a paged two-column grid of users for one region, loaded 20 per request from the common
 * service's discover list, and gates opening a profile behind VIP status. initView reads the
 * region argument, builds the grid in setupViews, then requests page 1. requestRecords sets
 * loading, and its callback's onEnd clears it, closes the refresh layout and shows or hides the
 * empty view. page holds the next page to fetch, and -1 means no more data. Scroll idle and
 * onResume send online-status queries for visible users over the socket, and EventBus events
 * refresh the list, redraw visible rows, update VIP state or scroll to the top.
 */
package com.jalvino.app.ui.home.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import iothread.IoScheduler
import network.HttpCallback
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.data.CollectAnchorData
import com.jalvino.app.data.RegionVO
import com.jalvino.app.data.RspRecordsParams
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventBlockSync
import com.jalvino.app.data.event.NamiuEventDiscoverAutoRefresh
import com.jalvino.app.data.event.NamiuEventOnlineStatusSync
import com.jalvino.app.data.event.NamiuEventVIPSuccess
import com.jalvino.app.socket.OnlineStatusManager.SocketInstance
import com.jalvino.app.ui.home.AnchorAdapter
import com.jalvino.app.ui.home.NamiuAnchorSpecialityCollectActivity
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import com.jalvino.base.BaseApplication
import com.jalvino.http.rsp.CommonRsp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.databinding.DiscoverDataBinding
import decoration.SpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import mainthread.MainScheduler
import org.greenrobot.eventbus.ThreadMode

class DiscoverFragment : BindingFragment<DiscoverDataBinding>() {
    /**
     * Next page to request: 1 restarts the list, and -1 means the last response had has_more
     * false, so requestRecords returns without fetching.
     */
    var page: Int = 1
    /**
     * True from subscription until onEnd, so refresh and requestRecords skip overlapping requests.
     */
    private var loading = false
    /**
     * True while the grid is dragging or settling; the online-status sync handler skips redraws
     * while it is set.
     */
    private var scrolling = false
    lateinit var mAdapter: AnchorAdapter
    lateinit var mLayoutManager: GridLayoutManager
    private var region: RegionVO? = null
    /**
     * Every use goes through a safe call, so refresh and load-more calls are skipped while it is
     * null.
     */
    var refreshLayout: SmartRefreshLayout? = null
    var isLoading: Boolean
        get() = loading
        set(value) {
            loading = value
        }


    /**
     * The region comes from the typed getParcelable on API 33 and up, otherwise from a cast that
     * yields null for a wrong type; setupViews must run before anything touches the lateinit
     * adapter or layout manager.
     */
    override fun initView() {
        region = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("region", RegionVO::class.java)
            } else {
                it.getParcelable<Parcelable>("region") as? RegionVO
            }
        }
        setupViews()
        mAdapter.setBindListener { _, clickedItem ->
            handleItemClick(clickedItem)
        }
        page = 1
        requestRecords()
    }

    /**
     * Restarts from page 1 unless a request is in flight, which also resumes a list whose page had
     * become -1.
     */
    fun refresh() {
        if (loading) {
            return
        }
        page = 1
        requestRecords()
    }

    /**
     * Keeps the current page, so if page is -1 the call does nothing.
     */
    fun retryRequest() {
        requestRecords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventBlockSync) {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (isFragmentVisible() && !mAdapter.isEmpty) {
            sendOnlineStatusQuery()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventVIPSuccess?) {
        // The adapter gets isVipAllowed here, which can differ from the isCanVip value it received
        // at creation.
        mAdapter.setVipMode(isVipAllowed)
        updateVipButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventDiscoverAutoRefresh?) {
        if (isFragmentVisible()) {
            binding.recyclerView.smoothScrollToPosition(0)
            refreshLayout?.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventOnlineStatusSync?) {
        val activity = activity
        if (activity == null || activity.isFinishing()) {
            return
        }
        if (scrolling) {
            return
        }
        if (isFragmentVisible()) {
            // Example: first 2 and last 7 visible gives a change count of 7 - 2 + 1 = 6, with
            // payload false.
            val start = mLayoutManager.findFirstVisibleItemPosition()
            val end = mLayoutManager.findLastVisibleItemPosition()
            mAdapter.notifyItemRangeChanged(start, end - start + 1, false)
        }
    }

    /**
     * True if the region code equals the user's, the user is VIP, or the region is not VIP-only.
     * With no region and a non-VIP user, it is true only when the user's regionCode is also null.
     */
    private val isCanVip: Boolean
        get() = region?.region_code == NamiuApplication.getApplication().currentUser
            .regionCode || NamiuApplication.getApplication().currentUser
            .isVip() || (region != null && !region!!.isVipOnly)


    private fun setupViews() {
        mAdapter = AnchorAdapter(requireActivity(), isCanVip)
        mLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.setLayoutManager(mLayoutManager)
        // Keeps up to 20 off-screen item views before they are recycled.
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.setAdapter(mAdapter)
        val verticalSpacing = dpToPx(8f)
        val horizontalSpacing = dpToPx(8f)
        // 8dp gaps on both axes, with span count 2 matching the grid layout manager.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                horizontalSpacing, verticalSpacing,
                2
            )
        )

        mAdapter.setBindListener { _, clickedItem ->
            handleItemClick(clickedItem)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On idle, scrolling is cleared and visible users are queried, then load-more is
                // enabled only when the last fully visible item is the last item, no request is
                // running and page is not -1; otherwise load-more stays off, and exceptions from
                // the check are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false
                    sendOnlineStatusQuery()

                    try {
                        // 检查滚动位置
                        val lastVisibleItemPosition =
                            lastVisiblePositionOf(true)
                        // 到达底部，检查是否还有更多数据
                        if (lastVisibleItemPosition == mLayoutManager.getItemCount() - 1 &&
                            !isLoading && page >= 0
                        ) {
                            refreshLayout?.setEnableLoadMore(true)
                            refreshLayout?.autoLoadMore()
                        } else {
                            refreshLayout?.setEnableLoadMore(false)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    scrolling = true
                }
            }
        })

        updateVipButton()
        // API 24 and up uses the flagged fromHtml overload; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.canVipText.setText(
                Html.fromHtml(
                    getString(R.string.namiu_string_vip_anchor_tips),
                    Html.FROM_HTML_MODE_LEGACY
                )
            )
        } else {
            binding.canVipText.setText(
                Html.fromHtml(
                    getString(R.string.namiu_string_vip_anchor_tips)
                )
            )
        }
        binding.canVipLayout.setOnClickListener { v: View? -> this.onVipButtonClick(v) }
    }


    /**
     * With true, only fully visible items count, so the bottom item must be entirely on screen to
     * trigger load-more.
     */
    private fun lastVisiblePositionOf(completyFully: Boolean): Int {
        return if (completyFully) {
            mLayoutManager.findLastCompletelyVisibleItemPosition()
        } else {
            mLayoutManager.findLastVisibleItemPosition()
        }
    }

    private fun onVipButtonClick(view: View?) {
        val activity = requireActivity()
        GetMemberShipDialogActivity.Companion.start(activity, 11, 3)
    }

    /**
     * A User opens the profile only when isVipAllowed is true and otherwise opens the membership
     * dialog; CollectAnchorData opens the collection screen if the fragment is attached; any other
     * item is ignored.
     */
    private fun handleItemClick(item: Any?) {
        if (item is User) {
            if (isVipAllowed) {
                AppNavigator.openUserProfile(context, item)
            } else {
                val activity = requireActivity()
                GetMemberShipDialogActivity.Companion.start(activity, 11, 3)
            }
        } else if (item is CollectAnchorData) {
            val activity = getActivity()
            if (activity != null) {
                NamiuAnchorSpecialityCollectActivity.start(activity, item)
            }
        }
    }

    private fun updateVipButton() {
        // The VIP prompt is hidden when isCanVip is true. For a non-VIP user in their own VIP-only
        // region, the prompt is hidden but tapping a user still opens the membership dialog,
        // because isVipAllowed is false.
        binding.canVipLayout.setVisibility(if (isCanVip) View.GONE else View.VISIBLE)
    }

    /**
     * 是否允许VIP
     */
    private val isVipAllowed: Boolean
        get() {
            // Same as isCanVip but without the region-code match.
            val isGlobal = region != null && !region!!.isVipOnly
            val isAlreadyVip = NamiuApplication.getApplication().currentUser
                .isVip()
            return isGlobal || isAlreadyVip
        }

    // 主动查询
    private fun sendOnlineStatusQuery() {
        // Nothing is sent when the grid is empty or the app is not in the foreground.
        if (mAdapter.isEmpty) {
            return
        }

        if (!BaseApplication.isForeground()) return

        val uids = ArrayList<Long>()
        val visibleUsers = visibleUsers
        // ArrayList.add always returns true, so the filter keeps every visible user and uids
        // collects every visible uid, duplicates included.
        val noDuplicateList: List<User> =
            visibleUsers?.filter { user ->
                uids.add(user.uid)
            } ?: return
        if (uids.isEmpty()) {
            return
        }
        SocketInstance.getInstance().syncOnlineStatus(uids)
    }

    private val visibleUsers: List<User>?
        get() {
            // Adapter positions are used directly as indices into the users list.
            val list = mAdapter.getUsers()
            if (list.isEmpty()) {
                return null
            }
            val start = mLayoutManager.findFirstVisibleItemPosition()
            var end = mLayoutManager.findLastVisibleItemPosition()
            // The end is clamped to the adapter's last position. Example: visible 4..11 with
            // itemCount 10 gives end 9 and subList(4, 10). Null is returned when the list is empty
            // or nothing is visible.
            if (end >= mAdapter.itemCount) {
                end = mAdapter.itemCount - 1
            }
            "DialogueFragment refreshOnlineStatus 2 $start - $end"
            if (start < 0 || end < 0) {
                return null
            }
            return list.subList(start, end + 1)
        }

    private fun requestRecords() {
        DiscoverFragment::class.java.getName() + " --- requestDiscoverData == region:" + region +
                "   222:region :" + (region?.region_code ?: "")
        // The observable is built before the guard; without a region, the current user's region
        // code is sent, with a page size of 20.
        val observable = NamiuApplication.getInstance().commonService.getDiscoverList(
            page,
            20,
            (region?.region_code ?: NamiuApplication.getApplication().currentUser
                .regionCode)
        )

        if (page == -1 || loading) {
            return
        }
        if (!loading) {
            loading = true

            // The request runs on the IO scheduler and its result is delivered on the main thread;
            // addDisposable registers the subscription.
            addDisposable(
                observable.observeOn(MainScheduler.get())
                    .subscribeOn(IoScheduler.get())
                    .subscribeWith(object :
                        HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                        override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>) {
                            if (rsp == null) {
                                return
                            }
                            // Only code 0 is used. Page 1 replaces the adapter's users only when
                            // it has records, so an empty first page leaves earlier items in
                            // place, and later pages append.
                            if (rsp.code == 0) {
                                val records = rsp.data.records
                                if (records != null) {
                                    if (page == 1) {
                                        if (records.isNotEmpty()) {
                                            mAdapter.setUsers(records)
                                        }
                                    } else {
                                        mAdapter.addUsers(records)
                                    }
                                }
                                // Example: a response for page 3 with has_more gives page 4;
                                // without has_more, page becomes -1.
                                page =
                                    if (rsp.data.has_more) {
                                        rsp.data.page + 1
                                    } else {
                                        -1
                                    }
                            }
                        }

                        // Clears loading and closes both refresh and load-more. An empty adapter
                        // turns load-more off and shows the empty view; otherwise the empty view
                        // is removed and load-more is turned off once page is -1.
                        override fun onEnd() {
                            super.onEnd()
                            isLoading = false
                            refreshLayout?.finishRefresh()
                            refreshLayout?.finishLoadMore()
                            if (mAdapter.isEmpty) {
                                refreshLayout?.setEnableLoadMore(false)
                                showEmptyView(
                                    binding.emptyContainer,
                                    R.drawable.namiu_drawable_ic_empty_common,
                                    getString(R.string.namiu_string_no_data)
                                )
                            } else {
                                removeEmptyView()
                                if (page == -1) {
                                    refreshLayout?.setEnableLoadMore(false)
                                }
                            }
                        }
                    })
            )
        }
    }

    companion object {
        /**
         * Stores the possibly null region under the "region" key that initView reads back.
         */
        fun newInstance(region: RegionVO?): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            args.putParcelable("region", region)
            fragment.setArguments(args)
            return fragment
        }
    }
}

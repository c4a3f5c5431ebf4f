/*
 * Pages through the server's block list with pull-to-refresh and load-more on one refresh layout,
 * keeping the next page to ask for in page. Both the row's button listener and the row click call
 * unblock, which removes the row only after the server accepts and then posts a block-sync event.
 * After each load and each accepted unblock the screen shows either the empty view or the list.
 */
package com.jalvino.app.ui.profile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityUserRelationBinding
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.RspRecordsParams
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventBlockSync
import com.jalvino.app.ui.profile.adapter.BlockListUserAdapter
import com.jalvino.http.rsp.CommonRsp
import iothread.IoScheduler
import mainthread.MainScheduler
import network.HttpCallback
import recycler.RecyclerHolderBase

/** The users the signed-in user blocked, 20 a page; unblock takes a user off the list. */
class NamiuBlockListActivity : NamiuActivity() {
    private lateinit var binding: ActivityUserRelationBinding
    private lateinit var adapter: BlockListUserAdapter
    /**
     * The next page to request: 1 for the first, -1 once the server reported no more pages.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserRelationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = getString(R.string.namiu_string_black_list)
        binding.toolbarBack.setOnClickListener { finish() }

        adapter = BlockListUserAdapter(this)
        adapter.setListener(object : BlockListUserAdapter.OnUserClickListener {
            override fun onUserClick(position: Int, user: User) {
                unblock(position, user)
            }
        })
        adapter.itemClickListener = object : RecyclerHolderBase.OnItemClickListener<Any> {
            override fun onItemClick(position: Int, item: Any) {
                unblock(position, item as User)
            }
        }
        binding.relationList.layoutManager = LinearLayoutManager(this)
        binding.relationList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1 and re-enables load-more, which the last page had turned
            // off; left at -1, loadUsers would return at once.
            page = 1
            binding.refreshLayout.setEnableLoadMore(true)
            loadUsers()
        }
        binding.refreshLayout.setOnLoadMoreListener { loadUsers() }
        loadUsers()
    }

    private fun loadUsers() {
        // Stops load-more requests after the last page.
        if (page == -1) return
        addDisposable(
            NamiuApplication.getInstance().commonService.getBlockList(page, 20)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                    override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>) {
                        // A non-zero code leaves the list and page as they were.
                        if (rsp.code != 0) return
                        // Page 1 replaces the rows, so a refresh drops what was loaded before;
                        // later pages append.
                        if (page == 1) {
                            adapter.setUsers(rsp.data.records)
                        } else {
                            adapter.addUsers(rsp.data.records)
                        }
                        // The next page comes from the server's own page number: a reply for page
                        // 2 with has_more asks for page 3 next, and without has_more page becomes
                        // -1.
                        page = if (rsp.data.has_more) rsp.data.page + 1 else -1
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // Both indicators are stopped, whichever one started this request.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // Once the last page is in, load-more is switched off until a refresh.
                        if (page == -1) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                        showEmptyOrList()
                    }
                })
        )
    }

    private fun showEmptyOrList() {
        // Also called after an unblock, so removing the last user shows the empty view.
        if (adapter.isEmpty) {
            showEmptyView(binding.emptyContainer, R.drawable.namiu_drawable_ic_empty_common, getString(R.string.namiu_string_no_data))
        } else {
            onLoadFinished()
        }
    }

    /** The user leaves the list once the server unblocked them; the other lists reload. */
    private fun unblock(position: Int, user: User) {
        showLoading()
        addDisposable(
            NamiuApplication.getInstance().commonService.unblockUser(user.uid)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<Map<String, Int>>>() {
                    override fun onSuccess(rsp: CommonRsp<Map<String, Int>>) {
                        if (rsp.code == 0) {
                            // The row goes only on code 0; any other code keeps the user listed.
                            adapter.removeUser(position)
                            NamiuApplication.getEventBus().post(NamiuEventBlockSync())
                            showEmptyOrList()
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // Paired with showLoading at the start of unblock.
                        hideLoading()
                    }
                })
        )
    }
}

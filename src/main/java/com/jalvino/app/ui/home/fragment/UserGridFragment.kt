/*
 * Shows a two-column grid of liked users fetched 20 per page through getLikedUsers, with
 * pull-to-refresh and load-more. page holds the next page to request, with -1 meaning the end.
 * onResume and a pull to refresh both reset page to 1 and reload, so the list is fetched again
 * from the start each time the screen comes back. Load-more requests whatever page is stored. One
 * onEnd callback serves all of these paths: it stops both spinners, then decides whether load-more
 * stays enabled and whether the empty view shows.
 */
package com.jalvino.app.ui.home.fragment

import androidx.recyclerview.widget.GridLayoutManager
import network.HttpCallback
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.data.RspRecordsParams
import com.jalvino.app.data.User
import com.jalvino.app.ui.home.AnchorAdapter
import com.jalvino.http.rsp.CommonRsp
import app.databinding.FragmentLikedBinding
import decoration.SpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserGridFragment : BindingFragment<FragmentLikedBinding>() {
    /**
     * Next page to load, or -1 after a response without has_more.
     */
    var page = 1
    lateinit var adapter: AnchorAdapter

    override fun onResume() {
        super.onResume()
        // Turning load-more back on here undoes any earlier disabling by an empty list or by
        // reaching the end.
        page = 1
        binding.refreshLayout.setEnableLoadMore(true)
        loadUsers()
    }

    override fun initView() {

        adapter = AnchorAdapter(requireActivity(), vipMode = true)
        binding.recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(dpToPx(8.0f), dpToPx(10.0f), 2))
        // Items that are not a User are ignored by openUserProfile.
        adapter.setBindListener { _: Int, clickedItem: Any -> openUserProfile(clickedItem) }
        adapter.setBindListener { _: Int, clickedItem: Any -> openUserProfile(clickedItem) }
        adapter.setBindListener { _: Int, clickedItem: Any -> openUserProfile(clickedItem) }

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)

            page = 1
            loadUsers()
        }
        // Requests the stored page; the page counter advances only inside onSuccess.
        binding.refreshLayout.setOnLoadMoreListener {
            loadUsers()
        }
    }

    private fun openUserProfile(t: Any) {
        if (t is User) {
            AppNavigator.openUserProfile(context, t)
        }
    }

    private fun loadUsers() {
        // Stops once the server has reported no more pages.
        if (page == -1) return

        addDisposable(
            NamiuApplication.instance.commonService
            .getLikedUsers(page, 20)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object: HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                override fun onSuccess(result: CommonRsp<RspRecordsParams<User>>?) {
                    // A failed or null response leaves page unchanged, so the next load asks for
                    // the same page.
                    if (result == null || result.code != 0) return
                    result.data.records?.let { users ->
                        if (page == 1) {
                            adapter.setUsers(users)
                        } else {
                            adapter.addUsers(users)
                        }
                        // Updated only when records is non-null. A response for page 1 with
                        // has_more gives 2; without has_more it gives -1.
                        page = if (result.data.has_more) result.data.page + 1 else -1
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    // Both are finished because one callback serves both refresh and load-more,
                    // and it cannot tell which one started the request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // An empty list disables load-more and shows the empty view. Only a refresh
                    // or a resume turns load-more on again.
                    if (adapter.isEmpty) {
                        binding.refreshLayout.setEnableLoadMore(false)
                        showEmptyView(binding.emptyContainer, R.drawable.namiu_drawable_ic_empty_common, getString(R.string.namiu_string_no_data))
                    } else {
                        removeEmptyView()

                        // Reaching the last page turns load-more off until the next refresh or
                        // resume.
                        if (page == -1) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }))
    }
}

/*
 * Shows one kind of meet list as a horizontal carousel of users. The kind is chosen by the type
 * passed to create: 1 requests the hot list, anything else the full list. Users are fetched from
 * commonService 20 at a time. page holds the next page to request, with -1 meaning the server has
 * no more, and loading blocks overlapping requests. initView reads the type, builds the pager and
 * loads the first page. Later pages load when the user swipes near the end, and onEnd clears
 * loading and shows or hides the empty view.
 */
package com.jalvino.app.ui.home.fragment

import android.os.Bundle
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import network.HttpCallback
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.data.RspRecordsParams
import com.jalvino.app.data.User
import com.jalvino.app.data.event.NamiuEventCardAnchorAutoRefresh
import com.jalvino.app.ui.home.UserPagerAdapter
import com.jalvino.app.ui.home.view.CarouselPageTransformer
import com.jalvino.http.rsp.CommonRsp
import app.databinding.FragmentMeetListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetListFragment : BindingFragment<FragmentMeetListBinding>() {
    /**
     * Next page to request; starts at 1 and becomes -1 once a response reports has_more false.
     */
    var page = 1
    /**
     * True from the start of a request until its onEnd runs.
     */
    var loading = false
    private var meetType: Int = 0
    private lateinit var adapter: UserPagerAdapter

    companion object {
        /**
         * The type is stored in the arguments Bundle under "meet_type", so the framework restores
         * it when it recreates the fragment.
         */
        fun create(type: Int): MeetListFragment {
            val fragment = MeetListFragment()
            val args = Bundle().apply {
                putInt("meet_type", type)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // Missing arguments fall back to type 0, the full list.
        meetType = arguments?.getInt("meet_type") ?: 0
        setupViewPager()
        loadPage()
    }

    override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    private fun setupViewPager() {
        val transformer = CompositePageTransformer().also {
            it.addTransformer(MarginPageTransformer(dpToPx(10.0f)))
            it.addTransformer(CarouselPageTransformer())
        }
        adapter = UserPagerAdapter(requireActivity(), meetType)
        binding.viewPager.apply {
            this.adapter = this@MeetListFragment.adapter
            // The adapter has no users yet at this point. After the first page arrives, item 1 is
            // selected again.
            setCurrentItem(1)
            // Keeps three pages attached on each side of the current one.
            offscreenPageLimit = 3
            setPageTransformer(transformer)
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Returns unless the user is within five items of the end. With 20 items,
                    // positions 0 to 14 return here and positions 15 to 19 go on.
                    if (position < (this@MeetListFragment.adapter.itemCount - 5)) return

                    // page is above 1 only after a response reported more data; at page 1 the
                    // initial load from initView is still pending, and at -1 there is nothing
                    // left.
                    if (page > 1) {
                        loadPage()
                    }
                }
            })
        }
    }

    private fun loadPage() {
        // Both endpoints take the page, a count of 20 and the current user's regionCode.
        val source = if (meetType == 1) {
            NamiuApplication.instance.commonService
                .getMeetListHot(page, count = 20, region_code = NamiuApplication.instance.currentUser.regionCode)
        } else {
            NamiuApplication.instance.commonService
                .getMeetListAll(page, count = 20, region_code = NamiuApplication.application.currentUser.regionCode)
        }
        // Stops once the server has reported no more pages.
        if (page == -1) return

        // A swipe that arrives while a request is running is dropped rather than queued.
        if (loading) return

        loading = true

        // The network call runs on the io scheduler. The result is delivered on the main thread so
        // the adapter and views can be touched directly.
        addDisposable(source.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object: HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                override fun onSuccess(result: CommonRsp<RspRecordsParams<User>>?) {
                    // A null result or non-zero code leaves page unchanged, so the next trigger
                    // asks for the same page again.
                    if (result == null || result.code != 0) return
                    result.data.records?.let { users ->
                        if (page == 1) {
                            // An empty first page leaves the adapter as it was, and onEnd then
                            // decides on the empty view.
                            if (users.isNotEmpty()) {
                                adapter.setUsers(users)

                                // Starts the carousel on the second card, without animation, and
                                // only when a second card exists.
                                if (adapter.itemCount > 1) {
                                    binding.viewPager.setCurrentItem(1, false)
                                }
                            }

                        } else {
                            adapter.appendUsers(users)
                        }
                    }
                    // This runs even when records is null. A response for page 2 with has_more
                    // becomes 3; without has_more it becomes -1 and further swipes load nothing.
                    page = if (result.data.has_more) result.data.page + 1 else -1
                }

                override fun onEnd() {
                    super.onEnd()
                    loading = false

                    // page is 1 or -1 here. For example, an empty first page with has_more false
                    // sets page to -1 and shows the empty view.
                    if (page <= 1 && adapter.itemCount == 0) {
                        showEmptyView(binding.emptyContainer, R.drawable.namiu_drawable_ic_empty_common, getString(R.string.namiu_string_no_data))
                    } else {
                        removeEmptyView()
                    }
                }
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(evt: NamiuEventCardAnchorAutoRefresh) {
    }
}

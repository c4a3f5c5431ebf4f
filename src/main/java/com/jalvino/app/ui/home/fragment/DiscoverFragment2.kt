/*
 * Shows a promotional banner carousel above a pager of region pages, each page a DiscoverFragment.
 * initView creates the page adapter, wires pull-to-refresh and load-more to whichever region page
 * is current, builds the tab strip, and then requests banners and regions. The shared regions list
 * is read by the page adapter and the tab adapter, and is filled by loadRegions. Its onEnd
 * attaches the adapter to the pager, so region pages only exist after that request ends. The
 * banner auto-scroll timer starts in showBanners and is disposed in onDestroyView.
 */
package com.jalvino.app.ui.home.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.base.view.DrawablePagerTitleView
import com.jalvino.app.data.BannerDetailData
import com.jalvino.app.data.ConfigsBannerResp
import com.jalvino.app.data.RegionVO
import com.jalvino.app.data.event.NamiuEventGetVipRecharge
import com.jalvino.app.data.event.NamiuEventProfileUserInfoChanged
import com.jalvino.app.ui.home.BannerPagerAdapter
import com.jalvino.http.rsp.CommonRsp
import app.databinding.DiscoverFeatureBinding
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import network.HttpCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class DiscoverFragment2 : BindingFragment<DiscoverFeatureBinding>() {
    /**
     * Subscription driving banner auto-scroll; null when no timer is running.
     */
    private var bannerTimer: DisposableSubscriber<Long>? = null


    lateinit var mBannerAdapter: BannerPagerAdapter
    /**
     * Filled by loadRegions on the main thread and read live by both the page adapter and the tab
     * navigator, so those must be notified or reattached after it changes.
     */
    val regions = ArrayList<RegionVO>()

    /**
     * Always reports at least one page: with no regions, one page is built with a null region.
     */
    inner class DiscoverPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        // Weak references keyed by position let refresh and load-more reach a live page without
        // keeping destroyed pages alive; get() may return null, and callers then skip the call.
        val fragments = HashMap<Int, WeakReference<DiscoverFragment>>()

        override fun getItemCount(): Int {
            return if (regions.isEmpty()) 1 else regions.size
        }

        override fun createFragment(position: Int): Fragment {
            val discoverFragment = DiscoverFragment.newInstance(if (regions.isEmpty()) null else regions[position])
            // Hands the child page the parent's refresh layout, so the page can act on the shared
            // pull-to-refresh view.
            discoverFragment.refreshLayout = binding.refreshLayout
            fragments[position] = WeakReference(discoverFragment)
            return discoverFragment
        }
    }

    private lateinit var discoverDataFragmentStateAdapter: DiscoverPagerAdapter
    private fun startBannerAutoScroll() {
        // Disposes any earlier timer so that repeated calls never leave two timers advancing the
        // banner.
        if (bannerTimer != null) {
            bannerTimer?.dispose()
            bannerTimer = null
        }
        // First tick after 5 s, then every 5 s; ticks are moved to the main thread because onNext
        // touches the view.
        bannerTimer = Flowable.interval(5000L, 5000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Long>() {
                override fun onNext(aLong: Long) {
                    // Moves forward one page per tick; the dots follow through
                    // DotPageChangeListener, which maps the position modulo the dot count.
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
                }

                // Timer errors and completion are ignored.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Returns without change when the container or pager is null or the count is below 1;
     * otherwise adds count 8 dp dots with an 8 dp right margin, with the first dot marked
     * selected.
     */
    private fun buildDots(container: LinearLayout?, viewPager: ViewPager?, count: Int) {
        if (container == null || viewPager == null || count < 1) {
            return
        }

        val layoutParams = LinearLayout.LayoutParams(dpToPx(8f), dpToPx(8f))
        layoutParams.rightMargin = dpToPx(8f)
        for (i in 0 until count) {
            val dot = ImageView(container.context)
            dot.layoutParams = layoutParams
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.namiu_drawable_banner_dot_seleted)
            } else {
                dot.setBackgroundResource(R.drawable.namiu_drawable_banner_dot_normal)
            }
            container.addView(dot)
        }
        viewPager.addOnPageChangeListener(DotPageChangeListener(container))
    }

    /**
     * Does nothing while the fragment has no activity. With 3 banners, the dots row is shown with
     * 3 dots and auto-scroll starts; with exactly 1 banner, the dots are hidden and no timer runs.
     */
    private fun showBanners(data: MutableList<BannerDetailData>) {

        val activity = activity
        if (activity != null) {
            mBannerAdapter = BannerPagerAdapter(activity, data)
            binding.bannerLayout.visibility = View.VISIBLE
            binding.viewPager.adapter = mBannerAdapter
            if (data.size > 1) {
                binding.indicatorContainer.visibility = View.VISIBLE
                buildDots(binding.indicatorContainer, binding.viewPager, data.size)
                startBannerAutoScroll()

            } else {
                binding.indicatorContainer.visibility = View.GONE

            }
        }
    }

    /**
     * Requests the "BANNER_LIST" config off the main thread and handles it on the main thread;
     * only a non-empty banner list that passes checkError reaches showBanners.
     */
    private fun loadBanners() {
        addDisposable(
            NamiuApplication.getInstance().commonService.getConfigs("BANNER_LIST")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<ConfigsBannerResp>>() {
                    override fun onSuccess(rsp: CommonRsp<ConfigsBannerResp>) {
                        if (!checkError(rsp)) {
                            rsp.data?.apply {
                                this.bannerList?.apply {
                                    if (!this.isEmpty()) {
                                        showBanners(this)
                                    }

                                }

                            }

                        }

                    }



                    override fun onEnd() {
                        super.onEnd()

                    }
                })
        )

    }

    /**
     * Replaces the region list when the response code is 0, then in onEnd updates the tab strip
     * and attaches the page adapter.
     */
    private fun loadRegions() {
        addDisposable(
            NamiuApplication.getInstance().commonService.getRegions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<MutableMap<String, MutableList<RegionVO>>>>() {
                    override fun onSuccess(rsp: CommonRsp<MutableMap<String, MutableList<RegionVO>>>) {
                        if (rsp.code == 0) {
                            // Cleared before reading, so a code-0 response without a "regions"
                            // entry leaves the list empty, and the pager falls back to a single
                            // page with a null region.
                            regions.clear()
                            // This local shadows the field, which is why the next write uses
                            // this@DiscoverFragment2.
                            val regions = rsp.data["regions"]
                            if (!regions.isNullOrEmpty()) {
                                this@DiscoverFragment2.regions.addAll(regions)
                            }
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // With 0 or 1 region there is nothing to choose, so the tab strip is
                        // hidden; with 2 or more it is shown.
                        if (regions.size <= 1) {
                            binding.anchorRegionList.visibility = View.GONE
                        } else {
                            binding.anchorRegionList.visibility = View.VISIBLE
                        }
                        binding.anchorRegionList.navigator.notifyDataSetChanged()
                        // Reassigning the adapter makes ViewPager2 rebuild its pages from the
                        // current regions list.
                        binding.regionAnchorViewPager.adapter = discoverDataFragmentStateAdapter
                    }
                })
        )

    }

    /**
     * Reports the tab index to the host only when it is a NamiuMainActivity; other hosts are left
     * alone.
     */
    private fun openMainTab(position: Int) {
        val activity = requireActivity()
        if (activity is NamiuMainActivity) {
            activity.setLastPage(position)
        }

    }

    /**
     * Tabs and pager are linked by hand here: tab clicks set the pager page, and pager callbacks
     * are forwarded to the tab strip.
     */
    fun setupTabs() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setScrollPivotX(0.35f)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return regions.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // A transparent line indicator, so no underline is drawn under the selected tab.
                return LinePagerIndicator(context).apply { setColors(Color.TRANSPARENT) }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return DrawablePagerTitleView(context).apply {
                    text = regions[index].name ?: ""
                    // The indicator shows only for a VIP-only region when the current user is not
                    // VIP; for example, a non-VIP user on a VIP-only region sees it, and a VIP
                    // user never does.
                    setIndicatorVisible(!(NamiuApplication.getInstance().currentUser.isVip
                            || !regions[index].isVipOnly))
                    // Switches pages without animation and passes the same index to the host
                    // activity.
                    setOnTabClickListener { _ ->
                        binding.regionAnchorViewPager.setCurrentItem(index, false)
                        openMainTab(index)
                    }
                }
            }

        })
        binding.anchorRegionList.navigator = commonNavigator


        // Swiping is off, so tab clicks are the only way to change the region page.
        binding.regionAnchorViewPager.isUserInputEnabled = false
        binding.regionAnchorViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.anchorRegionList.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                binding.anchorRegionList.onPageScrolled(position,
                    positionOffset,
                    positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.anchorRegionList.onPageSelected(position)
                // Each newly selected page is asked to refresh, if its fragment is still alive.
                discoverDataFragmentStateAdapter.fragments[position]?.get()?.refresh()
            }


        })
    }


    /**
     * The adapter is created before setupTabs because the page callback registered there reads it;
     * loadRegions runs last and attaches the adapter when it ends.
     */
    override fun initView() {

        binding.refreshLayout.setEnableRefresh(true)
        // Refreshes the current region page, and requests the regions again only when none have
        // loaded yet.
        binding.refreshLayout.setOnRefreshListener { getRefreshLayout ->
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)
            discoverDataFragmentStateAdapter.fragments[binding.regionAnchorViewPager.currentItem]?.get()?.refresh()
            if (regions.isEmpty()) {
                loadRegions()
            }
        }
        // Load-more is delegated to the current page's retryRequest.
        binding.refreshLayout.setOnLoadMoreListener { getRefreshLayout ->
            discoverDataFragmentStateAdapter.fragments[binding.regionAnchorViewPager.currentItem]?.get()
                ?.retryRequest()
        }

        discoverDataFragmentStateAdapter = DiscoverPagerAdapter(this@DiscoverFragment2)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            setRefreshEnabled(i)
        })
        setupTabs()
        loadBanners()
        loadRegions()

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Stops the banner timer so that it no longer drives a view that has been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (bannerTimer != null) {
            bannerTimer?.dispose()
            bannerTimer = null
        }

    }

    /**
     * AppBarLayout reports offset 0 when fully expanded and negative values as it collapses, so
     * pull-to-refresh is allowed only at the top; for example, offset -120 disables it.
     */
    private fun setRefreshEnabled(i: Int) {
        binding.refreshLayout.setEnabled(i >= 0)
    }

    companion object {
    }

    /**
     * Redraws the tabs so each VIP indicator is recomputed from the current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventProfileUserInfoChanged?) {
        binding.anchorRegionList.navigator?.notifyDataSetChanged()

    }

    /**
     * Redraws the tabs after a VIP recharge, so the VIP-only indicators reflect the new status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(rechargeResultEvent: NamiuEventGetVipRecharge?) {
        binding.anchorRegionList.navigator?.notifyDataSetChanged()
    }

}

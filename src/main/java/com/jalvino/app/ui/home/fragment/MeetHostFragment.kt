/*
 * Shows a two-tab header (all and hot) above a container that holds one MeetListFragment at a
 * time. initView pads the toolbar below the status bar, builds the tab indicator, and then puts
 * the "all" list (type 0) in the container. The indicator is not bound to a pager. Tapping a title
 * swaps the child fragment for a new list of type 0 or 1, then moves the indicator and refreshes
 * the titles by hand. The swaps go through childFragmentManager, so each list lives inside this
 * fragment's lifecycle.
 */
package com.jalvino.app.ui.home.fragment

import android.content.Context
import android.graphics.Color
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.base.view.DrawablePagerTitleView
import app.databinding.FragmentCardAnchorBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import statusbar.StatusBarHelper
import common.DensityUtil

class MeetHostFragment : BindingFragment<FragmentCardAnchorBinding>() {
    private lateinit var hotFragment: MeetListFragment
    private lateinit var allFragment: MeetListFragment

    override fun initView() {
        allFragment = MeetListFragment.create(0)  // 全部
        hotFragment = MeetListFragment.create(1) // 热门

        StatusBarHelper.setStatusBarPadding(context, binding.toolbar);

        initTabs()
    }

    private fun initTabs() {
        setupIndicator()

        showAllFragment()
    }

    private fun setupIndicator() {
        val titles = ArrayList<String>()
        titles.add(getString(R.string.namiu_string_all))
        titles.add(getString(R.string.namiu_string_hot))
        val navigator = CommonNavigator(context)
        navigator.setAdjustMode(true)
        // The adapter keeps a reference to this host so its click handlers can swap the child list
        // and reach the indicator binding.
        navigator.setAdapter(MeetTabTitleAdapter(titles = titles, host = this@MeetHostFragment))
        binding.indicator.setNavigator(navigator)
    }

    private fun showHotFragment() {
        // replace drops whichever list is in the container, and create builds a new one starting
        // at page 1. Switching tabs therefore always reloads from the first page.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, MeetListFragment.create(1))
            .commit()
    }

    private fun showAllFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, MeetListFragment.create(0))
            .commit()
    }

    private class MeetTabTitleAdapter(
        private val titles: ArrayList<String>,
        private val host: MeetHostFragment
    ): CommonNavigatorAdapter() {

        /**
         * The count is fixed at 2, so titles must hold at least two entries; otherwise
         * titles.get(1) in getTitleView throws IndexOutOfBoundsException.
         */
        override fun getCount(): Int {
            return 2
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator: LinePagerIndicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed 30dp width set below rather than at the
            // title's width.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
            indicator.setLineHeight(
                DensityUtil.dp2px(
                    host.activity,
                    4f
                ).toFloat()
            )
            indicator.setLineWidth(
                DensityUtil.dp2px(
                    host.activity,
                    30f
                ).toFloat()
            )

            indicator.setColors(Color.parseColor("#FF558B"))
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = DrawablePagerTitleView(context)

            titleView.setText(titles.get(index))
            // Index 0 is the "all" tab and gets the like icon; any other index gets the hot icon.
            if (index == 0) {
                titleView.setIcon(R.drawable.namiu_drawable_meet_indicator_like_icon)
            } else {
                titleView.setIcon(R.drawable.namiu_drawable_meet_indicator_hot_icon)
            }
            titleView.setBackgroundResourceDeselectedId(R.color.transparent)
            titleView.setBackgroundResourceSelectedId(R.color.transparent)
            titleView.setTextSelectedColor(R.color.white)
            // With no ViewPager to report changes, the click does three things itself: it swaps
            // the list, tells the indicator which index is selected, and notifies the navigator
            // that the adapter's data changed.
            titleView.setOnClickListener {
                if (index == 0) {
                    host.showAllFragment()
                } else {
                    host.showHotFragment()
                }

                host.binding.indicator.onPageSelected(index)
                notifyDataSetChanged()
            }
            return titleView
        }

    }
}

/*
 * Hosts two pages in a ViewPager2: index 0 is a DiscoverFragment2 and index 1 is a
 * UserGridFragment of liked users. A MagicIndicator row of titles switches between them. Swiping
 * is turned off, so title taps are the only way to change page. MagicIndicatorBinder links the
 * indicator to the pager so the title highlight follows the current page. Each time the fragment
 * becomes visible it calls PushRouter.schedule(3).
 */
package com.jalvino.app.ui.home.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvino.app.R
import com.jalvino.app.base.BindingFragment
import com.jalvino.app.base.MagicIndicatorBinder
import com.jalvino.app.base.view.ScaleTransitionPagerTitleView
import com.jalvino.app.push.PushRouter
import app.databinding.FragmentRecommendTabBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import statusbar.StatusBarHelper

class RecommendTabFragment : BindingFragment<FragmentRecommendTabBinding>() {
    /**
     * Filled in setupTabs, and its order must match createFragment: index 0 is recommend, index 1
     * is liked.
     */
    lateinit var titles: ArrayList<String>

    private fun setupTabs() {
        // With input disabled, the pager moves only through setCurrentItem from a title tap.
        binding.viewPager.setUserInputEnabled(false)

        binding.viewPager.setAdapter(TabPagerAdapter(requireActivity()))
        titles = ArrayList<String>()
        titles.add(getString(R.string.namiu_string_recommend)) //索引1才是喜欢，0是这个
        titles.add(getString(R.string.namiu_string_liked))
        val navigator = CommonNavigator(context)
        // Adjust mode off lets each title keep its own width instead of sharing the row evenly.
        navigator.setAdjustMode(false)
        navigator.setAdapter(object: CommonNavigatorAdapter() {
            // The tab count follows titles.size, while TabPagerAdapter always reports 2. The two
            // must stay equal so every title has a page.
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // A transparent line hides the indicator, so the selected tab shows only through
                // the title's colour and scale.
                indicator.setColors(Color.TRANSPARENT)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.setText(titles.get(index))
                titleView.setTextSize(28.0f)
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                // Unselected titles are a semi-transparent white; the selected title is opaque
                // white.
                titleView.normalColor = Color.parseColor("#66FFFFFF")
                titleView.selectedColor = Color.parseColor("#FFFFFF")
                // Tapping a title is the only way to change page, since swiping is disabled.
                titleView.setOnClickListener { binding.viewPager.setCurrentItem(index) }
                return titleView
            }
        })
        binding.indicator.setNavigator(navigator)
        // Called after setNavigator so the binder works with the navigator just built.
        MagicIndicatorBinder.bind(binding.indicator, binding.viewPager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status-bar padding goes on the indicator, because it is the top view of this screen.
        StatusBarHelper.setStatusBarPadding(context, binding.indicator)
    }

    public override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onVisible() {
        super.onVisible()

        // Runs on every visibility change to shown, not only the first.
        PushRouter.schedule(3)
    }

    override fun initView() {
        setupTabs()
    }

    inner class TabPagerAdapter(fa: FragmentActivity): FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Any index other than 1 returns a DiscoverFragment2.
         */
        override fun createFragment(i: Int): Fragment {
            if (i == 1) return UserGridFragment()
            return DiscoverFragment2()
        }
    }
}

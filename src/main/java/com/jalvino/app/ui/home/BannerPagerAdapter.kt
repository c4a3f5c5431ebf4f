/*
 * Supplies one page per banner to a ViewPager. Each page is an inflated banner image, sized to the
 * screen width minus 16dp and 130dp tall. It is added to the container and also returned as its
 * own key object. Tapping a page logs a click event and then opens a URL or a scheme, depending on
 * the banner type.
 */
package com.jalvino.app.ui.home

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.data.BannerDetailData
import app.databinding.BannerItemBinding
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import common.DensityUtil
import image.ImageLoader
import screen.ScreenUtils

class BannerPagerAdapter(
    private val context: Activity,
    private var mBanners: List<BannerDetailData>,
) : PagerAdapter() {

    private fun dpToPx(dp: Float): Int {
        return DensityUtil.dp2px(context, dp)
    }

    override fun getCount(): Int {
        return mBanners.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so an identity check is enough
        // here and destroyItem can cast the key back to a View.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun onBannerClick(adapter: BannerPagerAdapter, banner: BannerDetailData, v: View){
        adapter.handleClick(banner)
    }

    private fun handleClick(banner: BannerDetailData) {
        NamiuApplication.getInstance().logEvent("click_on_banner", 1)

        // Type 0 opens scheme_url as a web address and type 1 treats it as a class name or scheme.
        // Any other type does nothing beyond the logged event.
        when (banner.type) {
            0 -> AppNavigator.openUrl(
                context,
                banner.scheme_url
            )

            1 -> {
                val clazzName = banner.scheme_url

                // One class name is matched as a string and launched directly with fixed
                // arguments. Every other value goes through openScheme.
                if(TextUtils.equals(clazzName, "com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity"))
                    NamiuPromptRechargeActivity.start(context, 0L, 16)
                else
                    AppNavigator.openScheme(context, banner.scheme_url)
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = mBanners[position]

        val binding = BannerItemBinding.inflate(LayoutInflater.from(context))
        ImageLoader.load(
            banner.image_url,
            binding.bannerImage,
            ScreenUtils.getScreenWidth() - dpToPx(16f),
            dpToPx(130f)
        )
        container.addView(binding.root)

        binding.clickArea.setOnClickListener { v: View -> onBannerClick(this, banner, v) }

        return binding.root
    }
}

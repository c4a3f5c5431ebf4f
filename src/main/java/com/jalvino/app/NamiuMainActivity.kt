/*
 * Hosts the bottom-tab pager and the rewarded-video flow for the main screen. A bar tap and
 * NamiuEventAppMainPage both go through selectTab, which switches the pager without animation and
 * marks one bar. At start the activity asks the server for today's ad info, and the answer comes
 * back to this same activity as a NamiuEventAdsChanged, which is what fills adsData. A rewarded
 * video is loaded on demand and shown once it is ready. Its onReward sends a grant request with
 * adsData's token, re-posts the updated ad info and shows a RewardDialog.
 */
package com.jalvino.app

import android.os.Bundle
import android.view.View
import app.databinding.ActivityMainBinding
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.TimeUtils
import com.jalvino.app.data.AdsData
import com.jalvino.app.data.AdsResp
import com.jalvino.app.data.event.NamiuEventAdsChanged
import com.jalvino.app.data.event.NamiuEventAppMainPage
import com.jalvino.app.ui.home.HomePagerAdapter
import com.jalvino.app.ui.home.view.RewardDialog
import com.jalvino.http.rsp.CommonRsp
import iothread.IoScheduler
import mainthread.MainScheduler
import network.HttpCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.TimeZone

/** The main screen: the tab pager over the bottom bar (home, match, messages, me). */
class NamiuMainActivity : NamiuActivity() {
    /**
     * Set in onCreate before anything else touches it; bars and selectTab both read it, so neither
     * may run before onCreate inflates it.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Each bar is paired with its on-state view. selectTab uses the same index for the pager page
     * and for the bar, so this list order is the tab order.
     */
    private val bars by lazy {
        listOf(
            binding.homeBar to binding.homeBarOnView,
            binding.matchBar to binding.matchBarOnView,
            binding.msgBar to binding.msgBarOnView,
            binding.profileBar to binding.profileBarOnView
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflateDetached(layoutInflater)
        setContentView(binding.root)
        // Swiping is off, so pages change only through selectTab.
        binding.mainViewPager.isUserInputEnabled = false
        binding.mainViewPager.adapter = HomePagerAdapter(this)
        // Each bar's listener captures its own list index, for example the match bar selects page
        // 1.
        bars.forEachIndexed { index, (bar, _) -> bar.setOnClickListener { selectTab(index) } }
        selectTab(0)
        // Runs after super.onCreate has registered the activity on the event bus, because the
        // answer reaches adsData only through the NamiuEventAdsChanged handler below.
        fetchAdsData()
    }

    /** Today's rewarded ads (reward, views left), for the messages tab's reward row. */
    private var adsData: AdsData? = null
    /**
     * Created on the first showOrLoadRewardVideo call and reused after that, so the listener is
     * attached only once.
     */
    private var rewardVideoAd: ATRewardVideoAd? = null
    /**
     * True while a load was started for a show request. The loaded callback shows the ad only when
     * this is set, and a failed load clears it.
     */
    private var rewardPending = false

    /**
     * Stays null until the first NamiuEventAdsChanged arrives.
     */
    fun getAdsData(): AdsData? = adsData

    /** Shows the rewarded video, loading it first when it is not ready. */
    fun showOrLoadRewardVideo() {
        val ad = rewardVideoAd ?: ATRewardVideoAd(this, "your_placement_id").also {
            it.setAdListener(RewardListener())
            rewardVideoAd = it
        }
        if (ad.isAdReady) {
            rewardPending = false
            ad.show(this)
        } else {
            // The ad cannot be shown yet, so the flag lets onRewardedVideoAdLoaded show it as soon
            // as the load completes.
            rewardPending = true
            ad.load()
        }
    }

    private fun fetchAdsData() {
        addDisposable(NamiuApplication.getInstance().commonService
            .getAdsInfo(TimeUtils.formatTime(System.currentTimeMillis()), TimeZone.getDefault().id)
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<AdsResp?>?>() {
                override fun onSuccess(info: CommonRsp<AdsResp?>?) {
                    // Only a code 0 answer with data posts the event; any other answer leaves
                    // adsData as it was.
                    if (info != null && info.code == 0) {
                        info.data?.let { NamiuApplication.getEventBus().post(NamiuEventAdsChanged(it.see_ad)) }
                    }
                }
            }))
    }

    /** Asks the server for the reward of a watched ad with the token of the last answer. */
    private fun requestRewardGrant() {
        // Without adsData there is no token to send, so the grant is skipped with no message.
        val ads = adsData ?: return
        addDisposable(NamiuApplication.getInstance().commonService
            .watchRewardAd(TimeUtils.formatTime(System.currentTimeMillis()), TimeZone.getDefault().id, ads.token)
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribeWith(object : HttpCallback<CommonRsp<AdsResp?>?>() {
                override fun onSuccess(info: CommonRsp<AdsResp?>?) {
                    val granted = info?.data?.see_ad
                    // An answer that is missing, has a non-zero code or has no see_ad ends here
                    // quietly, and no dialog appears.
                    if (info == null || info.code != 0 || granted == null) {
                        return
                    }
                    // Posting also refreshes adsData through the handler below, so the next grant
                    // uses the token from this answer.
                    NamiuApplication.getEventBus().post(NamiuEventAdsChanged(granted))
                    val dialog = RewardDialog(this@NamiuMainActivity, granted.reward_coins, granted.remain_times)
                    dialog.setOkClickListener { dialog.dismiss() }
                    dialog.show()
                }
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventAdsChanged) {
        // The only place adsData is assigned; it is called for this activity's own posts as well
        // as posts from other screens.
        adsData = event.adsData
    }

    /** Another screen asks for a tab (NamiuCallEndActivity's More asks for the first). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NamiuEventAppMainPage) {
        selectTab(event.index)
    }

    private inner class RewardListener : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            // Readiness is checked again, so a load that finishes after the pending request was
            // dropped does not show the ad.
            if (rewardPending && rewardVideoAd?.isAdReady == true) {
                rewardPending = false
                rewardVideoAd?.show(this@NamiuMainActivity)
            }
        }

        override fun onRewardedVideoAdFailed(error: AdError?) {
            rewardPending = false
        }

        /**
         * Called when the video reports that it earned its reward; the grant itself comes from the
         * server.
         */
        override fun onReward(info: ATAdInfo?) {
            requestRewardGrant()
        }

        override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
        }

        override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
        }
    }

    /** The region page that the discover tab showed last. */
    private var lastRegionPage = 0

    fun setLastPage(position: Int) {
        lastRegionPage = position
    }

    /** Shows tab index of the pager and marks its bar. */
    fun selectTab(index: Int) {
        binding.mainViewPager.setCurrentItem(index, false)
        bars.forEachIndexed { i, (bar, onView) ->
            bar.isSelected = i == index
            // INVISIBLE keeps the space of the unselected views, so the bars do not shift when the
            // tab changes.
            onView.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
    }
}

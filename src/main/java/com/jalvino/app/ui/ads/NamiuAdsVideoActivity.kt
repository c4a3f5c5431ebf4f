/*
 * Screen where the user watches rewarded video ads for coins, showing the reward amount and
 * remaining count fetched from the server. On creation it loads the ad info. A tap on the main
 * area then either shows a ready ad or starts a load and marks a pending show, which the loaded
 * callback carries out. When the SDK reports a reward, a grant request is sent with the current
 * token; a successful answer replaces the ad data and opens a reward dialog, and the end of that
 * call triggers a refetch that refreshes the label and posts an ads-changed event. Both network
 * calls write the shared adsData field, which the UI helpers read.
 */
package com.jalvino.app.ui.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.TimeUtils
import com.jalvino.app.data.AdsData
import com.jalvino.app.data.AdsResp
import com.jalvino.app.data.event.NamiuEventAdsChanged
import com.jalvino.app.ui.home.view.RewardDialog
import com.jalvino.http.rsp.CommonRsp
import app.databinding.ActivityAdsBinding
import network.HttpCallback
import iothread.IoScheduler
import mainthread.MainScheduler
import java.util.TimeZone

class NamiuAdsVideoActivity : NamiuActivity() {
    /**
     * Only starts the activity with an explicit intent and passes no extras, so the screen's data
     * comes from the network.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, NamiuAdsVideoActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before any listener or network callback can read it.
     */
    private lateinit var binding: ActivityAdsBinding
    private var adsData: AdsData? = null
    private var rewardDialog: RewardDialog? = null


    /**
     * Set when the user taps while no ad is ready. onRewardedVideoAdLoaded consumes it to show the
     * ad once, so a reload started by closing an ad does not auto-play.
     */
    private var rewardPending = false

    /**
     * Asks the server to grant the reward for a watched ad. It does nothing when no ad data has
     * been loaded or remain_times is negative; zero still passes.
     */
    private fun requestRewardGrant() {
        val adsData = adsData ?: return
        if (adsData.remain_times < 0) {
            return
        }
        // Sends the local time formatted by TimeUtils, the device time zone id (such as
        // "Europe/Paris") and the token from the current ad data.
        addDisposable(
            NamiuApplication.instance.commonService
                .watchRewardAd(
                    TimeUtils.formatTime(System.currentTimeMillis()),
                    TimeZone.getDefault().id,
                    this@NamiuAdsVideoActivity.adsData?.token
                )
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<AdsResp?>?>() {
                    // State changes only for a non-null response with code 0 and data, and the
                    // server's see_ad replaces the local copy before showRewardDialog reads it.
                    override fun onSuccess(info: CommonRsp<AdsResp?>?) {
                        if (info == null || info.code != 0) {
                            return
                        }
                        val data = info.data ?: return
                        this@NamiuAdsVideoActivity.adsData = data.see_ad
                        showRewardDialog()
                    }

                    // Refetching once the grant call ends keeps the label and event listeners in
                    // step with the server's new counts.
                    override fun onEnd() {
                        super.onEnd()
                        fetchAdsData()
                    }
                })
        )
    }

    /**
     * Loads the reward amount and remaining count, updates the label and broadcasts
     * NamiuEventAdsChanged. A null response, a non-zero code or missing data leaves the previous
     * adsData untouched.
     */
    private fun fetchAdsData() {
        addDisposable(
            NamiuApplication.instance.commonService
                .getAdsInfo(TimeUtils.formatTime(System.currentTimeMillis()), TimeZone.getDefault().id)
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .subscribeWith(object : HttpCallback<CommonRsp<AdsResp?>?>() {
                    override fun onSuccess(info: CommonRsp<AdsResp?>?) {
                        if (info == null || info.code != 0) {
                            return
                        }
                        val payload = info.data ?: return
                        adsData = payload.see_ad
                        updateRewardText()
                        NamiuApplication.eventBus.post(
                            NamiuEventAdsChanged(
                                adsData
                            )
                        )
                    }


                    override fun onEnd() {
                        super.onEnd()
                    }
                })
        )
    }

    /**
     * Created once by setupClickListeners and reused for every show and reload.
     */
    private var rewardVideoAd: ATRewardVideoAd? = null
    private fun initRewardVideoAd() {
        rewardVideoAd = ATRewardVideoAd(this, "your_placement_id")
        rewardVideoAd?.setAdListener(object : ATRewardVideoListener {
            override fun onReward(info: ATAdInfo?) {
                requestRewardGrant()
            }

            // Preloads the next ad after one closes, so the next tap can show it at once;
            // rewardPending stays false, so the ad does not play on its own.
            override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                rewardVideoAd?.load()
            }

            override fun onRewardedVideoAdFailed(error: AdError?) {
            }

            // Shows the ad only if a tap asked for it. The flag is cleared first, so a later load
            // does not show the ad again.
            override fun onRewardedVideoAdLoaded() {
                if (rewardPending && rewardVideoAd?.isAdReady == true) {
                    rewardPending = false
                    rewardVideoAd?.show(this@NamiuAdsVideoActivity)
                }
            }

            override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
            }
        })
    }

    /**
     * initRewardVideoAd must run first; otherwise rewardVideoAd is null and taps do nothing.
     */
    private fun setupClickListeners() {
        initRewardVideoAd()
        binding.mainLay.setOnClickListener {
            // Example: a first tap with nothing loaded sets rewardPending and calls load, and when
            // onRewardedVideoAdLoaded fires the ad appears without a second tap.
            if (rewardVideoAd?.isAdReady == true) {
                rewardPending = false
                rewardVideoAd?.show(this@NamiuAdsVideoActivity)
            } else {
                // show the ad as soon as it has loaded
                rewardPending = true
                rewardVideoAd?.load()
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * The string resource takes reward_coins and then remain_times as format arguments, in that
     * order.
     */
    private fun updateRewardText() {
        val adsData = adsData ?: return
        binding.adsTitle.text =
            getString(R.string.namiu_string_advertisement_content, adsData.reward_coins, adsData.remain_times)
    }

    /**
     * Cancels any dialog already open, so at most one reward dialog exists at a time. A negative
     * remain_times shows none.
     */
    private fun showRewardDialog() {
        val adsData = this.adsData ?: return
        if (adsData.remain_times < 0) {
            return
        }
        rewardDialog?.cancel()
        rewardDialog = null
        val dialog = RewardDialog(this, this.adsData?.reward_coins ?: 0, this.adsData?.remain_times ?: 0)
        dialog.setOkClickListener {
            dialog.dismiss()
        }
        dialog.show()
        rewardDialog = dialog
    }

    /**
     * Click listeners are set before the first fetch, so a tap can load and show an ad before the
     * ad info arrives; a reward granted then makes requestRewardGrant return early, because there
     * is no data yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClickListeners()
        fetchAdsData()
    }

    /**
     * Cancels the dialog so it does not outlive the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardDialog?.cancel()
        rewardDialog = null
    }

    override fun onResume() {
        super.onResume()
    }
}

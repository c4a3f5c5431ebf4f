/*
 * Tests the rewarded video for coins and the native ad banners against a server seeded with one
 * rewarded view a day and the chat screen's banner turned on. Each test opens the ads screen from
 * a bare NamiuActivity host, clicks to play the ad, and moves the main looper's clock with play
 * until the reward dialog appears or the steps run out. Rewards are checked twice: on the server
 * through getUserAccounts (the type 1 account) and on the balance screen once it has loaded. The
 * banner test inflates the two layouts directly and checks what each banner view does on its own.
 */
package com.jalvino.app.ui.ads

import android.view.LayoutInflater
import android.view.View
import app.databinding.ActivityAdsBinding
import app.databinding.BalanceActivityBinding
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.ui.AdsBannerView
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.ui.home.view.RewardDialog
import com.jalvino.app.ui.pay.PayTestSupport
import com.jalvino.app.ui.profile.NamiuBalanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The rewarded video for coins and the native banners, against the stand-in server (one rewarded
 * video a day here; banners on in the chat screen, off in the conversation list) and ad SDK.
 */
@RunWith(RobolectricTestRunner::class)
class AdsFlowTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule(PayTestSupport.seedWith { seed ->
            seed.getAsJsonObject("ads").addProperty("daily_times", 1)
            // Only private_chat is turned on here; the conversation list's banner is expected to
            // stay hidden in the last test.
            seed.getAsJsonObject("app_config").getAsJsonObject("extensions")
                .getAsJsonObject("adsBannerShow").addProperty("private_chat", true)
        })
    }

    private fun host() = Robolectric.buildActivity(NamiuActivity::class.java).setup().get()

    /**
     * Launcher.start records the start intent on the host; nextStarted takes it and open builds
     * that screen, whose binding is read by reflection.
     */
    private fun openAds(): Pair<NamiuAdsVideoActivity, ActivityAdsBinding> {
        NamiuAdsVideoActivity.Launcher.start(host())
        val ads: NamiuAdsVideoActivity = PayTestSupport.open(PayTestSupport.nextStarted()!!)
        return ads to AppHarness.field(ads, "binding")
    }

    /** Runs the main looper with its clock moving (the ad plays for seconds) until done(). */
    private fun play(done: () -> Boolean): Boolean {
        // 200 steps of 250 ms give the looper up to 50 s of clock time, and the 20 ms real sleep
        // each step (about 4 s in all) lets background threads answer.
        repeat(200) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The coins the server holds for the signed-in user. */
    private fun serverCoins(): Int = NamiuApplication.getInstance().commonService.getUserAccounts()
        .blockingFirst().data!!.accounts.first { it.type == 1 }.amount.toInt()

    /** The coins the balance screen shows once it has asked the server. */
    private fun shownCoins(expected: Int): Boolean {
        NamiuBalanceActivity.start(host(), 0f)
        val balance: NamiuBalanceActivity = PayTestSupport.open(PayTestSupport.nextStarted()!!)
        val binding: BalanceActivityBinding = AppHarness.field(balance, "binding")
        // Returns false when the balance text never matches.
        return AppHarness.pumpUntil { binding.account.text.toString() == expected.toString() }
    }

    @Test
    fun aWatchedVideoIsRewardedOnceAndTheBalanceShowsTheCoins() {
        PayTestSupport.login("10003")
        val before = serverCoins()
        val (ads, binding) = openAds()
        // Waits for the ads info to load: 20 coins a view and 1 view left.
        assertTrue(AppHarness.pumpUntil {
            binding.adsTitle.text.toString() == ads.getString(R.string.namiu_string_advertisement_content, 20, 1)
        })

        binding.mainLay.performClick()
        assertTrue(play { AppHarness.field<RewardDialog?>(ads, "rewardDialog") != null })
        val dialog: RewardDialog = AppHarness.field(ads, "rewardDialog")
        val texts = PayTestSupport.textsOf(dialog.window!!.decorView)
        assertTrue(texts.contains(ads.getString(R.string.namiu_string_plus_coins, 20)))
        // 0 views left after the reward, matching the daily limit of 1.
        assertTrue(texts.contains(ads.getString(R.string.namiu_string_ads_times, 0)))
        assertTrue(AppHarness.pumpUntil {
            binding.adsTitle.text.toString() == ads.getString(R.string.namiu_string_advertisement_content, 20, 0)
        })
        // The balance screen asks the server again, so this shows the reward was credited there
        // and not only shown.
        assertTrue(shownCoins(before + 20))

        binding.back.performClick()
        assertTrue(ads.isFinishing)
    }

    @Test
    fun withNoViewsLeftAWatchedVideoAddsNoCoins() {
        PayTestSupport.login("10008")
        val before = serverCoins()
        val (ads, binding) = openAds()
        // This user's one view is spent here, leaving none for the second click.
        binding.mainLay.performClick()
        assertTrue(play { AppHarness.field<RewardDialog?>(ads, "rewardDialog") != null })
        val first: RewardDialog = AppHarness.field(ads, "rewardDialog")
        assertTrue(AppHarness.pumpUntil {
            binding.adsTitle.text.toString() == ads.getString(R.string.namiu_string_advertisement_content, 20, 0)
        })

        first.dismiss()
        binding.mainLay.performClick()
        // With done always false, play runs all 200 steps, so any late reward would have had time
        // to show.
        play { false }
        // The same dialog object means no second reward dialog was made.
        assertSame(first, AppHarness.field<RewardDialog?>(ads, "rewardDialog"))
        // Only the first video's 20 coins reached the server.
        assertEquals(before + 20, serverCoins())
    }

    @Test
    fun withoutTodaysAdsInfoAWatchedVideoAsksForNoReward() {
        // Signed out, the server answers no ads info, so there is no token to claim a reward with.
        val (ads, binding) = openAds()
        // Gives the ads info a second to arrive; the empty title shows none did.
        AppHarness.pumpUntil(1000) { false }
        assertEquals("", binding.adsTitle.text.toString())
        binding.mainLay.performClick()
        // All 200 steps run, and no reward dialog may appear without a token.
        play { false }
        assertNull(AppHarness.field<RewardDialog?>(ads, "rewardDialog"))
    }

    @Test
    fun theChatScreensBannerShowsTheNativeAdWhileTheConversationListsIsHiddenByTheConfig() {
        PayTestSupport.login("10001")
        // The banner views load on their own when inflated, without being attached to a screen.
        val inflater = LayoutInflater.from(host())
        val chat = inflater.inflate(R.layout.namiu_layout_activity_private_chat, null)
            .findViewById<AdsBannerView>(R.id.banner_view)
        // A child view shows the native ad has been added.
        assertTrue(AppHarness.pumpUntil { chat.childCount > 0 })
        assertEquals(View.VISIBLE, chat.visibility)
        val texts = PayTestSupport.textsOf(chat)
        assertTrue(texts.contains("Sponsored"))
        assertTrue(texts.contains("An ad from the AnyThink stand-in."))

        val list = inflater.inflate(R.layout.namiu_layout_fragment_dialogue, null)
            .findViewById<AdsBannerView>(R.id.banner_view)
        // A fixed wait, since checking for a banner that never loads needs time for a load to have
        // happened.
        AppHarness.pumpUntil(500) { false }
        assertEquals(View.GONE, list.visibility)
        assertEquals(0, list.childCount)
    }
}

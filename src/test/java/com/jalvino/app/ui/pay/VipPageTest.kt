/*
 * Opens the VIP page for logged-in user 10001, with the store listing namiu_vip_1m at 7.99 USD,
 * and follows one plan click and one back press. The page is started from a bare NamiuActivity
 * host and built from the queued intent. The first plan must show the store's price, and clicking
 * it must start the payment sheet for product 101 with fromType 8. Back must leave the page open
 * behind a confirm dialog. The second plan must show the price from the store's own listing.
 * tearDown clears the listing, BillingHelper's client and its cache.
 */
package com.jalvino.app.ui.pay

import app.databinding.ActivityGetVipBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInPlayStore
import com.jalvino.app.AppHarness
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.profile.NamiuGetVipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The VIP page of a user who is not VIP. */
@RunWith(RobolectricTestRunner::class)
class VipPageTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    @After
    fun tearDown() {
        StandInPlayStore.clear()
        TestPlayStore.reset()
    }

    @Test
    fun thePlansShowTheStorePricesAPlanOpensThePaymentSheetAndLeavingAsksFirst() {
        PayTestSupport.login("10001")
        // Running reset here as well as in tearDown means the page starts with no installed client
        // or cached listings from earlier tests.
        TestPlayStore.reset()
        StandInPlayStore.putProduct("namiu_vip_1m", BillingClient.SkuType.INAPP, 7_990_000, "USD", "VIP 1 month")
        NamiuGetVipActivity.start(Robolectric.buildActivity(NamiuActivity::class.java).setup().get())
        val vip: NamiuGetVipActivity = PayTestSupport.open(PayTestSupport.nextStarted()!!)
        val binding: ActivityGetVipBinding = AppHarness.field(vip, "binding")
        // the three plans side by side; the first two are on screen
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(binding.recyclerView, 2) })
        // Only two rows need to be laid out, but the adapter must hold all three plans.
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        val first = binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // 7_990_000 micros / 1_000_000 = 7.99, shown as "US$7.99".
        assertTrue(AppHarness.pumpUntil { PayTestSupport.textsOf(first).contains("US$7.99") })

        first.performClick()
        val started = PayTestSupport.nextStarted()!!
        assertEquals(NamiuPayHandlerActivity::class.java.name, started.component!!.className)
        assertEquals(101, started.getParcelableExtra<CoinChargeData>("coinChargeData")!!.id)
        assertEquals(8, started.getIntExtra("fromType", 0))

        // Back does not finish the page. The page shows a dialog, found below as the latest one
        // and matched by its title string.
        vip.onBackPressed()
        assertFalse(vip.isFinishing)
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        assertTrue(PayTestSupport.textsOf(confirm.window!!.decorView)
            .contains(vip.getString(R.string.namiu_string_vip_confirm_title)))

        // a plan the test does not list anew shows the store's listing of the seed's price
        binding.recyclerView.scrollToPosition(1)
        // After the scroll, rows(…, 2) pumps again so position 1 is bound before it is read.
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(binding.recyclerView, 2) })
        val second = binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        // US$24.99 is not from this test's putProduct. It comes from the store's listing for this
        // plan.
        assertTrue(AppHarness.pumpUntil { PayTestSupport.textsOf(second).contains("US$24.99") })
    }
}

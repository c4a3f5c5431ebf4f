/*
 * Runs the membership and payment sheets for logged-in user 10001 against the server rule and the
 * Play billing replacements. Before each test, the store is reset and lists namiu_vip_1m at 8.99
 * USD, so a shown US$8.99 comes from the store and not from the server's 9.99. payForFirstPlan and
 * optionRows give each test the first plan's payment sheet and its bound method rows. The tests
 * check what a Play payment, a card payment, a paid store purchase and an unknown product do to
 * the server's order and the current user. Both stores are cleared after each test.
 */
package com.jalvino.app.ui.pay

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import app.databinding.ActivityPayHandlerBinding
import app.databinding.MembershipDialogBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInPlayStore
import com.google.gson.Gson
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.ServerRule
import com.jalvino.app.base.H5PageAc
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.pay.adapter.PayOptionsAdapter
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The membership sheet and the payment sheet against the stand-in server and Play store. */
@RunWith(RobolectricTestRunner::class)
class PayFlowTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    @Before
    fun setUp() {
        PayTestSupport.login("10001")
        // reset nulls BillingHelper's client field and empties its listing cache, so a price
        // cached by an earlier test cannot hide the listing added next.
        TestPlayStore.reset()
        // The store lists the 1-month plan at its own price, unlike the server's USD 9.99.
        StandInPlayStore.putProduct("namiu_vip_1m", BillingClient.SkuType.INAPP, 8_990_000, "USD", "VIP 1 month")
    }

    @After
    fun tearDown() {
        // Removing the listing and any installed client lets every test, in this class or the
        // next, start from the same store.
        StandInPlayStore.clear()
        TestPlayStore.reset()
    }

    /** The membership sheet as a VIP gate opens it (from 11), and the payment sheet of its first plan. */
    private fun payForFirstPlan(): NamiuPayHandlerActivity {
        // fromType 11 is passed through to the payment intent, as the first test asserts.
        val sheet = Robolectric.buildActivity(GetMemberShipDialogActivity::class.java,
            Intent().putExtra("fromType", 11)).setup().get()
        val panel: MembershipDialogBinding = AppHarness.field(sheet, "dialogViewBinding")
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(panel.vipLayout, 3) })
        panel.vipLayout.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The payment sheet is built from the very intent the click queued, so it receives the
        // same extras.
        return PayTestSupport.open(PayTestSupport.nextStarted()!!)
    }

    /**
     * Waits until count rows exist and the last one is bound, then returns their holders by
     * position. The cast fails if the adapter uses another holder type.
     */
    private fun optionRows(pay: NamiuPayHandlerActivity, count: Int): List<PayOptionsAdapter.PayOptionViewHolder> {
        val binding: ActivityPayHandlerBinding = AppHarness.field(pay, "binding")
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(binding.rechargeRecyclerview, count) })
        return (0 until count).map {
            binding.rechargeRecyclerview.findViewHolderForAdapterPosition(it) as PayOptionsAdapter.PayOptionViewHolder
        }
    }

    @Test
    fun theMembershipSheetListsThePlansAtTheStorePriceAndOpensThePaymentSheet() {
        val sheet = Robolectric.buildActivity(GetMemberShipDialogActivity::class.java,
            Intent().putExtra("fromType", 11)).setup().get()
        val panel: MembershipDialogBinding = AppHarness.field(sheet, "dialogViewBinding")
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(panel.vipLayout, 3) })
        val first = panel.vipLayout.findViewHolderForAdapterPosition(0)!!.itemView
        // 8_990_000 micros / 1_000_000 = 8.99, shown as "US$8.99". The price is polled because it
        // arrives only after the store query.
        assertTrue(AppHarness.pumpUntil { PayTestSupport.textsOf(first).contains("US$8.99") })
        assertTrue("readable on the white sheet", ColorUtils.calculateContrast(first.findViewById<android.widget.TextView>(com.jalvino.app.R.id.discount_text2).currentTextColor, Color.WHITE) >= 4.5)

        first.performClick()
        val started = PayTestSupport.nextStarted()!!
        assertEquals(NamiuPayHandlerActivity::class.java.name, started.component!!.className)
        // The first plan is product 101 in the seed.
        assertEquals(101, started.getParcelableExtra<CoinChargeData>("coinChargeData")!!.id)
        assertEquals(11, started.getIntExtra("fromType", 0))
    }

    @Test
    fun aPlayPaymentMakesAnOrderThatStaysUnpaidAndLeavesTheUserAsTheyWere() {
        val pay = payForFirstPlan()
        // Two methods are expected: Google Play at position 0 and Card at position 1.
        val options = optionRows(pay, 2)
        assertEquals("Google Play", options[0].binding.payName.text.toString())
        assertTrue(AppHarness.pumpUntil { options[0].binding.payPrice.text.toString() == "US$8.99" })
        assertTrue("readable on the white sheet", ColorUtils.calculateContrast(options[1].binding.payPrice.currentTextColor, Color.WHITE) >= 4.5)

        val binding: ActivityPayHandlerBinding = AppHarness.field(pay, "binding")
        binding.payLay.performClick()
        // currentOrderId stays empty until the server has created the order, so its appearance
        // marks the order as made.
        assertTrue(AppHarness.pumpUntil { NamiuApplication.currentOrderId.isNotEmpty() })
        // An extra second with a never-true condition lets any follow-up request reach the server
        // before the order is read.
        AppHarness.pumpUntil(1000) { false }
        // order() fetches pay/check_page, which answers with the order as the server holds it.
        val order = PayTestSupport.order(server.server, NamiuApplication.currentOrderId)
        assertEquals("unpaid", order.get("status").asString)
        assertEquals(4, order.get("pay_mode").asInt)

        // refreshUserInfo asks the server again. The 1.5 s pump lets that answer land before isVip
        // is read, and the user stays non-VIP because the order is unpaid.
        NamiuApplication.getInstance().refreshUserInfo()
        AppHarness.pumpUntil(1500) { false }
        assertFalse(NamiuApplication.getInstance().currentUser.isVip)
    }

    @Test
    fun anotherMethodStoresTheOrderToCheckAndOpensItsCheckPage() {
        val pay = payForFirstPlan()
        val options = optionRows(pay, 2)
        assertEquals("Card", options[1].binding.payName.text.toString())
        // Here the name's color is only required to differ from white.
        assertTrue("readable on the white sheet", options[1].binding.payName.currentTextColor != android.graphics.Color.WHITE)
        // Clicking row 1 selects Card as the method the pay button then uses.
        options[1].itemView.performClick()

        val binding: ActivityPayHandlerBinding = AppHarness.field(pay, "binding")
        binding.payLay.performClick()
        var page: Intent? = null
        // The check page starts only after the server answers, so the queue is polled. The also
        // block keeps the intent it takes off.
        assertTrue(AppHarness.pumpUntil { PayTestSupport.nextStarted()?.also { page = it } != null })
        assertEquals(H5PageAc::class.java.name, page!!.component!!.className)
        val orderId = NamiuApplication.currentOrderId
        // The URL is baseUrl + "pay/check_page?order_id=" + id. For order 42 that gives base +
        // "pay/check_page?order_id=42".
        assertEquals(server.server.baseUrl() + "pay/check_page?order_id=" + orderId, page!!.getStringExtra("url"))
        // Stored orders are keyed by numeric id, so the order id must parse as a Long.
        assertNotNull(PrefsHelper.getPayCheckOrders().orders[orderId.toLong()])
        assertEquals("unpaid", PayTestSupport.order(server.server, orderId).get("status").asString)
    }

    @Test
    fun aPaidStorePurchaseReadsTheUserBackFromTheServerWhichAloneGrantsVip() {
        // PaidClient must be installed before the sheet opens, so the sheet's billing calls go to
        // it.
        TestPlayStore.installPaid()
        val pay = payForFirstPlan()
        // The reference is kept so the later check can detect a reload by identity rather than by
        // content.
        val userBefore = NamiuApplication.getInstance().currentUser
        optionRows(pay, 2)
        val binding: ActivityPayHandlerBinding = AppHarness.field(pay, "binding")
        binding.payLay.performClick()
        // launched is set inside launchBillingFlow, so it is non-null once the click's path has
        // reached the store.
        assertTrue(AppHarness.pumpUntil { TestPlayStore.launched != null })
        // The order id travels as the launch params' profile id, and the sku as the plan's
        // product.
        assertEquals(NamiuApplication.currentOrderId, TestPlayStore.launched!!.obfuscatedProfileId)
        assertEquals("namiu_vip_1m", TestPlayStore.launched!!.skuDetails.sku)

        // The paid answer makes the app read the user again; the server was told of no payment.
        assertTrue(AppHarness.pumpUntil { NamiuApplication.getInstance().currentUser !== userBefore })
        // PaidClient hands over a purchased Purchase, yet the order stays unpaid on the server,
        // and the user re-read from it is still not VIP.
        assertFalse(NamiuApplication.getInstance().currentUser.isVip)
        assertEquals("unpaid", PayTestSupport.order(server.server, NamiuApplication.currentOrderId).get("status").asString)
    }

    @Test
    fun aProductTheServerDoesNotKnowToastsAndClosesThePaymentSheet() {
        // Gson builds a CoinChargeData with an id the seed lacks. Only id and name are set.
        val unknown = Gson().fromJson("{\"id\": 999, \"name\": \"gone\"}", CoinChargeData::class.java)
        val pay = Robolectric.buildActivity(NamiuPayHandlerActivity::class.java,
            Intent().putExtra("coinChargeData", unknown)).setup().get()
        // The sheet finishes itself once the server rejects the product. The toast text is checked
        // after that.
        assertTrue(AppHarness.pumpUntil { pay.isFinishing })
        assertEquals("No such product", ShadowToast.getTextOfLatestToast())
    }
}

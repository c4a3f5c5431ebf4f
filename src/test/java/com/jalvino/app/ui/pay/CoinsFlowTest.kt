/*
 * Drives three coin screens against the seed's server, with user 10001 logged in before each test:
 * the balance screen, the recharge prompt and the call's recharge offer dialog. Each screen is
 * started from a bare NamiuActivity host, the queued intent is built into the real screen, and the
 * main looper is pumped until the server's data is drawn. A package click must start
 * NamiuPayHandlerActivity. startedPayment reads that intent back as a product id and fromType
 * pair, so each test compares them with one equality check.
 */
package com.jalvino.app.ui.pay

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import app.databinding.BalanceActivityBinding
import app.databinding.DialogPromptRechargeBinding
import app.databinding.PanelChargeCoinBinding
import com.jalvino.app.AppHarness
import com.jalvino.app.ServerRule
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.data.CoinChargeData
import com.jalvino.app.ui.profile.NamiuBalanceActivity
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import com.jalvino.app.ui.promotion.PromotionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Coins: the balance screen, the recharge prompt and the call's recharge offer. */
@RunWith(RobolectricTestRunner::class)
class CoinsFlowTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    @Before
    fun setUp() = PayTestSupport.login("10001")

    /**
     * A fresh host is built per call only as a context to start from. The screens it starts are
     * read from the application's started-activity queue.
     */
    private fun host() = Robolectric.buildActivity(NamiuActivity::class.java).setup().get()

    /**
     * This takes the next intent off the queue, so it must run once per click. The default of -1
     * for fromType keeps a missing extra apart from a real 0.
     */
    private fun startedPayment(): Pair<Int, Int> {
        val started = PayTestSupport.nextStarted()!!
        assertEquals(NamiuPayHandlerActivity::class.java.name, started.component!!.className)
        return started.getParcelableExtra<CoinChargeData>("coinChargeData")!!.id to started.getIntExtra("fromType", -1)
    }

    @Test
    fun theBalanceShowsTheServersCoinsAndAPackageOpensThePaymentSheet() {
        NamiuBalanceActivity.start(host(), 0f)
        val balance: NamiuBalanceActivity = PayTestSupport.open(PayTestSupport.nextStarted()!!)
        val binding: BalanceActivityBinding = AppHarness.field(balance, "binding")
        // The coin label is set from the server's account answer, so it is polled until it reads
        // the seed's 120.
        assertTrue(AppHarness.pumpUntil { binding.account.text.toString() == "120" })
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(binding.chargeRecyclerview, 3) })
        val second = binding.chargeRecyclerview.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(PayTestSupport.textsOf(second).contains("300 coins"))
        // The price text changes only once the store listing is read, so it is polled rather than
        // read once like the coin count.
        assertTrue("the store's price", AppHarness.pumpUntil { PayTestSupport.textsOf(second).contains("US$4.99") })
        // 4.5:1 is the WCAG AA contrast minimum for normal text. It is measured against
        // 0xFFF6F6FA, which the message names as the row's background.
        assertTrue("readable on its row", ColorUtils.calculateContrast(second.findViewById<android.widget.TextView>(com.jalvino.app.R.id.price_text).currentTextColor, 0xFFF6F6FA.toInt()) >= 4.5)

        second.performClick()
        // The second row (position 1) must open product 202, with fromType 0.
        assertEquals(202 to 0, startedPayment())
    }

    @Test
    fun theRechargePromptOpensThePaymentSheetWithItsSource() {
        // The third argument, 13, must come back as the payment intent's fromType in the assertion
        // below.
        NamiuPromptRechargeActivity.start(host(), 0L, 13)
        val prompt: NamiuPromptRechargeActivity = PayTestSupport.open(PayTestSupport.nextStarted()!!)
        val dialog: DialogPromptRechargeBinding = AppHarness.field(prompt, "dialogBinding")
        assertTrue(dialog.rechargeTitle.text.isNotEmpty() && dialog.rechargeDesc.text.isNotEmpty())
        assertTrue("readable on white", ColorUtils.calculateContrast(dialog.rechargeDesc.currentTextColor, Color.WHITE) >= 4.5)
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(dialog.rechargeRecyclerview, 3) })
        dialog.rechargeRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first row is product 201, and the prompt's 13 is carried through as fromType.
        assertEquals(201 to 13, startedPayment())

        // finish() sets isFinishing at once, so the close button's effect is checked without
        // pumping.
        dialog.rechargeClosed.performClick()
        assertTrue(prompt.isFinishing)
    }

    @Test
    fun theCallsRechargeOfferShowsTheBalanceAndItsOffers() {
        // doOnShow is registered before display, so fetchAccount runs when the dialog shows. Its
        // callback writes the amount into coins, which starts at -1 so the pump can tell no answer
        // from a zero balance.
        val offer = PromotionDialog(host())
        var coins = -1f
        offer.doOnShow { offer.fetchAccount { coins = it.amount } }
        offer.display()
        assertTrue(offer.isDialogShowing())
        assertTrue(AppHarness.pumpUntil { coins == 120f })
        val binding: PanelChargeCoinBinding = AppHarness.field(offer, "binding")
        // The label shows the amount without decimals: 120f is drawn as "120".
        assertEquals("120", binding.yueBalance.text.toString())
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(binding.chargeList, 3) })
        // The third row (position 2) is product 203.
        binding.chargeList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(203 to 0, startedPayment())
    }
}

/*
 * Checks the payment sheet when the config's extensions hold an ngc list containing USD, the
 * store's currency. With that list in place, only the Card method is offered. The class rule seeds
 * the server with the list. The test then logs in, opens the membership sheet, clicks the first
 * plan and builds the payment sheet from the queued intent.
 */
package com.jalvino.app.ui.pay

import android.content.Intent
import app.databinding.ActivityPayHandlerBinding
import app.databinding.MembershipDialogBinding
import com.google.gson.JsonArray
import com.jalvino.app.AppHarness
import com.jalvino.app.ServerRule
import com.jalvino.app.ui.pay.adapter.PayOptionsAdapter
import com.jalvino.app.ui.profile.GetMemberShipDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The config's ngc list holds the store's currency: the payment sheet leaves Google Play out. */
@RunWith(RobolectricTestRunner::class)
class NoGooglePlayTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule(PayTestSupport.seedWith { seed ->
            val ngc = JsonArray()
            ngc.add("USD")
            seed.getAsJsonObject("app_config").getAsJsonObject("extensions").add("ngc", ngc)
        })
    }

    @Test
    fun theSheetOffersOnlyTheOtherMethods() {
        PayTestSupport.login("10001")
        val sheet = Robolectric.buildActivity(GetMemberShipDialogActivity::class.java, Intent()).setup().get()
        val panel: MembershipDialogBinding = AppHarness.field(sheet, "dialogViewBinding")
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(panel.vipLayout, 3) })
        panel.vipLayout.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pay: NamiuPayHandlerActivity = PayTestSupport.open(PayTestSupport.nextStarted()!!)

        val binding: ActivityPayHandlerBinding = AppHarness.field(pay, "binding")
        assertTrue(AppHarness.pumpUntil { PayTestSupport.rows(binding.rechargeRecyclerview, 1) })
        // This pumps a further 500 ms with a condition that never holds. rows(…, 1) passes as soon
        // as one row exists, so a late second row gets time to appear before the exact count is
        // checked.
        AppHarness.pumpUntil(500) { false }
        assertEquals(1, binding.rechargeRecyclerview.adapter!!.itemCount)
        val row = binding.rechargeRecyclerview.findViewHolderForAdapterPosition(0) as PayOptionsAdapter.PayOptionViewHolder
        assertEquals("Card", row.binding.payName.text.toString())
    }
}

/*
 * Checks the dialogs of the home and profile screens, shown either by the screen that opens them
 * or on a bare NamiuActivity host, as a caller would. They cover four dialogs: the confirm dialog
 * when leaving the VIP page, the days left shown to a VIP user, the first-time notice's stored
 * flag, the stars passed back by the rating dialog, and the coupon dialog's claim. The tests that
 * need a user sign in through HomeSignIn first, and the coupon test polls the server to see the
 * claim recorded there.
 */
package com.jalvino.app.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.ui.home.view.FirstTimeGreenDialog
import com.jalvino.app.ui.home.view.RatingDialog
import com.jalvino.app.ui.home.view.VipBuyConfirmDialog
import com.jalvino.app.ui.profile.NamiuGetVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dialogs of the home screens, shown by their callers or as a caller would. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /**
     * A plain activity hosting the dialogs, so no screen logic runs around them.
     */
    private fun host() = Robolectric.buildActivity(NamiuActivity::class.java).setup().get()

    @Test
    fun leavingTheVipPageWithoutVipAsksOnceMore() {
        HomeSignIn.signIn(server.server, "+10001")
        val vip = Robolectric.buildActivity(NamiuGetVipActivity::class.java).setup().get()
        // For an account without VIP, leaving the VIP page shows VipBuyConfirmDialog instead of
        // closing at once.
        vip.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is VipBuyConfirmDialog && dialog.isShowing)
        assertEquals(vip.getString(R.string.namiu_string_vip_confirm_title), dialog.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aVipUserIsToldHowManyDaysAreLeft() {
        HomeSignIn.signIn(server.server, "+10008")
        val activity = host()
        val dialog = VipBuyConfirmDialog(activity)
        // Days left are the fixed expiry in milliseconds minus now, divided by 86,400,000 ms per
        // day with the rest dropped; the dialog reads the clock at another moment and may round
        // another way, so a value one higher is also accepted.
        val days = ((4102444800000L - System.currentTimeMillis()) / 86_400_000L)
        val desc = dialog.findViewById<TextView>(R.id.desc).text.toString()
        assertEquals(activity.getString(R.string.namiu_string_confirm_buy), dialog.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(desc, desc == activity.getString(R.string.namiu_string_vip_confirm_desc2, "$days") ||
            desc == activity.getString(R.string.namiu_string_vip_confirm_desc2, "${days + 1}"))
    }

    @Test
    fun theFirstTimeNoticeIsMarkedSeenWhenShown() {
        val dialog = FirstTimeGreenDialog(host())
        // The flag is still set before the dialog shows, and showing it clears the flag.
        assertTrue(PrefsHelper.isFlagEnabled(FirstTimeGreenDialog.key))
        dialog.show()
        // Runs the work posted to the main looper, which the show leaves for later, before the
        // flag is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PrefsHelper.isFlagEnabled(FirstTimeGreenDialog.key))
        dialog.findViewById<View>(R.id.ok).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theRatingDialogReportsTheStarsChosen() {
        val dialog = RatingDialog(host())
        var stars = 0f
        dialog.setStarListener { stars = it }
        // The rating bar sits in the dialog's private binding, so it is read by reflection.
        val bar = HomeSignIn.field<app.databinding.RateDialogBinding>(dialog, "binding").ratingBar
        bar.rating = 4f
        HomeSignIn.field<app.databinding.RateDialogBinding>(dialog, "binding").toBuy.performClick()
        // Tapping toBuy passes the bar's current rating to the listener, here 4 stars.
        assertEquals(4f, stars)
    }

    @Test
    fun theCouponDialogClaimsItsCouponAndMarksTheWholeAmount() {
        HomeSignIn.signIn(server.server, "+10001")
        val coupon = com.google.gson.Gson().fromJson("""{"id": 1, "type": 1, "diamond_amount": 300}""", com.jalvino.app.data.Coupon::class.java)
        val dialog = com.jalvino.app.ui.home.view.CouponDialog(host(), coupon)
        dialog.show()
        // The description is styled text, so it is read as a Spanned to check its spans.
        val desc = dialog.findViewById<TextView>(R.id.desc_view).text as android.text.Spanned
        // Exactly one TextAppearanceSpan must exist, and it must cover the whole amount "300".
        val span = desc.getSpans(0, desc.length, android.text.style.TextAppearanceSpan::class.java).single()
        assertEquals("300", desc.subSequence(desc.getSpanStart(span), desc.getSpanEnd(span)).toString())
        // The server records the claim in the background, so coupon/query is polled until the
        // coupon of type 1 reports status 1.
        assertTrue(HomeSignIn.pump {
            HomeSignIn.call(server.server, "coupon/query?type=1").toString().let { it.contains("\"status\":1") }
        })
    }
}

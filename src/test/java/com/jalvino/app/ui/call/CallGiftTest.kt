/*
 * Tests gifts in a connected one-to-one call between the app's signed-in user and a TestPeer.
 * connect starts a call from the app, has the peer answer it over its socket, and waits for the
 * call timer to appear; openPanel opens the gift dialog and lays it out by hand so the gift items
 * can be found by name and clicked. Results are checked on both sides: the peer's pushed
 * gift.call, the server's coin balance, and the banners or dialogs on the app's call screen.
 * Teardown clears call state before closing anything, and connect puts its hang-up at the head of
 * the closing list so it runs before the peer's socket closes.
 */
package com.jalvino.app.ui.call

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.graphics.Rect
import app.databinding.GiftPanelBinding
import app.databinding.PanelChargeCoinBinding
import com.google.gson.JsonObject
import com.jalvino.app.AppHarness
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.TestPeer
import com.jalvino.app.data.UserAccount
import com.jalvino.app.ui.call.CallTestSupport.callBinding
import com.jalvino.app.ui.call.CallTestSupport.callView
import com.jalvino.app.ui.call.CallTestSupport.grantCallPermissions
import com.jalvino.app.ui.call.CallTestSupport.main
import com.jalvino.app.ui.call.CallTestSupport.open
import com.jalvino.app.ui.call.CallTestSupport.pumpUntil
import com.jalvino.app.ui.call.CallTestSupport.pushed
import com.jalvino.app.ui.call.CallTestSupport.pushedCall
import com.jalvino.app.ui.call.CallTestSupport.signIn
import com.jalvino.app.ui.call.CallTestSupport.started
import com.jalvino.app.ui.call.CallTestSupport.user
import com.jalvino.app.ui.call.view.GiftItemView
import com.jalvino.app.ui.profile.NamiuBalanceActivity
import com.jalvino.app.ui.promotion.PromotionDialog
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Gifts in a connected call: the panel sends what the coins cover; the other user's arrive as banners. */
@RunWith(RobolectricTestRunner::class)
class CallGiftTest {
    /**
     * A class rule, so one server serves every test and the same users call each other test after
     * test.
     */
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /**
     * Closed in list order after forgetCalls; connect adds its hang-up at index 0.
     */
    private val closing = ArrayList<AutoCloseable>()

    /**
     * Logs in as "+account" with the seed password and registers the peer for closing.
     */
    private fun peer(account: String) = TestPeer(server.server, "+$account", "namiu123").also { closing.add(it) }

    /**
     * A connected call from the app to the peer, which hangs it up when the test ends (before it
     * leaves, so the next test's call between the same users finds neither busy); returns the call
     * screen and the call's id.
     */
    private fun connect(peer: TestPeer): Pair<NamiuPhoneCallActivity, Long> {
        grantCallPermissions()
        // user reads the peer's profile through the app's own API, so the call targets the User
        // the app would have.
        AppNavigator.openUserChat(main(), user(peer.uid), 1)
        val screen = open(NamiuPhoneCallActivity::class.java)
        // The id of the peer's first pushed call with status 0 is used for every later operation
        // on this call.
        val id = peer.pushedCall { it.status == 0 }.id
        // The call counts as connected only once the duration text turns visible after this
        // operation.
        peer.callOp(id, 3)
        // A lambda as AutoCloseable; index 0 puts it ahead of the peer added by peer(), so the
        // hang-up is sent while the peer is still connected.
        closing.add(0) { peer.callOp(id, 8) }
        assertTrue(pumpUntil { callBinding(screen).durationText.visibility == View.VISIBLE })
        return screen to id
    }

    /** The gift panel, opened from the call screen's gift button, with its gifts laid out. */
    private fun openPanel(screen: NamiuPhoneCallActivity): CallDialog {
        callBinding(screen).giftBtn.performClick()
        // The cast fails the test if the latest dialog is not the gift panel.
        val panel = ShadowDialog.getLatestDialog() as CallDialog
        val binding: GiftPanelBinding = AppHarness.field(panel, "binding")
        // Waits for both the gift list and the call view's userAccount (a nonzero uid), since the
        // balance shown depends on the account having loaded.
        assertTrue("gifts and balance", pumpUntil {
            binding.giftList.adapter!!.itemCount > 0 && AppHarness.field<UserAccount>(callView(screen), "userAccount").uid != 0L
        })
        assertEquals("at the bottom of the call screen", Gravity.BOTTOM, panel.window!!.attributes.gravity)
        val root = panel.window!!.decorView
        // Measured at 1080 px wide and at most 1920 high, then laid out, because a RecyclerView
        // only creates its item views during layout, and giftViews searches those views.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        return panel
    }

    /**
     * A depth-first search through the view tree, returning gift views in child order.
     */
    private fun giftViews(view: View): List<GiftItemView> = when (view) {
        is GiftItemView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { giftViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun send(panel: CallDialog, name: String) {
        // first throws if no laid-out gift has that name.
        val item = giftViews(panel.window!!.decorView).first {
            it.findViewById<TextView>(R.id.gift_name).text.toString() == name
        }
        item.findViewById<View>(R.id.send_gift).performClick()
    }

    @Before
    fun start() = CallTestSupport.begin()

    @After
    fun finish() {
        CallTestSupport.forgetCalls()
        closing.forEach { it.close() }
    }

    @Test
    fun aGiftTheCoinsCoverReachesTheOtherUserWhoseGiftShowsAsABanner() {
        signIn("10008")
        val lina = peer("10001")
        val (screen, id) = connect(lina)
        val panel = openPanel(screen)
        // The panel shows 500 coins before anything is sent.
        assertEquals("500", AppHarness.field<GiftPanelBinding>(panel, "binding").iconRemain.text.toString())

        send(panel, "Rose")
        val received = lina.pushed("gift.call")!!
        assertEquals(NamiuApplication.getInstance().currentUser.uid, received["from_uid"].asLong)
        assertEquals("Rose", received.getAsJsonObject("gift")["name"].asString)
        val accounts = NamiuApplication.getInstance().commonService.getUserAccounts().blockingFirst().data.accounts
        // 500 down to 490 is the price of the one Rose sent.
        assertEquals("charged on the server", 490f, accounts.first { it.type == 1 }.amount)

        // The peer sends gift id 3 to the app user in the same call, with no ask behind it (beg_id
        // 0).
        lina.request("gift.send", JsonObject().apply {
            addProperty("call_id", id)
            addProperty("gift_id", 3)
            addProperty("quantity", 1)
            addProperty("to_uid", NamiuApplication.getInstance().currentUser.uid)
            addProperty("beg_id", 0)
        })
        // Either of the two banner slots may show the gift.
        val banners = listOf(callBinding(screen).giftItemView1, callBinding(screen).giftItemView2)
        assertTrue("Lina's gift on a banner", pumpUntil {
            banners.any { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.sender_name).text.toString() == "Lina" }
        })
    }

    @Test
    fun aGiftTheOtherUserAsksForIsSentFromTheAskWhenTheCoinsCoverIt() {
        signIn("10001")
        val marco = peer("10008")
        val (screen, id) = connect(marco)
        // The peer asks for gift id 1, which the Rose checked below shows to be that gift.
        marco.request("gift.beg", JsonObject().apply {
            addProperty("call_id", id)
            addProperty("gift_id", 1)
        })
        assertTrue("his ask", pumpUntil { callBinding(screen).begGiftLayout.visibility == View.VISIBLE })
        pumpUntil(1000) { false }
        callBinding(screen).begGiftSendBtn.performClick()
        assertEquals("Rose", marco.pushed("gift.call")!!.getAsJsonObject("gift")["name"].asString)
    }

    @Test
    fun aGiftTheCoinsDoNotCoverOpensTheCantAffordDialog() {
        signIn("10001")
        val marco = peer("10008")
        val (screen, _) = connect(marco)
        val panel = openPanel(screen)
        send(panel, "Crown")
        // The cant-afford dialog replaces the panel as the latest dialog and is identified by its
        // reminder text view.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog !is CallDialog)
        assertNotNull(dialog.findViewById<TextView>(R.id.yu_e_remind_desc))
        // No gift may reach the peer within a second.
        assertEquals(null, marco.pushed("gift.call", 1000))
    }

    @Test
    fun thePanelsRechargeOpensTheCoinOffersAtTheBottomWhoseRechargeOpensTheBalanceScreen() {
        signIn("10001")
        val marco = peer("10008")
        val (screen, _) = connect(marco)
        AppHarness.field<GiftPanelBinding>(openPanel(screen), "binding").iconCharge.performClick()
        val offers = ShadowDialog.getLatestDialog() as PromotionDialog
        val binding: PanelChargeCoinBinding = AppHarness.field(offers, "binding")
        assertTrue("its offers", pumpUntil { binding.chargeList.adapter!!.itemCount > 0 })
        assertEquals(Gravity.BOTTOM, offers.window!!.attributes.gravity)
        assertEquals("as wide as the screen", ViewGroup.LayoutParams.MATCH_PARENT, offers.window!!.attributes.width)
        val button = Rect()
        // A visible rect whose height equals the button's full height means the button is not
        // clipped off the bottom of the screen.
        assertTrue("its Recharge within reach", binding.chargeButton.getGlobalVisibleRect(button) && button.height() == binding.chargeButton.height)
        binding.chargeButton.performClick()
        // Fails unless the next started screen is the balance screen.
        started(NamiuBalanceActivity::class.java)
    }
}

package com.jalvino.app.ui.call.match

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import app.databinding.FragmentMatchingBinding
import app.databinding.MatchActivityBinding
import com.google.gson.JsonObject
import com.jalvino.app.AppHarness
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.TestPeer
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.ui.call.CallTestSupport.app
import com.jalvino.app.ui.call.CallTestSupport.grantCallPermissions
import com.jalvino.app.ui.call.CallTestSupport.main
import com.jalvino.app.ui.call.CallTestSupport
import com.jalvino.app.ui.call.CallTestSupport.pumpUntil
import com.jalvino.app.ui.call.CallTestSupport.pushed
import com.jalvino.app.ui.call.CallTestSupport.signIn
import com.jalvino.app.ui.call.CallTestSupport.started
import com.jalvino.app.ui.call.CallTestSupport.string
import com.jalvino.app.ui.call.match.view.StartMatchView
import com.jalvino.app.ui.home.NamiuMatchFragmentActivity
import com.jalvino.app.ui.home.fragment.MatchingFragment
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The random match: two waiting users are paired; free matches for users without a recharge. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    private val closing = ArrayList<AutoCloseable>()

    private val screens = ArrayList<ActivityController<NamiuMatchActivity>>()

    /** The match screen, as the match tab opens it. */
    private fun openMatch(): ActivityController<NamiuMatchActivity> =
        Robolectric.buildActivity(NamiuMatchActivity::class.java).setup().also { screens.add(it) }

    private fun peer(account: String) = TestPeer(server.server, "+$account", "namiu123").also { closing.add(it) }

    private fun matchUp(peer: TestPeer) = peer.request("match.request", JsonObject())

    @Before
    fun start() = CallTestSupport.begin()

    @After
    fun finish() {
        screens.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        CallTestSupport.forgetCalls()
        closing.forEach { it.close() }
    }

    @Test
    fun twoWaitingUsersAreMatchedAndEachSeesTheOther() {
        signIn("10008")
        grantCallPermissions()
        val match = openMatch().get()
        val binding: MatchActivityBinding = AppHarness.field(match, "binding")
        assertEquals(View.VISIBLE, binding.matchLayout.visibility)
        val lina = peer("10001")
        pumpUntil(1000) { false }
        matchUp(lina)
        assertEquals("Marco", lina.pushed("match.found")!!.getAsJsonObject("match_user")["nick_name"].asString)
        assertTrue(pumpUntil { binding.likeLayout.visibility == View.VISIBLE })
        assertEquals("Lina", binding.nickname.text.toString())
        assertEquals("60", binding.priceTxt.text.toString())
    }

    @Test
    fun leavingTheMatchScreenLeavesTheQueue() {
        signIn("10008")
        grantCallPermissions()
        val match = openMatch()
        pumpUntil(1000) { false }
        match.pause().stop()
        pumpUntil(1000) { false }
        val lina = peer("10001")
        matchUp(lina)
        assertNull(lina.pushed("match.found", 1000))
    }

    @Test
    fun withoutCameraAccessTheMatchScreenCloses() {
        signIn("10008")
        val match = openMatch().get()
        match.onRequestPermissionsResult(0x1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(match.isFinishing)
        assertEquals(string(R.string.namiu_string_permission_required), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withNoFreeMatchesLeftTheMatchTabOpensTheRechargePrompt() {
        signIn("10001")
        grantCallPermissions()
        val tab = Robolectric.buildActivity(NamiuMatchFragmentActivity::class.java).setup().get()
        val fragment = tab.supportFragmentManager.fragments.filterIsInstance<MatchingFragment>().first()
        val binding: FragmentMatchingBinding = fragment.binding
        assertEquals(View.VISIBLE, binding.rechargeHint.visibility)
        binding.matchButton.performClick()
        started(NamiuMatchActivity::class.java)

        PrefsHelper.setRemainingTimes("match", 0)
        binding.matchButton.performClick()
        started(NamiuPromptRechargeActivity::class.java)
    }

    @Test
    fun withNoFreeMatchesLeftTheMatchScreenQueuesNobody() {
        signIn("10001")
        grantCallPermissions()
        PrefsHelper.setRemainingTimes("match", 0)
        val match = openMatch().get()
        assertTrue(match.isFinishing)
        started(NamiuPromptRechargeActivity::class.java)
        val marco = peer("10008")
        matchUp(marco)
        assertNull(marco.pushed("match.found", 1000))
    }

    @Test
    fun theStartMatchCardOpensTheMatchTab() {
        val card = StartMatchView(main(), null)
        card.performClick()
        started(NamiuMatchFragmentActivity::class.java)
    }
}

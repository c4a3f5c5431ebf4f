/*
 * Tests the random match, from the match tab through pairing, likes and skips to the call it leads
 * to. The signed-in app and a TestPeer are both queued: the app through NamiuMatchActivity, the
 * peer by sending match.request. The test then waits for match.found pushes and for the candidate
 * views to show. Likes are driven through a MotionLayout that advances only while frames are
 * drawn, so pumpDrawn renders the screen at every looper step. Match screens built directly go
 * into screens, and the After hook tears them down before it forgets calls and closes peers.
 * Further tests cover leaving and rejoining the queue, a match push arriving mid-candidate, a
 * denied camera permission and running out of free matches.
 */
package com.jalvino.app.ui.call.match

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.view.View
import app.databinding.FragmentMatchingBinding
import app.databinding.MatchActivityBinding
import com.google.gson.JsonObject
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.TestPeer
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.ChatCallMatchPSH
import com.jalvino.app.ui.call.CallTestSupport.callBinding
import com.jalvino.app.ui.call.CallTestSupport.grantCallPermissions
import com.jalvino.app.ui.call.CallTestSupport.main
import com.jalvino.app.ui.call.CallTestSupport.open
import com.jalvino.app.ui.call.CallTestSupport.pushedCall
import com.jalvino.app.ui.call.NamiuPhoneCallActivity
import com.jalvino.app.ui.call.CallTestSupport
import com.jalvino.app.ui.call.CallTestSupport.pumpUntil
import com.jalvino.app.ui.call.CallTestSupport.pushed
import com.jalvino.app.ui.call.CallTestSupport.signIn
import com.jalvino.app.ui.call.CallTestSupport.started
import com.jalvino.app.ui.call.CallTestSupport.string
import com.jalvino.app.ui.call.CallTestSupport.user
import com.jalvino.app.ui.home.NamiuMatchFragmentActivity
import com.jalvino.app.ui.home.fragment.MatchingFragment
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The random match: two waiting users are paired; free matches for users without a recharge. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    /**
     * One server for the whole class, shared by every test in it.
     */
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    private val closing = ArrayList<AutoCloseable>()

    /**
     * Match screens built with openMatch; finish pauses, stops and destroys any that are not
     * already destroyed, so none of them keeps running into the next test.
     */
    private val screens = ArrayList<ActivityController<NamiuMatchActivity>>()

    /** The match screen, as the match tab opens it. */
    private fun openMatch(): ActivityController<NamiuMatchActivity> =
        Robolectric.buildActivity(NamiuMatchActivity::class.java).setup().also { screens.add(it) }

    private fun peer(account: String) = TestPeer(server.server, "+$account", "namiu123").also { closing.add(it) }

    /**
     * An empty match.request from the peer puts it in the match queue.
     */
    private fun matchUp(peer: TestPeer) = peer.request("match.request", JsonObject())

    /** The match tab, as the Meet tab's start-match control opens it. */
    private fun openMatchTab(): NamiuMatchFragmentActivity {
        val main = main()
        main.binding.matchBar.performClick()
        // The start-match view shows only after the bar's click is processed, so the looper is
        // pumped until it is shown before it is tapped.
        assertTrue(pumpUntil { main.findViewById<View>(R.id.start_match_view)?.isShown == true })
        main.findViewById<View>(R.id.start_match_view).performClick()
        return open(NamiuMatchFragmentActivity::class.java)
    }

    /** Runs the looper with the screen drawn at each step, as a device draws its frames (a MotionLayout moves on as it draws). */
    private fun pumpDrawn(screen: Activity, timeoutMs: Long, done: () -> Boolean): Boolean {
        val root = screen.window.decorView
        // The bitmap takes the decor view's current size, so the screen must already be laid out,
        // because createBitmap rejects a width or height of zero.
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Every check first draws the whole view tree into the bitmap, so animations tied to
        // drawing move forward between checks.
        return pumpUntil(timeoutMs) { root.draw(frame); done() }
    }

    @Before
    fun start() = CallTestSupport.begin()

    @After
    fun finish() {
        screens.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        CallTestSupport.forgetCalls()
        closing.forEach { it.close() }
    }

    @Test
    fun fromTheMeetTabTwoWaitingUsersAreMatchedLikeEachOtherAndCall() {
        signIn("10008")
        grantCallPermissions()
        // The first MatchingFragment in the tab is the one whose match button opens the match
        // screen.
        openMatchTab().supportFragmentManager.fragments.filterIsInstance<MatchingFragment>().first().binding.matchButton.performClick()
        val match = open(NamiuMatchActivity::class.java)
        val binding: MatchActivityBinding = AppHarness.field(match, "binding")
        assertEquals(View.VISIBLE, binding.matchLayout.visibility)
        val lina = peer("10001")
        // A second of looper work runs before the peer queues, with a condition that never holds.
        pumpUntil(1000) { false }
        // These four views show only while a candidate is on screen; later checks use them to tell
        // a candidate from plain matching.
        val candidateViews = listOf(binding.txtSkip, binding.nickname, binding.priceLay, binding.imgLikedStatusClick)
        matchUp(lina)
        lina.pushed("match.found")
        assertTrue("a candidate's views", pumpUntil { candidateViews.all { it.isShown } })
        binding.likeMotionLayout.transitionToEnd() // her like, as her countdown gives it
        // likeState reaches 2 only once drawn frames have carried the transition through.
        assertTrue("she liked", pumpDrawn(match, 3000) { AppHarness.field<Int>(match, "likeState") == 2 })
        // Robolectric's shadow drawable records the resource the icon was created from.
        assertEquals("the button says what a tap does", R.drawable.namiu_drawable_like_back_icon, shadowOf(binding.imgLikedStatusClick.drawable).createdFromResId)
        binding.txtSkip.performClick()
        // After the skip, none of the candidate views may be shown or still have an animation
        // attached.
        assertTrue("matching again, without the skipped candidate's views", binding.matchLayout.isShown && candidateViews.none { it.isShown || it.animation != null })
        matchUp(lina)
        lina.pushed("match.found")
        assertTrue(pumpUntil { candidateViews.all { it.isShown } })
        binding.likeMotionLayout.transitionToEnd()
        // 250 ms of drawn frames start the like's transition before the skip, so the skip lands in
        // the middle of it.
        pumpDrawn(match, 250) { false } // skipped while her like comes in
        binding.txtSkip.performClick()
        // the other user's like comes at random, or not: skipped until it does
        for (tries in 1..10) {
            matchUp(lina)
            assertEquals("Marco", lina.pushed("match.found")!!.getAsJsonObject("match_user")["nick_name"].asString)
            // her like comes 2 s or more into the countdown, which starts after the push
            if (tries == 1) assertFalse("no like carried over", pumpDrawn(match, 1200) { AppHarness.field<Int>(match, "likeState") != 0 })
            assertTrue("Lina's video plays, the countdown runs", pumpUntil { AppHarness.field<Any?>(match, "likeMeTimer") != null })
            assertTrue("its number shows", pumpUntil { binding.countDownText.isShown && binding.countDownText.text.isNotEmpty() })
            // The countdown number divided by 15 must equal the bar's progress fraction exactly,
            // so a reading of 15 means a full bar.
            assertEquals("its bar runs from full", binding.countDownText.text.toString().toFloat() / 15, binding.countDownProgress.progress.toFloat() / binding.countDownProgress.max, 0f)
            assertTrue("the next candidate's views", candidateViews.all { it.isShown })
            assertEquals("Lina", binding.nickname.text.toString())
            assertEquals("60", binding.priceTxt.text.toString())
            binding.imgLikedStatusClick.performClick()
            if (pumpDrawn(match, 7000) { binding.matchSuccessLayout.visibility == View.VISIBLE }) break
            binding.txtSkip.performClick()
        }
        // The ok button on the success layout opens the call screen, and the peer answers with op
        // 3.
        binding.btnOk.performClick()
        val call = open(NamiuPhoneCallActivity::class.java)
        lina.callOp(lina.pushedCall { it.status == 0 }.id, 3)
        assertTrue("connected", pumpUntil { callBinding(call).durationText.visibility == View.VISIBLE })
    }

    @Test
    fun leavingTheMatchScreenLeavesTheQueueUntilItComesBack() {
        signIn("10008")
        grantCallPermissions()
        val match = openMatch()
        pumpUntil(1000) { false }
        // Pausing and stopping the screen takes the app out of the queue, so the peer, queued
        // afterwards, finds nobody.
        match.pause().stop()
        pumpUntil(1000) { false }
        val lina = peer("10001")
        matchUp(lina)
        pumpUntil(6000) { false } // past the time of the screen's next periodic match request
        // No match.found push may reach the peer within a second.
        assertNull(lina.pushed("match.found", 1000))
        // Restarting and resuming the screen puts the app back in the queue, and the peer is then
        // matched.
        match.restart().resume()
        pumpUntil(1000) { false }
        assertNotNull("matching again", lina.pushed("match.found"))
    }

    @Test
    fun aPushWhileACandidateIsShownLeavesHerTheOneToLikeAndCall() {
        signIn("10008")
        grantCallPermissions()
        val match = openMatch().get()
        val binding: MatchActivityBinding = AppHarness.field(match, "binding")
        val lina = peer("10001")
        pumpUntil(1000) { false }
        matchUp(lina)
        assertTrue(pumpUntil { binding.nickname.isShown })
        // A match push for another user arrives while the peer is shown; liking then still ends in
        // success, and the success text names the peer.
        NamiuApplication.getEventBus().post(ChatCallMatchPSH(user(3)))
        binding.imgLikedStatusClick.performClick()
        binding.likeMotionLayout.transitionToEnd()
        assertTrue(pumpDrawn(match, 3000) { binding.matchSuccessLayout.visibility == View.VISIBLE })
        assertEquals(match.getString(R.string.namiu_string_like_each_other, "Lina"), binding.txtLikeEachOther.text.toString())
    }

    @Test
    fun withoutCameraAccessTheMatchScreenCloses() {
        signIn("10008")
        val match = openMatch().get()
        // A denied camera result finishes the screen right away and shows the permission toast.
        match.onRequestPermissionsResult(0x1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(match.isFinishing)
        assertEquals(string(R.string.namiu_string_permission_required), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withNoFreeMatchesLeftTheMatchTabOpensTheRechargePrompt() {
        signIn("10001")
        grantCallPermissions()
        val tab = openMatchTab()
        val fragment = tab.supportFragmentManager.fragments.filterIsInstance<MatchingFragment>().first()
        val binding: FragmentMatchingBinding = fragment.binding
        // For this account the recharge hint shows, and the first tap still opens the match
        // screen.
        assertEquals(View.VISIBLE, binding.rechargeHint.visibility)
        binding.matchButton.performClick()
        started(NamiuMatchActivity::class.java)

        // With zero remaining free matches stored, the same tap opens the recharge prompt instead.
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
        // Opened with zero remaining free matches, the screen finishes at once and starts the
        // recharge prompt.
        assertTrue(match.isFinishing)
        started(NamiuPromptRechargeActivity::class.java)
        val marco = peer("10008")
        matchUp(marco)
        // The other peer gets no match within a second, so the closed screen never queued the app.
        assertNull(marco.pushed("match.found", 1000))
    }
}

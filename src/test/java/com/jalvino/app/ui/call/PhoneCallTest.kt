/*
 * Drives one-to-one calls from start to end, with the signed-in app on one side and a TestPeer
 * connection on the other. CallTestSupport opens screens, pumps the main looper and reads the call
 * records pushed to a peer. Each test signs in, creates peers that go into closing, and moves the
 * call along with ops sent by the peer. It then checks both what the call screen shows and which
 * records reach the peer. Tests that depend on elapsed time replace RxJava's computation scheduler
 * with a TestScheduler and advance it by hand. The After hook resets RxJavaPlugins so that the
 * next test gets the real schedulers back.
 */
package com.jalvino.app.ui.call

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.databinding.CallNotifyBinding
import app.databinding.DialogPromptRechargeBinding
import com.jalvino.app.AppHarness
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.TestPeer
import com.jalvino.app.ui.call.CallTestSupport.app
import com.jalvino.app.ui.call.CallTestSupport.callBinding
import com.jalvino.app.ui.call.CallTestSupport.callView
import com.jalvino.app.ui.call.CallTestSupport.grantCallPermissions
import com.jalvino.app.ui.call.CallTestSupport.main
import com.jalvino.app.ui.call.CallTestSupport.open
import com.jalvino.app.ui.call.CallTestSupport.shownCall
import com.jalvino.app.ui.call.CallTestSupport.pumpUntil
import com.jalvino.app.ui.call.CallTestSupport.pushedCall
import com.jalvino.app.ui.call.CallTestSupport.signIn
import com.jalvino.app.ui.call.CallTestSupport.started
import com.jalvino.app.ui.call.CallTestSupport.string
import com.jalvino.app.ui.call.CallTestSupport.user
import com.jalvino.app.ui.call.rtc.RtcQualityMonitor
import com.jalvino.app.ui.call.view.HangUpDialog
import com.jalvino.app.ui.pay.NamiuPayHandlerActivity
import com.jalvino.app.ui.promotion.NamiuPromptRechargeActivity
import io.agora.rtc2.IRtcEngineEventHandler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** 1:1 calls between the app and a second user on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PhoneCallTest {
    /**
     * The server is started once for the whole class rather than once per test, so every test here
     * talks to the same instance.
     */
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /**
     * Holds the peers opened during a test; finish closes each one so that no connection is left
     * over for the next test.
     */
    private val closing = ArrayList<AutoCloseable>()

    /**
     * The account number gets a leading "+" and the shared password; the peer is registered for
     * closing as soon as it is created.
     */
    private fun peer(account: String) = TestPeer(server.server, "+$account", "namiu123").also { closing.add(it) }

    /** The app calls the user from their card, as AppNavigator.openUserChat does. */
    private fun call(uid: Long): NamiuPhoneCallActivity {
        // Permissions are granted before navigation because the call screen is built right after,
        // from the intent the navigator starts.
        grantCallPermissions()
        AppNavigator.openUserChat(main(), user(uid), 1)
        return open(NamiuPhoneCallActivity::class.java)
    }

    /** As a device does: the screens behind the one in front are paused. */
    private fun <T : Activity> inFront(screen: T): T {
        // Only activities in the RESUMED stage are paused, through the instrumentation; activities
        // already paused or stopped are left as they are, and screen itself stays resumed.
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filter { it !== screen }.forEach { InstrumentationRegistry.getInstrumentation().callActivityOnPause(it) }
        return screen
    }

    @Before
    fun start() = CallTestSupport.begin()

    @After
    fun finish() {
        // Order matters: calls are forgotten first, then the peers' connections are closed, and
        // last the Rx plugins are reset, which undoes any scheduler handler or error handler a
        // test installed.
        CallTestSupport.forgetCalls()
        closing.forEach { it.close() }
        RxJavaPlugins.reset()
    }

    @Test
    fun aCallRingsConnectsChargesAndEndsOnBothSides() {
        signIn("10008")
        val lina = peer("10001")
        val screen = call(lina.uid)
        val binding = callBinding(screen)
        // The record pushed to the peer with status 0 gives the call id that the peer later uses
        // to answer and to hang up.
        val ringing = lina.pushedCall { it.status == 0 }
        assertTrue("the caller hears it ring", pumpUntil { shownCall(screen).status == 1 })

        // The peer answers with op 3, and the duration text becoming visible is how the test sees
        // that the call connected.
        lina.callOp(ringing.id, 3)
        assertTrue("connected", pumpUntil { binding.durationText.visibility == View.VISIBLE })
        assertEquals("a minute charged from the caller", 500, shownCall(screen).balance)
        // Compared by identity: the call view's private remoteView must be the first child of the
        // big container, and after a click on the small container it must be the first child of
        // the small one, so the click swaps the two videos.
        assertSame("the other user's video is the big one", AppHarness.field(callView(screen), "remoteView"),
            binding.bigVideoContainer.getChildAt(0))
        binding.smallVideoContainer.performClick()
        assertSame(AppHarness.field(callView(screen), "remoteView"), binding.smallVideoContainer.getChildAt(0))
        assertTrue("heartbeat answered", pumpUntil { AppHarness.field<Long>(callView(screen), "connectStartSeconds") >= 0 })
        // lastmileQuality is a static on RtcQualityMonitor, and the call view's own quality must
        // report the same value.
        assertEquals("the network probe's result", IRtcEngineEventHandler.Quality.EXCELLENT, RtcQualityMonitor.lastmileQuality)
        assertEquals(IRtcEngineEventHandler.Quality.EXCELLENT, callView(screen).quality)

        // Op 8 from the peer ends the call from the far side; the screen finishes and its latest
        // toast is the other-side hang-up string.
        lina.callOp(ringing.id, 8)
        assertTrue(pumpUntil { screen.isFinishing })
        assertEquals(string(R.string.namiu_string_the_other_hang_up), ShadowToast.getTextOfLatestToast())
        val end = started(NamiuCallEndActivity::class.java)
        // The end screen's intent carries the peer as a User parcelable under the "user" key.
        assertEquals(lina.uid, end.getParcelableExtra<com.jalvino.app.data.User>("user")!!.uid)
        // The end screen is built from the very intent that was started, so that its
        // recommendation list can be inspected.
        val cards = AppHarness.field<app.databinding.CallEndBinding>(org.robolectric.Robolectric.buildActivity(NamiuCallEndActivity::class.java, end).setup().get(), "binding").moreGirlRecycler
        // More than one card, each narrower than half the list, means the cards are laid out
        // several to a row.
        assertTrue("the recommended users' cards", pumpUntil { cards.childCount > 1 && cards.getChildAt(0).width < cards.width / 2 })
    }

    @Test
    fun anIncomingCallShowsItsScreenAndNotificationAndIsAnswered() {
        signIn("10003")
        grantCallPermissions()
        // a new user with 100 coins from rewarded ads: a minute at Sofia's price of 100 leaves none
        val caller = TestPeer.newUser(server.server).also { closing.add(it) }
        // Each ads/reward request takes the latest token and returns the next one, so the five
        // requests are chained from the token that ads/info hands out.
        var token = caller.api("ads/info")["see_ad"].asJsonObject["token"].asString
        repeat(5) { token = caller.api("ads/reward", mapOf("token" to token))["see_ad"].asJsonObject["token"].asString }
        val home = main()
        // The peer places the call with op 0, addressed to the signed-in user's uid; placed keeps
        // the call id for op 4 later on.
        val placed = caller.callOp(0, 0, subscriberId = NamiuApplication.getInstance().currentUser.uid).call
        val notify = open(NamiuPhoneCallNotifyActivity::class.java)
        val notifyBinding: CallNotifyBinding = AppHarness.field(notify, "binding")
        assertEquals(caller.nickName, notifyBinding.notifyTitle.text.toString())
        // The call also posts a system notification, which is read through Robolectric's shadow of
        // the NotificationManager.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        assertNotNull(notifications.getNotification(10001))

        // The answer button opens the call screen and finishes the notification screen.
        notifyBinding.btnOk.performClick()
        val screen = open(NamiuPhoneCallActivity::class.java)
        assertTrue(notify.isFinishing)
        // The caller waits for the record with status 2 before it sends op 4.
        caller.pushedCall { it.status == 2 }
        caller.callOp(placed.id, 4)
        val binding = callBinding(screen)
        assertTrue("connected", pumpUntil { binding.durationText.visibility == View.VISIBLE })
        assertNotNull("the caller, who has no picture, shows the default avatar", binding.topAvatar.drawable)

        // Hanging up takes two taps: the hang-up button opens a HangUpDialog, and its ok button
        // confirms.
        binding.hangupBtn.performClick()
        val confirm = ShadowDialog.getLatestDialog() as HangUpDialog
        confirm.binding.ok.performClick()
        // the hang-up's answer comes after the call screen is gone
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen)
        val crashes = ArrayList<Throwable>()
        // Errors that RxJava cannot deliver are collected here instead of being thrown, and the
        // list must stay empty.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        val ended = caller.pushedCall { it.status == 9 }
        assertEquals("the callee hung up", 6, ended.byeReason)
        assertTrue(pumpUntil { screen.isFinishing })
        assertEquals("the app goes on", emptyList<Throwable>(), crashes)
        // the callee pays nothing: the call-end screen, though her own 0 coins don't cover her price
        val end = open(NamiuCallEndActivity::class.java)
        // Tab 2 is selected first, so that the later switch to page 0 shows up as a change.
        home.selectTab(2)
        end.findViewById<View>(R.id.text_bottom_more).performClick()
        assertTrue("More shows the main screen's first page", end.isFinishing && home.binding.mainViewPager.currentItem == 0)
        // The main screen is started with FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue("in front of the screen the call began on", started(NamiuMainActivity::class.java).flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun aRefusedCallEndsForTheCaller() {
        signIn("10008")
        val lina = peer("10001")
        main()
        lina.callOp(0, 0, subscriberId = NamiuApplication.getInstance().currentUser.uid)
        val notify = open(NamiuPhoneCallNotifyActivity::class.java)
        // Cancel on the notification screen refuses the call; the peer then gets a record with
        // status 4 or higher, and that status must be 6.
        AppHarness.field<CallNotifyBinding>(notify, "binding").btnCancel.performClick()
        assertEquals(6, lina.pushedCall { it.status >= 4 }.status)
        assertTrue(notify.isFinishing)
    }

    @Test
    fun anUnansweredCallTimesOut() {
        val clock = TestScheduler()
        // The handler is installed before the call screen opens, so any computation-scheduler
        // timer the screen starts runs on this clock and moves only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        signIn("10008")
        val lina = peer("10001")
        val screen = call(lina.uid)
        lina.pushedCall { it.status == 0 }
        pumpUntil { shownCall(screen).status == 1 }
        // A single jump of 48 seconds with no answer makes the caller cancel, and the peer sees
        // status 7.
        clock.advanceTimeBy(48, TimeUnit.SECONDS)
        assertEquals("the caller cancels", 7, lina.pushedCall { it.status >= 4 }.status)
        assertTrue(pumpUntil { screen.isFinishing })
        assertEquals(string(R.string.namiu_string_oncall_timeout60), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lessThanAMinuteOfCoinsLeftOpensTheRechargePromptInTheCallAndAtTheEnd() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        signIn("10001")
        val sofia = peer("10003")
        val screen = call(sofia.uid)
        val ringing = sofia.pushedCall { it.status == 0 }
        sofia.callOp(ringing.id, 3)
        // The callee's own record with status 3 carries her balance, which is 0.
        assertEquals("the callee is told her own coins", 0, sofia.pushedCall { it.status == 3 }.balance)
        pumpUntil { callBinding(screen).durationText.visibility == View.VISIBLE }
        // a second of the call, and what the app does in it
        val tick = { clock.advanceTimeBy(1, TimeUnit.SECONDS); pumpUntil(100) { false } }
        // After 40 simulated seconds of the connected call, the recharge prompt has been started.
        repeat(40) { tick() }
        // The prompt is brought in front, which pauses the call screen behind it.
        val prompt = inFront(open(NamiuPromptRechargeActivity::class.java))
        val rows = AppHarness.field<DialogPromptRechargeBinding>(prompt, "dialogBinding").rechargeRecyclerview
        assertTrue(pumpUntil { rows.findViewHolderForAdapterPosition(0) != null })
        // Tapping the first recharge row opens the pay handler, which is then put in front as
        // well.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        inFront(open(NamiuPayHandlerActivity::class.java))
        repeat(5) { tick() }
        // Five more seconds pass with the prompt and the pay screen resumed, and no activity is
        // started in that time.
        assertNull("the prompt and its pay screen stay in front of the call", app.nextStartedActivity)
        // Once the main screen is in front instead, the next tick starts the call screen again
        // with FLAG_ACTIVITY_REORDER_TO_FRONT.
        main()
        tick()
        assertTrue("another screen brings the call back",
            started(NamiuPhoneCallActivity::class.java).flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        sofia.callOp(ringing.id, 8)
        assertTrue(pumpUntil { screen.isFinishing })
        // After the peer hangs up, the recharge prompt is started once more, at the end of the
        // call.
        started(NamiuPromptRechargeActivity::class.java)
    }
}

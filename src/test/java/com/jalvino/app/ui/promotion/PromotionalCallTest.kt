/*
 * Robolectric tests of calls the server pushes to the signed-in user on a host's behalf. Each test
 * signs in as 10008 and creates the host as a TestPeer. It has the server induce a call from the
 * host to the user with media 0, sourceType 2 and no video. It then refuses, answers or ignores
 * the call and reads the outcome back through the host.
 */
package com.jalvino.app.ui.promotion

import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.ServerRule
import com.jalvino.app.TestPeer
import com.jalvino.app.ui.call.CallTestSupport.grantCallPermissions
import com.jalvino.app.ui.call.CallTestSupport.main
import com.jalvino.app.ui.call.CallTestSupport.open
import com.jalvino.app.ui.call.CallTestSupport
import com.jalvino.app.ui.call.CallTestSupport.pumpUntil
import com.jalvino.app.ui.call.CallTestSupport.pushedCall
import com.jalvino.app.ui.call.CallTestSupport.signIn
import com.jalvino.app.ui.call.match.NamiuMatchActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.induceCall
import java.util.concurrent.TimeUnit

/** Calls that the server pushes on a host's behalf (is_induce): answer, refuse, time out. */
@RunWith(RobolectricTestRunner::class)
class PromotionalCallTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /**
     * Every peer that host creates is kept here so finish closes it, since After runs even when a
     * test fails.
     */
    private val closing = ArrayList<AutoCloseable>()

    /** The host, whose call it is; asks the server how the call stands. */
    private fun host() = TestPeer(server.server, "+10001", "namiu123").also { closing.add(it) }

    /**
     * The signed-in user's uid, so it is read only after signIn.
     */
    private fun me() = NamiuApplication.getInstance().currentUser.uid

    @Before
    fun start() = CallTestSupport.begin()

    @After
    fun finish() {
        // Resetting RxJavaPlugins last keeps the timeout test's scheduler from reaching later
        // tests.
        CallTestSupport.forgetCalls()
        closing.forEach { it.close() }
        RxJavaPlugins.reset()
    }

    /**
     * Refusing finishes the screen at once, and the server ends the call with status 6 and bye
     * reason 1.
     */
    @Test
    fun aRefusedPromotionalCallIsRefusedOnTheServer() {
        signIn("10008")
        val lina = host()
        main()
        val id = server.server.induceCall(lina.uid, me(), 0, 2, "")
        val screen = open(NamiuPromotionalCallActivity::class.java)
        assertEquals("no free call card", android.view.View.GONE, screen.findViewById<android.view.View>(com.jalvino.app.R.id.experience_card_badge).visibility)
        screen.clickRefuse(screen.findViewById(com.jalvino.app.R.id.refuse))
        assertTrue(screen.isFinishing)
        assertTrue(pumpUntil { lina.callOp(id, 9).call.status == 6 })
        val call = lina.callOp(id, 9).call
        assertEquals("refused", 1, call.byeReason)
    }

    @Test
    fun overTheMatchScreenThePromotionalCallIsRefusedWithItsCode() {
        signIn("10008")
        grantCallPermissions()
        val lina = host()
        val match = Robolectric.buildActivity(NamiuMatchActivity::class.java).setup()
        val id = server.server.induceCall(lina.uid, me(), 0, 2, "")
        assertTrue(pumpUntil { lina.callOp(id, 9).call.status == 6 })
        assertEquals(104, lina.callOp(id, 9).call.byeReason)
        match.pause().stop().destroy()
    }

    @Test
    fun anUnansweredPromotionalCallTimesOut() {
        // The TestScheduler is installed as the computation scheduler before the screen opens, so
        // its timers run on this test clock. Advancing 16 seconds is enough for the screen to
        // finish and the bye reason to become 2.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        signIn("10008")
        val lina = host()
        main()
        val id = server.server.induceCall(lina.uid, me(), 0, 2, "")
        val screen = open(NamiuPromotionalCallActivity::class.java)
        clock.advanceTimeBy(16, TimeUnit.SECONDS)
        assertTrue(pumpUntil { screen.isFinishing })
        assertTrue(pumpUntil { lina.callOp(id, 9).call.byeReason == 2 })
    }

    @Test
    fun answeringCallsTheHostBack() {
        signIn("10008")
        grantCallPermissions()
        val lina = host()
        main()
        server.server.induceCall(lina.uid, me(), 0, 2, "")
        val screen = open(NamiuPromotionalCallActivity::class.java)
        // Answering waits until the screen has loaded the host into its user field.
        assertTrue("the host's profile", pumpUntil { AppHarness.field<Any?>(screen, "user") != null })
        screen.clickAnswer(screen.findViewById(com.jalvino.app.R.id.answer))
        open(com.jalvino.app.ui.call.NamiuPhoneCallActivity::class.java)
        // The host gets a pushed call with status 0 whose sourceType 2 matches the one given to
        // induceCall.
        val call = lina.pushedCall { it.status == 0 }
        assertEquals("a call back from the promotional one", 2, call.sourceType)
    }
}

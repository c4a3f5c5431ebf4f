/*
 * Tests the splash's wait before login on a virtual clock: the computation scheduler is swapped
 * for a TestScheduler, so time passes only when the test advances it.
 */
package com.jalvino.app

import android.os.Looper
import com.jalvino.app.ui.login.NamiuLoginActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NamiuSplashActivityTest {
    /**
     * Puts the real schedulers back after each test so the swapped handler does not reach other
     * tests.
     */
    @After
    fun resetClock() = RxJavaPlugins.reset()

    @Test
    fun withoutSessionTheSplashOpensLoginAfterItsDelay() {
        val clock = TestScheduler()
        // Set before the splash is built, so a timer it starts on the computation scheduler runs
        // on this clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(NamiuSplashActivity::class.java).setup().get()

        // 999 ms is one short of the delay; idling the main looper runs any posted work, so an
        // early start would show.
        clock.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("nothing opens before the delay", app.peekNextStartedActivity())

        // One more millisecond brings the total to 1000 ms, the point where login opens and the
        // splash finishes.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NamiuLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(true, splash.isFinishing)
    }
}

package com.jalvino.app

import com.jalvino.app.ui.login.NamiuLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NamiuSplashActivityTest {
    @Test
    fun withoutSessionTheSplashOpensLoginAfterItsDelay() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(NamiuSplashActivity::class.java).setup().get()
        assertNull("nothing opens before the delay", app.peekNextStartedActivity())

        assertTrue(AppHarness.pumpUntil { splash.isFinishing })
        assertEquals(NamiuLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}

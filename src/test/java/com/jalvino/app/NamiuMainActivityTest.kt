/*
 * Robolectric checks of the main screen: a saved session and user lead from the splash to the main
 * activity, and the bottom bar switches tabs.
 */
package com.jalvino.app

import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NamiuMainActivityTest {
    @Test
    fun aSavedSessionGoesFromTheSplashToTheMainScreen() {
        // The session and user are saved and loadUserInfo runs before the splash is built.
        PrefsHelper.setUserSession("saved")
        PrefsHelper.saveMyUserInfo(User(1, "Lina", "", 0, 0, "10001", "1999-05-12", 2, "", 0, 0, 0, 0, "", 0, "", "", "", ""))
        NamiuApplication.getInstance().loadUserInfo()
        val splash = Robolectric.buildActivity(NamiuSplashActivity::class.java).setup().get()
        // pumpUntil gives up after its default 10 s, and the assert then fails.
        assertTrue(AppHarness.pumpUntil { splash.isFinishing })
        assertEquals(NamiuMainActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBottomBarSwitchesTabs() {
        val main = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
        // After one tap the message tab is selected and home no longer is.
        main.binding.msgBar.performClick()
        assertTrue(main.binding.msgBar.isSelected && !main.binding.homeBar.isSelected)
    }
}

package com.jalvino.app

import android.app.Activity
import android.content.Intent
import app.databinding.UserLoginPageBinding
import com.jalvino.app.ui.login.NamiuUserLoginPageActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: the stand-in server on 127.0.0.1, then the manifest's launcher activity and
 * each screen that it goes on to, as a PNG named after its activity. A first start reaches the
 * login screen; after an account login (the seed's +10001), a second start goes to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Shows the screen of intent, then each one that it starts; returns the last one. */
    private fun follow(first: Intent): Activity {
        var intent: Intent? = first
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            AppHarness.pumpUntil(1500) { false } // lets its requests come back
            println("screen: ${type.name} -> ${AppHarness.screenshot(activity)}")
            AppHarness.pumpUntil(3000) { shadowOf(app).peekNextStartedActivity() != null }
            intent = shadowOf(app).nextStartedActivity
        }
        return activity!!
    }

    @Test
    fun start() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        follow(launcher)

        val page = Robolectric.buildActivity(NamiuUserLoginPageActivity::class.java).setup().get()
        val binding: UserLoginPageBinding = AppHarness.field(page, "binding")
        binding.userIdInput.setText("10001")
        binding.passwordInput.setText("namiu123")
        binding.loginButton.performClick()
        AppHarness.pumpUntil { page.isFinishing }
        shadowOf(app).clearNextStartedActivities()

        println("started again with the saved session")
        val main = follow(launcher) as NamiuMainActivity
        main.binding.profileBar.performClick()
        AppHarness.pumpUntil(1500) { false }
        println("screen: Me tab -> ${AppHarness.screenshot(main, "NamiuMainActivity-MeTab")}")
        assertEquals(3, main.binding.mainViewPager.currentItem)
    }
}

package com.jalvino.app.ui.login

import android.view.View
import app.databinding.LoginActivityBinding
import com.jalvino.app.AppHarness
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NamiuLoginActivityTest {
    companion object {
        private lateinit var server: StubServer

        /** The server's data, with Google login disabled; started before the app reads its address. */
        @BeforeClass @JvmStatic
        fun startServer() {
            val seed = File.createTempFile("seed", ".json")
            seed.writeText(StubServer.DEFAULT_SEED.readText().replace("\"login_google\": true", "\"login_google\": false"))
            server = AppHarness.startServer(seed)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun binding(activity: NamiuLoginActivity): LoginActivityBinding =
        NamiuLoginActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as LoginActivityBinding

    @Test
    fun anEntryThatTheServerDisablesIsHidden() {
        val activity = Robolectric.buildActivity(NamiuLoginActivity::class.java).setup().get()
        val binding = binding(activity)

        assertTrue(AppHarness.pumpUntil { binding.googleLoginView.visibility == View.GONE })
        assertEquals(View.VISIBLE, binding.quickLoginView.visibility)
        assertEquals(View.VISIBLE, binding.facebookLoginView.visibility)
        assertEquals(View.VISIBLE, binding.otherLoginView.visibility)
    }
}

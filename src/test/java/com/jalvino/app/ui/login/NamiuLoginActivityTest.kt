/*
 * Checks that the login screen hides the Google entry when the server's seed turns login_google
 * off. The quick, Facebook and other entries must stay visible, and the terms line must carry two
 * clickable links. The class rule starts one server for the whole class from a temporary copy of
 * the default seed, in which a single text replacement flips the flag. The screen applies that
 * setting only after the server answers, so the test pumps until the view is gone.
 */
package com.jalvino.app.ui.login

import android.view.View
import app.databinding.LoginActivityBinding
import com.jalvino.app.AppHarness
import com.jalvino.app.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NamiuLoginActivityTest {
    companion object {
        /** The server's data with Google login disabled. */
        @ClassRule @JvmField
        val server = ServerRule(File.createTempFile("seed", ".json").apply {
            // The replacement matches the exact text "login_google": true, spacing included. If
            // the seed is written differently, the flag stays on and the first pump times out.
            writeText(StubServer.DEFAULT_SEED.readText().replace("\"login_google\": true", "\"login_google\": false"))
        })
    }

    @Test
    fun anEntryThatTheServerDisablesIsHidden() {
        val activity = Robolectric.buildActivity(NamiuLoginActivity::class.java).setup().get()
        val binding: LoginActivityBinding = AppHarness.field(activity, "binding")

        // Visibility changes only after the config answer arrives, so this is polled. The other
        // entries are then checked once.
        assertTrue(AppHarness.pumpUntil { binding.googleLoginView.visibility == View.GONE })
        assertEquals(View.VISIBLE, binding.quickLoginView.visibility)
        assertEquals(View.VISIBLE, binding.facebookLoginView.visibility)
        assertEquals(View.VISIBLE, binding.otherLoginView.visibility)
        val terms = activity.findViewById<android.widget.TextView>(com.jalvino.app.R.id.termsline_text).text as android.text.Spanned
        // Each ClickableSpan is turned back into the text it covers, so the list pins both the
        // link texts and their order.
        assertEquals(listOf("User Agreement", "Privacy Policy"), terms.getSpans(0, terms.length, android.text.style.ClickableSpan::class.java)
            .map { terms.subSequence(terms.getSpanStart(it), terms.getSpanEnd(it)).toString() })
    }
}

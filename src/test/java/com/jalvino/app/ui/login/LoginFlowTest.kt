/*
 * Robolectric tests of sign-in against ServerRule: quick login, the account page, Google sign-in
 * and the facebookLoginView path, plus the account page's failure cases. openLogin builds
 * NamiuLoginActivity and reads its binding. accountLogin builds the separate account page, fills
 * both inputs and clicks login without waiting, so tests then wait with AppHarness.pumpUntil.
 * Results are read from the session in PrefsHelper, the current user on NamiuApplication, toasts,
 * dialogs, and startedScreen.
 */
package com.jalvino.app.ui.login

import android.widget.TextView
import app.databinding.LoginActivityBinding
import app.databinding.UserLoginPageBinding
import com.google.android.gms.auth.api.signin.SignInHubActivity
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.base.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun openLogin(): Pair<NamiuLoginActivity, LoginActivityBinding> {
        val activity = Robolectric.buildActivity(NamiuLoginActivity::class.java).setup().get()
        return activity to AppHarness.field(activity, "binding")
    }

    /** The account page, filled in and sent. */
    private fun accountLogin(id: String, pwd: String): NamiuUserLoginPageActivity {
        val page = Robolectric.buildActivity(NamiuUserLoginPageActivity::class.java).setup().get()
        val binding: UserLoginPageBinding = AppHarness.field(page, "binding")
        binding.userIdInput.setText(id)
        binding.passwordInput.setText(pwd)
        binding.loginButton.performClick()
        return page
    }

    /**
     * Null when nothing was started, which the suspended-account test relies on; each call
     * consumes one started intent.
     */
    private fun startedScreen() = app.nextStartedActivity?.component?.className

    @Test
    fun quickLoginSavesTheSessionAndTheSameDeviceGetsTheSameUserBack() {
        val (first, binding) = openLogin()
        binding.quickLoginView.performClick()
        // A user new from quick login must be sent to fill in a profile, and a non-empty session
        // must be saved.
        assertTrue(AppHarness.pumpUntil { first.isFinishing })
        assertEquals("a new user fills in a profile", NamiuFillProfileActivity::class.java.name, startedScreen())
        assertNotEquals("", PrefsHelper.getUserSession())
        val uid = NamiuApplication.getInstance().currentUser.uid

        // A second quick login in the same test environment must return the same uid rather than a
        // new user.
        val (second, again) = openLogin()
        again.quickLoginView.performClick()
        assertTrue(AppHarness.pumpUntil { second.isFinishing })
        assertEquals(uid, NamiuApplication.getInstance().currentUser.uid)
    }

    @Test
    fun accountLoginReachesTheLoginScreenWhichOpensMain() {
        val (login, _) = openLogin()
        val page = accountLogin("10001", "namiu123")
        // Both the account page and the login screen beneath it must finish, and main must be the
        // screen started.
        assertTrue(AppHarness.pumpUntil { page.isFinishing && login.isFinishing })
        assertEquals(NamiuMainActivity::class.java.name, startedScreen())
        assertEquals("Lina", NamiuApplication.getInstance().currentUser.nick_name)
    }

    @Test
    fun anIdTypedWithSpacesAroundItLogsInAsThatAccount() {
        val (login, _) = openLogin()
        // The spaces around the id must not matter: the login must land on the same account as
        // without them.
        val page = accountLogin(" 10001 ", "namiu123")
        assertTrue(AppHarness.pumpUntil { page.isFinishing && login.isFinishing })
        assertEquals("Lina", NamiuApplication.getInstance().currentUser.nick_name)
    }

    @Test
    fun aWrongPasswordToastsOnThePageWhichStays() {
        val page = accountLogin("10001", "wrong")
        // The toast is awaited because it follows the server's reply; the page must stay open for
        // another try.
        assertTrue(AppHarness.pumpUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Wrong ID or password", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun anEmptyIdOrPasswordToastsAndSendsNothing() {
        // An id of only a space counts as empty and is rejected with its own toast, and an empty
        // password gets a different toast.
        val page = accountLogin(" ", "namiu123")
        assertEquals(page.getString(R.string.namiu_string_login_other_id), ShadowToast.getTextOfLatestToast())
        accountLogin("10001", "")
        assertEquals(page.getString(R.string.namiu_string_login_other_pwd), ShadowToast.getTextOfLatestToast())
        // The never-true condition only runs out pumpUntil's 500, after which the session must
        // still be empty, so no login went through.
        AppHarness.pumpUntil(500) { false }
        assertEquals("", PrefsHelper.getUserSession())
    }

    @Test
    fun code9040ShowsTheServersMessageInASingleButtonDialog() {
        val (login, _) = openLogin()
        val page = accountLogin("10009", "namiu123")
        // The account page finishes here too, but the login screen must stay. A dialog must show
        // the server's message with its cancel button hidden, and no next screen may be started.
        assertTrue(AppHarness.pumpUntil { page.isFinishing && ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This account has been suspended for breaking the community rules.",
            dialog.findViewById<TextView>(R.id.message).text.toString())
        assertFalse(dialog.findViewById<TextView>(R.id.cancel).isShown)
        assertFalse(login.isFinishing)
        assertNull(startedScreen())
    }

    @Test
    fun googleSignInHandsItsTokenToTheServer() {
        val (login, binding) = openLogin()
        binding.googleLoginView.performClick()
        // The click must start Google's sign-in hub for a result. The hub is built from that
        // intent, and its result code and data are handed back to the login activity.
        val request = shadowOf(login).nextStartedActivityForResult
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        shadowOf(login).receiveResult(request.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        assertTrue(AppHarness.pumpUntil { login.isFinishing })
        assertEquals(NamiuFillProfileActivity::class.java.name, startedScreen())
        assertNotEquals("", PrefsHelper.getUserSession())
    }

    @Test
    fun facebookLoginHandsItsTokenToTheServer() {
        val (login, binding) = openLogin()
        binding.facebookLoginView.performClick()
        // Here the click alone must complete the login, with no result to deliver.
        assertTrue(AppHarness.pumpUntil { login.isFinishing })
        assertEquals(NamiuFillProfileActivity::class.java.name, startedScreen())
        assertNotEquals("", PrefsHelper.getUserSession())
    }
}

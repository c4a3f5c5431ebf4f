package com.jalvino.app.ui.call

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.databinding.PhoneCallBinding
import app.databinding.UserLoginPageBinding
import com.auvchat.proto.club9.Club9Call
import com.google.gson.JsonObject
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.TestPeer
import com.jalvino.app.base.CurrentCallManager
import com.jalvino.app.data.ChatCall
import com.jalvino.app.data.User
import com.jalvino.app.socket.SocketClient
import com.jalvino.app.ui.call.view.PhoneCallView
import com.jalvino.app.ui.login.NamiuLoginActivity
import com.jalvino.app.ui.login.NamiuUserLoginPageActivity
import com.jalvino.app.ui.promotion.NamiuPromotionalCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The steps the call tests share: a login on the app's own pages, the screens the app opens. */
object CallTestSupport {
    val app get() = shadowOf(RuntimeEnvironment.getApplication())

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /**
     * How each test begins: screen frames run only when the test's clock moves (the call screens'
     * pulses repeat forever, and frames that moved the clock themselves would never let the looper
     * go idle), and the bus's main-thread poster starts afresh (AppHarness.freshBus).
     */
    fun begin() {
        ShadowChoreographer.setPaused(true)
        AppHarness.freshBus()
    }

    /** Runs the main looper with its clock moving (20 ms a step) while real threads work, until done() or timeout. */
    fun pumpUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * What a new process starts with: no call held, no call screen up, no connection. Before the
     * test's other users leave.
     */
    fun forgetCalls() {
        CurrentCallManager.getCurrentCallIfMatching()?.let { CurrentCallManager.clearCurrentCall(it.id) }
        NamiuPhoneCallActivity.setShowing(false)
        NamiuPhoneCallActivity.setInCall(false)
        NamiuPhoneCallNotifyActivity.setShowing(false)
        NamiuPromotionalCallActivity.inForeground = false
        ChatCallHandler.callId = 0
        NamiuApplication.getInstance().disconnectSocket()
        // what the socket posted for the main thread arrives before the test ends
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        AppHarness.dropSubscribers()
    }

    /** Logs in on the app's account page; returns once the app's socket is authenticated. */
    fun signIn(account: String) {
        val login = Robolectric.buildActivity(NamiuLoginActivity::class.java).setup().get()
        val page = Robolectric.buildActivity(NamiuUserLoginPageActivity::class.java).setup().get()
        val binding: UserLoginPageBinding = AppHarness.field(page, "binding")
        binding.userIdInput.setText(account)
        binding.passwordInput.setText("namiu123")
        binding.loginButton.performClick()
        assertTrue("login", pumpUntil { login.isFinishing && SocketClient.getInstance().isAuthed })
        app.clearNextStartedActivities()
    }

    fun grantCallPermissions() {
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS)
    }

    /** The peer's next pushed call state that matches, while the app's looper runs. */
    fun TestPeer.pushedCall(matches: (Club9Call.ChatCall) -> Boolean = { true }): Club9Call.ChatCall {
        var call: Club9Call.ChatCall? = null
        assertTrue("a pushed call", pumpUntil { call = awaitCall(20, matches); call != null })
        return call!!
    }

    /** The peer's next push of cmd while the app's looper runs; null when none came in timeoutMs. */
    fun TestPeer.pushed(cmd: String, timeoutMs: Long = 10_000): JsonObject? {
        var push: JsonObject? = null
        pumpUntil(timeoutMs) { push = awaitPush(cmd, 20); push != null }
        return push
    }

    /** The main screen, in front. */
    fun main(): NamiuMainActivity = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()

    /** The user as the app reads them from the server. */
    fun user(uid: Long): User =
        User(NamiuApplication.getInstance().apiService.getUserInfo(uid).blockingFirst().data.user)

    /** The next screen the app starts, once it has, checked to be of type. */
    fun <T : Activity> started(type: Class<T>, timeoutMs: Long = 10_000): Intent {
        var intent: Intent? = null
        pumpUntil(timeoutMs) {
            intent = app.nextStartedActivity
            intent != null
        }
        assertEquals(type.name, intent?.component?.className)
        return intent!!
    }

    /** The screen the app starts next, set up and on screen. */
    fun <T : Activity> open(type: Class<T>, timeoutMs: Long = 10_000): T {
        val screen = Robolectric.buildActivity(type, started(type, timeoutMs)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return screen
    }

    fun callView(screen: NamiuPhoneCallActivity): PhoneCallView = AppHarness.field(screen, "phoneCallView")

    fun callBinding(screen: NamiuPhoneCallActivity): PhoneCallBinding = AppHarness.field(callView(screen), "binding")

    fun shownCall(screen: NamiuPhoneCallActivity): ChatCall = AppHarness.field(callView(screen), "chatCall")
}

package com.jalvino.app.ui.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserLoginPageBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.ui.login.NamiuLoginActivity
import com.jalvino.app.ui.login.NamiuUserLoginPageActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StubServer
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/** Steps the pay and ads tests share: an account login, the next started screen, the server's view. */
object PayTestSupport {
    /** Logs in the seed's account +id (password namiu123) through the login screens. */
    fun login(id: String) {
        val login = Robolectric.buildActivity(NamiuLoginActivity::class.java).setup().get()
        val page = Robolectric.buildActivity(NamiuUserLoginPageActivity::class.java).setup().get()
        val binding: UserLoginPageBinding = AppHarness.field(page, "binding")
        binding.userIdInput.setText(id)
        binding.passwordInput.setText("namiu123")
        binding.loginButton.performClick()
        assertTrue(AppHarness.pumpUntil { page.isFinishing && login.isFinishing })
        assertTrue(AppHarness.pumpUntil { NamiuApplication.getInstance().configRsp != null })
    }

    /** The activity that was started last (and takes it off the queue), or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Builds the screen an intent names, as the system would start it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** An order as the stand-in server keeps it (its check page answers with it). */
    fun order(server: StubServer, orderId: String): JsonObject {
        val body = URL(server.baseUrl() + "pay/check_page?order_id=" + orderId).readText()
        return Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("data")
    }

    /** Lets the list lay out; true once it holds at least count rows with row count-1 bound. */
    fun rows(list: RecyclerView, count: Int): Boolean {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        return (list.adapter?.itemCount ?: 0) >= count && list.findViewHolderForAdapterPosition(count - 1) != null
    }

    /** Every text shown inside view. */
    fun textsOf(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return out
    }

    /** The default seed with changes, written to a temporary file for a ServerRule. */
    fun seedWith(change: (JsonObject) -> Unit): File {
        val seed = Gson().fromJson(StubServer.DEFAULT_SEED.readText(), JsonObject::class.java)
        change(seed)
        val file = File.createTempFile("seed", ".json")
        file.deleteOnExit()
        file.writeText(seed.toString())
        return file
    }
}

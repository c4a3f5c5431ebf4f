package com.jalvino.app.ui.home

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvino.app.NamiuApplication
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.User
import com.jalvino.http.model.CommonUser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.time.Duration

/** What the home and profile tests share: a signed-in account, the fragments on screen, the clock. */
object HomeSignIn {
    /** Signs an account in as the login screen leaves it: the session and the user saved, the app told. */
    fun signIn(server: StubServer, account: String, pwd: String = "namiu123"): User {
        val body = FormBody.Builder().add("account", account).add("pwd", pwd).add("client_info", "{}").build()
        val data = call(server, "login/user", body, null)
        PrefsHelper.setUserSession(data["session"].asString)
        PrefsHelper.saveMyUserInfo(User(Gson().fromJson(data["user"], CommonUser::class.java)))
        val app = NamiuApplication.getInstance()
        app.loadUserInfo()
        app.onUserLoggedIn()
        return app.currentUser
    }

    /** A request to the stand-in server as the signed-in user, answering its data. */
    fun call(server: StubServer, path: String, form: FormBody? = null, session: String? = PrefsHelper.getUserSession()): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
        if (session != null) request.header("session", session)
        if (form != null) request.post(form)
        val envelope = OkHttpClient().newCall(request.build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return envelope.getAsJsonObject("data") ?: JsonObject()
    }

    /** Every fragment of the activity, the nested ones too. */
    fun fragments(activity: FragmentActivity): List<Fragment> = all(activity.supportFragmentManager)

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().firstOrNull { it.view != null && it.isResumed }

    /** Runs the main looper with its clock moving (animations end), until done() or timeout. */
    fun pump(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A private field of the app's code, declared in the object's class or a superclass. */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(target: Any, name: String): T {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }.get(target) as T
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }

    /** Taps the row at position, laid out first. */
    fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        pump(2_000) { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps the view with this id in the row at position, laid out first. */
    fun tapInRow(list: RecyclerView, position: Int, id: Int) {
        pump(2_000) { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(id).performClick()
    }

    /** Taps the view showing text in the dialog shown last. */
    fun tapText(text: String) {
        fun find(view: android.view.View): android.view.View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    /** The default seed with extra users (uid from 100) in region, and the given changes. */
    fun seedWith(users: Int, region: String, change: (JsonObject) -> Unit = {}): File {
        val seed = JsonParser.parseString(StubServer.DEFAULT_SEED.readText()).asJsonObject
        for (i in 0 until users) {
            val uid = 100 + i
            seed.getAsJsonArray("users").add(JsonParser.parseString(
                """{"uid": $uid, "ucode": ${20000 + i}, "nick_name": "Guest$i", "gender": 2, "birthday": "1999-01-01",
                   "avatar_url": "", "extend": {"profile": {"region_code": "$region", "chat_price": 60, "hot_value": ${i + 1}}}}"""))
        }
        change(seed)
        return File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
    }
}

package com.jalvino.app.ui.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserLoginPageBinding
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.socket.SocketClient
import com.jalvino.app.ui.chat.adapter.DialogueAdapter
import com.jalvino.app.ui.login.NamiuLoginActivity
import com.jalvino.app.ui.login.NamiuUserLoginPageActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The steps the chat tests share: a login on the app's own pages, the Messages tab, rows. */
object ChatTestSupport {
    /** Logs in on the app's account page; returns once the app's socket is authenticated. */
    fun signIn(account: String) {
        AppHarness.freshBus()
        NamiuApplication.getInstance().disconnectSocket()
        val login = Robolectric.buildActivity(NamiuLoginActivity::class.java).setup().get()
        val page = Robolectric.buildActivity(NamiuUserLoginPageActivity::class.java).setup().get()
        val binding: UserLoginPageBinding = AppHarness.field(page, "binding")
        binding.userIdInput.setText(account)
        binding.passwordInput.setText("namiu123")
        binding.loginButton.performClick()
        assertTrue("login", AppHarness.pumpUntil { login.isFinishing && SocketClient.getInstance().isAuthed })
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** The main screen on its Messages tab (HomePagerAdapter's position 2). */
    fun openMessages(): Pair<NamiuMainActivity, DialogueFragment> {
        val main = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
        main.binding.msgBar.performClick()
        var fragment: DialogueFragment? = null
        assertTrue("messages tab", AppHarness.pumpUntil {
            fragment = main.supportFragmentManager.fragments.filterIsInstance<DialogueFragment>().firstOrNull()
            fragment?.view != null
        })
        // the list drops a reload asked for while one runs: let the first loads (and the notice
        // fetch of its resume) end before a test changes what it shows
        val adapter = fragment!!.binding.recyclerView.adapter as DialogueAdapter
        assertTrue("first load", AppHarness.pumpUntil { !fragment!!.loading && adapter.getItems().any { it?.type == 100 } })
        AppHarness.pumpUntil(1000) { false }
        assertTrue("loads ended", AppHarness.pumpUntil { !fragment!!.loading })
        return main to fragment!!
    }

    /** The row at position of a list, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}

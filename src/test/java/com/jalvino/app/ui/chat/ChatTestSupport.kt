package com.jalvino.app.ui.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.ui.call.CallTestSupport
import com.jalvino.app.ui.chat.adapter.DialogueAdapter
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** The steps the chat tests share: a login, the Messages tab, rows. */
object ChatTestSupport {
    /** CallTestSupport.signIn, from a fresh bus and no connection. */
    fun signIn(account: String) {
        AppHarness.freshBus()
        NamiuApplication.getInstance().disconnectSocket()
        CallTestSupport.signIn(account)
    }

    /**
     * Closes the sockets, then runs what they left for the main thread: the event bus delivers
     * to the main thread through one queue, which must be empty when the next test starts.
     */
    fun disconnect(closing: List<AutoCloseable>) {
        closing.forEach { it.close() }
        NamiuApplication.getInstance().disconnectSocket()
        AppHarness.pumpUntil(300) { false }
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

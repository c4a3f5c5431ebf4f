/*
 * Tests the app's live socket connection against a test server under Robolectric: authentication
 * after login and after a reconnect, a request failing with no connection, a second user's login
 * turning their profile badge online, and a pushed system notice reaching the conversation list.
 * The app user signs in through its own login pages with CallTestSupport.signIn, and every other
 * user is a TestPeer holding its own socket. One server serves the whole class, so each test
 * starts with a fresh bus poster, and ends by closing its peers, clearing call state and
 * disconnecting the app's socket.
 */
package com.jalvino.app.socket

import android.view.View
import app.databinding.ActivityProfileDetailBinding
import app.databinding.ListItemDialogueBinding
import com.google.gson.JsonObject
import com.jalvino.app.AppHarness
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.ServerRule
import com.jalvino.app.TestPeer
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import com.jalvino.app.ui.call.CallTestSupport
import com.jalvino.app.ui.call.CallTestSupport.pumpUntil
import com.jalvino.app.ui.call.CallTestSupport.signIn
import com.jalvino.app.ui.chat.ChatTestSupport
import com.jalvino.app.ui.chat.adapter.DialogueAdapter
import com.jalvino.app.ui.profile.NamiuProfileDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.issueNotice

/** The app's live connection to the stand-in server, with Lina (10001) or Nora (10008) on the app. */
@RunWith(RobolectricTestRunner::class)
class SocketTest {
    /**
     * A class rule, so every test in this class talks to the same running server.
     */
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /**
     * Peers a test opens, closed in list order when the test ends.
     */
    private val closing = ArrayList<AutoCloseable>()

    @Before
    fun start() = AppHarness.freshBus()

    @After
    fun finish() {
        // Peers' sockets are closed first, then forgetCalls clears call state and disconnects the
        // app's own socket.
        closing.forEach { it.close() }
        CallTestSupport.forgetCalls()
    }

    /**
     * Read by reflection; after signing in as 10008 the test expects 2, and after a disconnect it
     * expects -1.
     */
    private fun userType(): Int = AppHarness.field(NamiuApplication.getInstance(), "userType")

    /** The connection's states reach CurrentCallManager, which sends the auth on each connect. */
    @Test
    fun theAppAuthenticatesAfterALoginAndOnEachReconnect() {
        signIn("10008")
        assertEquals(2, userType())
        // The wait needs both the dropped connection and userType back at -1, so the later
        // isAuthed can only come from a fresh auth on the new connection.
        NamiuApplication.getInstance().disconnectSocket()
        assertTrue(pumpUntil { !SocketClient.getInstance().isConnected && userType() == -1 })
        SocketClient.getInstance().connect()
        assertTrue(pumpUntil { SocketClient.getInstance().isAuthed })
    }

    @Test
    fun aRequestGetsTheServersAnswerAndFailsWithoutAConnection() {
        signIn("10001")
        closing.add(TestPeer(server.server, "+10008", "namiu123"))
        // With uid 8 connected as a peer, the answer to this query must mark uid 8 online, which
        // shows a request round trip works before the socket is cut.
        OnlineStatusManager.SocketInstance.getInstance().syncOnlineStatus(listOf(8L))
        assertTrue(pumpUntil { NamiuApplication.getInstance().getOnlineStatus(8)?.isOnline == true })

        NamiuApplication.getInstance().disconnectSocket()
        assertTrue(pumpUntil { !SocketClient.getInstance().isConnected })
        var failure: String? = null
        // The assertion comes right after subscribe with no looper pumping, so the failure must be
        // delivered synchronously.
        SocketClient.getInstance().request("online.query", JsonObject()).subscribe(object : SocketCommonObserver<SocketRsp>() {
            override fun onSuccess(t: SocketRsp) {}

            override fun onFailure(errMsg: String) {
                failure = errMsg
            }
        })
        assertEquals("not connected", failure)
    }

    @Test
    fun aSecondUsersConnectingTurnsTheirBadgeOnline() {
        signIn("10001")
        // A bare host activity to start the profile from; its next started intent is then built
        // into the real profile screen.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AppNavigator.openUserProfile(from, 8)
        val profile = Robolectric.buildActivity(NamiuProfileDetailActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()
        val binding: ActivityProfileDetailBinding = AppHarness.field(profile, "binding")
        // The status is stored on the socket's thread before its event reaches the screen, so both are waited for.
        assertTrue(pumpUntil {
            // A filled name shows the profile has loaded, and the badge starts hidden, so turning
            // VISIBLE later can only come from the peer's login.
            binding.nameView.text.isNotEmpty() && NamiuApplication.getInstance().getOnlineStatus(8)?.isOnline == false &&
                binding.onlineView.visibility == View.GONE
        })

        // The peer's constructor logs in and sends its auth, and the server's push about it should
        // reach the open profile.
        closing.add(TestPeer(server.server, "+10008", "namiu123"))
        assertTrue(pumpUntil { binding.onlineView.visibility == View.VISIBLE })
    }

    @Test
    fun aPushedSystemNoticeReachesTheMessagesTab() {
        signIn("10001")
        val (_, fragment) = ChatTestSupport.openMessages()
        val list = fragment.binding.recyclerView
        // The notice is issued after the list is open, so it has to arrive as a push and not in
        // the first load.
        server.server.issueNotice(1, 50, "Server maintenance tonight")
        // The same list object is polled below, so the test relies on the adapter adding the
        // notice to it in place.
        val items = (list.adapter as DialogueAdapter).getItems()
        assertTrue(pumpUntil { items.any { it?.additional_info == "Server maintenance tonight" } })
        // Binding the type 5 row checks the text the row shows, not just the item's data.
        val row = ListItemDialogueBinding.bind(ChatTestSupport.row(list, items.indexOfFirst { it?.type == 5 }))
        assertEquals("Server maintenance tonight", row.dialogueContent.text.toString())
    }
}

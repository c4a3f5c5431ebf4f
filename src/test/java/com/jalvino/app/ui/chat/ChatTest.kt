/*
 * Tests the one-to-one chat screen against a server whose seed turns on the private-chat ad
 * banner. Each test signs in the app and creates a new peer with its own socket, and the After
 * hook closes every one of them. openChat builds the main screen, lets AppNavigator start the
 * chat, and builds the chat activity from that exact intent. Checks read the chat fragment's
 * adapter, the local DAO and, through a second connection to the same account, the server's own
 * records. Menu actions are driven through dialogs: choose taps items by their text, and pull
 * calls the refresh listener directly. The server answers peers' sends with 403 after a block or
 * report.
 */
package com.jalvino.app.ui.chat

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.databinding.ActivityPrivateChatBinding
import app.databinding.ChatTextItemBinding
import com.google.gson.JsonObject
import com.jalvino.app.AppHarness
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuMainActivity
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.TestPeer
import com.jalvino.app.ui.call.NamiuGiftPlayerActivity
import com.jalvino.app.ui.chat.ChatTestSupport.openMessages
import com.jalvino.app.ui.chat.ChatTestSupport.row
import com.jalvino.app.ui.chat.adapter.DialogueAdapter
import com.jalvino.app.ui.chat.ChatTestSupport.signIn
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import db.DaoManager
import org.junit.After
import org.junit.Assert.assertEquals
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

/** One-to-one chat, opened as AppNavigator.openChat opens it, with new users on sockets of their own. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    companion object {
        @ClassRule @JvmField
        val server = ServerRule(com.jalvino.app.ui.home.HomeSignIn.seedWith(0, "US") {
            it.getAsJsonObject("app_config").getAsJsonObject("extensions").getAsJsonObject("adsBannerShow").addProperty("private_chat", true)
        })
    }

    /**
     * Robolectric's shadow of the application, used to read and consume the activities that were
     * started.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val closing = ArrayList<AutoCloseable>()

    @After
    fun disconnect() = ChatTestSupport.disconnect(closing)

    /**
     * A new user for each test, so every conversation starts empty.
     */
    private fun newPeer() = TestPeer.newUser(server.server).also { closing.add(it) }

    /** Lina's second connection, which asks the server what it keeps for her. */
    private fun linaElsewhere() = TestPeer(server.server, "+10001", "namiu123").also { closing.add(it) }

    /** The chat with the user of key, as the app opens it. */
    private fun openChat(key: Long): NamiuPrivateChatActivity {
        val main = Robolectric.buildActivity(NamiuMainActivity::class.java).setup().get()
        AppNavigator.openChat(main, key)
        // nextStartedActivity consumes the intent the navigator started, and the chat is built
        // from it, extras included.
        val chat = Robolectric.buildActivity(NamiuPrivateChatActivity::class.java, app.nextStartedActivity).setup().get()
        // 300 ms of looper work let the chat load before the test goes on.
        AppHarness.pumpUntil(300) { false }
        return chat
    }

    private fun fragment(chat: NamiuPrivateChatActivity) = AppHarness.field<PrivateChatFragment>(chat, "fragment")

    private fun texts(chat: NamiuPrivateChatActivity) =
        fragment(chat).chatContentAdapter.dataList.filter { it.type == 1 }.map { it.content }

    private fun send(chat: NamiuPrivateChatActivity, text: String) {
        fragment(chat).binding.inputView.setText(text)
        fragment(chat).binding.sendView.performClick()
    }

    /**
     * A snap of type 6 whose JSON content holds a category and an animation URL, sent from the
     * peer to the chatbox id given.
     */
    private fun gift(from: TestPeer, to: Long) = from.request("snap.send", JsonObject().apply {
        addProperty("chatbox_id", to)
        addProperty("type", 6)
        addProperty("content", "[Gift]")
        addProperty("json_content", "{\"category\":8,\"animation_url\":\"https://gifts.example/rose.svga\"}")
    })

    /** Picks the item with text in the sheet or dialog on top. */
    private fun choose(text: String) {
        val items = ArrayList<View>()
        // The first view in the latest dialog's window whose text matches is clicked, and first()
        // throws if there is none.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(items, text, View.FIND_VIEWS_WITH_TEXT)
        items.first().performClick()
    }

    /** What the list's pull-down gesture ends in: the refresh layout's listener. */
    private fun pull(layout: SmartRefreshLayout) {
        // Reads SmartRefreshLayout's private listener by reflection and calls onRefresh on it
        // directly, with no gesture involved.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener")
            .apply { isAccessible = true }.get(layout) as OnRefreshListener
        listener.onRefresh(layout)
    }

    private fun openMenu(chat: NamiuPrivateChatActivity) =
        AppHarness.field<ActivityPrivateChatBinding>(chat, "binding").commonToolbarRight.performClick()

    private fun sendCode(from: TestPeer, to: Long) = from.requestPacket("snap.send", JsonObject().apply {
        // Returns only the reply's code, which the block tests expect to be 403 while blocked and
        // 0 once sending is allowed again.
        addProperty("chatbox_id", to); addProperty("type", 1); addProperty("content", "hello?")
    }).code

    @Test
    fun theChatShowsTheStoredHistoryAndMarksItRead() {
        val peer = newPeer()
        signIn("10001")
        // The peer sends to uid 1, the account signed in here.
        peer.sendText(1, "one")
        peer.sendText(1, "two")
        // The local chatbox must record two unread messages before the chat is opened.
        assertTrue(AppHarness.pumpUntil { DaoManager.getInstance().daoSession.chatBoxDao.load(peer.uid)?.unread_count == 2 })

        val chat = openChat(peer.uid)
        assertTrue(AppHarness.pumpUntil { texts(chat) == listOf("one", "two") })
        assertEquals(peer.nickName, AppHarness.field<ActivityPrivateChatBinding>(chat, "binding").commonToolbarTitle.text.toString())
        val banner = AppHarness.field<ActivityPrivateChatBinding>(chat, "binding").bannerView
        // The banner must be visible, at least one pixel tall, and shorter than the message list.
        assertTrue("a banner's height", banner.visibility == View.VISIBLE && banner.height in 1 until fragment(chat).binding.recyclerView.height)
        assertTrue("the ad's icon", banner.findViewById<View>(R.id.native_ad_image).width < banner.width / 4)
        assertTrue(fragment(chat).binding.inputView.height > 0)
        // Opening the chat sets the local unread count to 0, and the server's copy is polled
        // through chat.sync until it shows 0 as well.
        assertEquals(0, DaoManager.getInstance().daoSession.chatBoxDao.load(peer.uid).unread_count)
        val lina = linaElsewhere()
        assertTrue(AppHarness.pumpUntil {
            lina.request("chat.sync", JsonObject()).getAsJsonArray("chatboxes")
                .first { it.asJsonObject["id"].asLong == peer.uid }.asJsonObject["unread_count"].asInt == 0
        })
    }

    @Test
    fun textSentInTheChatReachesTheOtherUser() {
        val peer = newPeer()
        signIn("10001")
        val chat = openChat(peer.uid)
        send(chat, "Hi there")

        val push = peer.awaitPush("snap.sync")!!
        assertEquals("Hi there", push.getAsJsonArray("snaps")[0].asJsonObject["content"].asString)
        // The last item gets a positive id once the send has gone through.
        assertTrue(AppHarness.pumpUntil { fragment(chat).chatContentAdapter.dataList.last().id > 0 })
        assertEquals("", fragment(chat).binding.inputView.text.toString())
    }

    @Test
    fun aMessageArrivingWhileTheChatIsOpenShowsAtOnce() {
        val peer = newPeer()
        signIn("10001")
        val chat = openChat(peer.uid)
        peer.sendText(1, "are you there?")
        assertTrue(AppHarness.pumpUntil { texts(chat) == listOf("are you there?") })
    }

    @Test
    fun theHistoryLoadsTwentyAtATimeAndOlderOnPull() {
        val peer = newPeer()
        signIn("10001")
        for (i in 1..25) peer.sendText(1, "m$i")
        assertTrue(AppHarness.pumpUntil { DaoManager.getInstance().daoSession.chatBoxDao.load(peer.uid)?.unread_count == 25 })

        // more than 20 unread load at once; once read, the last 20 come first
        val chat = openChat(peer.uid)
        // With 25 unread messages, the first opening loads all 25 at once.
        assertTrue(AppHarness.pumpUntil { texts(chat).size == 25 })
        chat.finish()
        val again = openChat(peer.uid)
        // Reopened with everything read, only the newest 20 load, m6 through m25.
        assertTrue(AppHarness.pumpUntil { texts(again).size == 20 })
        assertEquals("m6", texts(again).first())
        // The pull loads the older five, and the head of the list then holds an item of type -100
        // rather than a message.
        pull(fragment(again).binding.refreshLayout)
        assertTrue(AppHarness.pumpUntil { texts(again).size == 25 })
        assertEquals(-100, fragment(again).chatContentAdapter.dataList.first().type)
    }

    @Test
    fun thePeersAvatarOpensTheirProfile() {
        val peer = newPeer()
        signIn("10001")
        val chat = openChat(peer.uid)
        fragment(chat).binding.avatarView.performClick()
        val started = app.nextStartedActivity
        // The avatar starts the profile detail screen, matched by class name.
        assertEquals("com.jalvino.app.ui.profile.NamiuProfileDetailActivity", started.component!!.className)
    }

    @Test
    fun followingFromTheMenuReachesTheServer() {
        val peer = newPeer()
        signIn("10001")
        val chat = openChat(peer.uid)
        openMenu(chat)
        choose(chat.getString(R.string.namiu_string_follow))
        val lina = linaElsewhere()
        assertTrue(AppHarness.pumpUntil {
            lina.api("user/liked", mapOf("page" to "1", "count" to "50")).getAsJsonArray("records")
                .any { it.asJsonObject["uid"].asLong == peer.uid }
        })
    }

    @Test
    fun unfollowingAsksFirst() {
        val peer = newPeer()
        val lina = linaElsewhere()
        // The follow is made before sign-in, so the menu offers unfollow; the menu is opened only
        // after targetUser has loaded.
        lina.api("user/follow", mapOf("uid" to peer.uid.toString()))
        signIn("10001")
        val chat = openChat(peer.uid)
        assertTrue(AppHarness.pumpUntil { fragment(chat).targetUser != null })
        openMenu(chat)
        choose(chat.getString(R.string.namiu_string_un_follow))
        // The confirmation dialog's ok button sends the unfollow, and the server's liked list is
        // polled until the peer is gone from it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok).performClick()
        assertTrue(AppHarness.pumpUntil {
            lina.api("user/liked", mapOf("page" to "1", "count" to "50")).getAsJsonArray("records")
                .none { it.asJsonObject["uid"].asLong == peer.uid }
        })
    }

    @Test
    fun blockingFromTheMenuRemovesTheConversationAndEndsTheChat() {
        val peer = newPeer()
        signIn("10001")
        peer.sendText(1, "hi")
        assertTrue(AppHarness.pumpUntil { DaoManager.getInstance().daoSession.chatBoxDao.load(peer.uid) != null })
        val (_, list) = openMessages()
        val rows = list.binding.recyclerView.adapter as DialogueAdapter
        // The conversation row must be in the messages list before the block, so that its removal
        // means something.
        assertTrue(AppHarness.pumpUntil { rows.getItems().any { it?.id == peer.uid } })
        val chat = openChat(peer.uid)
        openMenu(chat)
        choose(chat.getString(R.string.namiu_string_block))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok).performClick()

        // Blocking finishes the chat and drops the row from the messages list.
        assertTrue(AppHarness.pumpUntil { chat.isFinishing && rows.getItems().none { it?.id == peer.uid } })
        assertEquals(403, sendCode(peer, 1))
        // Afterwards the peer's sends get 403, and the local chatbox's weight becomes -1.
        assertTrue(AppHarness.pumpUntil { DaoManager.getInstance().daoSession.chatBoxDao.load(peer.uid).weight == -1 })
    }

    @Test
    fun aBlockedUserIsUnblockedFromTheMenu() {
        val peer = newPeer()
        signIn("10001")
        peer.sendText(1, "hi")
        // The block is made on the server from the second connection, and the chat learns of it
        // through targetUser.isBuddyBlocked.
        linaElsewhere().blockUser(peer.uid)
        val chat = openChat(peer.uid)
        assertTrue(AppHarness.pumpUntil { fragment(chat).targetUser?.isBuddyBlocked == true })
        openMenu(chat)
        choose(chat.getString(R.string.namiu_string_move_out_black_list))
        // Polled until the peer's send succeeds, since the unblock reaches the server only after
        // the tap is processed.
        assertTrue(AppHarness.pumpUntil { sendCode(peer, 1) == 0 })
    }

    @Test
    fun aReportIsSentAndAlsoBlocks() {
        val peer = newPeer()
        signIn("10001")
        val chat = openChat(peer.uid)
        openMenu(chat)
        choose(chat.getString(R.string.namiu_string_report))
        // Picking a report reason finishes the chat, and the peer's sends then get 403, so the
        // report blocks as well.
        choose(chat.getString(R.string.namiu_string_report_cheat))

        assertTrue(AppHarness.pumpUntil { chat.isFinishing })
        assertEquals(403, sendCode(peer, 1))
    }

    @Test
    fun aGiftWithAnAnimationOpensTheGiftPlayerForAVipUser() {
        val peer = newPeer()
        signIn("10008")
        openChat(peer.uid)
        // The account signed in here is 10008, and the gift goes to uid 8; its animation starts
        // the gift player.
        gift(peer, 8)
        assertTrue(AppHarness.pumpUntil { app.peekNextStartedActivity() != null })
        assertEquals(NamiuGiftPlayerActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun aUserWhoIsNotVipGetsTheGiftMessageWithoutItsAnimation() {
        val peer = newPeer()
        signIn("10001")
        val chat = openChat(peer.uid)
        gift(peer, 1)
        assertTrue(AppHarness.pumpUntil { fragment(chat).chatContentAdapter.dataList.any { it.type == 6 } })
        // For account 10001 the gift shows up as an item of type 6, and no activity is started.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun aMessageToSomeoneWhoBlockedYouIsMarkedFailed() {
        val peer = newPeer()
        // The peer blocks uid 1 before the app signs in, so the app's send is refused.
        peer.blockUser(1)
        signIn("10001")
        val chat = openChat(peer.uid)
        send(chat, "Hi")

        assertTrue(AppHarness.pumpUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("You can't message this user", ShadowToast.getTextOfLatestToast())
        val list = fragment(chat).binding.recyclerView
        val position = fragment(chat).chatContentAdapter.dataList.indexOfLast { it.type == 1 }
        // The last text row's error icon is visible; row gives the item view at that adapter
        // position.
        assertEquals(View.VISIBLE, ChatTextItemBinding.bind(row(list, position)).chatTextErrorImage.visibility)
    }

    @Test
    fun aChatOpenedWithoutAKeyShowsNoConversationAndStillCloses() {
        signIn("10001")
        val chat = Robolectric.buildActivity(NamiuPrivateChatActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NamiuPrivateChatActivity::class.java)).setup().get()
        // Opened without a key, the activity adds no chat fragment.
        assertTrue(chat.supportFragmentManager.fragments.none { it is PrivateChatFragment })
        // A volume key and Back are still handled without a conversation, and Back finishes the
        // screen.
        chat.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        chat.onBackPressed()
        assertTrue(chat.isFinishing)
    }
}

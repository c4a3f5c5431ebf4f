/*
 * Checks the Messages tab (DialogueFragment) under Robolectric against the server held by
 * ServerRule, with account 10001 signed into the app and every other sender a new user on a
 * connection of its own. Each test signs in through ChatTestSupport, opens the tab, then polls
 * with AppHarness.pumpUntil until DialogueAdapter.getItems() holds the row it expects.
 * Conversation rows have type 0 and carry the other user's uid as id, while the notice, help and
 * reward rows are found only by their type. Some tests send messages before signing in, so those
 * messages reach the app by the login's sync, and the test waits for the stored ChatBox before
 * opening the tab. After each test, every peer and the app's socket are closed so that nothing
 * still queued reaches the next test.
 */
package com.jalvino.app.ui.chat

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import app.databinding.ActivitySystemNotificationBinding
import app.databinding.ListItemDialogueBinding
import com.google.gson.JsonObject
import com.jalvino.app.AppHarness
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.ServerRule
import com.jalvino.app.TestPeer
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.ChatBox
import com.jalvino.app.data.User
import com.jalvino.app.greendao.ChatBoxDao
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import db.DaoManager
import com.jalvino.app.data.event.NamiuEventChatSnapUnreadCountChanged
import com.jalvino.app.ui.chat.ChatTestSupport.openMessages
import com.jalvino.app.ui.chat.ChatTestSupport.row
import com.jalvino.app.ui.chat.ChatTestSupport.signIn
import com.jalvino.app.ui.chat.adapter.DialogueAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Messages tab: Lina (10001) on the app, new users on sockets of their own. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * A class rule, so one server and its data serve every test here, and what one test changes on
     * the server stays for the tests after it.
     */
    companion object {
        @ClassRule @JvmField
        val server = ServerRule()
    }

    /**
     * Robolectric's shadow of the application, which records the intents and popups the screens
     * start, for the tests to read back.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val closing = ArrayList<AutoCloseable>()

    @After
    fun disconnect() = ChatTestSupport.disconnect(closing)

    /**
     * A fresh server user each time, so the uids and conversations of one test never meet those of
     * another.
     */
    private fun newPeer() = TestPeer.newUser(server.server).also { closing.add(it) }

    private fun adapter(fragment: DialogueFragment) = fragment.binding.recyclerView.adapter as DialogueAdapter

    /**
     * Gives -1 when no conversation row with this uid is listed, and the tests use that value to
     * assert a row is gone.
     */
    private fun positionOf(fragment: DialogueFragment, uid: Long) =
        adapter(fragment).getItems().indexOfFirst { it?.type == 0 && it.id == uid }

    /**
     * Gives the first row of a type, or -1 if there is none; the special rows are told apart only
     * by type.
     */
    private fun positionOfType(fragment: DialogueFragment, type: Int) =
        adapter(fragment).getItems().indexOfFirst { it?.type == type }

    @Test
    fun aMessageFromAnotherUserIsListedWithItsUnreadCount() {
        signIn("10001")
        val (_, fragment) = openMessages()
        // The peer is made after the tab is open, so its message arrives live over the socket and
        // not through the login's sync.
        val peer = newPeer()
        peer.sendText(1, "Hello Lina")

        assertTrue(AppHarness.pumpUntil { positionOf(fragment, peer.uid) >= 0 })
        // The status bar view must take some height but less than the list below it.
        assertTrue("the status bar's room, then the list", fragment.binding.statusBarView.height in 1 until fragment.binding.recyclerView.height)
        val row = ListItemDialogueBinding.bind(row(fragment.binding.recyclerView, positionOf(fragment, peer.uid)))
        assertEquals(peer.nickName, row.dialogueName.text.toString())
        assertEquals("Hello Lina", row.dialogueContent.text.toString())
        // One message from this peer leaves one unread.
        assertEquals("1", row.dialogueUnread.text.toString())
        // A new peer has no avatar URL, so the row falls back to the default drawable resource.
        assertEquals("a user without a picture", R.drawable.ic_user_avata_default, shadowOf(row.dialogueAvatar.drawable).createdFromResId)
    }

    @Test
    fun messagesSentWhileTheAppWasAwayArriveWithTheLoginNewestFirst() {
        val first = newPeer()
        val second = newPeer()
        first.sendText(1, "first")
        second.sendText(1, "second")
        signIn("10001")
        // Both messages are sent before the login, so the test first waits for the sync to store
        // the second sender's ChatBox before it opens the tab.
        assertTrue(AppHarness.pumpUntil { DaoManager.getInstance().daoSession.chatBoxDao.load(second.uid) != null })
        val (_, fragment) = openMessages()

        assertTrue(AppHarness.pumpUntil { positionOf(fragment, first.uid) >= 0 })
        // The second message is newer, so its row has the smaller position, which puts it higher
        // in the list.
        assertTrue(positionOf(fragment, second.uid) < positionOf(fragment, first.uid))
    }

    @Test
    fun theListShowsFiftyConversationsAndTheNextOnesOnLoadMore() {
        signIn("10001")
        val me = NamiuApplication.getInstance().currentUser
        // Stores 55 conversations with new uids 100001 to 100055, each holding the signed-in user,
        // before the tab first loads.
        DaoManager.getInstance().save((1..55).map { i ->
            ChatBox(100000L + i, 0, 0, i.toLong(), 0, null, listOf(me, User().apply { uid = 100000L + i }), null)
        })
        // Counts every stored conversation with a Weight above -1, the 55 added here and any that
        // the login stored, so the full list after paging can be compared with it.
        val stored = {
            DaoManager.getInstance().daoSession.chatBoxDao.queryBuilder().where(ChatBoxDao.Properties.Weight.gt(-1)).count().toInt()
        }
        val (_, fragment) = openMessages()
        // The first load stops at 50 conversation rows, even though at least 55 are stored.
        assertTrue(AppHarness.pumpUntil { adapter(fragment).getItems().count { it?.type == 0 } == 50 })

        // SmartRefreshLayout keeps its load-more listener in a private field; calling the listener
        // directly asks for the next page without a pull gesture.
        val loadMore = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
            .apply { isAccessible = true }.get(fragment.binding.refreshLayout) as OnLoadMoreListener
        loadMore.onLoadMore(fragment.binding.refreshLayout)
        // After the second page, the list holds every stored conversation, so the page size cut
        // nothing off.
        assertTrue(AppHarness.pumpUntil { adapter(fragment).getItems().count { it?.type == 0 } == stored() })
    }

    @Test
    fun aTapOpensTheChatWithTheConversationsKey() {
        val peer = newPeer()
        peer.sendText(1, "Hi")
        signIn("10001")
        assertTrue(AppHarness.pumpUntil { DaoManager.getInstance().daoSession.chatBoxDao.load(peer.uid) != null })
        val (_, fragment) = openMessages()
        assertTrue(AppHarness.pumpUntil { positionOf(fragment, peer.uid) >= 0 })

        row(fragment.binding.recyclerView, positionOf(fragment, peer.uid)).performClick()
        // nextStartedActivity takes the recorded intent off the shadow's queue, so each started
        // activity can be read only once.
        val started = app.nextStartedActivity
        assertEquals(NamiuPrivateChatActivity::class.java.name, started.component!!.className)
        // The chat screen is keyed by the other user's uid under this extra name; 0 here would
        // mean that the extra was missing.
        assertEquals(peer.uid, started.getLongExtra("get_chatbox_key", 0))
    }

    @Test
    fun aLongPressDeletesTheConversationAndItStaysDeleted() {
        val peer = newPeer()
        peer.sendText(1, "Hi")
        signIn("10001")
        assertTrue(AppHarness.pumpUntil { DaoManager.getInstance().daoSession.chatBoxDao.load(peer.uid) != null })
        val (_, fragment) = openMessages()
        assertTrue(AppHarness.pumpUntil { positionOf(fragment, peer.uid) >= 0 })

        row(fragment.binding.recyclerView, positionOf(fragment, peer.uid)).performLongClick()
        // Lets the main looper run for 300 ms so that the long press can show its popup before the
        // test reads it.
        AppHarness.pumpUntil(300) { false }
        val popup = app.latestPopupWindow.contentView
        // The popup's content is either the ListView itself or a group whose first child is the
        // ListView.
        val items = if (popup is ListView) popup else (popup as ViewGroup).getChildAt(0) as ListView
        // Clicks the popup's first item, which is the choice that removes the row asserted just
        // below.
        items.performItemClick(items.adapter.getView(0, null, items), 0, 0)
        assertEquals(-1, positionOf(fragment, peer.uid))

        // A second connection as account 10001 itself polls chat.sync until the server's list no
        // longer has the conversation, so the deletion is shown to reach the server and not just
        // the local list.
        val lina = TestPeer(server.server, "+10001", "namiu123").also { closing.add(it) }
        assertTrue(AppHarness.pumpUntil {
            lina.request("chat.sync", JsonObject()).getAsJsonArray("chatboxes").none { it.asJsonObject["id"].asLong == peer.uid }
        })
        val (_, again) = openMessages()
        // A type 100 row shows that the reopened tab has loaded, so the missing conversation is
        // not only a list that has not filled yet.
        assertTrue(AppHarness.pumpUntil { positionOfType(again, 100) >= 0 })
        assertEquals(-1, positionOf(again, peer.uid))
    }

    @Test
    fun theLatestSystemNoticeHasItsRowWhichOpensTheNoticesAndMarksThemRead() {
        signIn("10001")
        val (_, fragment) = openMessages()
        // a reload asked for while one runs is dropped: once the notice is stored, the next one shows it
        assertTrue(AppHarness.pumpUntil { PrefsHelper.getSysNotifyLastInfo().title == "Be kind" })
        // Posting this event asks the list to reload, and this time the stored notice is there to
        // be read.
        NamiuApplication.getEventBus().post(NamiuEventChatSnapUnreadCountChanged())
        assertTrue(AppHarness.pumpUntil {
            // The notice row must come first, with its additional_info holding the latest notice's
            // title.
            positionOfType(fragment, 5) == 0 && adapter(fragment).getItems()[0]!!.additional_info == "Be kind"
        })
        val row = ListItemDialogueBinding.bind(row(fragment.binding.recyclerView, 0))
        assertEquals("2", row.dialogueUnread.text.toString())

        row.root.performClick()
        // Robolectric does not start the recorded intent by itself, so the notices screen is built
        // from that intent here.
        val notices = Robolectric.buildActivity(NamiuSystemNotificationActivity::class.java, app.nextStartedActivity).setup().get()
        // The screen's binding is private, so AppHarness.field reads it by reflection.
        val binding: ActivitySystemNotificationBinding = AppHarness.field(notices, "binding")
        assertEquals("Every report is read by our team.", binding.noticeContent.text.toString())
        // Opening the notices screen resets the stored unread notice count to zero.
        assertEquals(0, PrefsHelper.getSysNotifyUnreadCount())
    }

    @Test
    fun theHelpRowOffersToContactUsOnWhatsApp() {
        signIn("10001")
        val (_, fragment) = openMessages()
        assertTrue(AppHarness.pumpUntil { positionOfType(fragment, 100) >= 0 })
        row(fragment.binding.recyclerView, positionOfType(fragment, 100)).performClick()

        // A tap on the help row opens a dialog, and its contact_us view starts a view intent with
        // the contact link.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.contact_us).performClick()
        val started = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.startsWith("https://api.whatsapp.com/send?phone=10000000000&text="))
    }

    @Test
    fun theRewardRowShowsWhileTodaysAdsAreLeft() {
        signIn("10001")
        val (main, fragment) = openMessages()
        // The reward row depends on the main activity's ads data, so the reload event is posted
        // only once that data has arrived.
        assertTrue(AppHarness.pumpUntil { main.getAdsData() != null })
        NamiuApplication.getEventBus().post(NamiuEventChatSnapUnreadCountChanged())
        assertTrue(AppHarness.pumpUntil { positionOfType(fragment, 102) >= 0 })
    }

    @Test
    fun theNotificationsOffTipOpensTheSettings() {
        // Notifications are switched off before the login and before the activity is built, so the
        // tip is already visible when the tab first opens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .setNotificationsEnabled(false)
        signIn("10001")
        val (_, fragment) = openMessages()
        assertEquals(View.VISIBLE, fragment.binding.notificationTipView.visibility)

        fragment.binding.notificationTipView.performClick()
        // Tapping the tip opens the app's notification settings by this intent action.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", app.nextStartedActivity.action)
    }
}

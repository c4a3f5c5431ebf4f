/*
 * Checks the Messages tab for a server whose data has no system notices at all. The class rule
 * builds that server from a temporary seed file: the default seed with its sys_notices list
 * emptied. The one test signs in account 10001, waits for the notice row to lead the list, and
 * checks that the row and the notices screen both show the app's no-notice string instead of a
 * notice.
 */
package com.jalvino.app.ui.chat

import app.databinding.ActivitySystemNotificationBinding
import app.databinding.ListItemDialogueBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvino.app.AppHarness
import com.jalvino.app.R
import com.jalvino.app.ServerRule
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
import server.StubServer
import java.io.File

/** The Messages tab for a user who has had no system notice yet. */
@RunWith(RobolectricTestRunner::class)
class NoNoticesTest {
    companion object {
        /** The server's data without system notices. */
        @ClassRule @JvmField
        val server = ServerRule(File.createTempFile("seed", ".json").apply {
            // Starts from the default seed, so only the notices differ from the data the other
            // tests use.
            val seed = JsonParser.parseString(StubServer.DEFAULT_SEED.readText()) as JsonObject
            // JsonObject.add replaces the existing member with this key, so the seed keeps a
            // sys_notices list, but an empty one.
            seed.add("sys_notices", JsonArray())
            writeText(seed.toString())
        })
    }

    @After
    fun disconnect() = ChatTestSupport.disconnect(emptyList())

    @Test
    fun theNoticeRowSaysThereIsNoneAndTheNoticesScreenStillOpens() {
        signIn("10001")
        val (_, fragment) = openMessages()
        val adapter = fragment.binding.recyclerView.adapter as DialogueAdapter
        // The notice row still appears at the top when there is no notice; the test waits for a
        // type 5 row at position 0.
        assertTrue(AppHarness.pumpUntil { adapter.getItems().firstOrNull()?.type == 5 })
        val row = ListItemDialogueBinding.bind(row(fragment.binding.recyclerView, 0))
        assertEquals(fragment.getString(R.string.namiu_string_no_notify), row.dialogueContent.text.toString())

        row.root.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The recorded intent is built into the activity by hand, because Robolectric does not
        // start it.
        val notices = Robolectric.buildActivity(NamiuSystemNotificationActivity::class.java, started).setup().get()
        val binding: ActivitySystemNotificationBinding = AppHarness.field(notices, "binding")
        assertEquals(fragment.getString(R.string.namiu_string_no_notify), binding.noticeTitle.text.toString())
    }
}

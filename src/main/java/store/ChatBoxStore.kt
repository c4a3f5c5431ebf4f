package store

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalvino.app.NamiuApplication
import com.jalvino.app.data.ChatBox
import com.jalvino.app.data.Snap
import com.jalvino.app.data.User
import com.jalvino.app.greendao.SnapDao
import com.jalvino.app.socket.ChatBoxSocket
import com.jalvino.app.socket.model.SnapSyncDone
import com.jalvino.app.socket.model.SocketAuthSuccess
import db.DaoManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The conversations and messages that the server sends, put into the local store. Once created
 * it is on the event bus: each auth of a signed-in user fetches what came while the app was away.
 */
class ChatBoxStore private constructor() {

    init {
        NamiuApplication.getEventBus().register(this)
    }

    /**
     * The stored conversation with this key; for a user not talked to yet (the key is their uid)
     * a new one that is stored once a message comes. Null for no key.
     */
    fun findBox(key: Long): ChatBox? {
        if (key <= 0) return null
        return DaoManager.getInstance().daoSession.chatBoxDao.load(key)
            ?: ChatBox(key, 0, 0, 0, 0, null, listOf(User().apply { uid = key }), null)
    }

    fun setUnreadCount(chatBoxId: Long, count: Int) {
        val dao = DaoManager.getInstance().daoSession.chatBoxDao
        val chatBox = dao.load(chatBoxId) ?: return
        chatBox.unread_count = count
        dao.update(chatBox)
    }

    /** A push of new or changed messages: stored, and the event to post. */
    fun onSnapSync(body: ByteArray): SnapSyncDone =
        save(Gson().fromJson(String(body, Charsets.UTF_8), JsonObject::class.java))

    /**
     * Stores the conversations and messages of a server answer ({chatboxes, snaps}); a message
     * already stored counts as changed, any other as new.
     */
    fun save(answer: JsonObject?): SnapSyncDone {
        val gson = Gson()
        val session = DaoManager.getInstance().daoSession
        val added = ArrayList<Snap>()
        val updated = ArrayList<Snap>()
        answer?.getAsJsonArray("chatboxes")?.forEach {
            session.chatBoxDao.insertOrReplace(gson.fromJson(it, ChatBox::class.java))
        }
        answer?.getAsJsonArray("snaps")?.forEach {
            val snap = gson.fromJson(it, Snap::class.java)
            if (session.snapDao.load(snap.id) == null) added.add(snap) else updated.add(snap)
            session.snapDao.insertOrReplace(snap)
        }
        return SnapSyncDone(added, updated, emptyList())
    }

    /** Drops a conversation's messages from the store. */
    fun clearSnaps(chatBoxId: Long) {
        val dao = DaoManager.getInstance().daoSession.snapDao
        dao.queryBuilder().where(SnapDao.Properties.Chatbox_id.eq(chatBoxId))
            .buildDelete().executeDeleteWithoutDetachingEntities()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: SocketAuthSuccess) {
        if (event.authType == 2) {
            ChatBoxSocket.syncChatBoxes()
        }
    }

    companion object {
        private val INSTANCE by lazy { ChatBoxStore() }

        @JvmStatic
        fun getInstance(): ChatBoxStore = INSTANCE
    }
}

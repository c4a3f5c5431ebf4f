package com.jalvino.app.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.JsonObject
import com.jalvino.app.NamiuApplication
import com.jalvino.app.data.ChatImageMessage
import com.jalvino.app.data.ChatVideoMessage
import com.jalvino.app.data.Snap
import com.jalvino.app.greendao.SnapDao
import com.jalvino.app.socket.ChatBoxSocket
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import db.DaoManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import store.ChatBoxStore
import util.ChatCallFormatter
import java.util.concurrent.atomic.AtomicLong

/**
 * The chat screen's messages: reads them from the local store, and sends new ones over the socket.
 * A message being sent shows at once under a container id; the callbacks then tell whether the
 * server took it (with its id) or not.
 */
class ChatManager {
    private var onSnapAdded: (Snap) -> Unit = {}
    private var onSnapSent: (messageId: Long, containerId: Long, messageType: Int) -> Unit = { _, _, _ -> }
    private var onSnapSendFailed: (messageId: Long, containerId: Long) -> Unit = { _, _ -> }
    private var onSnapUpdated: (Snap) -> Unit = {}
    private val disposables = CompositeDisposable()

    fun setOnSnapAdded(listener: (Snap) -> Unit) {
        onSnapAdded = listener
    }

    fun setOnSnapSent(listener: (messageId: Long, containerId: Long, messageType: Int) -> Unit) {
        onSnapSent = listener
    }

    fun setOnSnapSendFailed(listener: (messageId: Long, containerId: Long) -> Unit) {
        onSnapSendFailed = listener
    }

    fun setOnSnapUpdated(listener: (Snap) -> Unit) {
        onSnapUpdated = listener
    }

    /** Up to count stored messages of the conversation older than beforeId, oldest first; null when the read fails. */
    fun loadSnaps(chatBoxId: Long, beforeId: Long, count: Int, callback: (List<Snap>?) -> Unit) {
        disposables.add(Observable.fromCallable {
            DaoManager.getInstance().daoSession.snapDao.queryBuilder()
                .where(SnapDao.Properties.Chatbox_id.eq(chatBoxId), SnapDao.Properties.Id.lt(beforeId))
                .orderDesc(SnapDao.Properties.Id)
                .limit(count)
                .build()
                .list()
                .reversed()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { callback(null) }))
    }

    fun sendText(chatBoxId: Long, type: Int, text: String) {
        send(newSnap(chatBoxId, type, text, null))
    }

    /** Each image goes as its own image message (type 2) carrying its path. */
    fun sendImages(message: ChatImageMessage) {
        for (path in message.paths) {
            send(newSnap(message.chatBoxId, 2, path, null))
        }
    }

    /** A video message (type 0) carrying the video's path. */
    fun sendVideo(message: ChatVideoMessage) {
        send(newSnap(message.chatBoxId, 0, message.path, null))
    }

    /** Text goes as the message's content; anything else (JSON text, a location) as its JSON content. */
    fun sendMessage(chatBoxId: Long, type: Int, extra: Any? = null, content: Any) {
        if (type == 1) {
            send(newSnap(chatBoxId, type, content.toString(), null))
        } else {
            send(newSnap(chatBoxId, type, null, if (content is String) content else ChatCallFormatter.toJson(content)))
        }
    }

    /** A message that failed to go is sent again. */
    fun handleSnapClick(snap: Snap) {
        if (snap.send_status == SEND_FAILED) {
            snap.send_status = SENDING
            onSnapUpdated(snap)
            send(snap)
        }
    }

    /** A text message's content is copied. */
    fun handleSnapLongClick(snap: Snap) {
        if (snap.type == 1) {
            val clipboard = NamiuApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("", snap.content))
        }
    }

    fun dispose() {
        disposables.clear()
    }

    private fun newSnap(chatBoxId: Long, type: Int, content: String?, jsonContent: String?): Snap {
        val snap = Snap(0, chatBoxId, NamiuApplication.getInstance().currentUser.uid, type, content, jsonContent,
            System.currentTimeMillis())
        snap.container_id = containerIds.incrementAndGet()
        snap.send_status = SENDING
        onSnapAdded(snap)
        return snap
    }

    /** The server's answer holds the message as numbered; it is stored with its conversation. */
    private fun send(snap: Snap) {
        disposables.add(ChatBoxSocket.sendSnap(snap.chatbox_id, snap.type, snap.content, snap.json_content)
            .doOnNext {
                if (it.code == 0) ChatBoxStore.getInstance().save(it.getRsp(JsonObject::class.java))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(t: SocketRsp) {
                    val sent = t.getRsp(JsonObject::class.java)?.getAsJsonArray("snaps")?.firstOrNull()?.asJsonObject
                    if (t.code == 0 && sent != null) {
                        snap.id = sent.get("id").asLong
                        snap.create_time = sent.get("create_time").asLong
                        snap.send_status = SENT
                        onSnapSent(snap.id, snap.container_id, snap.type)
                    } else {
                        t.showCommonRspFailMsg()
                        failed(snap)
                    }
                }

                override fun onFailure(errMsg: String?) {
                    failed(snap)
                }
            }))
    }

    private fun failed(snap: Snap) {
        snap.send_status = SEND_FAILED
        onSnapSendFailed(snap.id, snap.container_id)
    }

    companion object {
        const val SENT = 0
        const val SENDING = 1
        const val SEND_FAILED = 2
        private val containerIds = AtomicLong()
    }
}

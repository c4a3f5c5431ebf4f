package com.jalvino.app.socket

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalvino.app.NamiuApplication
import com.jalvino.app.socket.model.ChatBoxSyncDone
import com.jalvino.app.socket.model.SnapClearSyncDone
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import io.reactivex.Observable
import store.ChatBoxStore

/** The socket requests about conversations; what the server answers is put into the local store. */
object ChatBoxSocket {

    /**
     * Takes the conversations off the user's list on the server ("chatbox.remove") and stores
     * them as the server now has them, so a removed one stays off the list.
     */
    @JvmStatic
    fun fetchChatBoxes(chatBoxIds: List<Long?>): Observable<SocketRsp> {
        val body = JsonObject().apply { add("chatbox_ids", JsonArray().apply { chatBoxIds.forEach { add(it) } }) }
        return SocketClient.getInstance().request("chatbox.remove", body).doOnNext {
            if (it.code == 0) {
                ChatBoxStore.getInstance().save(it.getRsp(JsonObject::class.java))
            }
        }
    }

    /**
     * Clears the conversation's messages for the user on the server ("snap.clear"), then in the
     * local store, and posts SnapClearSyncDone.
     */
    @JvmStatic
    fun fetchSnapInfo(chatBoxId: Long): Observable<SocketRsp> {
        val body = JsonObject().apply { addProperty("chatbox_id", chatBoxId) }
        return SocketClient.getInstance().request("snap.clear", body).doOnNext {
            if (it.code == 0) {
                ChatBoxStore.getInstance().clearSnaps(chatBoxId)
                NamiuApplication.getEventBus().post(SnapClearSyncDone())
            }
        }
    }

    /** Sends a message ("snap.send"); the answer holds it as the server numbered it. */
    @JvmStatic
    fun sendSnap(chatBoxId: Long, type: Int, content: String?, jsonContent: String?): Observable<SocketRsp> {
        val body = JsonObject().apply {
            addProperty("chatbox_id", chatBoxId)
            addProperty("type", type)
            addProperty("content", content)
            addProperty("json_content", jsonContent)
        }
        return SocketClient.getInstance().request("snap.send", body)
    }

    /** Fetches the user's conversations and messages ("chat.sync"), stores them and posts ChatBoxSyncDone. */
    @JvmStatic
    fun syncChatBoxes() {
        SocketClient.getInstance().request("chat.sync", JsonObject())
            .subscribe(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(t: SocketRsp) {
                    if (t.code == 0) {
                        ChatBoxStore.getInstance().save(t.getRsp(JsonObject::class.java))
                        NamiuApplication.getEventBus().post(ChatBoxSyncDone())
                    }
                }
            })
    }
}

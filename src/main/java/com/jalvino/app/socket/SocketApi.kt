package com.jalvino.app.socket

import com.google.gson.JsonObject
import com.jalvino.app.socket.rsp.SocketRsp
import io.reactivex.Observable

/** The socket requests of the chat screen. */
object SocketApi {
    /** Tells the server that the user has read the conversation ("snap.read"). */
    @JvmStatic
    fun markSnapsRead(chatBoxId: Long): Observable<SocketRsp> =
        SocketClient.getInstance().request("snap.read", JsonObject().apply { addProperty("chatbox_id", chatBoxId) })
}

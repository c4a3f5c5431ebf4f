package com.jalvino.app.socket

import com.google.gson.JsonObject
import com.jalvino.app.NamiuApplication
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.socket.model.SocketAuthSuccess
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp

/** The socket's auth: the saved session, and the server's answer posted as SocketAuthSuccess. */
object SocketStateManager {
    /** Sends the auth; without force only when the socket is not authenticated yet. */
    @JvmStatic
    fun sendAuth(force: Boolean) {
        val client = SocketClient.getInstance()
        if (!force && client.isAuthed) return
        client.request("auth", JsonObject().apply { addProperty("session", PrefsHelper.getUserSession()) })
            .subscribe(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(t: SocketRsp) {
                    if (t.code == 0) {
                        val type = t.getRsp(JsonObject::class.java)?.get("auth_type")?.asInt ?: 0
                        NamiuApplication.getEventBus().post(SocketAuthSuccess(type))
                    }
                }
            })
    }
}

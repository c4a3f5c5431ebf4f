/*
 * Turns each push command into the object posted on the bus, reading the body as protobuf or as
 * UTF-8 JSON; online.status and snap.sync also update their stores before returning an event.
 */
package com.jalvino.app.socket

import com.auvchat.proto.club9.Club9Call
import com.auvchat.proto.club9.Club9Object
import com.jalvino.app.data.ChatBegGiftPSH
import com.jalvino.app.data.ChatCall
import com.jalvino.app.data.ChatCallGiftPSH
import com.jalvino.app.data.ChatCallMatchPSH
import com.jalvino.app.data.event.NamiuEventChatCall
import com.jalvino.app.socket.model.TcpAuthEvent
import store.ChatBoxStore
import util.ChatCallFormatter

/** The server's pushes, by command, as the events that the app's subscribers declare. */
object SocketPushes {
    /**
     * An unknown command gives null, and SocketClient.receive then posts nothing.
     */
    fun toEvent(cmd: String, body: ByteArray): Any? = when (cmd) {
        "auth.again" -> TcpAuthEvent()
        "online.status" -> OnlineStatusManager.getInstance().onStatusPush(body)
        "snap.sync" -> ChatBoxStore.getInstance().onSnapSync(body)
        "chat.call" -> NamiuEventChatCall(ChatCall.fromProtoObj(Club9Call.ChatCall.parseFrom(body)))
        "match.found" -> ChatCallFormatter.fromJson(String(body, Charsets.UTF_8), ChatCallMatchPSH::class.java)
        "gift.call" -> ChatCallFormatter.fromJson(String(body, Charsets.UTF_8), ChatCallGiftPSH::class.java)
        "sys.notify" -> Club9Object.SysNotify.parseFrom(body)
        "gift.beg" -> ChatCallFormatter.fromJson(String(body, Charsets.UTF_8), ChatBegGiftPSH::class.java)
        else -> null
    }
}

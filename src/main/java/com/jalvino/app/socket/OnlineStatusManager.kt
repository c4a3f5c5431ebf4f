package com.jalvino.app.socket

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalvino.app.NamiuApplication
import com.jalvino.app.data.OnlineStatus
import com.jalvino.app.data.event.NamiuEventOnlineStatusSync
import com.jalvino.app.socket.rsp.SocketCommonObserver
import com.jalvino.app.socket.rsp.SocketRsp
import java.util.concurrent.ConcurrentHashMap

/**
 * Who is online and who is busy in a call, as the server last said: the app's status cache.
 * Every answer or push updates it and posts NamiuEventOnlineStatusSync.
 */
class OnlineStatusManager private constructor() {
    private val statuses = ConcurrentHashMap<Long, OnlineStatus>()

    fun getStatus(uid: Long): OnlineStatus? = statuses[uid]

    /** A push of changed statuses: stored, and the sync event to post. */
    fun onStatusPush(body: ByteArray): Any = store(Gson().fromJson(String(body, Charsets.UTF_8), JsonObject::class.java))

    private fun store(answer: JsonObject?): NamiuEventOnlineStatusSync {
        val gson = Gson()
        answer?.getAsJsonArray("statuses")?.forEach {
            val status = gson.fromJson(it, OnlineStatus::class.java)
            statuses[status.uid] = status
        }
        return NamiuEventOnlineStatusSync()
    }

    /** The socket requests about online status. */
    class SocketInstance private constructor() {

        /** Answers now, and pushes each later change of these uids. */
        fun subscribe(uids: List<Long>) = send("online.subscribe", uids)

        fun watch(uid: Long) = subscribe(listOf(uid))

        /** Answers now, once. */
        fun syncOnlineStatus(uids: List<Long>) = send("online.query", uids)

        private fun send(cmd: String, uids: List<Long>) {
            val body = JsonObject().apply { add("uids", JsonArray().apply { uids.forEach { add(it) } }) }
            SocketClient.getInstance().request(cmd, body)
                .subscribe(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(t: SocketRsp) {
                        if (t.code == 0) {
                            NamiuApplication.getEventBus().post(OnlineStatusManager.getInstance().store(t.getRsp(JsonObject::class.java)))
                        }
                    }
                })
        }

        companion object {
            private val INSTANCE by lazy { SocketInstance() }

            @JvmStatic
            fun getInstance(): SocketInstance = INSTANCE
        }
    }

    companion object {
        private val INSTANCE by lazy { OnlineStatusManager() }

        @JvmStatic
        fun getInstance(): OnlineStatusManager = INSTANCE
    }
}

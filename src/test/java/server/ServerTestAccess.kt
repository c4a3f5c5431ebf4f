package server

import com.auvchat.proto.club9.Club9Object
import com.google.gson.JsonObject

/** Makes the stand-in server push an induced call from a host, as its own side does; its id. */
fun StubServer.induceCall(from: Long, to: Long, media: Int, sourceType: Int, video: String): Long =
    synchronized(state) { calls.induce(from, to, media, sourceType, video) }

/** Makes the stand-in server issue a system notice, as its own side does, and push it to uid. */
fun StubServer.issueNotice(uid: Long, id: Long, title: String) {
    val time = System.currentTimeMillis()
    synchronized(state) {
        state.seed.getAsJsonArray("sys_notices").add(JsonObject().apply {
            addProperty("id", id)
            addProperty("title", title)
            addProperty("content", title)
            addProperty("create_time", time)
        })
    }
    socket.push(uid, "sys.notify", Club9Object.SysNotify.newBuilder().setId(id).setTitle(title).setCreateTime(time).build())
}

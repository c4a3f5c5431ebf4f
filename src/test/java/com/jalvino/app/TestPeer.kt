package com.jalvino.app

import com.auvchat.proto.club9.Club9Call
import com.auvchat.proto.club9.Club9Object
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.ByteString
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import server.StubServer
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * A second user in a test: logs in over HTTP (an account, or a new user by quick login), connects to the stand-in server's
 * socket as the app does (length-prefixed Club9Object.Packet frames), sends its auth, and then
 * makes requests and collects the server's pushes.
 */
class TestPeer private constructor(server: StubServer, loginPath: String, loginForm: Map<String, String>) : AutoCloseable {
    private val http = OkHttpClient()
    private val baseUrl = server.baseUrl()
    val uid: Long
    val nickName: String
    private val session: String
    private val socket: Socket
    private val output: DataOutputStream
    private val seq = AtomicLong()
    private val answers = ConcurrentHashMap<Long, SynchronousQueue<Club9Object.Packet>>()
    private val pushes = LinkedBlockingQueue<Club9Object.Packet>()

    /** The user of a seed account ("+10001"). */
    constructor(server: StubServer, account: String, pwd: String) :
        this(server, "login/user", mapOf("account" to account, "pwd" to pwd, "client_info" to "{}"))

    init {
        val login = post(loginPath, loginForm)
        session = login["session"].asString
        uid = login.getAsJsonObject("user")["uid"].asLong
        nickName = login.getAsJsonObject("user")["nick_name"].asString
        val address = get("socket/address")
        socket = Socket(address["host"].asString, address["port"].asInt)
        output = DataOutputStream(socket.getOutputStream())
        Thread({ readLoop() }, "test-peer-reader").apply { isDaemon = true }.start()
        request("auth", JsonObject().apply { addProperty("session", session) })
    }

    /** Sends a request and waits for its answer; fails unless the server answers code 0. */
    fun request(cmd: String, body: JsonObject): JsonObject {
        val packet = requestPacket(cmd, body)
        check(packet.code == 0) { "$cmd failed: ${packet.code} ${packet.msg}" }
        return json(packet)
    }

    /** Sends a request and waits for its answer as it came, code and all. */
    fun requestPacket(cmd: String, body: JsonObject): Club9Object.Packet = requestPacket(cmd, body.toString().toByteArray())

    /** Sends a request whose body is a protobuf message's bytes, and waits for its answer. */
    fun requestPacket(cmd: String, body: ByteArray): Club9Object.Packet {
        val id = seq.incrementAndGet()
        val answer = SynchronousQueue<Club9Object.Packet>()
        answers[id] = answer
        val frame = Club9Object.Packet.newBuilder().setKind(1).setSeq(id).setCmd(cmd)
            .setBody(ByteString.copyFrom(body)).build().toByteArray()
        synchronized(output) {
            output.writeInt(frame.size)
            output.write(frame)
            output.flush()
        }
        return answer.poll(10, TimeUnit.SECONDS) ?: error("no answer to $cmd")
    }

    /** Sends a text message into the conversation with the other user (its key is their uid). */
    fun sendText(toUid: Long, text: String): JsonObject = request("snap.send", JsonObject().apply {
        addProperty("chatbox_id", toUid)
        addProperty("type", 1)
        addProperty("content", text)
    })

    /** A call operation (opt as the app sends them), answered with the call as the server has it. */
    fun callOp(callId: Long, opt: Int, subscriberId: Long = 0, rejectReason: Int = 0, duration: Int = 0): Club9Call.ChatCallRsp {
        val req = Club9Call.ChatCallReq.newBuilder().setId(callId).setChatId(callId).setMedia(1).setOpt(opt)
            .setSubscriberId(subscriberId).setRejectReason(rejectReason).setDuration(duration).build()
        return Club9Call.ChatCallRsp.parseFrom(requestPacket("chat.call", req.toByteArray()).body)
    }

    /** The next pushed call state that matches, waiting up to timeoutMs; null when none came. */
    fun awaitCall(timeoutMs: Long = 10_000, matches: (Club9Call.ChatCall) -> Boolean = { true }): Club9Call.ChatCall? {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            val left = deadline - System.currentTimeMillis()
            if (left <= 0) return null
            val packet = pushes.poll(left, TimeUnit.MILLISECONDS) ?: return null
            if (packet.cmd == "chat.call") {
                val call = Club9Call.ChatCall.parseFrom(packet.body)
                if (matches(call)) return call
            }
        }
    }

    /** Calls the HTTP API as this user (form fields, the session in its header). */
    fun api(path: String, form: Map<String, String> = emptyMap()): JsonObject {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        return data(Request.Builder().url(baseUrl + path).header("session", session).post(body).build())
    }

    fun blockUser(uid: Long) {
        api("user/block", mapOf("uid" to uid.toString()))
    }

    /** The next push of cmd, waiting up to timeoutMs; null when none came. */
    fun awaitPush(cmd: String, timeoutMs: Long = 10_000): JsonObject? {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            val left = deadline - System.currentTimeMillis()
            if (left <= 0) return null
            val packet = pushes.poll(left, TimeUnit.MILLISECONDS) ?: return null
            if (packet.cmd == cmd) return json(packet)
        }
    }

    private fun readLoop() {
        try {
            val input = DataInputStream(socket.getInputStream())
            while (true) {
                val frame = ByteArray(input.readInt())
                input.readFully(frame)
                val packet = Club9Object.Packet.parseFrom(frame)
                if (packet.kind == 2) answers.remove(packet.seq)?.offer(packet, 10, TimeUnit.SECONDS)
                else if (packet.kind == 3) pushes.add(packet)
            }
        } catch (e: Exception) {
            // closed
        }
    }

    private fun json(packet: Club9Object.Packet): JsonObject =
        if (packet.body.isEmpty) JsonObject() else JsonParser.parseString(packet.body.toStringUtf8()).asJsonObject

    private fun get(path: String): JsonObject = data(Request.Builder().url(baseUrl + path).build())

    private fun post(path: String, form: Map<String, String>): JsonObject {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        return data(Request.Builder().url(baseUrl + path).post(body).build())
    }

    private fun data(request: Request): JsonObject {
        val envelope = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        check(envelope["code"].asInt == 0) { "${request.url}: ${envelope["msg"]}" }
        return if (envelope["data"]?.isJsonObject == true) envelope.getAsJsonObject("data") else JsonObject()
    }

    override fun close() {
        socket.close()
    }

    companion object {
        private val devices = AtomicLong()

        /** A new user, made by a quick login from a device the server has not seen. */
        fun newUser(server: StubServer) = TestPeer(server, "login/quick",
            mapOf("client_info" to "{\"device_id\":\"test-peer-${System.nanoTime()}-${devices.incrementAndGet()}\"}"))
    }
}

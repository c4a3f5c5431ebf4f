/*
 * Runs one TCP connection at a time: connect() starts a reader thread that looks up host and port
 * over HTTP, connects, then reads frames until the stream ends. Requests are numbered by seq,
 * parked in pending and written on the single writer thread; the reader matches each response back
 * by seq and turns pushes into events through SocketPushes. close() is the one teardown path,
 * clearing the shared state and failing whatever still waits, and request() fails at once until a
 * connect has finished.
 */
package com.jalvino.app.socket

import com.auvchat.proto.club9.Club9Object
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.ByteString
import com.jalvino.app.NamiuApplication
import com.jalvino.app.PeriodicTicker
import com.jalvino.app.socket.model.TcpAuthEvent
import com.jalvino.app.socket.rsp.SocketRsp
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * The app's live connection to its server: length-prefixed Club9Object.Packet frames over TCP.
 * Requests get their answer as a SocketRsp; the server's pushes are posted on the event bus.
 * The address comes from the HTTP API's setting (its socket/address answer).
 */
class SocketClient private constructor() {
    private val writer = Executors.newSingleThreadExecutor()
    private val seq = AtomicLong()
    /**
     * Open requests by seq; an entry leaves on its response, on dispose or timeout, on a failed
     * write, or when the connection closes.
     */
    private val pending = ConcurrentHashMap<Long, ObservableEmitter<SocketRsp>>()
    @Volatile private var socket: Socket? = null
    @Volatile private var output: DataOutputStream? = null
    @Volatile var isAuthed = false
        private set

    val isConnected get() = output != null

    /** Connects unless connected; the state changes are posted as SocketStatusEvent. */
    @Synchronized
    fun connect() {
        // socket is set before the reader starts, so a second call while the first is still
        // connecting returns here.
        if (socket != null) return
        val opened = Socket()
        socket = opened
        Thread({ run(opened) }, "socket-reader").start()
    }

    private fun run(opened: Socket) {
        post(SocketStatusEvent(SocketStatusEvent.SocketStatus.CONNECTING))
        try {
            // Blocking HTTP call on the reader thread; the answer's data object gives host and
            // port, and the TCP connect then waits at most 10_000 ms.
            val address = JsonParser.parseString(OkHttpClient().newCall(
                Request.Builder().url(NamiuApplication.getInstance().apiBaseUrl + "socket/address").build()
            ).execute().use { it.body!!.string() }).asJsonObject.getAsJsonObject("data")
            opened.connect(java.net.InetSocketAddress(address["host"].asString, address["port"].asInt), 10_000)
            // output is set only once connected, so isConnected stays false and request() fails
            // fast while connecting.
            output = DataOutputStream(opened.getOutputStream())
            PeriodicTicker.instance.start()
            post(SocketStatusEvent(SocketStatusEvent.SocketStatus.CONNECTED))
            val input = DataInputStream(opened.getInputStream())
            while (true) {
                // Each frame is a 4-byte big-endian length, then that many bytes; end of stream or
                // a closed socket throws and leaves the loop.
                val frame = ByteArray(input.readInt())
                input.readFully(frame)
                receive(Club9Object.Packet.parseFrom(frame))
            }
        } catch (e: Exception) {
            // closed by stop(), by the server, or never opened: all end the same way
        } finally {
            close(opened)
        }
    }

    @Synchronized
    private fun close(closing: Socket) {
        runCatching { closing.close() }
        // Only the current socket resets state: after stop() then connect(), the old reader's late
        // close() shuts its own socket and returns here.
        if (socket !== closing) return
        socket = null
        output = null
        isAuthed = false
        PeriodicTicker.instance.stop()
        // Waiting requests fail now with "disconnected" instead of at their timeout.
        pending.values.forEach { it.tryOnError(IllegalStateException("disconnected")) }
        pending.clear()
        post(SocketStatusEvent(SocketStatusEvent.SocketStatus.DISCONNECTED))
    }

    private fun receive(packet: Club9Object.Packet) {
        if (packet.kind == KIND_RESPONSE) {
            // A seq that is no longer pending, because it timed out or was disposed, is dropped.
            pending.remove(packet.seq)?.let {
                it.onNext(SocketRsp(packet.code, packet.msg, packet.body.toByteArray()))
                it.onComplete()
            }
        } else if (packet.kind == KIND_PUSH) {
            SocketPushes.toEvent(packet.cmd, packet.body.toByteArray())?.let { post(it) }
        }
    }

    /** Sends a request; the Observable gives the answer, or fails when none comes in time. */
    fun request(cmd: String, body: ByteArray): Observable<SocketRsp> = Observable.create<SocketRsp> { emitter ->
        val out = output
        if (out == null) {
            emitter.tryOnError(IllegalStateException("not connected"))
            return@create
        }
        // The first request gets seq 1.
        val id = seq.incrementAndGet()
        pending[id] = emitter
        // The timeout disposes this emitter too, so its entry goes and a late answer is ignored.
        emitter.setCancellable { pending.remove(id) }
        val packet = Club9Object.Packet.newBuilder().setKind(KIND_REQUEST).setSeq(id).setCmd(cmd)
            .setBody(ByteString.copyFrom(body)).build().toByteArray()
        writer.execute {
            try {
                // Length and bytes are written as one unit under the stream's lock.
                synchronized(out) {
                    out.writeInt(packet.size)
                    out.write(packet)
                    out.flush()
                }
            } catch (e: Exception) {
                // A failed write fails only this request, if it is still pending.
                pending.remove(id)?.tryOnError(e)
            }
        }
    }.timeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)

    /** Sends a request whose body is JSON. */
    fun request(cmd: String, body: JsonObject): Observable<SocketRsp> = request(cmd, body.toString().toByteArray())

    /** Keeps the connection alive; the answer is not needed. */
    fun ping() {
        // Errors, such as not connected or timed out, are swallowed.
        request("ping", ByteArray(0)).onErrorResumeNext(Observable.empty()).subscribe()
    }

    /** Closes the connection. */
    fun stop() {
        socket?.let { close(it) }
    }

    private fun post(event: Any) {
        // A re-auth push clears isAuthed, so SocketStateManager.sendAuth(false) sends the auth
        // again.
        if (event is TcpAuthEvent) isAuthed = false
        NamiuApplication.getEventBus().post(event)
    }

    companion object {
        const val KIND_REQUEST = 1
        const val KIND_RESPONSE = 2
        const val KIND_PUSH = 3
        private const val REQUEST_TIMEOUT_SECONDS = 10L
        private val INSTANCE by lazy { SocketClient() }

        @JvmStatic
        fun getInstance(): SocketClient = INSTANCE

        /** The server accepted the signed-in user's auth. */
        @JvmStatic
        fun onLoginAuthSuccess() {
            INSTANCE.isAuthed = true
        }
    }
}

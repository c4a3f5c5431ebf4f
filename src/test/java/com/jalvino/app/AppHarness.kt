package com.jalvino.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.greenrobot.eventbus.EventBus
import store.ChatBoxStore
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.io.FileOutputStream

/** The stand-in server for a test class: started before the app reads its address, stopped after. */
class ServerRule(private val seed: File = StubServer.DEFAULT_SEED) : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = AppHarness.startServer(seed)
    }

    override fun after() = server.stop()
}

/** Test helpers: the stand-in server on 127.0.0.1, the main looper, and screenshots. */
object AppHarness {
    /** Starts the stand-in server with the given seed and points the app's API setting at it. */
    fun startServer(seed: File = StubServer.DEFAULT_SEED): StubServer {
        val server = StubServer.start(seed, 0)
        System.setProperty("namiu.api.url", server.baseUrl())
        return server
    }

    /**
     * The event bus outlives a test's application, but Robolectric drops what the main looper still
     * held when a test ended: a main-thread post dropped that way (say, the socket's disconnect when
     * the last test's server stopped) leaves the bus's poster waiting for it, and no event from
     * another thread would reach the main thread again. This starts the poster afresh.
     */
    fun freshBus() {
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }
            .get(EventBus.getDefault())
        val queue = poster.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(poster)
        val poll = queue.javaClass.getDeclaredMethod("poll").apply { isAccessible = true }
        synchronized(poster) {
            while (poll.invoke(queue) != null) {
                // the last test's events, for its subscribers
            }
            poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }.setBoolean(poster, false)
        }
    }

    /**
     * The bus outlives a test's application: what it registered (its call layer, screens and
     * views) leaves with it. The store, a process-wide singleton, stays.
     */
    fun dropSubscribers() {
        val bus = EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.get(null)
            as EventBus? ?: return
        @Suppress("UNCHECKED_CAST")
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber")
            .apply { isAccessible = true }.get(bus) as Map<Any, *>
        subscribers.keys.filter { it !is ChatBoxStore }.forEach { bus.unregister(it) }
    }

    /** Runs the main looper, with real time passing for the io threads, until done() or timeout. */
    fun pumpUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A private field of the app's code, such as an activity's binding. */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(target: Any, name: String): T =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target) as T

    fun screenshot(activity: Activity, name: String = activity.javaClass.simpleName): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("app.screenshotDir") ?: "target/screenshots")
        dir.mkdirs()
        val out = File(dir, "$name.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}

/*
 * Acts as the engine's single event handler: createEngine gives this object to RtcEngine.create.
 * Each overridden callback posts a task to the main looper, and that task calls the same method on
 * every registered RtcListener in registration order. The list is copy-on-write, so add and remove
 * work from any thread, even while a dispatch is iterating. A dispatch sees the listeners as they
 * are when its task runs.
 */
package com.jalvino.app.ui.call.rtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import java.util.concurrent.CopyOnWriteArrayList

/** The app's one RTC engine and its listeners: each engine event goes to every listener on the main thread. */
class RtcListeners : IRtcEngineEventHandler() {
    private val listeners = CopyOnWriteArrayList<RtcListener>()
    private val main = Handler(Looper.getMainLooper())

    fun createEngine(context: Context, appId: String): RtcEngine = RtcEngine.create(context, appId, this)

    fun add(listener: RtcListener) {
        // addIfAbsent keeps a listener from being registered twice, so it gets each event once.
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: RtcListener) {
        listeners.remove(listener)
    }

    private fun forward(event: (RtcListener) -> Unit) {
        // The event's arguments are captured at the engine callback, but delivery happens later. A
        // listener removed before the posted task runs misses the event, and one added before it
        // runs gets it.
        main.post { listeners.forEach(event) }
    }

    override fun onError(err: Int) = forward { it.onError(err) }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) =
        forward { it.onJoinChannelSuccess(channel, uid, elapsed) }

    override fun onUserJoined(uid: Int, elapsed: Int) = forward { it.onUserJoined(uid, elapsed) }

    override fun onUserOffline(uid: Int, reason: Int) = forward { it.onUserOffline(uid, reason) }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) =
        forward { it.onRemoteAudioStateChanged(uid, state, reason, elapsed) }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) =
        forward { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }

    override fun onRtcStats(stats: RtcStats?) = forward { it.onRtcStats(stats) }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) =
        forward { it.onNetworkQuality(uid, txQuality, rxQuality) }

    override fun onLastmileProbeResult(result: LastmileProbeResult?) = forward { it.onLastmileProbeResult(result) }

    override fun onLastmileQuality(quality: Int) = forward { it.onLastmileQuality(quality) }

    override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) =
        forward { it.onAudioVolumeIndication(speakers, totalVolume) }

    override fun onLeaveChannel(stats: RtcStats?) = forward { it.onLeaveChannel(stats) }

    override fun onRemoteVideoStats(stats: RemoteVideoStats?) = forward { it.onRemoteVideoStats(stats) }

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) = forward { it.onRemoteAudioStats(stats) }
}

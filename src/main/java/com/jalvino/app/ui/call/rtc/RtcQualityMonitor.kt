/*
 * Runs a one-off last-mile network probe for an RtcEngine and records the measured quality in a
 * shared companion field. Construction configures the probe, starts it and registers the monitor
 * with the application's RTC listener list. The engine then reports onLastmileQuality, which
 * stores the level, and onLastmileProbeResult, which stops the probe and schedules the monitor's
 * own removal. Every other listener callback is empty here. Because the result lives in the
 * companion object, it outlives the monitor and is overwritten by whichever instance reports last.
 */
package com.jalvino.app.ui.call.rtc

import com.jalvino.app.NamiuApplication
import app.ui.helpers.UiUtils
import util.ChatCallFormatter
import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo
import io.agora.rtc2.IRtcEngineEventHandler.LastmileProbeResult
import io.agora.rtc2.IRtcEngineEventHandler.Quality
import io.agora.rtc2.IRtcEngineEventHandler.RemoteAudioStats
import io.agora.rtc2.IRtcEngineEventHandler.RemoteVideoStats
import io.agora.rtc2.IRtcEngineEventHandler.RtcStats
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.internal.LastmileProbeConfig

class RtcQualityMonitor(private val rtcEngine: RtcEngine) : RtcListener {

    class ProbeConfig : LastmileProbeConfig() {

    }

    init {
        val probeConfig = ProbeConfig()
        // Both directions are probed, each with an expected bitrate of 100000.
        probeConfig.probeUplink = true
        probeConfig.probeDownlink = true
        probeConfig.expectedUplinkBitrate = 100000
        probeConfig.expectedDownlinkBitrate = 100000

        rtcEngine.startLastmileProbeTest(probeConfig)
        // Registration is needed for the probe callbacks below to reach this object.
        NamiuApplication.getInstance().addRtcListener(this)
    }

    override fun onError(err: Int) {

    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {

    }

    override fun onUserOffline(uid: Int, reason: Int) {

    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {

    }


    override fun onRtcStats(stats: RtcStats) {

    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

    }

    /**
     * The probe is stopped as soon as a result arrives. Removing the listener is deferred through
     * UiUtils.scheduleTimeout rather than done inside the callback itself.
     */
    override fun onLastmileProbeResult(result: LastmileProbeResult) {
        "onLastmileProbeResult result:${ChatCallFormatter.toJson(result)}"
        rtcEngine.stopLastmileProbeTest()
        UiUtils.scheduleTimeout(1) {
            NamiuApplication.getInstance().removeRtcListener(this)
        }
    }

    /**
     * This writes the companion field, so the value is visible to all code after the monitor
     * unregisters.
     */
    override fun onLastmileQuality(quality: Int) {
        "onLastmileQuality quality:${quality}"
        lastmileQuality = quality
    }


    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?,
        totalVolume: Int,
    ) {

    }

    override fun onLeaveChannel(stats: RtcStats?) {

    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats?) {

    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
    }


    companion object {
        /**
         * Holds UNKNOWN until some monitor receives an onLastmileQuality callback.
         */
        var lastmileQuality = Quality.UNKNOWN

        val qualityLevels =
            listOf(
                Quality.UNKNOWN,
                Quality.EXCELLENT,
                Quality.GOOD,
                Quality.POOR,
                Quality.BAD,
                Quality.VBAD,
                Quality.DOWN,
                Quality.DETECTING
            )
    }
}

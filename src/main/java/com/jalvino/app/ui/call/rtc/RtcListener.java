/*
 * Callbacks that a listener registers to receive the RTC engine's events. Each method matches the
 * IRtcEngineEventHandler callback of the same name and gets its arguments unchanged. The two
 * remote-state methods have empty defaults, so implementers override them only when needed, and
 * every other method must be implemented.
 */
package com.jalvino.app.ui.call.rtc;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * The RTC engine's events as the app hands them on (NamiuApplication.addRtcListener), on the main
 * thread.
 */
public interface RtcListener {
    void onError(int err);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    default void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }

    default void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    /**
     * stats may be null, because RtcListeners passes the engine's nullable value straight through.
     */
    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    void onLastmileQuality(int quality);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);
}

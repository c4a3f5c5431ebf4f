/*
 * Stand-in for the Agora RTC SDK 4.x engine (io.agora.rtc:full-sdk: served, but its engine is
 * native code that the JVM host cannot load). No audio or video is captured, sent or drawn: the
 * app's video views stay blank, and the settings calls change nothing. It answers through its
 * event handler on the main thread:
 * - joinChannel reports onJoinChannelSuccess (and one onNetworkQuality of the local user), then the
 *   remote users already in that channel;
 * - a remote user is in a channel when the other side says so: the same-process stand-in server
 *   calls announceRemoteJoin. A local user in that channel then gets onUserJoined,
 *   onRemoteAudioStateChanged (starting, decoding) and onRemoteVideoStateChanged (starting, playing);
 * - leaveChannel reports onLeaveChannel with the seconds spent in the channel;
 * - startLastmileProbeTest reports onLastmileQuality and onLastmileProbeResult (excellent, the
 *   expected bitrates available), unless stopLastmileProbeTest comes first.
 */
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.internal.LastmileProbeConfig;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtcEngine {
    /** Remote users of each channel, as announced by the other side. */
    private static final Map<String, Set<Integer>> CHANNEL_MEMBERS = new HashMap<>();
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channelId;
    private int localUid;
    private long joinedAt;
    /** Whether onJoinChannelSuccess has gone out: remote users are reported after it. */
    private boolean joinReported;
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();
    private Runnable probe;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** The process's engine, reporting to handler; a later create replaces it. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngine(handler);
        return instance;
    }

    /**
     * Stand-in only: the remote user uid is in channelId (the peer's side of a call, announced by the
     * stand-in server). A local user in that channel hears of it now, one who joins it later on joining.
     */
    public static void announceRemoteJoin(String channelId, int uid) {
        RtcEngine engine;
        synchronized (RtcEngine.class) {
            Set<Integer> members = CHANNEL_MEMBERS.get(channelId);
            if (members == null) {
                members = new LinkedHashSet<>();
                CHANNEL_MEMBERS.put(channelId, members);
            }
            members.add(uid);
            engine = instance;
        }
        if (engine != null) {
            engine.main.post(() -> engine.remoteJoined(channelId, uid));
        }
    }

    private static synchronized List<Integer> membersOf(String channelId) {
        Set<Integer> members = CHANNEL_MEMBERS.get(channelId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    public int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        this.channelId = channelId;
        localUid = uid;
        joinedAt = SystemClock.elapsedRealtime();
        joinReported = false;
        main.post(() -> {
            if (!channelId.equals(this.channelId)) {
                return;
            }
            joinReported = true;
            handler.onJoinChannelSuccess(channelId, uid, elapsed());
            handler.onNetworkQuality(0, IRtcEngineEventHandler.Quality.EXCELLENT, IRtcEngineEventHandler.Quality.EXCELLENT);
            for (int remote : membersOf(channelId)) {
                remoteJoined(channelId, remote);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) {
            return 0;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = remoteUsers.size() + 1;
        channelId = null;
        joinReported = false;
        remoteUsers.clear();
        main.post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    private void remoteJoined(String channel, int uid) {
        if (!joinReported || !channel.equals(channelId) || uid == localUid || !remoteUsers.add(uid)) {
            return;
        }
        int e = elapsed();
        handler.onUserJoined(uid, e);
        handler.onRemoteAudioStateChanged(uid, Constants.REMOTE_AUDIO_STATE_STARTING, Constants.REMOTE_AUDIO_REASON_INTERNAL, e);
        handler.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_STARTING,
                Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, e);
        handler.onRemoteAudioStateChanged(uid, Constants.REMOTE_AUDIO_STATE_DECODING, Constants.REMOTE_AUDIO_REASON_INTERNAL, e);
        handler.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_PLAYING,
                Constants.REMOTE_VIDEO_STATE_REASON_INTERNAL, e);
    }

    public int startLastmileProbeTest(LastmileProbeConfig config) {
        stopLastmileProbeTest();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                handler.onLastmileQuality(IRtcEngineEventHandler.Quality.EXCELLENT);
                if (probe != this) {
                    return;
                }
                IRtcEngineEventHandler.LastmileProbeResult result = new IRtcEngineEventHandler.LastmileProbeResult();
                result.state = (short) Constants.LASTMILE_PROBE_RESULT_COMPLETE;
                result.uplinkReport.availableBandwidth = config.probeUplink ? config.expectedUplinkBitrate : 0;
                result.downlinkReport.availableBandwidth = config.probeDownlink ? config.expectedDownlinkBitrate : 0;
                handler.onLastmileProbeResult(result);
            }
        };
        probe = run;
        main.post(run);
        return 0;
    }

    public int stopLastmileProbeTest() {
        if (probe != null) {
            main.removeCallbacks(probe);
            probe = null;
        }
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }
}

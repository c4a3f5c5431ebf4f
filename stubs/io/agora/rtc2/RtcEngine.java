/*
 * Stand-in for the Agora RTC SDK 4.x engine (io.agora.rtc:full-sdk: served, but its engine is
 * native code that the JVM host cannot load). One engine per process, as in the SDK; it keeps the
 * settings it is given and answers on the main thread through its event handlers:
 * - joinChannel reports onJoinChannelSuccess (with the uid, or a made-up one for uid 0), one
 *   onNetworkQuality and onRtcStats, and then every remote user already in that channel;
 * - a remote user is in a channel when the other side says so: the same-process stand-in server (or
 *   a test) calls announceRemoteJoin / announceRemoteLeave. A local user in that channel then gets
 *   onUserJoined, onRemoteAudioStateChanged (starting), onRemoteVideoStateChanged (starting, then
 *   playing) and onFirstRemoteVideoDecoded; or onUserOffline and the stopped states;
 * - leaveChannel reports onLeaveChannel with the time spent in the channel;
 * - startLastmileProbeTest reports onLastmileQuality and onLastmileProbeResult (excellent, with the
 *   expected bitrates as the bandwidth), unless stopLastmileProbeTest comes first.
 * No audio or video is captured, sent or drawn: video views stay the app's blank SurfaceView or
 * TextureView. Every call returns 0 (ERR_OK) unless noted.
 */
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;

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
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private static final String TAG = "RtcEngine";
    private static final Object LOCK = new Object();
    /** Remote users per channel, as announced by the other side. */
    private static final Map<String, Set<Integer>> CHANNEL_MEMBERS = new HashMap<>();
    private static RtcEngine instance;

    private final Context context;
    private final String appId;
    private final CopyOnWriteArrayList<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Random random = new Random();

    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private String channelId;
    /** Set once the join has been reported: remote users are reported after it. */
    private boolean joinReported;
    private String token;
    private int localUid;
    private long joinedAt;
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoCanvas localCanvas;
    private boolean audioEnabled = true;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private boolean speakerphone = true;
    private boolean beautyEnabled;
    private BeautyOptions beautyOptions;
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
    private CameraCapturerConfiguration.CAMERA_DIRECTION cameraDirection = CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT;
    private Runnable probe;

    private RtcEngine(Context context, String appId, int channelProfile) {
        this.context = context;
        this.appId = appId;
        this.channelProfile = channelProfile;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = context;
        config.mAppId = appId;
        config.mEventHandler = handler;
        return create(config);
    }

    /** The existing engine if there is one (its handler joins the others), else a new one. */
    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context");
        }
        synchronized (LOCK) {
            if (instance == null) {
                instance = new RtcEngine(config.mContext.getApplicationContext(), config.mAppId, config.mChannelProfile);
                Log.i(TAG, "stand-in engine created for app id " + config.mAppId);
            }
            if (config.mEventHandler instanceof IRtcEngineEventHandler) {
                instance.addHandler((IRtcEngineEventHandler) config.mEventHandler);
            }
            return instance;
        }
    }

    public static void destroy() {
        RtcEngine engine;
        synchronized (LOCK) {
            engine = instance;
            instance = null;
        }
        if (engine != null) {
            engine.main.removeCallbacksAndMessages(null);
            engine.handlers.clear();
        }
    }

    public static String getSdkVersion() {
        return "4.2.6 (stand-in)";
    }

    /** A plain view to give setupLocalVideo / setupRemoteVideo; the stand-in draws nothing in it. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    /** Stand-in only: the engine, or null before create / after destroy. */
    public static RtcEngine getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    /**
     * Stand-in only: a remote user joins a channel (the peer's side, announced by the stand-in server
     * or a test). A local user in that channel is told at once; one who joins later, when joining.
     */
    public static void announceRemoteJoin(String channelId, int uid) {
        RtcEngine engine;
        synchronized (LOCK) {
            Set<Integer> members = CHANNEL_MEMBERS.get(channelId);
            if (members == null) {
                members = new LinkedHashSet<>();
                CHANNEL_MEMBERS.put(channelId, members);
            }
            if (!members.add(uid)) {
                return;
            }
            engine = instance;
        }
        if (engine != null) {
            engine.main.post(() -> engine.remoteJoined(channelId, uid));
        }
    }

    /** Stand-in only: a remote user leaves a channel. */
    public static void announceRemoteLeave(String channelId, int uid) {
        RtcEngine engine;
        synchronized (LOCK) {
            Set<Integer> members = CHANNEL_MEMBERS.get(channelId);
            if (members == null || !members.remove(uid)) {
                return;
            }
            if (members.isEmpty()) {
                CHANNEL_MEMBERS.remove(channelId);
            }
            engine = instance;
        }
        if (engine != null) {
            engine.main.post(() -> engine.remoteLeft(channelId, uid, Constants.USER_OFFLINE_QUIT));
        }
    }

    private static List<Integer> membersOf(String channelId) {
        synchronized (LOCK) {
            Set<Integer> members = CHANNEL_MEMBERS.get(channelId);
            return members == null ? new ArrayList<>() : new ArrayList<>(members);
        }
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    private interface Event {
        void fire(IRtcEngineEventHandler h);
    }

    private void dispatch(Event event) {
        for (IRtcEngineEventHandler h : handlers) {
            event.fire(h);
        }
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    /** Joins channelId as uid (0: the engine picks one). In a channel already: ERR_JOIN_CHANNEL_REJECTED. */
    public int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        if (channelId == null || channelId.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (this.channelId != null) {
            return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        this.token = token;
        this.channelId = channelId;
        this.localUid = uid != 0 ? uid : 100000 + random.nextInt(900000);
        this.joinedAt = SystemClock.elapsedRealtime();
        final String channel = channelId;
        final int joinedUid = localUid;
        Log.i(TAG, "join " + channel + " as " + joinedUid);
        main.post(() -> {
            if (!channel.equals(this.channelId)) {
                return;
            }
            dispatch(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING));
            joinReported = true;
            dispatch(h -> h.onJoinChannelSuccess(channel, joinedUid, elapsed()));
            dispatch(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
            dispatch(h -> h.onNetworkQuality(0, IRtcEngineEventHandler.Quality.EXCELLENT, IRtcEngineEventHandler.Quality.EXCELLENT));
            dispatch(h -> h.onRtcStats(stats()));
            for (int remote : membersOf(channel)) {
                remoteJoined(channel, remote);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = stats();
        Log.i(TAG, "leave " + channelId);
        channelId = null;
        joinReported = false;
        token = null;
        remoteUsers.clear();
        remoteCanvases.clear();
        main.post(() -> {
            dispatch(h -> h.onLeaveChannel(stats));
            dispatch(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        });
        return 0;
    }

    public int renewToken(String token) {
        this.token = token;
        return 0;
    }

    private IRtcEngineEventHandler.RtcStats stats() {
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = channelId == null ? 0 : elapsed() / 1000;
        stats.users = channelId == null ? 0 : remoteUsers.size() + 1;
        stats.lastmileDelay = 20;
        stats.gatewayRtt = 40;
        return stats;
    }

    private void remoteJoined(String channel, int uid) {
        if (!joinReported || !channel.equals(channelId) || uid == localUid || !remoteUsers.add(uid)) {
            return;
        }
        int e = elapsed();
        dispatch(h -> h.onUserJoined(uid, e));
        dispatch(h -> h.onNetworkQuality(uid, IRtcEngineEventHandler.Quality.EXCELLENT, IRtcEngineEventHandler.Quality.EXCELLENT));
        dispatch(h -> h.onRemoteAudioStateChanged(uid, Constants.REMOTE_AUDIO_STATE_STARTING, Constants.REMOTE_AUDIO_REASON_INTERNAL, e));
        dispatch(h -> h.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_STARTING,
                Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, e));
        VideoEncoderConfiguration.VideoDimensions d = encoderConfiguration.dimensions;
        dispatch(h -> h.onFirstRemoteVideoDecoded(uid, d.width, d.height, e));
        dispatch(h -> h.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_PLAYING,
                Constants.REMOTE_VIDEO_STATE_REASON_INTERNAL, e));
        dispatch(h -> h.onRemoteAudioStateChanged(uid, Constants.REMOTE_AUDIO_STATE_DECODING, Constants.REMOTE_AUDIO_REASON_INTERNAL, e));
    }

    private void remoteLeft(String channel, int uid, int reason) {
        if (!channel.equals(channelId) || !remoteUsers.remove(uid)) {
            return;
        }
        remoteCanvases.remove(uid);
        int e = elapsed();
        dispatch(h -> h.onRemoteAudioStateChanged(uid, Constants.REMOTE_AUDIO_STATE_STOPPED, Constants.REMOTE_AUDIO_REASON_REMOTE_OFFLINE, e));
        dispatch(h -> h.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_STOPPED,
                Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE, e));
        dispatch(h -> h.onUserOffline(uid, reason));
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config != null) {
            encoderConfiguration = config;
        }
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        if (config != null && config.cameraDirection != null) {
            cameraDirection = config.cameraDirection;
        }
        return 0;
    }

    public int switchCamera() {
        cameraDirection = cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT
                ? CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR
                : CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT;
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyEnabled = enabled;
        beautyOptions = options;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int startLastmileProbeTest(LastmileProbeConfig config) {
        if (config == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        stopLastmileProbeTest();
        final Runnable run = new Runnable() {
            @Override
            public void run() {
                if (probe != this) {
                    return;
                }
                dispatch(h -> h.onLastmileQuality(IRtcEngineEventHandler.Quality.EXCELLENT));
                if (probe != this) {
                    return;
                }
                IRtcEngineEventHandler.LastmileProbeResult result = new IRtcEngineEventHandler.LastmileProbeResult();
                result.state = (short) Constants.LASTMILE_PROBE_RESULT_COMPLETE;
                result.rtt = 40;
                result.uplinkReport.availableBandwidth = config.probeUplink ? config.expectedUplinkBitrate : 0;
                result.uplinkReport.jitter = 2;
                result.downlinkReport.availableBandwidth = config.probeDownlink ? config.expectedDownlinkBitrate : 0;
                result.downlinkReport.jitter = 2;
                dispatch(h -> h.onLastmileProbeResult(result));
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

    // What the engine was told, for the app's own checks and for tests (stand-in only).

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public int getChannelProfile() {
        return channelProfile;
    }

    public int getClientRole() {
        return clientRole;
    }

    /** The channel joined, or null. */
    public String getChannelId() {
        return channelId;
    }

    public String getToken() {
        return token;
    }

    public int getLocalUid() {
        return localUid;
    }

    public List<Integer> getRemoteUsers() {
        return new ArrayList<>(remoteUsers);
    }

    public VideoCanvas getLocalCanvas() {
        return localCanvas;
    }

    public VideoCanvas getRemoteCanvas(int uid) {
        return remoteCanvases.get(uid);
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public boolean isBeautyEnabled() {
        return beautyEnabled;
    }

    public BeautyOptions getBeautyOptions() {
        return beautyOptions;
    }

    public VideoEncoderConfiguration getVideoEncoderConfiguration() {
        return encoderConfiguration;
    }

    public CameraCapturerConfiguration.CAMERA_DIRECTION getCameraDirection() {
        return cameraDirection;
    }
}

package com.jalvino.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.jalvino.app.base.CurrentCallManager;
import com.jalvino.app.base.PrefsHelper;
import com.jalvino.app.data.ChatCall;
import com.jalvino.app.data.ConfigRsp;
import com.jalvino.app.data.OnlineStatus;
import com.jalvino.app.data.User;
import com.jalvino.app.socket.OnlineStatusManager;
import com.jalvino.app.socket.SocketClient;
import com.jalvino.app.ui.call.ChatCallRouter;
import com.jalvino.app.ui.call.rtc.RtcAudioSettings;
import com.jalvino.app.ui.call.rtc.RtcListener;
import com.jalvino.app.ui.call.rtc.RtcListeners;
import com.jalvino.base.BaseApplication;
import com.jalvino.base.model.ClientInfo;
import com.jalvino.http.ApiService;
import com.jalvino.http.CommonService;
import com.jalvino.http.model.CommonLoginData;
import com.jalvino.http.rsp.CommonRsp;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import io.agora.rtc2.RtcEngine;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.HttpCallback;
import okhttp3.OkHttpClient;
import store.ChatBoxStore;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app: the signed-in user, the HTTP API and the event bus. Callers reach it as a property
 * (instance, application, app) and as a call (getInstance(), getApplication(), getApp()).
 */
public class NamiuApplication extends BaseApplication {
    public static NamiuApplication instance;
    public static NamiuApplication application;
    public static NamiuApplication app;
    public static EventBus eventBus;

    static {
        // the lists' load-more needs a footer in every refresh layout
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
    /** The order the payment sheet made last. */
    public static String currentOrderId = "";
    private static final Analytics analytics = new Analytics();
    /** The media service's app id: none here, the RTC engine being a stand-in. */
    private static final String RTC_APP_ID = "";

    private CommonService commonService;
    private ApiService apiService;
    private User currentUser;
    private ConfigRsp configRsp;
    private final RtcListeners rtcListeners = new RtcListeners();
    private final RtcAudioSettings audioSettings = new RtcAudioSettings();
    private RtcEngine rtcEngine;
    /** How the socket's server took the last auth (SocketAuthSuccess.authType), -1 without one. */
    private int userType = -1;
    private ChatCall pendingCall;

    public static NamiuApplication getInstance() {
        return instance;
    }

    public static NamiuApplication getApplication() {
        return instance;
    }

    public static NamiuApplication getApp() {
        return instance;
    }

    public static EventBus getEventBus() {
        return eventBus;
    }

    public static Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        app = this;
        eventBus = EventBus.getDefault();
        // every request carries the saved session, which tells the server who is signed in
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("session", PrefsHelper.getUserSession()).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getApiBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        commonService = retrofit.create(CommonService.class);
        apiService = retrofit.create(ApiService.class);
        // on the event bus from the start: each socket auth fetches the chats that came meanwhile
        ChatBoxStore.getInstance();
        loadUserInfo();
        // the call layer: the held call and the socket's auth, and the screens of pushed calls
        new CurrentCallManager();
        ChatCallRouter callRouter = new ChatCallRouter();
        registerActivityLifecycleCallbacks(callRouter);
        eventBus.register(callRouter);
        if (!TextUtils.isEmpty(PrefsHelper.getUserSession())) {
            onUserLoggedIn();
        }
    }

    /** The one RTC engine (camera and media server); its events go to the added RtcListeners. */
    public RtcEngine rtcEngine() {
        if (rtcEngine == null) {
            try {
                rtcEngine = rtcListeners.createEngine(this, RTC_APP_ID);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return rtcEngine;
    }

    public RtcAudioSettings engineConfig() {
        return audioSettings;
    }

    public void addRtcListener(RtcListener listener) {
        rtcListeners.add(listener);
    }

    public void removeRtcListener(RtcListener listener) {
        rtcListeners.remove(listener);
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /** The call waiting to be picked up again, null for none. */
    public void updatePendingCall(ChatCall call) {
        pendingCall = call;
    }

    /** The HTTP API's address: the system property namiu.api.url, else the string resource. */
    public String getApiBaseUrl() {
        return System.getProperty("namiu.api.url", getString(R.string.namiu_api_base_url));
    }

    /** A new description of this device each time, so what one request changes stays in it. */
    @SuppressLint("HardwareIds")
    public ClientInfo getClientInfo() {
        return new ClientInfo(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public CommonService getCommonService() {
        return commonService;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    /** The signed-in user's number as the media server takes it (the user's ucode). */
    public int getUcode() {
        return currentUser == null ? 0 : currentUser.getUcodeInt();
    }

    public String getAvatarUrl() {
        return currentUser == null ? null : currentUser.getAvatar_url();
    }

    /** Counts an analytics event. */
    public void logEvent(String name, int value) {
        analytics.logEvent(name, value);
    }

    @Override
    public long f() {
        return currentUser == null ? 0 : currentUser.getUid();
    }

    /** The signed-in user's own preferences. */
    public SharedPreferences getUserPrefs() {
        return getSharedPreferences("user_prefs_" + f(), Context.MODE_PRIVATE);
    }

    /** Reads the signed-in user that the last login saved. */
    public void loadUserInfo() {
        currentUser = PrefsHelper.getMyUserInfo();
    }

    /** The app's settings from the server, null until they came. */
    public ConfigRsp getConfigRsp() {
        return configRsp;
    }

    /** Asks the server for the app's settings. */
    public void loadConfig() {
        commonService.getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCallback<CommonRsp<ConfigRsp>>() {
                    @Override
                    public void onSuccess(CommonRsp<ConfigRsp> rsp) {
                        if (rsp.code == 0) {
                            configRsp = rsp.data;
                        }
                    }
                });
    }

    /** Reads the signed-in user again from the server and saves it as the current user. */
    public void refreshUserInfo() {
        apiService.getUserInfo(f())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCallback<CommonRsp<CommonLoginData>>() {
                    @Override
                    public void onSuccess(CommonRsp<CommonLoginData> rsp) {
                        if (rsp.code == 0 && rsp.data != null) {
                            PrefsHelper.saveMyUserInfo(new User(rsp.data.getUser()));
                            loadUserInfo();
                        }
                    }
                });
    }

    /** Opens the live connection to the server, which then authenticates the signed-in user. */
    public void onUserLoggedIn() {
        loadConfig();
        SocketClient.getInstance().connect();
    }

    /** Closes the live connection to the server. */
    public void disconnectSocket() {
        SocketClient.getInstance().stop();
    }

    /** The user's online state as the server last said, or null when it never said. */
    public OnlineStatus getOnlineStatus(long uid) {
        return OnlineStatusManager.getInstance().getStatus(uid);
    }

    /** Analytics events, which this build only writes to the log. */
    public static class Analytics {
        public void logEvent(String name, int value) {
            Log.d("Analytics", name + " " + value);
        }

        public void logEventParams(String name, HashMap<String, String> params) {
            Log.d("Analytics", name + " " + params);
        }
    }
}

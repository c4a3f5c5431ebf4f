package com.jalvino.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.jalvino.app.base.PrefsHelper;
import com.jalvino.app.data.User;
import com.jalvino.base.BaseApplication;
import com.jalvino.base.model.ClientInfo;
import com.jalvino.http.ApiService;
import com.jalvino.http.CommonService;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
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

    private CommonService commonService;
    private ApiService apiService;
    private User currentUser;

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
        loadUserInfo();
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

    /** Starts what a signed-in user needs; the live connection comes with the socket layer. */
    public void onUserLoggedIn() {
    }

    /** Closes the live connection to the server; the socket layer fills this in. */
    public void disconnectSocket() {
    }
}

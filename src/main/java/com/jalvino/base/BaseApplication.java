package com.jalvino.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

/**
 * The common library's application: a static handle on the running application, its context and
 * its app-wide preferences.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getApp() {
        return sInstance;
    }

    public static BaseApplication a() {
        return sInstance;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    public static int getResColor(int colorRes) {
        return ContextCompat.getColor(sInstance, colorRes);
    }

    public static int resolveColor(int colorRes) {
        return getResColor(colorRes);
    }

    public SharedPreferences getAppPrefs() {
        return getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** The signed-in user's uid (getUserId is the platform's own hidden name). */
    public long f() {
        return 0;
    }
}

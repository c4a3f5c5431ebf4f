/*
 * Keeps a static reference to the Application object, set in onCreate. That reference serves as
 * the app, the app context and the source for resource colors and a private preferences file.
 * Lifecycle callbacks also count the activities that are started but not yet stopped, and
 * isForeground reads that count. The static accessors return null until onCreate has run.
 */
package com.jalvino.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * The common library's application: a static handle on the running application, its context and
 * its app-wide preferences.
 */
public class BaseApplication extends Application {
    /**
     * Assigned only in onCreate; the five accessors below all return it unchanged.
     */
    private static BaseApplication sInstance;
    /** The app's activities between onStart and onStop. */
    private static int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Starts and stops pair up for each activity. When one screen opens another, the
                // new one starts before the old one stops, so the count stays above zero across
                // the switch.
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** True while one of the app's screens is on screen. */
    public static boolean isForeground() {
        // Zero means every activity has passed onStop, for example after the user leaves for the
        // home screen.
        return startedActivities > 0;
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

    /**
     * Every call names the same file, so all callers share one store that only this app can open.
     */
    public SharedPreferences getAppPrefs() {
        return getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** The signed-in user's uid (getUserId is the platform's own hidden name). */
    public long f() {
        return 0;
    }
}

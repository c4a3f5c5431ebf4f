/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x (served by no registry here): SDK set-up. The stand-in
 * needs no set-up: every placement fills at once with the stand-in's own ad. setStandInNativeAd
 * (stand-in only) chooses what its native ads say.
 */
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public final class ATSDK {
    private static final String TAG = "ATSDK";
    private static boolean debug;
    private static String appId;
    private static volatile String nativeTitle = "Sponsored";
    private static volatile String nativeText = "An ad from the AnyThink stand-in.";
    private static volatile String nativeCallToAction = "Open";

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        Log.i(TAG, "stand-in SDK ready for app " + appId);
    }

    public static String getAppId() {
        return appId;
    }

    public static void setNetworkLogDebug(boolean debug) {
        ATSDK.debug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return debug;
    }

    public static String getSDKVersionName() {
        return "6.x (stand-in)";
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration check: stand-in, no ad networks");
    }

    /** Stand-in only: the title, text and button label of the native ads it hands out. */
    public static void setStandInNativeAd(String title, String text, String callToAction) {
        nativeTitle = title;
        nativeText = text;
        nativeCallToAction = callToAction;
    }

    public static String standInNativeTitle() {
        return nativeTitle;
    }

    public static String standInNativeText() {
        return nativeText;
    }

    public static String standInNativeCallToAction() {
        return nativeCallToAction;
    }
}

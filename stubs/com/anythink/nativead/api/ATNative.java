/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x native ads (served by no registry here): a placement's
 * loader. makeAdRequest fills at once (onNativeAdLoaded on the main thread); getNativeAd hands out
 * the loaded ad (StandInNativeMaterial) and uses it up, null when none is loaded.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;
import java.util.UUID;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean loaded;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        if (loading) {
            return;
        }
        loading = true;
        main.post(() -> {
            loading = false;
            loaded = true;
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, loaded, loaded ? newInfo("") : null);
    }

    public NativeAd getNativeAd() {
        return getNativeAd("");
    }

    public NativeAd getNativeAd(String scenarioId) {
        if (!loaded) {
            return null;
        }
        loaded = false;
        return new NativeAd(context, new StandInNativeMaterial(context), newInfo(scenarioId));
    }

    private ATAdInfo newInfo(String scenarioId) {
        ATAdInfo info = new ATAdInfo(placementId, "Native", UUID.randomUUID().toString());
        info.setScenarioId(scenarioId);
        return info;
    }
}

/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x native ads (its ad networks are served by no registry
 * here): a placement's loader. makeAdRequest fills at once (onNativeAdLoaded on the main thread);
 * getNativeAd hands out the loaded ad (StandInNativeMaterial) and uses it up, null when none is loaded.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /** The app entering a place where ads of this placement may show (for the networks' statistics). */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void makeAdRequest() {
        if (loading) {
            return;
        }
        loading = true;
        main.post(() -> {
            loading = false;
            loaded = true;
            listener.onNativeAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded);
    }

    public NativeAd getNativeAd() {
        if (!loaded) {
            return null;
        }
        loaded = false;
        return new NativeAd(new StandInNativeMaterial(context), new ATAdInfo(placementId));
    }
}

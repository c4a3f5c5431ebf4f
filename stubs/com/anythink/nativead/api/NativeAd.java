/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x native ads (its ad networks are served by no registry
 * here): one loaded native ad, rendered by the app itself (never "express"). renderAdContainer puts
 * the app's rendering into the ATNativeAdView; prepare makes the click views report onAdClicked and
 * the close view onAdCloseButtonClick, and reports onAdImpressed once.
 */
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATNativeMaterial material;
    private final ATAdInfo adInfo;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;
    private boolean destroyed;

    NativeAd(ATNativeMaterial material, ATAdInfo adInfo) {
        this.material = material;
        this.adInfo = adInfo;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        if (selfRenderView != null) {
            if (selfRenderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
            }
            view.addView(selfRenderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (info != null) {
            View.OnClickListener click = v -> {
                if (!destroyed && eventListener != null) {
                    eventListener.onAdClicked(view, adInfo);
                }
            };
            for (View clickView : info.getClickViewList()) {
                clickView.setOnClickListener(click);
            }
            if (info instanceof ATNativePrepareExInfo) {
                for (View clickView : ((ATNativePrepareExInfo) info).getCreativeClickViewList()) {
                    if (clickView != null) {
                        clickView.setOnClickListener(click);
                    }
                }
            }
            if (info.getCloseView() != null) {
                info.getCloseView().setOnClickListener(v -> {
                    if (!destroyed && dislikeListener != null) {
                        dislikeListener.onAdCloseButtonClick(view, adInfo);
                    }
                });
            }
        }
        if (!impressed) {
            impressed = true;
            main.post(() -> {
                if (!destroyed && eventListener != null) {
                    eventListener.onAdImpressed(view, adInfo);
                }
            });
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Ends the ad (the SDK's spelling). */
    public void destory() {
        destroyed = true;
    }
}

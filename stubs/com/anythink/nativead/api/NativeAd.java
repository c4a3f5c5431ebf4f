/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x native ads (served by no registry here): one loaded
 * native ad. renderAdContainer puts the app's self-rendered view into the ATNativeAdView; prepare
 * makes the listed click views report onAdClicked, the close view onAdCloseButtonClick, shows a
 * small "Ad" mark where the choice view goes, and reports onAdImpressed once.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final Context context;
    private final ATNativeMaterial material;
    private final ATAdInfo adInfo;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;
    private boolean destroyed;
    private View choiceView;

    NativeAd(Context context, ATNativeMaterial material, ATAdInfo adInfo) {
        this.context = context;
        this.material = material;
        this.adInfo = adInfo;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    /** The stand-in's ads are all self-rendered. */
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
        if (view == null || destroyed) {
            return;
        }
        view.removeAllViews();
        if (selfRenderView != null) {
            if (selfRenderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
            }
            view.addView(selfRenderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void prepare(final ATNativeAdView view, ATNativePrepareInfo info) {
        if (view == null || destroyed) {
            return;
        }
        if (info != null) {
            for (View click : info.getClickViewList()) {
                if (click != null) {
                    click.setOnClickListener(v -> {
                        if (eventListener != null) {
                            eventListener.onAdClicked(view, adInfo);
                        }
                    });
                }
            }
            if (info instanceof ATNativePrepareExInfo) {
                for (View click : ((ATNativePrepareExInfo) info).getCreativeClickViewList()) {
                    if (click != null) {
                        click.setOnClickListener(v -> {
                            if (eventListener != null) {
                                eventListener.onAdClicked(view, adInfo);
                            }
                        });
                    }
                }
            }
            if (info.getCloseView() != null) {
                info.getCloseView().setOnClickListener(v -> {
                    if (dislikeListener != null) {
                        dislikeListener.onAdCloseButtonClick(view, adInfo);
                    }
                });
            }
            if (info.getChoiceViewLayoutParams() != null) {
                if (choiceView != null && choiceView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) choiceView.getParent()).removeView(choiceView);
                }
                TextView mark = new TextView(context);
                mark.setText("Ad");
                mark.setTextSize(8);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0x66000000);
                mark.setGravity(android.view.Gravity.CENTER);
                view.addView(mark, new FrameLayout.LayoutParams(info.getChoiceViewLayoutParams()));
                choiceView = mark;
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

    public void clear(ATNativeAdView view) {
        if (view != null && choiceView != null) {
            view.removeView(choiceView);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** (sic: the SDK's spelling) */
    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }
}

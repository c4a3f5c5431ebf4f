/*
 * Stand-in for the AnyThink (TopOn) SDK 6.x rewarded video (served by no registry here). load()
 * fills at once (onRewardedVideoAdLoaded on the main thread). show(activity) plays a full-screen
 * stand-in "video" (a countdown, PLAY_MILLIS long): onRewardedVideoAdPlayStart, then at the end
 * onRewardedVideoAdPlayEnd and onReward, and a close button whose tap reports
 * onRewardedVideoAdClosed. A tap on the ad reports onRewardedVideoAdPlayClicked. Showing with no ad
 * ready reports onRewardedVideoAdPlayFailed. Each shown ad is used up: load again for the next.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    /** How long the stand-in video plays before the reward. */
    private static final long PLAY_MILLIS = 5000;

    private final String placementId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;
    private boolean loading;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        main.post(() -> {
            loading = false;
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4001", "No ad is ready to show."), null);
            }
            return;
        }
        ready = false;
        new Player(activity, new ATAdInfo(placementId)).start();
    }

    /** The full-screen stand-in video. */
    private final class Player {
        private final Activity activity;
        private final ATAdInfo info;
        private final Dialog dialog;
        private final TextView countdown;
        private final TextView close;
        private long remaining = PLAY_MILLIS;

        Player(Activity activity, ATAdInfo info) {
            this.activity = activity;
            this.info = info;
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);

            FrameLayout root = new FrameLayout(activity);
            root.setBackgroundColor(0xFF101018);
            LinearLayout middle = new LinearLayout(activity);
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setGravity(Gravity.CENTER);
            TextView title = new TextView(activity);
            title.setText("Rewarded video");
            title.setTextColor(Color.WHITE);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            middle.addView(title);
            TextView label = new TextView(activity);
            label.setText("AnyThink stand-in ad \u00b7 " + placementId);
            label.setTextColor(0xFFB0B0C0);
            label.setPadding(0, dp(8), 0, 0);
            middle.addView(label);
            root.addView(middle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayClicked(info);
                }
            });

            countdown = new TextView(activity);
            countdown.setTextColor(Color.WHITE);
            countdown.setPadding(dp(16), dp(16), dp(16), dp(16));
            root.addView(countdown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            close = new TextView(activity);
            close.setText("\u2715");
            close.setTextColor(Color.WHITE);
            close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            close.setPadding(dp(16), dp(12), dp(16), dp(12));
            close.setVisibility(TextView.GONE);
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            dialog.setContentView(root);
            dialog.setOnDismissListener(d -> {
                main.removeCallbacks(tick);
                if (listener != null) {
                    listener.onRewardedVideoAdClosed(info);
                }
            });
        }

        private int dp(float v) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                    activity.getResources().getDisplayMetrics());
        }

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                remaining -= 1000;
                if (remaining > 0) {
                    countdown.setText(String.valueOf((remaining + 999) / 1000));
                    main.postDelayed(this, 1000);
                    return;
                }
                countdown.setText("");
                if (listener != null) {
                    listener.onRewardedVideoAdPlayEnd(info);
                    listener.onReward(info);
                }
                close.setVisibility(TextView.VISIBLE);
                dialog.setCancelable(true);
            }
        };

        void start() {
            countdown.setText(String.valueOf(remaining / 1000));
            dialog.show();
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(info);
            }
            main.postDelayed(tick, 1000);
        }
    }
}

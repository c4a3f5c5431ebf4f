/*
 * Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk; its engine is native and cannot run
 * here): where a user's video is drawn. The four-int constructor is the SDK 4.0 one:
 * (view, renderMode, mirrorMode, uid).
 */
package io.agora.rtc2.video;

import android.graphics.Rect;
import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;
    public static final int RENDER_MODE_ADAPTIVE = 3;
    public static final int VIEW_SETUP_MODE_REPLACE = 0;
    public static final int VIEW_SETUP_MODE_ADD = 1;
    public static final int VIEW_SETUP_MODE_REMOVE = 2;

    public View view;
    public int uid;
    public int renderMode = RENDER_MODE_HIDDEN;
    public int mirrorMode;
    public int setupMode = VIEW_SETUP_MODE_REPLACE;
    public int sourceType;
    public int mediaPlayerId = -1;
    public Rect rect;
    public int backgroundColor;

    public VideoCanvas(View view) {
        this.view = view;
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }

    public VideoCanvas(View view, int renderMode, int mirrorMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.mirrorMode = mirrorMode;
        this.uid = uid;
    }
}

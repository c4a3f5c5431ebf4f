/*
 * Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk: served, but its engine is native code
 * that the JVM host cannot load): where a user's video would be drawn. The four-int constructor is
 * the SDK 4.0 one: (view, renderMode, mirrorMode, uid).
 */
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int mirrorMode;
    public int uid;

    /** With a null view, the engine lets go of the one that it was given before. */
    public VideoCanvas(View view) {
        this(view, RENDER_MODE_HIDDEN, 0, 0);
    }

    public VideoCanvas(View view, int renderMode, int mirrorMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.mirrorMode = mirrorMode;
        this.uid = uid;
    }
}

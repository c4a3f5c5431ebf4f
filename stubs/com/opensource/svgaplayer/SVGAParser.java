/*
 * Stand-in for SVGAPlayer-Android 2.6 (served by no registry here): the animation parser. It
 * fetches and decodes nothing: decoding a URL or an asset hands the completion an SVGAVideoEntity
 * for that source on the main thread, as the real parser does once its download and decode end.
 * A null or empty source answers onError.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final SVGAParser SHARED = new SVGAParser(null);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Context context;
    private int frameWidth;
    private int frameHeight;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        deliver(name, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        deliver(url == null ? null : url.toString(), callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
            boolean closeInputStream) {
        if (closeInputStream && inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception ignored) {
                // nothing was read from it
            }
        }
        deliver(cacheKey, callback);
    }

    private void deliver(String source, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        if (source == null || source.isEmpty()) {
            Log.w(TAG, "nothing to decode");
            MAIN.post(callback::onError);
            return;
        }
        Log.i(TAG, "stand-in decode " + source);
        SVGAVideoEntity entity = new SVGAVideoEntity(source);
        MAIN.post(() -> callback.onComplete(entity));
    }
}

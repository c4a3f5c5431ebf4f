/*
 * Stand-in for SVGAPlayer-Android 2.6 (com.github.yyued:SVGAPlayer-Android, served by no registry
 * here): the animation parser. Nothing is downloaded or decoded: decoding a URL or an asset hands
 * the completion an SVGAVideoEntity of that source, on the main thread as the real parser does.
 */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();

    private final Handler main = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decode(url.toString(), callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decode(name, callback);
    }

    private void decode(String source, ParseCompletion callback) {
        SVGAVideoEntity entity = new SVGAVideoEntity(source);
        main.post(() -> callback.onComplete(entity));
    }
}

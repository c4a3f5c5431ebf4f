/*
 * Stand-in for SVGAPlayer-Android 2.6 (com.github.yyued:SVGAPlayer-Android, served by no registry
 * here): what an SVGAImageView reports while it plays. Only onFinished must be written; the others
 * do nothing unless overridden.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    void onFinished();

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}

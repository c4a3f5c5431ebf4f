/*
 * Stand-in for SVGAPlayer-Android 2.6 (com.github.yyued:SVGAPlayer-Android, served by no registry
 * here): what an SVGAImageView reports while it plays.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);
}

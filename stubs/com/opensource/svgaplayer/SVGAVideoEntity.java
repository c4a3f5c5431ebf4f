/*
 * Stand-in for SVGAPlayer-Android 2.6 (com.github.yyued:SVGAPlayer-Android, served by no registry
 * here): a parsed animation. No SVGA file is decoded: an entity knows its source, and plays 40
 * frames at 20 fps (two seconds) per loop.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;
    private final int frames = 40;
    private final int fps = 20;

    SVGAVideoEntity(String source) {
        this.source = source;
    }

    /** The URL or asset name it was parsed from. */
    public String getSource() {
        return source;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }

    long durationMillis() {
        return frames * 1000L / fps;
    }
}

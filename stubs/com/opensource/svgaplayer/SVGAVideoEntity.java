/*
 * Stand-in for SVGAPlayer-Android 2.6 (served by no registry here): a parsed animation. The
 * stand-in decodes no SVGA file; an entity only knows where it came from, its frame count and its
 * frame rate, so that playing it lasts frames / FPS seconds.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    /** How long a stand-in entity plays: 40 frames at 20 fps, two seconds. */
    public static final int DEFAULT_FRAMES = 40;
    public static final int DEFAULT_FPS = 20;

    private final String source;
    private final int frames;
    private final int fps;
    private boolean antiAlias = true;

    public SVGAVideoEntity(String source) {
        this(source, DEFAULT_FRAMES, DEFAULT_FPS);
    }

    public SVGAVideoEntity(String source, int frames, int fps) {
        this.source = source;
        this.frames = Math.max(1, frames);
        this.fps = Math.max(1, fps);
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

    /** Playing time of one loop in milliseconds. */
    public long getDurationMillis() {
        return frames * 1000L / fps;
    }

    public boolean getAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity(" + source + ", " + frames + " frames @" + fps + "fps)";
    }
}

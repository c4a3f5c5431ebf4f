/*
 * Stand-in for SVGAPlayer-Android 2.6 (com.github.yyued:SVGAPlayer-Android, served by no registry
 * here): draws an SVGAImageView's current frame. With nothing decoded, a frame is a placeholder: a
 * ring that grows and fades over the loop, around the animation's file name.
 */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Unlike the library's drawable, which paints each frame's decoded sprites, this draws only the
 * placeholder; progress is (currentFrame + 1) / frames, so frame 19 of 40 gives 0.5, a ring of
 * radius 0.625 × half the shorter side at alpha 166.
 */
class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final String name;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentFrame;
    private boolean cleared;

    SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        String source = videoItem.getSource();
        name = source.substring(source.lastIndexOf('/') + 1);
        ring.setStyle(Paint.Style.STROKE);
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
    }

    void setCurrentFrame(int currentFrame) {
        this.currentFrame = currentFrame;
        invalidateSelf();
    }

    void setCleared(boolean cleared) {
        this.cleared = cleared;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect b = getBounds();
        float progress = (currentFrame + 1f) / videoItem.getFrames();
        float radius = Math.min(b.width(), b.height()) / 2f;
        ring.setStrokeWidth(Math.max(2f, radius / 12f));
        ring.setColor(Color.argb(Math.round(255 * (1f - 0.7f * progress)), 255, 85, 139));
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius * (0.3f + 0.65f * progress), ring);
        label.setTextSize(Math.max(12f, radius / 8f));
        canvas.drawText(name, b.exactCenterX(), b.exactCenterY() - (label.ascent() + label.descent()) / 2f, label);
    }

    @Override
    public void setAlpha(int alpha) {
        ring.setAlpha(alpha);
        label.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ring.setColorFilter(colorFilter);
        label.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

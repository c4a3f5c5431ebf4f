/*
 * Stand-in for SVGAPlayer-Android 2.6 (served by no registry here): draws the current frame. With
 * no SVGA decoding, a frame is a placeholder: a ring that grows and fades over the loop, with the
 * animation's file name in the middle.
 */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentFrame;
    private boolean cleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        ring.setStyle(Paint.Style.STROKE);
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        if (this.currentFrame != currentFrame) {
            this.currentFrame = currentFrame;
            invalidateSelf();
        }
    }

    public boolean getCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect b = getBounds();
        float progress = (currentFrame + 1f) / videoItem.getFrames();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float max = Math.min(b.width(), b.height()) / 2f;
        ring.setStrokeWidth(Math.max(2f, max / 12f));
        ring.setColor(Color.argb((int) (255 * (1f - 0.7f * progress)), 255, 85, 139));
        canvas.drawCircle(cx, cy, max * (0.3f + 0.65f * progress), ring);
        String source = videoItem.getSource();
        String name = source.substring(source.lastIndexOf('/') + 1);
        label.setTextSize(Math.max(12f, max / 8f));
        canvas.drawText(name, cx, cy - (label.ascent() + label.descent()) / 2f, label);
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

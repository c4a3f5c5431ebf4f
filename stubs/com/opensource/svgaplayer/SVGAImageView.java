/*
 * Stand-in for SVGAPlayer-Android 2.6 (com.github.yyued:SVGAPlayer-Android, served by no registry
 * here): the animation view. startAnimation plays the video item's frames at its frame rate, loops
 * times (0: until the view goes), drawing a placeholder frame (SVGADrawable) and reporting onStep;
 * at the end it reports onFinished, blank if clearsAfterStop.
 */
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGADrawable drawable;
    /**
     * The library's pauseAnimation reports onPause, but this view has no pause, so onPause is
     * never called.
     */
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean isAnimating;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    /**
     * A null item fails here, because SVGADrawable reads its source at once, while the library's
     * setVideoItem takes null and clears the image.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        stop();
        this.videoItem = videoItem;
        drawable = new SVGADrawable(videoItem);
        drawable.setCleared(clearsAfterStop);
        setImageDrawable(drawable);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        stop();
        int frames = videoItem.getFrames();
        drawable.setCleared(false);
        ValueAnimator playing = ValueAnimator.ofInt(0, frames - 1);
        playing.setInterpolator(new LinearInterpolator());
        playing.setDuration(videoItem.durationMillis());
        playing.setRepeatCount(loops > 0 ? loops - 1 : ValueAnimator.INFINITE);
        playing.addUpdateListener(a -> {
            int frame = (Integer) a.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        playing.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) {
                    return;
                }
                animator = null;
                isAnimating = false;
                drawable.setCleared(clearsAfterStop);
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = playing;
        isAnimating = true;
        playing.start();
    }

    /** Ends playing without a report (a new video item, or the view going). */
    private void stop() {
        if (animator != null) {
            ValueAnimator playing = animator;
            animator = null;
            playing.cancel();
        }
        isAnimating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}

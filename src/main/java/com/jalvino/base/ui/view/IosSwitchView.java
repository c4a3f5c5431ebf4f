/*
 * Draws a two-state switch itself: a track that fills the view and is colored by state, plus a
 * white circle at the left when off and at the right when on. A tap toggles the state and then
 * calls the listener with the new state. There is no animation; each change simply redraws.
 */
package com.jalvino.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap flips it and tells the
 * listener; setOpened only changes the look.
 */
public class IosSwitchView extends View {

    public interface OnStateChangedListener {
        void onOpened(IosSwitchView view);

        void onClosed(IosSwitchView view);
    }

    private static final int COLOR_ON = Color.parseColor("#FF558B");
    private static final int COLOR_OFF = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public IosSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setOpened runs first, so the listener sees the new state through isOpened. Calling
        // setOpened on its own never reaches the listener.
        setOnClickListener(v -> {
            setOpened(!opened);
            if (listener != null) {
                if (opened) {
                    listener.onOpened(this);
                } else {
                    listener.onClosed(this);
                }
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        // A corner radius of half the height turns both ends into semicircles whenever the view is
        // at least as wide as it is tall.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The thumb's radius is 0.4 of the height, and its center sits half a height from its end.
        // With h = 30 and w = 60, the radius is 12 and the center is at x 15 when off or x 45 when
        // on, leaving a 3 pixel rim.
        float r = h / 2 - h / 10;
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}

/*
 * Stand-in for SimpleRatingBar 1.5 (com.github.ome450901:SimpleRatingBar, served by no registry
 * here): a row of stars. Touching or dragging sets the rating in steps of stepSize (never below
 * minimumStars); tapping the current rating again clears it when clearRatingEnabled. Stars are drawn
 * in code unless filled/empty drawables are set. In a layout it reads the library's srb_numStars,
 * srb_rating, srb_stepSize, srb_minimumStars, srb_isIndicator, srb_scrollable, srb_clickable and
 * srb_clearRatingEnabled where they are given.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class BaseRatingBar extends LinearLayout implements SimpleRatingBar {
    private static final String AUTO_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating;
    private float minimumStars;
    private float stepSize = 1f;
    private int starPadding;
    private int starSize;
    private boolean isIndicator;
    private boolean scrollable = true;
    private boolean clearRatingEnabled = true;
    private boolean clickable = true;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingChangeListener listener;
    private float startX;
    private float ratingAtDown;
    protected final List<StarView> stars = new ArrayList<>();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        starSize = dp(32);
        if (attrs != null) {
            numStars = Math.max(1, attrs.getAttributeIntValue(AUTO_NS, "srb_numStars", numStars));
            stepSize = attrs.getAttributeFloatValue(AUTO_NS, "srb_stepSize", stepSize);
            minimumStars = attrs.getAttributeFloatValue(AUTO_NS, "srb_minimumStars", minimumStars);
            rating = attrs.getAttributeFloatValue(AUTO_NS, "srb_rating", rating);
            isIndicator = attrs.getAttributeBooleanValue(AUTO_NS, "srb_isIndicator", isIndicator);
            scrollable = attrs.getAttributeBooleanValue(AUTO_NS, "srb_scrollable", scrollable);
            clickable = attrs.getAttributeBooleanValue(AUTO_NS, "srb_clickable", clickable);
            clearRatingEnabled = attrs.getAttributeBooleanValue(AUTO_NS, "srb_clearRatingEnabled", clearRatingEnabled);
        }
        if (stepSize <= 0 || stepSize > 1) {
            stepSize = 1f;
        }
        rating = normalize(rating);
        buildStars();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void buildStars() {
        removeAllViews();
        stars.clear();
        for (int i = 0; i < numStars; i++) {
            StarView star = new StarView(getContext());
            LayoutParams lp = new LayoutParams(starSize, starSize);
            if (i > 0) {
                lp.leftMargin = starPadding;
            }
            addView(star, lp);
            stars.add(star);
        }
        fillStars();
    }

    private void fillStars() {
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setFill(Math.max(0f, Math.min(1f, rating - i)));
        }
    }

    private float normalize(float value) {
        float r = Math.max(minimumStars, Math.min(value, numStars));
        return Math.round(r / stepSize) * stepSize;
    }

    @Override
    public void setNumStars(int numStars) {
        if (numStars <= 0) {
            return;
        }
        this.numStars = numStars;
        rating = normalize(rating);
        buildStars();
    }

    @Override
    public int getNumStars() {
        return numStars;
    }

    @Override
    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float value, boolean fromUser) {
        float r = normalize(value);
        if (r == rating) {
            return;
        }
        rating = r;
        fillStars();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    @Override
    public float getRating() {
        return rating;
    }

    @Override
    public void setStarPadding(int ratingPadding) {
        starPadding = Math.max(0, ratingPadding);
        buildStars();
    }

    @Override
    public int getStarPadding() {
        return starPadding;
    }

    /** Star width and height in px. */
    public void setStarWidth(int px) {
        starSize = px;
        buildStars();
    }

    public void setStarHeight(int px) {
        starSize = px;
        buildStars();
    }

    public int getStarWidth() {
        return starSize;
    }

    public int getStarHeight() {
        return starSize;
    }

    @Override
    public void setEmptyDrawable(Drawable drawable) {
        emptyDrawable = drawable;
        invalidateStars();
    }

    @Override
    public void setEmptyDrawableRes(int res) {
        setEmptyDrawable(ContextCompat.getDrawable(getContext(), res));
    }

    @Override
    public void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        invalidateStars();
    }

    @Override
    public void setFilledDrawableRes(int res) {
        setFilledDrawable(ContextCompat.getDrawable(getContext(), res));
    }

    private void invalidateStars() {
        for (StarView star : stars) {
            star.invalidate();
        }
    }

    @Override
    public void setMinimumStars(float minimumStars) {
        this.minimumStars = Math.max(0f, Math.min(minimumStars, numStars));
        if (rating < this.minimumStars) {
            setRating(this.minimumStars);
        }
    }

    @Override
    public boolean isIndicator() {
        return isIndicator;
    }

    @Override
    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    @Override
    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public boolean isClearRatingEnabled() {
        return clearRatingEnabled;
    }

    @Override
    public void setClearRatingEnabled(boolean enabled) {
        clearRatingEnabled = enabled;
    }

    @Override
    public float getStepSize() {
        return stepSize;
    }

    @Override
    public void setStepSize(float stepSize) {
        if (stepSize > 0 && stepSize <= 1) {
            this.stepSize = stepSize;
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** The rating at x: the star under it, plus the share of that star left of x, rounded up to a step. */
    private float ratingAt(float x) {
        for (int i = 0; i < stars.size(); i++) {
            View star = stars.get(i);
            if (x < star.getRight() || i == stars.size() - 1) {
                float part = (x - star.getLeft()) / Math.max(1f, star.getWidth());
                part = Math.max(0f, Math.min(1f, part));
                float steps = (float) Math.ceil(part / stepSize - 1e-4f);
                return i + Math.max(stepSize, steps * stepSize);
            }
        }
        return 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                ratingAtDown = rating;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) {
                    setRating(ratingAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - startX) < dp(8) && clickable) {
                    float r = ratingAt(event.getX());
                    if (clearRatingEnabled && r == ratingAtDown) {
                        setRating(minimumStars, true);
                    } else {
                        setRating(r, true);
                    }
                } else if (scrollable) {
                    setRating(ratingAt(event.getX()), true);
                }
                return true;
            default:
                return true;
        }
    }

    /** One star: the empty look, with the filled look over its left `fill` share. */
    protected class StarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private float fill;

        StarView(Context context) {
            super(context);
        }

        void setFill(float fill) {
            this.fill = fill;
            invalidate();
        }

        public float getFill() {
            return fill;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            drawLook(canvas, false);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(0, 0, getWidth() * fill, getHeight());
                drawLook(canvas, true);
                canvas.restore();
            }
        }

        private void drawLook(Canvas canvas, boolean filled) {
            Drawable d = filled ? filledDrawable : emptyDrawable;
            if (d != null) {
                d.setBounds(0, 0, getWidth(), getHeight());
                d.draw(canvas);
                return;
            }
            paint.setColor(filled ? 0xFFFFC107 : 0xFFDDDDDD);
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float outer = Math.min(getWidth(), getHeight()) / 2f;
            float inner = outer * 0.4f;
            path.reset();
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float r = k % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (k == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}

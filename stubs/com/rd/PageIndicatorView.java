/*
 * Stand-in for PageIndicatorView 1.0.3 (com.romandanylyk:pageindicatorview, served by no registry
 * here): a row of dots, one per page, the selected one in the selected colour. It follows a ViewPager
 * given to setViewPager (its adapter's count when dynamicCount is on), or setCount/setSelection from
 * code. With autoVisibility (the default) it hides itself for fewer than two pages.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener,
        ViewPager.OnAdapterChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;
    private int selectedColor = Color.parseColor("#ffffff");
    private int unselectedColor = Color.parseColor("#33ffffff");
    private int radiusPx;
    private int paddingPx;
    private boolean autoVisibility = true;
    private boolean dynamicCount;
    private boolean interactiveAnimation;
    private long animationDuration = 350;
    private AnimationType animationType = AnimationType.NONE;
    private ViewPager viewPager;
    private final android.database.DataSetObserver pagerObserver = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            if (dynamicCount) {
                syncCountWithPager();
            }
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radiusPx = dpToPx(6);
        paddingPx = dpToPx(8);
        updateVisibility();
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = radiusPx * 2;
        int width = count > 0 ? count * diameter + (count - 1) * paddingPx : 0;
        width += getPaddingLeft() + getPaddingRight();
        int height = diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (count <= 0) {
            return;
        }
        int diameter = radiusPx * 2;
        int total = count * diameter + (count - 1) * paddingPx;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(left + radiusPx + i * (diameter + paddingPx), cy, radiusPx, paint);
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (count >= 0 && this.count != count) {
            this.count = count;
            if (selection >= count) {
                selection = Math.max(0, count - 1);
            }
            updateVisibility();
            requestLayout();
            invalidate();
        }
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        int p = Math.max(0, Math.min(position, count - 1));
        if (p != selection) {
            selection = p;
            invalidate();
        }
    }

    /** Same as setSelection, as the library also names it. */
    public void setSelected(int position) {
        setSelection(position);
    }

    /** Moves the selection to where the pages are (the nearer page wins). */
    public void setProgress(int selectingPosition, float progress) {
        setSelection(progress >= 0.5f ? selectingPosition + 1 : selectingPosition);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /** Dot radius in dp. */
    public void setRadius(int radiusDp) {
        radiusPx = dpToPx(Math.max(0, radiusDp));
        requestLayout();
    }

    public void setRadius(float radiusDp) {
        radiusPx = dpToPx(Math.max(0f, radiusDp));
        requestLayout();
    }

    /** Radius in px. */
    public int getRadius() {
        return radiusPx;
    }

    /** Space between dots in dp. */
    public void setPadding(int paddingDp) {
        paddingPx = dpToPx(Math.max(0, paddingDp));
        requestLayout();
    }

    public void setPadding(float paddingDp) {
        paddingPx = dpToPx(Math.max(0f, paddingDp));
        requestLayout();
    }

    /** Space between dots in px. */
    public int getPadding() {
        return paddingPx;
    }

    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
        if (!autoVisibility) {
            setVisibility(VISIBLE);
        } else {
            updateVisibility();
        }
    }

    private void updateVisibility() {
        if (autoVisibility) {
            setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        }
    }

    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
        if (dynamicCount) {
            syncCountWithPager();
        }
    }

    public void setInteractiveAnimation(boolean interactiveAnimation) {
        this.interactiveAnimation = interactiveAnimation;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationType(AnimationType type) {
        animationType = type != null ? type : AnimationType.NONE;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public void setViewPager(ViewPager pager) {
        releaseViewPager();
        if (pager == null) {
            return;
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnAdapterChangeListener(this);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(pagerObserver);
        }
        syncCountWithPager();
        setSelection(viewPager.getCurrentItem());
    }

    public void releaseViewPager() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
            if (viewPager.getAdapter() != null) {
                try {
                    viewPager.getAdapter().unregisterDataSetObserver(pagerObserver);
                } catch (IllegalStateException ignored) {
                    // was not registered
                }
            }
            viewPager = null;
        }
    }

    private void syncCountWithPager() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            setCount(viewPager.getAdapter().getCount());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (interactiveAnimation) {
            setProgress(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (oldAdapter != null) {
            try {
                oldAdapter.unregisterDataSetObserver(pagerObserver);
            } catch (IllegalStateException ignored) {
                // was not registered
            }
        }
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(pagerObserver);
        }
        syncCountWithPager();
    }
}

/*
 * Stand-in for MagicIndicator 1.7.0 (served by no registry here): turns the pager's scroll
 * callbacks into per-title events (onSelected / onDeselected for the page change, onEnter /
 * onLeave with a percentage while the pages move).
 */
package net.lucode.hackware.magicindicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class NavigatorHelper {
    /** ViewPager's and ViewPager2's scroll states share these values. */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final SparseBooleanArray mDeselectedItems = new SparseBooleanArray();
    private final SparseArray<Float> mLeavedPercents = new SparseArray<>();

    private int mTotalCount;
    private int mCurrentIndex;
    private float mLastPositionOffsetSum;
    private int mScrollState = SCROLL_STATE_IDLE;
    private OnNavigatorScrollListener mNavigatorScrollListener;

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTotalCount <= 0) {
            return;
        }
        float offsetSum = position + positionOffset;
        boolean leftToRight = mLastPositionOffsetSum <= offsetSum;
        if (mScrollState != SCROLL_STATE_IDLE && positionOffset > 0f) {
            if (offsetSum == mLastPositionOffsetSum) {
                return;
            }
            int next = position + 1;
            for (int i = 0; i < mTotalCount; i++) {
                if (i != position && i != next && leavedPercent(i) != 1.0f) {
                    dispatchOnLeave(i, 1.0f, leftToRight);
                }
            }
            if (next < mTotalCount) {
                // position leaves as the offset grows, next enters; seen from either direction
                dispatchOnLeave(position, positionOffset, leftToRight);
                dispatchOnEnter(next, positionOffset, leftToRight);
            } else {
                dispatchOnEnter(position, 1.0f - positionOffset, leftToRight);
            }
        } else {
            // settled: the current title is fully entered and selected, every other one has left
            for (int i = 0; i < mTotalCount; i++) {
                if (i == mCurrentIndex) {
                    continue;
                }
                if (!mDeselectedItems.get(i)) {
                    dispatchOnDeselected(i);
                }
                if (leavedPercent(i) != 1.0f) {
                    dispatchOnLeave(i, 1.0f, false);
                }
            }
            dispatchOnEnter(mCurrentIndex, 1.0f, false);
            dispatchOnSelected(mCurrentIndex);
        }
        mLastPositionOffsetSum = offsetSum;
    }

    public void onPageSelected(int position) {
        if (mTotalCount <= 0) {
            mCurrentIndex = position;
            return;
        }
        mCurrentIndex = Math.max(0, Math.min(position, mTotalCount - 1));
        dispatchOnSelected(mCurrentIndex);
        for (int i = 0; i < mTotalCount; i++) {
            if (i != mCurrentIndex && !mDeselectedItems.get(i)) {
                dispatchOnDeselected(i);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    private float leavedPercent(int index) {
        return mLeavedPercents.get(index, 0.0f);
    }

    private void dispatchOnEnter(int index, float enterPercent, boolean leftToRight) {
        if (mNavigatorScrollListener != null) {
            mNavigatorScrollListener.onEnter(index, mTotalCount, enterPercent, leftToRight);
        }
        mLeavedPercents.put(index, 1.0f - enterPercent);
    }

    private void dispatchOnLeave(int index, float leavePercent, boolean leftToRight) {
        if (mNavigatorScrollListener != null) {
            mNavigatorScrollListener.onLeave(index, mTotalCount, leavePercent, leftToRight);
        }
        mLeavedPercents.put(index, leavePercent);
    }

    private void dispatchOnSelected(int index) {
        if (mNavigatorScrollListener != null) {
            mNavigatorScrollListener.onSelected(index, mTotalCount);
        }
        mDeselectedItems.put(index, false);
    }

    private void dispatchOnDeselected(int index) {
        if (mNavigatorScrollListener != null) {
            mNavigatorScrollListener.onDeselected(index, mTotalCount);
        }
        mDeselectedItems.put(index, true);
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    /** Keeps the current index (clamped), forgets every title's state. */
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        mDeselectedItems.clear();
        mLeavedPercents.clear();
        if (mCurrentIndex >= totalCount) {
            mCurrentIndex = Math.max(0, totalCount - 1);
        }
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        mNavigatorScrollListener = listener;
    }

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }
}

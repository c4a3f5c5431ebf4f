/*
 * Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator, served by no registry
 * here): turns the pager's callbacks into what each title is told. The selected page's title is
 * selected and every other one deselected; while the pages move, the page being left and the page
 * coming in report how far they have gone (onLeave / onEnter), and once the pager rests the
 * current title has fully entered and all others have fully left. Each title hears of a change once.
 */
package net.lucode.hackware.magicindicator;

import java.util.Arrays;

public class NavigatorHelper {
    /** ViewPager's and ViewPager2's resting state. */
    private static final int SCROLL_STATE_IDLE = 0;

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private final OnNavigatorScrollListener listener;
    private int totalCount;
    private int currentIndex;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastScrollPosition;
    /** How much of each title's page is shown, 0..1; NaN before its first report. */
    private float[] shown = new float[0];
    /** Whether each title was last told it is selected; null before its first report. */
    private Boolean[] selected = new Boolean[0];

    public NavigatorHelper(OnNavigatorScrollListener listener) {
        this.listener = listener;
    }

    /** A new set of titles: they have been told nothing yet. The current index stays where it can. */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        shown = new float[totalCount];
        Arrays.fill(shown, Float.NaN);
        selected = new Boolean[totalCount];
        currentIndex = Math.max(0, Math.min(currentIndex, totalCount - 1));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    public void onPageSelected(int position) {
        if (totalCount == 0) {
            return;
        }
        currentIndex = Math.max(0, Math.min(position, totalCount - 1));
        for (int i = 0; i < totalCount; i++) {
            boolean isCurrent = i == currentIndex;
            if (selected[i] == null || selected[i] != isCurrent) {
                selected[i] = isCurrent;
                if (isCurrent) {
                    listener.onSelected(i, totalCount);
                } else {
                    listener.onDeselected(i, totalCount);
                }
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (totalCount == 0) {
            return;
        }
        float scrollPosition = position + positionOffset;
        boolean leftToRight = scrollPosition >= lastScrollPosition;
        lastScrollPosition = scrollPosition;
        if (scrollState != SCROLL_STATE_IDLE && positionOffset > 0f && position + 1 < totalCount) {
            for (int i = 0; i < totalCount; i++) {
                if (i == position) {
                    show(i, 1f - positionOffset, leftToRight);
                } else if (i == position + 1) {
                    show(i, positionOffset, leftToRight);
                } else {
                    show(i, 0f, leftToRight);
                }
            }
        } else {
            for (int i = 0; i < totalCount; i++) {
                show(i, i == currentIndex ? 1f : 0f, leftToRight);
            }
        }
    }

    /** Tells title i how much of its page is shown, if that changed: growing enters, shrinking leaves. */
    private void show(int i, float amount, boolean leftToRight) {
        float before = shown[i];
        if (before == amount) {
            return;
        }
        shown[i] = amount;
        if (Float.isNaN(before) ? amount == 1f : amount > before) {
            listener.onEnter(i, totalCount, amount, leftToRight);
        } else {
            listener.onLeave(i, totalCount, 1f - amount, leftToRight);
        }
    }
}

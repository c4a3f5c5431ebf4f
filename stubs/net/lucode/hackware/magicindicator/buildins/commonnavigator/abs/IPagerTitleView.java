/*
 * Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator, served by no registry
 * here): one title of a CommonNavigator, told how it stands as the pages move.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent: 0 while its page is still shown, 1 once the page has gone. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent: 0 while its page is away, 1 once the page is shown. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

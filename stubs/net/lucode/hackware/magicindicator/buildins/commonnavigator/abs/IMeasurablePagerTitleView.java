/*
 * Stand-in for MagicIndicator 1.7.0 (served by no registry here): a title that reports the box of
 * its content (its text), which MODE_WRAP_CONTENT indicators follow.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

/* Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator, served by no registry here): where one title is. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public float horizontalCenter() {
        return (mLeft + mRight) / 2f;
    }
}

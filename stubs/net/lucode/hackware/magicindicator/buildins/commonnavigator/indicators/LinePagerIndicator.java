/*
 * Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator, served by no registry
 * here): a line at the bottom of the strip under the current title. While the pages move it slides
 * from one title to the next and its colour passes from the one title's colour to the next's. It is
 * as wide as the title (MODE_MATCH_EDGE, the default) or lineWidth (MODE_EXACTLY).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private List<PositionData> titles = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float lineCenterX;
    private float currentLineWidth;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** The line's colour under each title in turn (repeated when there are more titles). */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        titles = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles.isEmpty() || position < 0 || position >= titles.size()) {
            return;
        }
        PositionData from = titles.get(position);
        PositionData to = titles.get(Math.min(position + 1, titles.size() - 1));
        lineCenterX = from.horizontalCenter() + (to.horizontalCenter() - from.horizontalCenter()) * positionOffset;
        currentLineWidth = mode == MODE_EXACTLY ? lineWidth : from.width() + (to.width() - from.width()) * positionOffset;
        if (!colors.isEmpty()) {
            int fromColor = colors.get(position % colors.size());
            int toColor = colors.get((position + 1) % colors.size());
            paint.setColor((Integer) argb.evaluate(positionOffset, fromColor, toColor));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentLineWidth <= 0f) {
            return;
        }
        float half = currentLineWidth / 2f;
        canvas.drawRect(lineCenterX - half, getHeight() - lineHeight, lineCenterX + half, getHeight(), paint);
    }
}

/* Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator, served by no registry here): dp to px. */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        return (int) Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}

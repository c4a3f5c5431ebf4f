/*
 * Converts dp to pixels by the display density, rounding to the nearest pixel: 10dp at density 1.5
 * is 15.5, which becomes 16.
 */
package common;

import android.content.Context;

/** dp to pixels. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

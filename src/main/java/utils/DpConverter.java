/*
 * Measures, in pixels, the navigation bar and the display cutout of an activity's window.
 * navigationBarHeight prefers the window's live insets and falls back to the system's config
 * resources below API 23, for a context that is no activity, or while the insets are still null;
 * the has methods just test for a height above 0.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/** The height of the navigation bar under the app's content, where there is one, and of the notch. */
public final class DpConverter {
    private DpConverter() {
    }

    public static boolean hasNavigationBar(Context context) {
        return navigationBarHeight(context) > 0;
    }

    public static int navigationBarHeight(Context context) {
        if (Build.VERSION.SDK_INT >= 23 && context instanceof Activity) {
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                // API 30 and later read the navigation-bar inset type; older ones use the stable
                // bottom inset, which stays put while the bar is hidden for a moment.
                return Build.VERSION.SDK_INT >= 30
                        ? insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                        : insets.getStableInsetBottom();
            }
        }
        Resources res = context.getResources();
        int show = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // A device whose config says it shows no bar gets 0 before the dimen is read.
        if (show > 0 && !res.getBoolean(show)) {
            return 0;
        }
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // An id of 0 means the dimen was not found, which gives a height of 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNotch(Context context) {
        return getNotchHeight(context) > 0;
    }

    /** The display cutout's top inset on the activity's window; 0 without a cutout or a window. */
    public static int getNotchHeight(Context context) {
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            // The insets are null until the decor view is attached, so an early call returns 0.
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                return cutout.getSafeInsetTop();
            }
        }
        return 0;
    }
}

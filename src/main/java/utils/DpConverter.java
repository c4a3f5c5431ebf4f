package utils;

import android.app.Activity;
import android.content.res.Resources;

/** The height of the navigation bar under the app's content, where there is one. */
public final class DpConverter {
    private DpConverter() {
    }

    public static boolean hasBottomInset(Activity activity) {
        return getBottomInset(activity) > 0;
    }

    public static int getBottomInset(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}

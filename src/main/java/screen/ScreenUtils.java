package screen;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's size in pixels, read once at start and corrected by the splash's measured root. */
public final class ScreenUtils {
    private static int screenWidth;
    private static int screenHeight;

    private ScreenUtils() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setScreenHeight(int height) {
        screenHeight = height;
    }
}

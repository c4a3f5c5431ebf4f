package statusbar;

import android.app.Activity;
import android.view.View;

/** The look of the status bar over the app's screens. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Dark status bar icons over a light screen when light is true, else light icons. */
    public static void setStatusBarStyle(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}

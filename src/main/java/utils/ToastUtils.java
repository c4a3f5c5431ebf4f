package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.jalvino.base.BaseApplication;

import java.nio.charset.StandardCharsets;

/** Short toasts, the encoding that stored upload tokens get, and small text and settings helpers. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showText(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showTextRes(int resId) {
        showText(BaseApplication.getContext().getString(resId));
    }

    public static String encode(String text) {
        return text == null ? "" : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The text to show for a name the server may leave out: "" for none. */
    public static String getDisplayText(String text) {
        return text == null ? "" : text;
    }

    /** Opens the system's details page of this app, where its permissions are granted. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}

package utils;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.jalvino.base.BaseApplication;

import java.nio.charset.StandardCharsets;

/** Short toasts, and the encoding that stored upload tokens get. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showText(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(String text) {
        showText(text);
    }

    public static void showTextRes(int resId) {
        showText(BaseApplication.getContext().getString(resId));
    }

    public static String encode(String text) {
        return text == null ? "" : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

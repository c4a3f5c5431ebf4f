package image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvino.app.R;

/**
 * Loads the server's pictures into image views at the size they are shown. The pictures are served
 * by an image service that scales and blurs a picture by the query of its URL.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(String url, ImageView view, int width, int height) {
        if (screenGone(view)) {
            return;
        }
        Glide.with(view).load(url).override(width, height).into(view);
    }

    /** A user's avatar: the default avatar while it loads and where the user has no picture. */
    public static void loadAvatar(String url, ImageView view, int width, int height) {
        if (screenGone(view)) {
            return;
        }
        Glide.with(view).load(url).placeholder(R.drawable.ic_user_avata_default).centerCrop().override(width, height).into(view);
    }

    /** A picture asked for a screen that is already destroyed is dropped. */
    private static boolean screenGone(ImageView view) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /** A picture that the viewer may not see yet: shown blurred. */
    public static void loadBlur(String url, ImageView view, int width, int height) {
        load(getQiNiuUrlWidthBlur(url, width, height), view, width, height);
    }

    /** The URL of the picture scaled to width x height and blurred by the image service. */
    public static String getQiNiuUrlWidthBlur(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + (url.contains("?") ? "|" : "?")
                + "imageView2/1/w/" + width + "/h/" + height + "|imageMogr2/blur/50x20";
    }
}

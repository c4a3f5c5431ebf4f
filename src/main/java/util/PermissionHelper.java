/*
 * Checks and asks for groups of Android runtime permissions, each group a fixed array picked once
 * by API level when the class loads. Each has/request pair hands its array to hasAll, which needs
 * every permission granted, or to request, which uses BaseActivity's callback-taking
 * requestPermissions where it can and the plain ActivityCompat call otherwise.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvino.base.ui.BaseActivity;

/**
 * The runtime permissions the app asks for: storage (picking pictures), camera and microphone
 * (calls and matching), and notifications. A request's answer reaches the callback when the
 * activity is a BaseActivity.
 */
public final class PermissionHelper {
    /**
     * From API 33 shared storage is read with per-media permissions, so images and video take the
     * place of READ_EXTERNAL_STORAGE.
     */
    private static final String[] STORAGE = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO};
    /**
     * Both go in one request, so hasCallPermissions is true only when the camera and the
     * microphone are both granted.
     */
    private static final String[] CALL = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Before API 33 notifications need no runtime grant; with the empty array hasAll's loop never
     * runs and hasNotifyPermissions returns true.
     */
    private static final String[] NOTIFY = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.POST_NOTIFICATIONS}
            : new String[0];

    private PermissionHelper() {
    }

    public static boolean hasStoragePermission(Activity activity) {
        return hasAll(activity, STORAGE);
    }

    public static void requestStoragePermission(Activity activity, int requestCode, BaseActivity.PermissionCallback callback) {
        request(activity, STORAGE, requestCode, callback);
    }

    public static boolean hasCameraPermission(Activity activity) {
        return hasAll(activity, CAMERA);
    }

    public static void requestCameraPermission(Activity activity, int requestCode, BaseActivity.PermissionCallback callback) {
        request(activity, CAMERA, requestCode, callback);
    }

    public static boolean hasAudioPermission(Activity activity) {
        return hasAll(activity, AUDIO);
    }

    public static void requestAudioPermission(Activity activity, int requestCode, BaseActivity.PermissionCallback callback) {
        request(activity, AUDIO, requestCode, callback);
    }

    public static boolean hasCallPermissions(Activity activity) {
        return hasAll(activity, CALL);
    }

    public static void requestCallPermissions(Activity activity, int requestCode, BaseActivity.PermissionCallback callback) {
        request(activity, CALL, requestCode, callback);
    }

    public static boolean hasNotifyPermissions(Activity activity) {
        return hasAll(activity, NOTIFY);
    }

    public static void requestNotifyPermissions(Activity activity, int requestCode, BaseActivity.PermissionCallback callback) {
        request(activity, NOTIFY, requestCode, callback);
    }

    private static boolean hasAll(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted: for CALL with the camera granted
            // and the microphone denied, it returns false at the second entry.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(Activity activity, String[] permissions, int requestCode, BaseActivity.PermissionCallback callback) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).requestPermissions(permissions, requestCode, callback);
        } else {
            // Here the callback is not used: the answer comes only through the activity's own
            // onRequestPermissionsResult, with this requestCode.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}

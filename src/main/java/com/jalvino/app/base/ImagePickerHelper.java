/*
 * Opens the multi-image selector from an Activity or a Fragment once storage permission is held.
 * The public pick methods fix the maximum count and the video, GIF and feed flags, then pass them
 * to startImagePicker or startImagePickerForFragment. If permission is missing, those methods
 * request it with a callback that checks the permission again and, if it is now held, calls the
 * same start method with the same arguments. On the Fragment path a refusal instead shows a
 * one-button dialog that opens the app settings screen. The camera helpers hand off to the app
 * navigator.
 */
package com.jalvino.app.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import util.PermissionHelper;
import utils.ToastUtils;

import com.jalvino.app.AppNavigator;
import com.jalvino.app.R;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import com.jalvino.app.ui.profile.dialog.ConfirmDialog;

/**
 * 图片选择工具类
 */
public class ImagePickerHelper {

    /**
     * 打开图片选择界面
     * @param context 上下文
     * @param requestCode 请求码
     * @param imageMaxNum 选择图片最大数目
     * @param isShowVideo 是否显示小视频
     */
    public static void pickImagesFromActivity(Activity context, int requestCode, int imageMaxNum,boolean isShowVideo){
        // The Activity path always passes false for isShowGif, so GIFs are hidden in this picker.
        ImagePickerHelper.startImagePicker(context,requestCode,imageMaxNum,isShowVideo,false);
    }

    /**
     * 在Fragment 中打开图片选择界面
     * @param context 上下文
     * @param requestCode 请求码
     * @param imageMaxNum 选择图片最大数目
     * @param isShowVideo 是否显示小视频
     */
    public static void pickImagesFragment(Fragment context, int requestCode, int imageMaxNum, boolean isShowVideo){
        // Multi-pick from a Fragment always turns on GIFs and feed mode, so select_count_mode ends
        // up 1.
        ImagePickerHelper.startImagePickerForFragment(context,requestCode,imageMaxNum,isShowVideo,true,true);
    }



    /**
     * 选择一张图片 Fragment 使用
     * @param context 上下文
     * @param requestCode 请求码
     * @param isShowGif 是否显示Gif
     */
    public static void pickSingleImageFragment(Fragment context, int requestCode, boolean isShowGif){
        // Passes isFeed false, so startImagePickerForFragment sends select_count_mode 0, unlike
        // the Activity single pick, which sends 1.
        ImagePickerHelper.startImagePickerForFragment(context,requestCode,1,false,isShowGif,false);
    }

    /**
     * 选择一张图片
     * @param context 上下文
     * @param requestCode 请求码
     */
    public static void pickSingleImage(Activity context, int requestCode){
        // Reuses the Activity multi-pick with a maximum of 1 and video off, so GIFs also stay off.
        ImagePickerHelper.pickImagesFromActivity(context,requestCode,1,false);
    }

    /**
     * 判断存储权限是否已经打开
     * 未打开，请求权限
     * 已打开，进入图片选择界面
     * @param context 上下文
     * @param requestCode 请求码
     */
    public static void startImagePicker(Activity context, int requestCode, int imageMaxNum, boolean isShowVideo, boolean isShowGif) {
        boolean isStoragePermissionGranted =
                PermissionHelper.hasStoragePermission(context);
        if (!isStoragePermissionGranted) {
            // The lambda captures every picker argument, so a later grant reopens the picker with
            // identical settings; the return stops the picker from launching before the user
            // answers.
            PermissionHelper.requestStoragePermission(context, requestCode,
                    (permissions, grantResults) -> onStoragePermissionResult(context,requestCode,imageMaxNum,isShowVideo,isShowGif, permissions, grantResults));
            return;
        }
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra("show_feed_tool", false);
        intent.putExtra("max_select_count", imageMaxNum);
        // 默认选择
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("show_video", isShowVideo);
        intent.putExtra("show_gif", isShowGif);
        // The selection is delivered to this Activity's onActivityResult under the same
        // requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    private static void onStoragePermissionResult(Activity context, int requestCode, int imageMaxNum, boolean isShowVideo, boolean isShowGif, String[] permissions, int[] grantResults) {
        // Checks the permission again instead of reading grantResults; on the Activity path a
        // refusal ends here with no further feedback.
        boolean isStoragePermissionGranted = PermissionHelper.hasStoragePermission(context);
        if (isStoragePermissionGranted) {
            ImagePickerHelper.startImagePicker(context,requestCode,imageMaxNum,isShowVideo,isShowGif);
        }
    }

    /**
     * 判断存储权限是否已经打开
     * 未打开，请求权限
     * 已打开，进入图片选择界面
     * @param context 上下文
     * @param requestCode 请求码
     */
    public static void startImagePickerForFragment(Fragment context, int requestCode, int imageMaxNum, boolean isShowVideo, boolean isShowGif, boolean isFeed) {
        boolean isStoragePermissionGranted =
                PermissionHelper.hasStoragePermission(context.getActivity());
        if (!isStoragePermissionGranted) {
            PermissionHelper.requestStoragePermission(context.getActivity(), requestCode,
                    (permissions, grantResults) -> requestFragmentStoragePermission(context,requestCode,imageMaxNum,isShowVideo,isShowGif,isFeed, permissions, grantResults));
            return;
        }
        Intent intent = new Intent(context.getActivity(), MultiImageSelectorActivity.class);
        intent.putExtra("show_feed_tool", false);
        intent.putExtra("max_select_count", imageMaxNum);
        // 默认选择
        intent.putExtra("select_count_mode", isFeed ? 1 : 0);
        intent.putExtra("show_video", isShowVideo);
        intent.putExtra("show_gif", isShowGif);
        // Starting through the Fragment sends the result to the Fragment's own onActivityResult,
        // not the host Activity's.
        context.startActivityForResult(intent, requestCode);
    }

    private static void requestFragmentStoragePermission(Fragment context, int requestCode, int imageMaxNum, boolean isShowVideo, boolean isShowGif, boolean isFeed, String[] permissions, int[] grantResults) {
        boolean isStoragePermissionGranted =
                PermissionHelper.hasStoragePermission(context.getActivity());
        if (isStoragePermissionGranted) {
            ImagePickerHelper.startImagePickerForFragment(context,requestCode,imageMaxNum,isShowVideo,isShowGif,isFeed);
        }else{
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the permission callback runs.
            Activity activity=context.requireActivity();
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setMessage(activity.getString(R.string.namiu_string_permission_required_storage));
            confirmDialog.setConfirmText(activity.getString(R.string.ok));
            // One button only: the user can confirm and go to settings, or dismiss the dialog.
            confirmDialog.setSingleButton();
            confirmDialog.setOnConfirmClickListener(view -> onPermissionDialogConfirm(activity,confirmDialog, view));
            confirmDialog.show();
        }
    }

    private static void onPermissionDialogConfirm(Activity activity,ConfirmDialog confirmDialog, View view) {
        // Opens the app's system settings page and closes the dialog; the picker does not reopen
        // by itself after the user returns.
        ToastUtils.openAppSettings(activity);
        confirmDialog.dismiss();
    }



    public static void openCameraFromActivity(Activity activity, int requestCode, Uri tempUri) {
        AppNavigator.openCamera(activity, requestCode);
    }

    public static void openCameraFromFragment(Fragment fragment, int requestCode, Uri tempUri) {
        AppNavigator.openCameraFromFragment(fragment, requestCode);
    }
}

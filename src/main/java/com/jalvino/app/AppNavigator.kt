package com.jalvino.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.User
import com.jalvino.app.ui.call.NamiuPhoneCallActivity
import com.jalvino.app.ui.call.rtc.RtcQualityMonitor
import com.jalvino.app.ui.chat.NamiuPrivateChatActivity
import com.jalvino.app.ui.login.NamiuFillProfileActivity
import com.jalvino.app.ui.login.NamiuLoginActivity
import com.jalvino.app.ui.profile.NamiuProfileDetailActivity

/** Where the app goes: the first screen, and the screens that several others open. */
object AppNavigator {

    /** The first screen after the splash: the login screen, or for a saved session the next one. */
    @JvmStatic
    fun launch(activity: Activity) {
        if (TextUtils.isEmpty(PrefsHelper.getUserSession())) {
            openActivity(activity, NamiuLoginActivity::class.java)
        } else {
            navigateAfterLogin(activity)
        }
    }

    /** The first profile for a user who has no gender or birthday yet, else the main screen. */
    @JvmStatic
    fun navigateAfterLogin(activity: Activity) {
        val user = NamiuApplication.getInstance().currentUser
        if (user == null || user.gender == 0 || TextUtils.isEmpty(user.birthday)) {
            openActivity(activity, NamiuFillProfileActivity::class.java)
        } else {
            openMain(activity)
        }
    }

    @JvmStatic
    fun openMain(activity: Activity) {
        openActivity(activity, NamiuMainActivity::class.java)
    }

    @JvmStatic
    fun openActivity(activity: Activity, type: Class<*>) {
        activity.startActivity(Intent(activity, type))
    }

    @JvmStatic
    fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    /** The camera app, its picture returned to onActivityResult with requestCode. */
    @JvmStatic
    fun openCamera(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
    }

    @JvmStatic
    fun openCameraFromFragment(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Opens url in the browser, outside the app. */
    @JvmStatic
    fun openUrlExternal(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** An in-app link: the screen whose class the scheme names; nothing for one the app lacks. */
    @JvmStatic
    fun openScheme(activity: Activity, scheme: String?) {
        if (TextUtils.isEmpty(scheme)) return
        val intent = Intent().setClassName(activity, scheme!!)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /** The user's profile, drawn at once from the user given and then from the server. */
    @JvmStatic
    fun openUserProfile(context: Context?, user: User) {
        context ?: return
        NamiuProfileDetailActivity.startWithUser(context, user)
    }

    /** The profile of the user with this uid, as the server gives it. */
    @JvmStatic
    fun openUserProfile(context: Context?, uid: Long) {
        context ?: return
        NamiuProfileDetailActivity.startWithId(context, uid)
    }

    /**
     * A video call to the user, from the place that source names. The network is probed first; the
     * call screen reads the result.
     */
    @JvmStatic
    fun openUserChat(activity: Activity, user: User, source: Int) {
        RtcQualityMonitor(NamiuApplication.getInstance().rtcEngine())
        NamiuPhoneCallActivity.start(activity, NamiuPhoneCallActivity.CallParams(user, true, source = source).setCallType(1))
    }

    /** The private chat with the user of this uid, which is the conversation's key. */
    @JvmStatic
    fun openChat(activity: Activity, uid: Long) {
        activity.startActivity(Intent(activity, NamiuPrivateChatActivity::class.java).putExtra("get_chatbox_key", uid))
    }
}

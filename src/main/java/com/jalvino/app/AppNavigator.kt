package com.jalvino.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.data.User
import com.jalvino.app.ui.login.NamiuFillProfileActivity
import com.jalvino.app.ui.login.NamiuLoginActivity
import util.ChatCallFormatter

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

    /**
     * The user's profile, drawn at once from the user given and then from the server. (Started by
     * class name, with NamiuProfileDetailActivity.startWithUser's extra, until that screen is in
     * the build: it waits for the chat screen, which waits for this.)
     */
    @JvmStatic
    fun openUserProfile(context: Context?, user: User) {
        context ?: return
        context.startActivity(Intent().setClassName(context, PROFILE_DETAIL)
            .putExtra("profile_user_json", ChatCallFormatter.toJson(user)))
    }

    /** The profile of the user with this uid, as the server gives it. */
    @JvmStatic
    fun openUserProfile(context: Context?, uid: Long) {
        context ?: return
        context.startActivity(Intent().setClassName(context, PROFILE_DETAIL).putExtra("profile_user_id", uid))
    }

    private const val PROFILE_DETAIL = "com.jalvino.app.ui.profile.NamiuProfileDetailActivity"
}

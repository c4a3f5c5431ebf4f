package com.jalvino.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.ui.login.NamiuLoginActivity

/** Where the app goes: the first screen, and the screens that several others open. */
object AppNavigator {

    /** The first screen after the splash: the login screen while no session is saved. */
    @JvmStatic
    fun launch(activity: Activity) {
        if (TextUtils.isEmpty(PrefsHelper.getUserSession())) {
            activity.startActivity(Intent(activity, NamiuLoginActivity::class.java))
        }
    }

    @JvmStatic
    fun navigateAfterLogin(activity: Activity) {
        launch(activity)
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

/*
 * Wires each settings row in onCreate to a screen, a web page or an action. Deleting the account
 * passes through a ConfirmDialog and the server's disableAccount call, then ends in the same
 * logOut as the log-out row. Leaving the account clears the stored session and user before the app
 * restarts at the login screen in a fresh task.
 */
package com.jalvino.app.ui.profile

import android.content.Intent
import android.os.Bundle
import app.databinding.SettingActivityBinding
import com.jalvino.app.AppNavigator
import com.jalvino.app.NamiuApplication
import com.jalvino.app.R
import com.jalvino.app.base.AgreementUrls
import com.jalvino.app.base.NamiuActivity
import com.jalvino.app.base.PrefsHelper
import com.jalvino.app.ui.login.NamiuLoginActivity
import com.jalvino.app.ui.profile.dialog.ConfirmDialog
import com.jalvino.http.rsp.CommonRsp
import iothread.IoScheduler
import mainthread.MainScheduler
import network.HttpCallback
import utils.ToastUtils

/**
 * The settings rows: blocked users, the terms and privacy pages, the version, deleting the account
 * and log out.
 */
class NamiuSettingActivity : NamiuActivity() {
    private lateinit var binding: SettingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = getString(R.string.namiu_string_settings)
        binding.settingBack.setOnClickListener { finish() }
        binding.blackListLayout.setOnClickListener {
            AppNavigator.openActivity(this, NamiuBlockListActivity::class.java)
        }
        binding.termsLayout.setOnClickListener { AppNavigator.openUrl(this, AgreementUrls.getUserAgreementUrl()) }
        binding.privacyLayout.setOnClickListener { AppNavigator.openUrl(this, AgreementUrls.getPrivacyPolicyUrl()) }
        // The version name of this app's own installed package.
        binding.versionValue.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.disableAccountLayout.setOnClickListener { confirmDisableAccount() }
        binding.logOutLayout.setOnClickListener { logOut() }
        // The cancel row leaves the screen just like the back button.
        binding.cancel.setOnClickListener { finish() }
    }

    /** Deleting the account asks first; once the server deleted it, the app logs out. */
    private fun confirmDisableAccount() {
        val dialog = ConfirmDialog(this)
        dialog.setMessage(getString(R.string.namiu_string_disable_account_confirm))
        dialog.setConfirmText(getString(R.string.namiu_string_delete))
        // This listener replaces ConfirmDialog's default dismiss on confirm, so it dismisses the
        // dialog itself.
        dialog.setOnConfirmClickListener {
            dialog.dismiss()
            addDisposable(
                NamiuApplication.getInstance().commonService.disableAccount()
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribeWith(object : HttpCallback<CommonRsp<Any>>() {
                        override fun onSuccess(rsp: CommonRsp<Any>) {
                            // Only code 0 logs out; otherwise the server's message or the failure
                            // message is shown and the user stays signed in.
                            if (rsp.code == 0) {
                                logOut()
                            } else {
                                ToastUtils.showText(rsp.msg)
                            }
                        }

                        override fun onFailure(msg: String) {
                            ToastUtils.showText(msg)
                        }
                    })
            )
        }
        dialog.show()
    }

    /** Forgets the session and the saved user, closes the connection, and opens the login screen alone. */
    private fun logOut() {
        PrefsHelper.setUserSession("")
        PrefsHelper.clearMyUserInfo()
        // Runs only after the session and the saved user are cleared.
        NamiuApplication.getInstance().loadUserInfo()
        NamiuApplication.getInstance().disconnectSocket()
        val intent = Intent(this, NamiuLoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the task, so back cannot return to the signed-in
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}

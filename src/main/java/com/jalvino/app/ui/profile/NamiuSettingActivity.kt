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

/** The settings rows: blocked users, the terms and privacy pages, the version, and log out. */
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
        binding.versionValue.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.logOutLayout.setOnClickListener { logOut() }
    }

    /** Forgets the session and the saved user, closes the connection, and opens the login screen alone. */
    private fun logOut() {
        PrefsHelper.setUserSession("")
        PrefsHelper.clearMyUserInfo()
        NamiuApplication.getInstance().loadUserInfo()
        NamiuApplication.getInstance().disconnectSocket()
        val intent = Intent(this, NamiuLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}

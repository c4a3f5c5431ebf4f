package com.jalvino.app.base

import com.jalvino.app.NamiuApplication

/** The addresses of the user agreement and the privacy policy, and the default request secret. */
object AgreementUrls {
    private const val DEFAULT_SECRET_KEY = "namiu-default-secret"

    @JvmStatic
    fun getDefaultSecretKey(): String = DEFAULT_SECRET_KEY

    @JvmStatic
    fun getUserAgreementUrl(): String = NamiuApplication.getInstance().apiBaseUrl + "agreement/user"

    @JvmStatic
    fun getPrivacyPolicyUrl(): String = NamiuApplication.getInstance().apiBaseUrl + "agreement/privacy"
}

/*
 * Stand-in for Google sign-in's screen (sign-in service, not rebuilt): signs in the local account
 * of this device at once and returns its id token.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

public class SignInHubActivity extends Activity {
    static final String EXTRA_CLIENT_ID = "client_id";
    static final String EXTRA_ID_TOKEN = "id_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = "google-local-" + getIntent().getStringExtra(EXTRA_CLIENT_ID) + "-" + device;
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID_TOKEN, token));
        finish();
    }
}

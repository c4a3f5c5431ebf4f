package com.jalvino.base.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;
import com.jalvino.base.BaseApplication;

import java.util.Locale;

/** What the client tells the server about this device when it logs in. */
public class ClientInfo {
    public String device_id;
    /** The app's version, the device's brand and its language, as support is told them. */
    public String version;
    public String brand;
    public String lang;

    public ClientInfo(String deviceId) {
        this.device_id = deviceId;
        Context context = BaseApplication.getAppContext();
        try {
            this.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            this.version = "";
        }
        this.brand = Build.BRAND;
        this.lang = Locale.getDefault().getLanguage();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}

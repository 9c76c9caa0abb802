/*
 * Reads the installed app's version name and code from the package manager into a shared instance
 * and returns it for chained getters or toString, which gives for example "1.2.0 (12)".
 */
package com.obrevan.android.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppVersion {

    public static AppVersion appVersion;
    private Activity context;

    public static AppVersion getInstance(){
        if (appVersion == null){
            appVersion = new AppVersion();
        }
        return appVersion;
    }

    String version;
    int verCode;
    /**
     * If the package lookup fails, the exception is printed and the fields keep their previous
     * values, null and 0 before the first successful read.
     */
    public AppVersion GetAppVersion(Activity aContect){
        try {
            this.context = aContect;
            PackageInfo pInfo = aContect.getPackageManager().getPackageInfo(aContect.getPackageName(), 0);
            version = pInfo.versionName;
            verCode = pInfo.versionCode;
            Log.e("versionName",version);
            Log.e("verCode",String.valueOf(verCode));
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        return this;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    @Override
    public String toString() {
        return version+" ("+ verCode +")";
    }
}

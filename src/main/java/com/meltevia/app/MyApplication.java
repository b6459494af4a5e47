/*
 * Application subclass that, at process start, keeps a static reference to itself and initializes
 * StyledDialog; getVersion reads the version name through that reference.
 */
package com.meltevia.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.hss01248.dialog.StyledDialog;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs; GreenDaoUtils reads it to open the database, so neither works
     * before the Application is created.
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        StyledDialog.init(this);
    }

    /**
     * The manifest's versionName.
     */
    public static String getVersion() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to an empty string when the package lookup fails.
            return "";
        }
    }
}

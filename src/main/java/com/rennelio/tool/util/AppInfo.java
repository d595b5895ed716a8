/*
 * Reads the app's own package data (version name, version code, label and manifest meta-data) and
 * joins them with build fields into one dash-separated device string. Failed package lookups
 * return null, or 0 for the version code, instead of throwing.
 */
package com.rennelio.tool.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppInfo {

    /**
     * 返回app的版本号
     */

    public static String getVersionName(Context activity) {
        PackageManager manager = activity.getPackageManager();

        // Stays null if the package manager cannot find this package.
        String versionName = null;
        try {
            versionName = manager.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static int getVersionCode(Context activity) {
        PackageManager manager = activity.getPackageManager();

        // Falls back to 0 when the package lookup fails.
        int versionCode = 0;
        try {
            versionCode = manager.getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 返回app的名称
     */
    public static String getAppName(Context activity) {
        PackageManager manager = activity.getPackageManager();

        String appName = null;
        try {
            // labelRes is the resource id of the application label, resolved through this
            // context's resources.
            int labelRes = manager.getPackageInfo(activity.getPackageName(), 0)
                    .applicationInfo.labelRes;

            appName = activity.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appName;
    }


    /**
     * 获取设备信息
     */
    public static String getDeviceInfo(Context context) {
        // Gives e.g. "Android-true-1.2-12-<model>-<maker>-<sdk>-<release>-<channel>" for version
        // name 1.2 and code 12; a missing name or channel appears as the text null.
        String device = "";
        try {
            device = "Android-true-" + AppInfo.getVersionName(context) + "-" + AppInfo.getVersionCode(context) + "-" + android.os.Build.MODEL + "-" + android.os.Build.MANUFACTURER + "-" + android.os.Build.VERSION.SDK_INT + "-" + android.os.Build.VERSION.RELEASE + "-" + getMetaData(context, "UMENG_CHANNEL");
        } catch (Exception e) {
            // If building the full string throws, the build fields are dropped and only version
            // name, code and channel remain.
            device = "Android-true-" + AppInfo.getVersionName(context) + "-" + AppInfo.getVersionCode(context) + "-" + getMetaData(context, "UMENG_CHANNEL");
        }

        return device;
    }

    /**
     * Returns the string stored under the given manifest meta-data key, or null for a null
     * context, an empty key, no meta-data or a failed lookup.
     */
    public static String getMetaData(Context context, String launchChannel) {
        if (context == null || TextUtils.isEmpty(launchChannel)) {
            return null;
        }
        String metaData = null;
        try {
            PackageManager mPackageManager = context.getPackageManager();
            if (mPackageManager != null) {
                ApplicationInfo mApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (mApplicationInfo != null) {
                    if (mApplicationInfo.metaData != null) {
                        metaData = mApplicationInfo.metaData.getString(launchChannel);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }

}

/*
 * Reads this app's versionName from the package manager, giving "" if the package lookup fails.
 */
package com.drarono.yilukuaipin.util.pro;

import android.content.Context;
import android.content.pm.PackageManager;

public class VisionUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

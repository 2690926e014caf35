/*
 * Debug logs to Logcat under the app tag unless a tag is given; a null message logs as "null".
 */
package com.drarono.yilukuaipin.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "yilukuaipin";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

/*
 * Holds static app-wide flags, gives access to the application context, and treats null-like
 * strings as empty.
 */
package com.drarono.yilukuaipin.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.drarono.yilukuaipin.app.BaseApp;

public class Util {
    public static  boolean isDoubleClickExit = false;//判断是否双击退出
    /**
     * Defaults to false and is shared by every caller in the process.
     */
    public static boolean isAPPAlive;

    public static Context getContext() {
        return BaseApp.getInstance();
    }
    /**
     * Returns true for null, an empty string, and the literal texts null, (null), Null, NULL and a
     * full-width (Null). A single space or nil returns false.
     */
    public static boolean checkStringIsEmpty(String text){
        if (TextUtils.isEmpty(text) || "null".equals(text) ||
                "(null)".equals(text) || "（Null）".equals(text) || "Null".equals(text) || "NULL".equals(text))
            return true;
        return false;
    }
}

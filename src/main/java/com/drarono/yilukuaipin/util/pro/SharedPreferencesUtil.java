/*
 * Wraps one private preferences file picked by name, looked up again on each newInstance.
 * putString applies asynchronously to disk, while later reads see the value at once.
 */
package com.drarono.yilukuaipin.util.pro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in a named preferences file.
 */
public class SharedPreferencesUtil {
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil newInstance(Context context, String spName) {
        return new SharedPreferencesUtil(context, spName);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}

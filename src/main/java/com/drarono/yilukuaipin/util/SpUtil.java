/*
 * Every get and put opens the same private preferences file through BaseApp, so values one screen
 * puts are read back by any other. edit builds the change, which put applies in the background and
 * commit writes synchronously.
 */
package com.drarono.yilukuaipin.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarono.yilukuaipin.app.BaseApp;

/**
 * The app's settings in one preferences file: booleans are kept as booleans, every other value as
 * its text, so get returns the type of the default it is given.
 */
public class SpUtil {
    public static final String FILE_NAME = "app_settings";

    private static SharedPreferences sp() {
        return BaseApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        if (def instanceof Boolean) {
            return (T) Boolean.valueOf(sp().getBoolean(key, (Boolean) def));
        }
        // Number defaults are stored as text, so they are converted back. With the key missing and
        // def 5, s is "5" and Integer.valueOf gives 5; stored text that is not a number throws
        // NumberFormatException.
        String s = sp().getString(key, def == null ? null : String.valueOf(def));
        if (def instanceof Integer) {
            return (T) Integer.valueOf(s);
        } else if (def instanceof Long) {
            return (T) Long.valueOf(s);
        } else if (def instanceof Float) {
            return (T) Float.valueOf(s);
        } else if (def instanceof Double) {
            return (T) Double.valueOf(s);
        }
        return (T) s;
    }

    public static void put(String key, Object value) {
        edit(key, value).apply();
    }

    public static void commit(String key, Object value) {
        edit(key, value).commit();
    }

    private static SharedPreferences.Editor edit(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value becomes putString with null, which SharedPreferences treats as removing
            // the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        return editor;
    }
}

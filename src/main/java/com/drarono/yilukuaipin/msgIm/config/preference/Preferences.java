/*
 * Stores the chat account and token in a private "msg_im" preferences file. Writes use apply(), so
 * saving does not wait for the disk.
 */
package com.drarono.yilukuaipin.msgIm.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarono.yilukuaipin.msgIm.DemoCache;

/**
 * 云信登录的帐号和 token，保存后下次启动可自动登录
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        getSharedPreferences().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        // Returns null until saveUserAccount has run, and again after the app's data is cleared.
        return getSharedPreferences().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return getSharedPreferences().getString(KEY_USER_TOKEN, null);
    }

    private static SharedPreferences getSharedPreferences() {
        // Throws NullPointerException if DemoCache.setContext has not run yet.
        return DemoCache.getContext().getSharedPreferences("msg_im", Context.MODE_PRIVATE);
    }
}

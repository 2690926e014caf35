/*
 * Static holder shared by the chat code: the application Context, the signed-in chat account and a
 * launching flag. setContext must run before Preferences or UserPreferences touch their storage,
 * because both take their Context from here.
 */
package com.drarono.yilukuaipin.msgIm;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 云信相关的全局缓存：应用的 Context、当前登录的帐号、主界面是否正在启动
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static boolean mainTaskLaunching;

    /**
     * Keeps the application context rather than the one passed in, so a passed Activity is not
     * held after it is destroyed.
     */
    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }

    /**
     * 默认的状态栏提醒配置：不指定入口，点击通知进入启动页（闪屏页），由闪屏页打开对应会话
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        // Builds a new config with all default values on each call.
        return new StatusBarNotificationConfig();
    }
}

/*
 * Keeps the notification switch and the status bar config in a private "msg_im_user" preferences
 * file. The only part of the config that is saved is notificationEntrance, written as a class name
 * and read back with Class.forName. Until setStatusConfig has run, getStatusConfig returns null.
 */
package com.drarono.yilukuaipin.msgIm.config.preference;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.drarono.yilukuaipin.msgIm.DemoCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 消息提醒的用户设置：是否提醒，状态栏提醒配置（保存点击通知进入的页面）
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_ENTRANCE = "status_entrance";

    public static boolean getNotificationToggle() {
        // Defaults to true, so notifications are on until false is stored.
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * 未保存过配置时返回 null
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String entrance = getSharedPreferences().getString(KEY_STATUS_ENTRANCE, null);
        if (entrance == null) {
            return null;
        }
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // An empty string means a config saved with no entrance. For example, setStatusConfig with
        // notificationEntrance null stores "", which reads back as a default config rather than
        // null.
        if (!entrance.isEmpty()) {
            try {
                // A saved name whose class no longer exists, for example after a rename, makes
                // this return null, the same as when nothing was saved.
                config.notificationEntrance = Class.forName(entrance).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Only the entrance is stored; every other field of the config is lost.
        getSharedPreferences().edit().putString(KEY_STATUS_ENTRANCE,
                config.notificationEntrance == null ? "" : config.notificationEntrance.getName()).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("msg_im_user", Context.MODE_PRIVATE);
    }
}

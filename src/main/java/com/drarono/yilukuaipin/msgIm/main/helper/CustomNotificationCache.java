/*
 * Singleton that appends every custom chat notification handed to it to one in-memory list. The
 * list lasts for the process and is gone after a restart.
 */
package com.drarono.yilukuaipin.msgIm.main.helper;

import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的自定义通知
 */
public class CustomNotificationCache {
    private static final CustomNotificationCache instance = new CustomNotificationCache();

    /**
     * A plain ArrayList with no locking and no limit; it only grows.
     */
    private final List<CustomNotification> notifications = new ArrayList<>();

    public static CustomNotificationCache getInstance() {
        return instance;
    }

    public void addCustomNotification(CustomNotification notification) {
        notifications.add(notification);
    }
}

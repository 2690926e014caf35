/*
 * Singleton that stores the contacts' unread count in one shared ReminderItem. On each update it
 * pushes that item to every registered callback, in registration order. A callback stays in the
 * list until it is unregistered, so one that is never removed keeps being called.
 */
package com.drarono.yilukuaipin.msgIm.main.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读数变化的分发：未读数更新后通知所有注册的回调
 */
public class ReminderManager {
    private static final ReminderManager instance = new ReminderManager();

    private final ReminderItem contactUnreadItem = new ReminderItem();

    private final List<UnreadNumChangedCallback> unreadNumChangedCallbacks = new ArrayList<>();

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateContactUnreadNum(int unreadNum) {
        contactUnreadItem.setUnread(unreadNum);
        // Every callback gets the same ReminderItem instance. A callback that registers or
        // unregisters inside onUnreadNumChanged changes the list during this loop, which throws
        // ConcurrentModificationException.
        for (UnreadNumChangedCallback callback : unreadNumChangedCallbacks) {
            callback.onUnreadNumChanged(contactUnreadItem);
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        // Registering the same callback twice makes it run twice per update; each unregister call
        // removes one entry.
        unreadNumChangedCallbacks.add(callback);
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        unreadNumChangedCallbacks.remove(callback);
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}

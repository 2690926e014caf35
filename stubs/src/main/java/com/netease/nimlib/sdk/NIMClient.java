/*
 * Stand-in for the chat vendor's IM SDK (NIM): the client's entry point. Its services are all answered
 * by the in-memory IM service (InMemoryImService) that NimUIKit.init starts.
 */
package com.netease.nimlib.sdk;

public class NIMClient {

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(InMemoryImService.getInstance());
    }

    public static void toggleNotification(boolean on) {
        InMemoryImService.getInstance().setNotificationOn(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        InMemoryImService.getInstance().setNotificationConfig(config);
    }
}

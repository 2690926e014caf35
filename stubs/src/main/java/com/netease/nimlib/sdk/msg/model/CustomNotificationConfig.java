/*
 * Stand-in for the chat vendor's IM SDK (NIM): the sender's settings of a custom notification.
 */
package com.netease.nimlib.sdk.msg.model;

public class CustomNotificationConfig {
    public boolean enableUnreadCount;
    public boolean enablePush;
    public boolean enablePushNick;
}

/*
 * Stand-in for the chat vendor's IM SDK (NIM): a custom notification, a message the app's own code
 * interprets (its content is the sender's text, here JSON). It is handed to observers and not stored.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class CustomNotification {
    private final String fromAccount;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String content;
    private final CustomNotificationConfig config;

    public CustomNotification(String fromAccount, String sessionId, SessionTypeEnum sessionType,
                              String content, CustomNotificationConfig config) {
        this.fromAccount = fromAccount;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.content = content;
        this.config = config;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getContent() {
        return content;
    }

    public CustomNotificationConfig getConfig() {
        return config;
    }
}

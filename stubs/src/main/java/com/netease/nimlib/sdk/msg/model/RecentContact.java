/*
 * Stand-in for the chat vendor's IM SDK (NIM): one conversation of the logged-in account, as a
 * messages list shows it.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    /** The text of the conversation's last message. */
    String getContent();

    int getUnreadCount();
}

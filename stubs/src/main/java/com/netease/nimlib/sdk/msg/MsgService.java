/*
 * Stand-in for the chat vendor's IM SDK (NIM): the message service, for the logged-in account.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** Unread messages over all the conversations of the logged-in account. */
    int getTotalUnreadCount();

    /** The conversations of the logged-in account, the one with the latest message first. */
    List<RecentContact> queryRecentContactsBlock();
}

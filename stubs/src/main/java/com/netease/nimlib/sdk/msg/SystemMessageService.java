/*
 * Stand-in for the chat vendor's IM SDK (NIM): the system-message service.
 */
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    int querySystemMessageUnreadCountBlock();
}

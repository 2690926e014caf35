/*
 * Stand-in for the chat vendor's IM SDK (NIM): the kind of a conversation, one-to-one or a group.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    Team
}

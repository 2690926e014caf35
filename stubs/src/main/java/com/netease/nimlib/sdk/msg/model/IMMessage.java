/*
 * Stand-in for the chat vendor's IM SDK (NIM): a chat message. The session id is the conversation it
 * belongs to as its owner sees it: for a one-to-one message, the other account. A file message carries
 * the file's address, and its content is the file's name.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    SessionTypeEnum getSessionType();

    String getSessionId();

    String getFromAccount();

    String getContent();

    /** The address of the file the message carries, or null for a text. */
    String getFileUrl();
}

/*
 * Thin static wrapper that opens a one-to-one chat by account, or a group chat by team id, through
 * the chat UI kit, passing both arguments on unchanged.
 */
package com.drarono.yilukuaipin.msgIm.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 打开聊天会话
 */
public class SessionHelper {

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }
}

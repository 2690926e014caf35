/*
 * Stand-in for the chat vendor's UI kit entry point: starts the in-memory IM service, logs in to it
 * and opens the stand-in session screen.
 */
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.SessionActivity;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InMemoryImService;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class NimUIKit {
    /** The code the login reports when the account or the token is missing. */
    private static final int CODE_BAD_LOGIN = 302;

    private static boolean initComplete;

    public static void init(Context context) {
        InMemoryImService.start(context);
        initComplete = true;
    }

    public static boolean isInitComplete() {
        return initComplete;
    }

    /** The stand-in answers at once, so the callback has run when this returns. */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        if (InMemoryImService.getInstance().login(loginInfo.getAccount(), loginInfo.getToken())) {
            callback.onSuccess(loginInfo);
        } else {
            callback.onFailed(CODE_BAD_LOGIN);
        }
        return new AbortableFuture<LoginInfo>() {
        };
    }

    public static void startP2PSession(Context context, String account) {
        startSession(context, account, SessionTypeEnum.P2P);
    }

    public static void startTeamSession(Context context, String teamId) {
        startSession(context, teamId, SessionTypeEnum.Team);
    }

    private static void startSession(Context context, String sessionId, SessionTypeEnum type) {
        Intent intent = new Intent(context, SessionActivity.class)
                .putExtra(SessionActivity.EXTRA_ACCOUNT, sessionId)
                .putExtra(SessionActivity.EXTRA_TYPE, type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

/*
 * Stand-in for the chat vendor's IM SDK (NIM): the account and token a login is made with.
 */
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    /**
     * The app key and client type tell the vendor's servers which app and device log in; the
     * stand-in has one service and no device kinds, so it does not keep them.
     */
    public LoginInfo(String account, String token, String appKey, int customClientType) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}

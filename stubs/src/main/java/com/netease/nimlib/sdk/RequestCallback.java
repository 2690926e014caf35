/*
 * Stand-in for the chat vendor's IM SDK (NIM): the callback of a request such as a login.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}

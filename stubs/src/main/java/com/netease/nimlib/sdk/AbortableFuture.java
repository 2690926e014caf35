/*
 * Stand-in for the chat vendor's IM SDK (NIM): the handle of a request in flight. The app only keeps it
 * in fields; the stand-in's requests complete at once, so there is nothing on it to call.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
}

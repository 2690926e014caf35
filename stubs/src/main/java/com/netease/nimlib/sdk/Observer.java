/*
 * Stand-in for the chat vendor's IM SDK (NIM): the observer type its services call back with events.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}

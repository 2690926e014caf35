/*
 * Stand-in for the chat vendor's IM SDK (NIM): the system-message events.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;

public interface SystemMessageObserver {
    /** Tells the observer the new unread count each time it changes. */
    void observeUnreadCountChange(Observer<Integer> observer, boolean register);
}

/*
 * Stand-in for the chat vendor's IM SDK (NIM): the message service's events.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

public interface MsgServiceObserve {
    /** Tells the observer of each custom notification that arrives for the logged-in account. */
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}

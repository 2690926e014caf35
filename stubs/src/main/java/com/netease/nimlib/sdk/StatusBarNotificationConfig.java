/*
 * Stand-in for the chat vendor's IM SDK (NIM): how a message that arrives is shown in the status bar.
 */
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    /**
     * The screen a tap on the notification opens, with the message in the extra
     * "com.netease.nim.EXTRA.NOTIFY_CONTENT" (an ArrayList of IMMessage); null opens the app's
     * launcher screen.
     */
    public Class<? extends Activity> notificationEntrance;
}

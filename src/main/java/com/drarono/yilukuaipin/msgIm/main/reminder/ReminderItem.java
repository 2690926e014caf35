/*
 * Holds one unread count. The setter is package-private, so only code in this package, such as
 * ReminderManager, can change it.
 */
package com.drarono.yilukuaipin.msgIm.main.reminder;

/**
 * 一项未读提醒及其未读数
 */
public class ReminderItem {
    private int unread;

    public int getUnread() {
        return unread;
    }

    void setUnread(int unread) {
        this.unread = unread;
    }
}

/*
 * Singleton holding the last unread system message count given to it; the value lives only in
 * memory and starts at 0.
 */
package com.drarono.yilukuaipin.msgIm.main.helper;

/**
 * 系统消息未读数
 */
public class SystemMessageUnreadManager {
    private static final SystemMessageUnreadManager instance = new SystemMessageUnreadManager();

    private int sysMsgUnreadCount;

    public static SystemMessageUnreadManager getInstance() {
        return instance;
    }

    public void setSysMsgUnreadCount(int unreadCount) {
        this.sysMsgUnreadCount = unreadCount;
    }
}

/*
 * Custom permission name strings for the app, grouped in the nested permission class. Six of them
 * are built on the application ID shown in BuildConfig, while MESSAGE uses a different package
 * prefix and so cannot be derived from that ID.
 */
package com.drarono.yilukuaipin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.drarono.yilukuaipin.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.netease.nim.yichsh.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.drarono.yilukuaipin.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.drarono.yilukuaipin.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.drarono.yilukuaipin.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.drarono.yilukuaipin.permission.PUSH_WRITE_PROVIDER";
        public static final String RECEIVE_MSG = "com.drarono.yilukuaipin.permission.RECEIVE_MSG";
    }
}

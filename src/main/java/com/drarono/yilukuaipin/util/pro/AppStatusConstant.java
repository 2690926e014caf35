/*
 * Shared constants: an intent extra key, two home actions (0, 1) and two status codes (-1, 2).
 */
package com.drarono.yilukuaipin.util.pro;

public class AppStatusConstant {

    public static final String KEY_HOME_ACTION = "key_home_action";

    public static final int ACTION_BACK_TO_HOME = 0;
    public static final int ACTION_RESTART_APP = 1;

    public static final int STATUS_FORCE_KILLED = -1;
    public static final int STATUS_NORMAL = 2;

}

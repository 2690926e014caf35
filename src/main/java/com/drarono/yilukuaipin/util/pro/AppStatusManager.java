package com.drarono.yilukuaipin.util.pro;

/**
 * Whether the process went through SplashActivity: a process the system restarted on another screen
 * still has STATUS_FORCE_KILLED, and BaseActivity then starts again from the splash.
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int appStatus = AppStatusConstant.STATUS_FORCE_KILLED;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}

/*
 * Holds the running Application in a static field, which both getters return and which stays null
 * until onCreate has run, then starts lifecycle tracking, the cache context, the NIM UI kit and
 * the TBS reader in that order.
 */
package com.drarono.yilukuaipin.app;

import android.app.Application;

import com.drarono.yilukuaipin.activity.web.WordReadHelper;
import com.drarono.yilukuaipin.msgIm.DemoCache;
import com.drarono.yilukuaipin.util.ActivityManager;
import com.netease.nim.uikit.api.NimUIKit;

public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    public static BaseApp getMyInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        DemoCache.setContext(this);
        NimUIKit.init(this);
        WordReadHelper.init(this);
    }
}

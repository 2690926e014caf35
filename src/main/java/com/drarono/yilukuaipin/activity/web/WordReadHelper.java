package com.drarono.yilukuaipin.activity.web;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Whether the TBS document reader has finished starting; attachments open only after that.
 */
public class WordReadHelper {
    private static volatile boolean initFinish;

    public static boolean initFinish() {
        return initFinish;
    }

    /**
     * Starts the TBS environment; BaseApp calls it once. It reports back whether or not the X5 core is
     * there (without it the system WebView is used).
     */
    public static void init(Context context) {
        QbSdk.preInit(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                initFinish = true;
            }
        });
    }
}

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
     * Starts the TBS environment; BaseApp calls it once.
     */
    public static void init(Context context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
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

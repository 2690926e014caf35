/*
 * Opens the main screen for a wake-up payload. It passes the message type, a fromXCX flag of true,
 * and the bean's openVC value as the router extra.
 */
package com.drarono.yilukuaipin.jpush;

import android.content.Context;
import android.content.Intent;

import com.drarono.yilukuaipin.activity.main.MainActivity;

/**
 * 唤起页面
 */

public class AwakePageUtil {
    public static void awakePage(Context mContext, AwakePageInfoBean bean) {
        try {
            // Returns without action when the bean is missing or its type counts as empty under
            // Util.checkStringIsEmpty, for example the text NULL.
            if (bean == null
                    || Util.checkStringIsEmpty(bean.getMsg().getType())) {
                return;
            }
            if (mContext == null) {
                    return;
            }
            // Only the default branch exists, so every accepted payload starts MainActivity the
            // same way.
            switch (bean.getMsg().getType()) {
                default:
                    Intent mainIntent = new Intent(mContext, MainActivity.class);
                    mainIntent.putExtra("type", bean.getMsg().getType());
                    mainIntent.putExtra("fromXCX",true);
                    mainIntent.putExtra("router",bean.getOpenVC());
                    mContext.startActivity(mainIntent);
                    break;
            }
        } catch (Exception e) {
                // Any exception in the block is printed and swallowed, so callers never see a
                // failure.
                e.printStackTrace();
        }
    }
}

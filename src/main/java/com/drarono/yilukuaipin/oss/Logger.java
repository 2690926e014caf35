/*
 * Wraps Android logging under one fixed tag, printing only when IntentKeys.IS_PRINT_LOG is set. It
 * can also switch on the OSS SDK's own log output, or split long text over several log lines.
 */
package com.drarono.yilukuaipin.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.drarono.yilukuaipin.util.pro.IntentKeys;

public class Logger {
    private static final String TAG = "appdebug";

    public static void i(String tag, Object msg) {
        if (IntentKeys.IS_PRINT_LOG) {
            Log.i(TAG, tag + " == " + msg);
        }
    }

    public static void e(String tag, Object msg) {
        if (IntentKeys.IS_PRINT_LOG) {
            Log.e(TAG, tag + " == " + msg);
        }
    }

    public static void d(String tag, Object msg) {
        if (IntentKeys.IS_PRINT_LOG) {
            Log.d(TAG, tag + " == " + msg);
        }
    }

    public static void startOSSlog(){
        OSSLog.enableLog();

    }

    /**
     分段打印超长日志，每段不超过limit个字符
     * @param tag 标志TAG
     * @param log  打印对象
     * @param limit 每段的长度限制

     */
    public static void showLogCompletion(String tag, String log, int limit) {
        // Unlike the other methods, this uses the caller's tag and ignores IS_PRINT_LOG. Text is
        // printed in chunks of limit characters, recursing on the rest: length 250 with limit 100
        // prints 100, then recurses on 150, which prints 100 and then the last 50.
        Log.i(tag,"--------1");
        if (log.length() > limit) {
            String logContent = log.substring(0, limit);
            Log.i(tag, logContent + "");
            Log.i(tag,"--------2");
            //剩余的字符大于限制字符数，则进行递归调用
            if (log.length() - limit > limit) {
                logContent = log.substring(limit, log.length());
                showLogCompletion(tag, logContent, limit);
            } else { //如果剩余字符数小于或等于限制的字符数，则直接打印输出。
                Log.i(tag, "--------3");
                logContent = log.substring(limit, log.length());
                Log.i(tag, logContent + "");
            }
        } else {
            Log.i(tag,"--------4");
            Log.i(tag, log + "");
        }
        Log.i(tag,"--------5");
    }
}

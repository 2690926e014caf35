/*
 * Logs a request failure, then picks a toast message by the exception's type.
 */
package com.drarono.yilukuaipin.util.pro;

import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class AppUtil {

    /**
     * Tells the user, in a toast, why a request failed.
     */
    public static void showException(Throwable e) {
        LogUtil.d("showException", String.valueOf(e));
        // SocketTimeoutException is an IOException, so it must be tested before the IOException
        // branch, or every timeout would read as a connection failure.
        if (e instanceof SocketTimeoutException) {
            MyToastUtil.showToast("网络连接超时");
        } else if (e instanceof HttpException) {
            MyToastUtil.showToast("服务器错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException) {
            MyToastUtil.showToast("数据解析错误");
        } else if (e instanceof IOException) {
            MyToastUtil.showToast("网络连接失败");
        } else {
            MyToastUtil.showToast("出错了：" + e.getMessage());
        }
    }
}

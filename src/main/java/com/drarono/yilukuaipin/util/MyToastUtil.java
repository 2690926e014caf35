package com.drarono.yilukuaipin.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.drarono.yilukuaipin.app.BaseApp;

public class MyToastUtil {

    /**
     * Shown from the main thread, whichever thread calls it.
     */
    public static void showToast(String msg) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }
}

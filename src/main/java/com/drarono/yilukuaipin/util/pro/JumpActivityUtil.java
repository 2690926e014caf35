package com.drarono.yilukuaipin.util.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class JumpActivityUtil {


    /**
     * @param context 当前传入的Activity
     * @param tar_cls 目标需要跳转的Activity
     * @description 无参数跳转
     */
    public static void jumpToActivity(Activity context, Class tar_cls) {
        Intent intent = new Intent(context, tar_cls);
        context.startActivity(intent);
    }

    /**
     * @param context 当前传入的Activity
     * @param tar_cls 目标需要跳转的Activity
     */
    public static void jumpToActivityVerifyLogin(Activity context, Class tar_cls, Bundle bundle) {
        jumpToActivity(context, tar_cls, bundle);
    }

    /**
     * @param context 当前传入的Activity
     * @param tar_cls 目标需要跳转的Activity
     */
    public static void jumpToActivityVerifyLogin(Activity context, Class tar_cls) {
        jumpToActivity(context, tar_cls);
    }


    /**
     * @param context 当前传入的Activity
     * @param tar_cls 目标需要跳转的Activity
     * @description 有参数跳转
     */
    public static void jumpToActivity(Activity context, Class tar_cls, Bundle bundle) {
        Intent intent = new Intent(context, tar_cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}

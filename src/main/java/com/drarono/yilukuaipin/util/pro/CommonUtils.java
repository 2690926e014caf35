/*
 * Static Android helpers that convert dp to pixels, open the dialer with a number, and check a
 * server version bean to decide whether to open UpVersionActivity. Both update paths go through
 * routeTo, which starts the screen for a result with request code 33 and passes the bean under the
 * key "versionBean".
 */
package com.drarono.yilukuaipin.util.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.drarono.yilukuaipin.activity.main.UpVersionActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.javabean.receive.VersionUpBean;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;

public class CommonUtils {

    /**
     * dp 转 px
     *
     * @param dipValue
     * @return int
     */
    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating; for
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static void toCallPhone(Context context, String mobile) {
        Intent intent2 = new Intent(Intent.ACTION_DIAL);
        intent2.setData(Uri.parse("tel:" + mobile));
        // NEW_TASK lets a non-Activity context start the dialer; ACTION_DIAL only fills in the
        // number and does not place the call.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent2);
    }



    public static void toUpdateActivity(VersionUpBean versionBean, Activity activity, boolean isShow) {
        // Any is_available value other than "1" skips the version comparison and always opens the
        // update screen.
        if (!StringUtil.getString(versionBean.getIs_available()).equals("1")) {
            //不可用强制更新
            versionBean.setForce_update("1");
            versionBean.setNeed_update("1");
            // The flags are set on the bean before it goes into the Bundle, so the update screen
            // receives it already marked as forced.
            Bundle data = new Bundle();
            data.putSerializable("versionBean", versionBean);
            routeTo(activity, UpVersionActivity.class, 33, data);
        } else {
            //获取当前APP版本
            String versionName = VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext());
            if (!versionBean.getNeed_update().equals("1")) {
                //不需要更新
                if (isShow) {
                    MyToastUtil.showToast("已是最新版本");
                }
            } else {
                //需要更新 强制更新 非强制更新
                if (versionName.equals(versionBean.getNewversion().getVersion())) {
                    if (isShow) {
                        MyToastUtil.showToast("已是最新版本");
                    }
                } else {
                    Bundle data = new Bundle();
                    data.putSerializable("versionBean", versionBean);
                    routeTo(activity, UpVersionActivity.class, 33, data);
                }
            }
        }
    }

    public static void routeTo(Activity activity, Class<?> clazz, int code, Bundle b) {
        Intent router = new Intent(activity, clazz);
        if (b != null) {
            router.putExtras(b);
        }
        // The result comes back to this activity under the given code; a null bundle just sends no
        // extras.
        activity.startActivityForResult(router, code);
    }

}

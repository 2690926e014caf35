/*
 * Checks, before an image load, whether the Context's host Activity is still alive. Load requests
 * can then be skipped once that Activity is finishing or destroyed. A ContextWrapper is unwrapped
 * one level to find its base Activity; any other Context passes.
 */
package com.drarono.yilukuaipin.activity.pictureSelect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
* 对图片加载前做一些检查
 * **/
public class ImageLoaderUtils {

    /**
     * 对所需要加载图片的Context的宿主进行检查
     * */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return ! isDestroy(((Activity)context));
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            // Only the direct base context is checked, so a wrapper around another wrapper returns
            // true.
            if (wrapper.getBaseContext() instanceof Activity){
                return !isDestroy(((Activity)wrapper.getBaseContext()));
            }else{
                return true;
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        };
        return false;
    }
}

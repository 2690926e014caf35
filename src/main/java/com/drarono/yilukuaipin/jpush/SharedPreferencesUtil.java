/*
 * Stores and restores the awake-page bean as JSON in a private preferences file, and can clear any
 * named preferences file.
 */
package com.drarono.yilukuaipin.jpush;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 缓存实体
 */

public class SharedPreferencesUtil {
    private Context context;
    private SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        this.context = context;
    }

    public void saveAwakeAPPBean(String beanJson) {
        // apply updates the in-memory values at once and writes to disk later, so a following
        // read sees the new JSON.
        sp = context.getSharedPreferences("AwakeAPPBeanINFO", Context.MODE_PRIVATE);
        sp.edit()
                .putString("awakePageInfoBean", beanJson)
                .apply();
    }


    public AwakePageInfoBean getAwakeAPPBean() {
        sp = context.getSharedPreferences("AwakeAPPBeanINFO", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // When nothing has been saved, callers must be ready for a null bean from this parse.
        return gson.fromJson(sp.getString("awakePageInfoBean", ""), AwakePageInfoBean.class);
    }

    /**
     * Clears every key in the named file, so passing AwakeAPPBeanINFO removes the saved bean.
     */
    public void deleteBrowserOpenAppBean(String spName){
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        sp.edit().clear().apply();
    }
}

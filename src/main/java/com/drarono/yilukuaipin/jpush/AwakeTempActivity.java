/*
 * Short-lived activity that receives a push payload, decides how to open the app, then always
 * finishes itself. With no AwakePageInfoBean extra it just starts MainActivity. If the app is not
 * marked alive or was exited by double click, it saves the bean as JSON in shared preferences and
 * starts MainActivity with fromXCX and router extras. Otherwise it hands the bean to
 * AwakePageUtil.
 */
package com.drarono.yilukuaipin.jpush;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.main.MainActivity;

/**
 * 远程推送回调
 */

public class AwakeTempActivity extends AppCompatActivity {
    private AwakePageInfoBean bean;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("MAIN123", "onCreateisDoubleClickExit");
        Intent intent = getIntent();
        // The payload must be put as a Serializable under this exact key. An absent key yields
        // null and takes the plain start path.
        bean= (AwakePageInfoBean) intent.getSerializableExtra("AwakePageInfoBean");
        if(bean == null){
            PackageManager packageManager = getPackageManager();
            Intent intentStartApp = new Intent(AwakeTempActivity.this,MainActivity.class);
            intentStartApp.setAction("android.intent.chen.CALL");

            startActivity(intentStartApp);


        }else {
            // The Util flags are static and shared across the process. isAPPAlive starts false, so
            // this branch runs until that flag is set true.
            if (Util.isDoubleClickExit || !Util.isAPPAlive) {
                Log.d("MAIN123", "isDoubleClickExit");
                SharedPreferencesUtil sp = new SharedPreferencesUtil(Util.getContext());
                // The bean is kept as JSON so it can be restored later with
                // SharedPreferencesUtil.getAwakeAPPBean.
                sp.saveAwakeAPPBean(new Gson().toJson(bean));
                PackageManager packageManager = getPackageManager();
                Intent intentStartApp = new Intent(AwakeTempActivity.this,MainActivity.class);
                intentStartApp.putExtra("fromXCX",true);
                intentStartApp.putExtra("router",bean.getOpenVC());
                Log.d("MAIN123",bean.getOpenVC()+"bean.getOpenVC()");
                intentStartApp.setAction("android.intent.chen.CALL");
                startActivity(intentStartApp);
            } else {
                Log.d("MAIN123", "AwakeTempActivity");
                AwakePageUtil.awakePage(AwakeTempActivity.this, bean);

            }
        }
        // finish runs in every branch, so this activity does not remain on the back stack after
        // forwarding.
        finish();
    }
}

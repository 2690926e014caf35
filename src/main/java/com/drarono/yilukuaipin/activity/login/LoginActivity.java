/*
 * Checks only that the typed mobile number is not empty, then asks the server to send a login code
 * to it. On success the number goes to VerifyCodeActivity in the "mobile" extra. A refusal shows
 * the server's error_msg as a toast, and a thrown error goes to AppUtil.showException. The loading
 * dialog covers the request.
 */
package com.drarono.yilukuaipin.activity.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

/**
 * 登录: the mobile number gets an SMS code (type "login"), which VerifyCodeActivity then checks. A new
 * number is registered by the same login.
 */
public class LoginActivity extends BaseActivity {

    private EditText mobileEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        mobileEdit = findViewById(R.id.mobileEdit);
        TextView sendCodeTv = findViewById(R.id.sendCodeTv);
        sendCodeTv.setOnClickListener(v -> {
            // The text is trimmed, so a number made only of spaces counts as empty. No format or
            // length check happens here; the server decides whether the number is valid.
            String mobile = mobileEdit.getText().toString().trim();
            if (mobile.isEmpty()) {
                MyToastUtil.showToast("请输入手机号");
                return;
            }
            sms_send(mobile);
        });
    }

    private void sms_send(String mobile) {
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .sms_send("login", mobile)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The request can finish after the user has left, so each callback skips all
                    // UI work once the activity is finishing.
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            Bundle bundle = new Bundle();
                            // VerifyCodeActivity reads this same key back. If the key is renamed
                            // on one side only, that screen gets a null number.
                            bundle.putString("mobile", mobile);
                            jumpToActivity(VerifyCodeActivity.class, bundle);
                        } else {
                            MyToastUtil.showToast(bean.error_msg);
                        }
                    }
                }, e -> {
                    if (!isFinishing()) {
                        AppUtil.showException(e);
                        hideLoadingDialog();
                    }
                });
    }
}

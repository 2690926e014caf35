/*
 * Sends the identity the user taps to the server; only when the answer has error_no "200" is it
 * stored and the next screen opened. Any other answer shows the server's error_msg as a toast, and
 * a thrown error goes to AppUtil.showException. In both failure cases the user stays here to try
 * again. The loading dialog spans the request, from subscription to whichever callback ends it.
 */
package com.drarono.yilukuaipin.activity.login;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.company.PerfectInfoActivity;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.util.ActivityManager;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.UserManager;

/**
 * 选择身份: job seeker (1) or enterprise (2). A seeker goes to the main screen, an enterprise first
 * fills in its company profile. The screens open before are closed: the main screen's tabs were built
 * for the previous identity.
 */
public class ChoiceIdentityActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_identity;
    }

    @Override
    protected void initData() {
        // The two buttons differ only in the code they send: 1 for the seeker button and 2 for the
        // company button. user_choiceidentity relies on exactly these values when it picks the
        // next screen.
        findViewById(R.id.seekerTv).setOnClickListener(v -> user_choiceidentity(1));
        findViewById(R.id.companyTv).setOnClickListener(v -> user_choiceidentity(2));
    }

    private void user_choiceidentity(int identity) {
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .user_choiceidentity("" + identity)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // A request can outlive the screen, so every callback checks isFinishing. This
                    // keeps dialogs, toasts and navigation away from an activity that is going
                    // away.
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            // The identity is saved only after the server accepted it, so a
                            // refused or failed request leaves the stored identity as it was. Any
                            // value other than 1 leads to PerfectInfoActivity; for example, 2
                            // opens the company form.
                            UserManager.setIdentity(identity);
                            jumpToActivity(identity == 1 ? MainActivity.class : PerfectInfoActivity.class);
                            // Runs after jumpToActivity, so the next screen has already been
                            // requested when the open screens are finished.
                            ActivityManager.getInstance().finishAll();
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

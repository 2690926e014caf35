/*
 * Logs in in two steps. login_code sends the stored number and the typed code, then keeps the
 * returned token in SpUtil under "token". Next, user_detail fetches the user and hands it to
 * SplashActivity.enter, which opens the next screen. The second request starts only from the first
 * one's success branch. Any failure in either step shows error_msg or goes through
 * AppUtil.showException, leaving the user here to retry.
 */
package com.drarono.yilukuaipin.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.main.SplashActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.util.ActivityManager;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.view.Verificationcode;

/**
 * 输入验证码: logs in with the SMS code sent to the "mobile" extra, saves the token, then loads the user
 * and opens the screen its identity calls for, as the splash screen does for a saved login.
 */
public class VerifyCodeActivity extends BaseActivity {

    @BindView(R.id.verificationcode)
    Verificationcode verificationcode;
    @BindView(R.id.submitTv)
    TextView submitTv;

    /**
     * Set from the intent in initData and sent along with the code. If the extra is missing, the
     * value is null and the line reads "验证码已发送至 null".
     */
    String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initData() {
        mobile = getIntent().getStringExtra("mobile");
        TextView mobileTv = findViewById(R.id.mobileTv);
        mobileTv.setText("验证码已发送至 " + mobile);
    }

    @OnClick(R.id.submitTv)
    public void onViewClicked(View view) {
        // Only an empty code is rejected here; its length and digits are left to the server.
        String code = verificationcode.getText().toString();
        if (code.isEmpty()) {
            MyToastUtil.showToast("请输入验证码");
            return;
        }
        login_code(code);
    }

    private void login_code(String code) {
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .login_code(mobile, code)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        // The dialog is hidden here and user_detail shows it again, so it briefly
                        // disappears between the two requests.
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            // The token is stored before user_detail runs. If that second request
                            // fails, the token stays stored even though no next screen opens.
                            SpUtil.put("token", bean.result.token);
                            user_detail();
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

    private void user_detail() {
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .user_detail()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            // LoginActivity is taken out of ActivityManager before control passes
                            // to SplashActivity.enter along with the fetched user.
                            ActivityManager.getInstance().remove(LoginActivity.class);
                            SplashActivity.enter(VerifyCodeActivity.this, bean.result);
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

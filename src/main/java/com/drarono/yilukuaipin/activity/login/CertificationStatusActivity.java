/*
 * Shows the state of a certification review, taken from the "status" int extra, and offers actions
 * to switch identity, log out, restart certification or go home. When the screen opens, initData
 * reads the status, sends identity 2 to the server through user_choiceidentity, and sets the texts
 * and which of two buttons is shown. The request shows a loading dialog and stores the identity
 * locally only when error_no is "200". Pressing back goes through ActivityManager.finishAll
 * instead of returning to the previous screen.
 */
package com.drarono.yilukuaipin.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.company.PerfectInfoActivity;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.util.ActivityManager;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.UserManager;

public class CertificationStatusActivity extends BaseActivity {

    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.reasonTv)
    TextView reasonTv;
    @BindView(R.id.reStartCertTv)
    RoundTextView reStartCertTv;
    @BindView(R.id.switchIdentityTv)
    RoundTextView switchIdentityTv;
    @BindView(R.id.quitLoginTv)
    TextView quitLoginTv;
    @BindView(R.id.backHomePage)
    RoundTextView backHomePage;
    /**
     * Stays 0 when no extras are present, which selects the pending-review texts.
     */
    int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing "status" key also yields 0.
            status = getIntent().getExtras().getInt("status", 0);
        }
        // This runs every time initData runs, whatever the status is.
        user_choiceidentity(2);
        // Only status 0 gets the pending texts; every other value gets the rejected texts.
        statusTv.setText(status == 0 ? "认证审核中…" : "认证审核未通过");
        reasonTv.setText(status == 0 ?
                "一般在2小时之内审核（节假日除外）我们会短信通知您" :
                "你提交的没有通过哟 ，资料不齐或有违规嫌疑，请重新填写 ！");
        // Only status 1 shows the restart button and hides the home button; for example, status 2
        // shows the rejected text with no restart button and the home button visible.
        reStartCertTv.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        backHomePage.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    }

    private void user_choiceidentity(int identity) {
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .user_choiceidentity("" + identity)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog is opened at subscription time, and only while the activity is
                    // not finishing.
                    if (!isFinishing()) showLoadingDialog();
                })
                .subscribe(mainbean -> {
                            // Once the activity is finishing, the dialog and toast are skipped, so
                            // a late response does not touch a closing screen.
                            if (!isFinishing()) {
                                hideLoadingDialog();
                                // The identity is saved in UserManager only on "200"; for any
                                // other code the server's message is shown and nothing is stored.
                                if (mainbean.error_no.equals("200")) {
                                    UserManager.setIdentity(identity);
                                } else {
                                    MyToastUtil.showToast(mainbean.error_msg);
                                }
                            }
                        }
                        , e -> {
                            if (!isFinishing()) {
                                AppUtil.showException(e);
                                hideLoadingDialog();
                            }
                        }
                );
    }

    @OnClick({R.id.switchIdentityTv, R.id.quitLoginTv, R.id.reStartCertTv, R.id.backHomePage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switchIdentityTv:
                jumpToActivity(ChoiceIdentityActivity.class);
                break;
            case R.id.quitLoginTv:
                // Stored login state is cleared by writing empty strings, and then LoginActivity
                // replaces this screen.
                SpUtil.put("user_info", "");
                SpUtil.put("token", "");
                jumpToActivityAndFinish(LoginActivity.class);
                break;
            case R.id.backHomePage:
                jumpToActivity(MainActivity.class);
                break;
            case R.id.reStartCertTv:
                Bundle bundle = new Bundle();
                // Status 2 is passed on to PerfectInfoActivity when certification is restarted
                // from this screen.
                bundle.putInt("status", 2);
                jumpToActivity(PerfectInfoActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour is replaced by the ActivityManager
        // call.
        ActivityManager.getInstance().finishAll();
    }
}

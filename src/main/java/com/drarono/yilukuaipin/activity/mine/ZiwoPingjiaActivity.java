/*
 * A screen that edits one block of text and sends it to one of two server endpoints, chosen by the
 * int extra "type". With 0 the text is saved as the resume self-evaluation, and any other value
 * submits it as feedback. initData reads the extras, prefills the edit box with "evaluate", and
 * sets the second label and the hint from type. Tapping the right title text checks the input and
 * calls myresume_evaluate_save or feedback_add. A reply with error_no "200" returns result code 1
 * and finishes the screen; any other reply shows error_msg and keeps the screen open.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IMyResumeApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

public class ZiwoPingjiaActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.title2Tv)
    TextView title2Tv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.evaluateEdit)
    EditText evaluateEdit;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;

    /**
     * Stays 0 when no extras are passed, so the screen then behaves as the self-evaluation editor.
     */
    int type = 0; //0, 自我评价 1，我要反馈

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ziwo_pingjia;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        rightTv.setText("保存");
        // Both getIntent() and its extras are checked because a launch without extras leaves
        // getExtras() null; in that case the edit box stays empty and type keeps 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String evaluate = getIntent().getExtras().getString("evaluate", ""); //我的评价
            type = getIntent().getExtras().getInt("type", 0); //0, 自我评价； 1，我要反馈
            evaluateEdit.setText(evaluate);
        }
        titleTv.setText(type == 0 ? "自我评价" : "我要反馈");
        // These two are set after type has been read from the extras, so they follow the caller's
        // choice.
        title2Tv.setText(type == 0 ? "自我评价" : "具体情况说明");
        evaluateEdit.setHint(type == 0 ? "请输入您的自我评价" : "请输入您想要反馈的内容");
    }

    @OnClick({R.id.clickrightTv, R.id.title_finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.clickrightTv:
                //保存
                String evaluate = evaluateEdit.getText().toString().trim();
                if (evaluate.isEmpty()) {
                    MyToastUtil.showToast(type == 0 ? "请输入您的自我评价" : "请输入您想要反馈的内容");
                    return;
                }

                // Any non-zero type goes to feedback_add, not only 1.
                if (type == 0) {
                    myresume_evaluate_save(evaluate);
                }else {
                    feedback_add(evaluate);
                }
                break;
        }
    }

    //保存自我评价
    public void myresume_evaluate_save(String evaluate) {
        HttpUtil.getInstance().createService(IMyResumeApiService.class)
                .myresume_evaluate_save(evaluate)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(data -> {
                    // The reply can arrive after the user has left, so all UI work, including
                    // toasts and setting the result, is skipped once the activity is finishing.
                    if (!ZiwoPingjiaActivity.this.isFinishing()) {
                        hideLoadingDialog();
                        if (data.error_no.equals("200")) {
                            MyToastUtil.showToast("保存成功");
                            // Result code 1 with an empty Intent is all the caller receives; the
                            // saved text is not passed back.
                            setResult(1, new Intent());
                            finish();
                        }else {
                            MyToastUtil.showToast(data.error_msg);
                        }
                    }
                }, throwable -> {
                    // Request errors are reported through AppUtil.showException and leave the
                    // screen open, so the user can try again.
                    if (!ZiwoPingjiaActivity.this.isFinishing()) {
                        AppUtil.showException(throwable);
                        hideLoadingDialog();
                    }
                });
    }

    //我要反馈
    public void feedback_add(String evaluate) {
        // Same flow as myresume_evaluate_save except for the endpoint called; success also returns
        // result code 1 and finishes the screen.
        HttpUtil.getInstance().createService(IMyResumeApiService.class)
                .feedback_add(evaluate)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(data -> {
                    if (!ZiwoPingjiaActivity.this.isFinishing()) {
                        hideLoadingDialog();
                        if (data.error_no.equals("200")) {
                            MyToastUtil.showToast("保存成功");
                            setResult(1, new Intent());
                            finish();
                        }else {
                            MyToastUtil.showToast(data.error_msg);
                        }
                    }
                }, throwable -> {
                    if (!ZiwoPingjiaActivity.this.isFinishing()) {
                        AppUtil.showException(throwable);
                        hideLoadingDialog();
                    }
                });
    }
}

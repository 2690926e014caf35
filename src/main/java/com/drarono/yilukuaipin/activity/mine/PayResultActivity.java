/*
 * Shows the result of a payment, read from the integer "status" extra of the launching intent. The
 * title and icon have only two states: status 1 shows success, and any other value, including a
 * missing extra, shows failure. A separate switch picks the detail text for the four known codes.
 * The views are injected by annotation. The click handler reacts only to the title's finish
 * button.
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

public class PayResultActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.iv_pay_status)
    ImageView ivPayStatus;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, so a launch without status shows failure with the
        // "unpaid" text.
        int status = intent.getIntExtra("status", 0);
        // Only 1 counts as success here, so cancelled (2) and refunded (3) also get the failure
        // title and icon.
        titleTv.setText(status == 1 ? "支付成功" : "支付失败");
        ivPayStatus.setBackground(status == 1 ? getResources().getDrawable(R.drawable.pay_success_icon):getResources().getDrawable(R.drawable.pay_faild_icon));
        //0-未支付，1-支付完成，2-取消支付，3-退款
        switch (status) {
            // Codes outside 0–3 match no case and leave whatever text the layout gave
            // tv_pay_status.
            case 0:
                tvPayStatus.setText("未支付");
                break;
            case 1:
                tvPayStatus.setText("支付完成 ");
                break;
            case 2:
                tvPayStatus.setText("取消支付");
                break;
            case 3:
                tvPayStatus.setText("退款");
                break;
        }
    }


    /**
     * Five ids route here, but only title_finishTv has a case; clicks on the other four reach the
     * switch and do nothing.
     */
    @OnClick({R.id.switchIdentityLayout, R.id.title_finishTv, R.id.checkVersionLayout, R.id.loginOutTv, R.id.cancellationTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
        }
    }


}

/*
 * Shows a fixed detail screen: initData sets the title and pay button text, and tapping the button
 * opens SureOrderActivity. It loads no data and passes nothing on to the next screen.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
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
    @BindView(R.id.submitTv)
    RoundTextView submitTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        // Both texts are set in code, so they override whatever the layout defines.
        titleTv.setText("简历加量包");
        submitTv.setText("立即支付");

    }

    @OnClick({R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitTv:
                // Opens the confirm screen with no extras; it cannot learn which item was shown
                // here.
                jumpToActivity(SureOrderActivity.class);
                break;

        }
    }
    
}

/*
 * Shows a success screen with a fixed title, whose only action is the close control; that control
 * behaves like the back button.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;

public class SubmitSuccessActivity extends BaseActivity {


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

    @Override
    protected void initData() {
        // initData dereferences titleTv, so the views must already be bound when it runs.
        titleTv.setText("支付成功");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Only title_finishTv is wired, so the switch has a single case and any other id is ignored.
     */
    @OnClick(R.id.title_finishTv)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_finishTv:
                this.onBackPressed();
                break;
        }
    }

}

/*
 * Shows a screen with the activity_billing_rule layout and sets its title text to the
 * billing-rules label. Of the bound header views, this class uses only titleTv.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;

public class BillingRuleActivity extends BaseActivity {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource this screen is built from; the bound ids must exist in it.
        return R.layout.activity_billing_rule;
    }

    @Override
    protected void initData() {
        // The title is set here; the other header fields are bound but not touched in this class.
        titleTv.setText("计费规则");
    }
}

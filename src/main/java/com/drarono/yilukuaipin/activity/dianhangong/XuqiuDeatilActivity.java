/*
 * Shows a demand detail screen whose views are bound but which initData only prepares for display:
 * it reveals the jubaoIv icon and labels the two bottom buttons. No click handler is declared in
 * this class, and no intent data is read.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;

/**
 * 需求单详情
 */
public class XuqiuDeatilActivity extends BaseActivity {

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
    @BindView(R.id.jcate_nameTv)
    TextView jcateNameTv;
    @BindView(R.id.salary_remarksTv)
    TextView salaryRemarksTv;
    @BindView(R.id.tagTv)
    TextView tagTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.nicknameTv)
    TextView nicknameTv;
    @BindView(R.id.company_nameTv)
    TextView companyNameTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.company_introduceTv)
    TextView companyIntroduceTv;
    @BindView(R.id.company_addressTv)
    TextView companyAddressTv;
    @BindView(R.id.gongshangInfoTv)
    TextView gongshangInfoTv;
    @BindView(R.id.leftTv)
    RoundTextView leftTv;
    @BindView(R.id.sureTv)
    RoundTextView sureTv;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuqiu_deatil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    protected void initData() {
        // Forces jubaoIv visible, whatever visibility the layout gives it.
        jubaoIv.setVisibility(View.VISIBLE);
        // The button labels are set in code, overriding any text the layout assigns.
        sureTv.setText("立即沟通");
        leftTv.setText("电话联系");
    }
}

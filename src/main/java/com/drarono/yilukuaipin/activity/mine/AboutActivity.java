/*
 * Shows a titled text page whose content depends on the "type" int extra. Only the back title
 * button reacts to taps.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.BuildConfig;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.util.pro.Configs;

/**
 * 关于我们 / 商务合作. The "type" extra picks the page: 1 is business cooperation (MineFrag), any
 * other value the about text.
 */
public class AboutActivity extends BaseActivity {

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
    @BindView(R.id.contentTv)
    TextView contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, which shows the about page. For example, type 1 shows the
        // business text with Configs.KEFU_MOBILE appended, while type 2 shows the same about text
        // as 0.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleTv.setText("商务合作");
            contentTv.setText("商务合作请联系：" + Configs.KEFU_MOBILE);
        } else {
            titleTv.setText("关于我们");
            // The version comes from BuildConfig, so it matches the build that is running.
            contentTv.setText(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
        }
    }

    @OnClick(R.id.title_finishTv)
    public void onViewClicked(View view) {
        // This repeats the check @OnClick already makes, since that is the only id bound to this
        // method.
        if (view.getId() == R.id.title_finishTv) {
            onBackPressed();
        }
    }
}

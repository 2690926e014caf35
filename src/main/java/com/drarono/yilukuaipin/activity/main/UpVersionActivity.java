/*
 * Shows an update prompt for the VersionUpBean passed under "versionBean". When force_update is
 * "1", the skip button is hidden, back is ignored and the close icon finishes all activities.
 * Otherwise skip returns result 333 and close just finishes this screen. The update button opens
 * the download URL in another app.
 */
package com.drarono.yilukuaipin.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.receive.VersionUpBean;
import com.drarono.yilukuaipin.util.ActivityManager;

/**
 * 功能描述： 版本更新界面
 */
public class UpVersionActivity extends BaseActivity {

    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvUp)
    TextView tvUp;
    @BindView(R.id.tvInstallation)
    TextView tvInstallation;
    @BindView(R.id.tvFinsh)
    TextView tvFinsh;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tvContext)
    TextView tvContext;
    private VersionUpBean mVersionAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The extra must be present, since its remark is read straight away and the bean is used
        // again by the buttons and back handling.
        mVersionAll = (VersionUpBean) getIntent().getSerializableExtra("versionBean");
        tvContext.setText(mVersionAll.getNewversion().getRemark());
        //0不强制升级，1强制升级
        if (mVersionAll.getForce_update().equals("1")) {
            tvFinsh.setVisibility(View.GONE);
        } else {
            tvFinsh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_version;
    }

    @OnClick({R.id.exit, R.id.tvUp, R.id.tvFinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit:
                //0不强制升级，1强制升级
                if (mVersionAll.getForce_update().equals("1")) {
                    ActivityManager.getInstance().finishAll();
                } else {
                    this.finish();
                }
                break;
            case R.id.tvUp:
                // Hands the download URL to whichever app handles ACTION_VIEW, such as a browser,
                // and keeps this screen open.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mVersionAll.getNewversion().getDownload_url()));
                startActivity(intent);
                break;
            case R.id.tvFinsh:
                // Result 333 tells the caller the update was skipped; need_update is set to "2" on
                // the bean read from the intent.
                setResult(333);
                mVersionAll.setNeed_update("2");
                this.finish();
                break;
        }
    }

    //0不强制升级，1强制升级
    @Override
    public void onBackPressed() {
        // For a forced update, back is ignored, so the screen can be left only through the close
        // icon or the update button.
        if (!mVersionAll.getForce_update().equals("1")) {
            this.finish();
        }
    }

}

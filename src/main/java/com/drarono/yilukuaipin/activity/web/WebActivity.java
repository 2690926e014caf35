/*
 * Shows a web page in the container it hands to BaseWebActivity. start copies a Bundle into the
 * intent. initData shows the loading dialog, finds the container, applies web settings with
 * JavaScript on, and loads the Bundle's "url". A URL ending in the about-us route also sets the
 * title.
 */
package com.drarono.yilukuaipin.activity.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarono.yilukuaipin.R;

public class WebActivity extends BaseWebActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;

    private FrameLayout mFl;

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        initView();

        setWebSettings();

        mWebSettings.setJavaScriptEnabled(true);
        // A missing "url" becomes the empty string, which is loaded as is.
        String url = getIntent().getExtras().getString("url", "");
        // Only the about-us route changes the title; every other page keeps the layout's default
        // title.
        if (url.endsWith("/#/h5/aboutme")) {
            titleTv.setText("关于我们");
        }

        loadUrl(url);

    }

    @OnClick(R.id.title_finishTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
        }
    }

    private void initView() {
        mFl = findViewById(R.id.webview);
    }

    @Override
    protected ViewGroup setWebViewContainer() {
        return mFl;
    }
}

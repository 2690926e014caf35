package com.drarono.yilukuaipin.activity.web;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarono.yilukuaipin.base.BaseActivity;

/**
 * A screen showing a web page in a WebView that the subclass gives a container for; the loading
 * dialog goes once the page has finished.
 */
public abstract class BaseWebActivity extends BaseActivity {
    protected WebView mWebView;
    protected WebSettings mWebSettings;

    /**
     * Puts the WebView into the container and keeps its settings in mWebSettings.
     */
    protected void setWebSettings() {
        mWebView = new WebView(this);
        setWebViewContainer().addView(mWebView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebSettings = mWebView.getSettings();
        mWebSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingDialog();
            }
        });
    }

    protected void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    protected abstract ViewGroup setWebViewContainer();

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

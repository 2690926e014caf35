/*
 * onCreate first checks whether the process was restarted after being killed, and only past that
 * check does it set the layout, install a default back click, bind the views, set up the status
 * bar, connect the presenter and call initData, in that order. The loading dialog is built lazily
 * on show and dropped on hide, and both run on the main thread through runOnUiThread. The plain
 * jumps also go through runOnUiThread, while the for-result jumps call startActivityForResult
 * directly. onDestroy hides the dialog, unbinds the views and detaches the presenter.
 */
package com.drarono.yilukuaipin.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.interfaces.IBaseView;
import com.drarono.yilukuaipin.dialogCopy.ProgressDialog;
import com.drarono.yilukuaipin.util.pro.AppStatusConstant;
import com.drarono.yilukuaipin.util.pro.AppStatusManager;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The base of the app's screens: a process restarted on any screen but the splash goes back to
 * SplashActivity; otherwise the layout is set and bound, the presenter connected and initData called.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    protected BaseActivity mActivity;
    protected BasePresenter mPresenter;
    protected ImmersionBar mImmersionBar;
    protected final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    /**
     * Time of the last accepted tap, shared by both isFastClick overloads; 0 at first, so the
     * first tap is accepted.
     */
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppStatusManager.getInstance().getAppStatus() == AppStatusConstant.STATUS_FORCE_KILLED) {
            // The launcher screen, SplashActivity.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // CLEAR_TASK with NEW_TASK drops the whole task, so none of the restored screens stay
            // behind the launcher screen; the early return means initData never runs and unbinder
            // and mPresenter stay null.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        mActivity = this;
        setContentView(getLayoutId());
        // The title bar's back control closes the screen unless the screen binds its own click.
        View back = findViewById(R.id.title_finishTv);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // Bound after setContentView, since the views must already be inflated.
        unbinder = ButterKnife.bind(this);
        if (useImmersion()) {
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
            mImmersionBar.init();
        }
        // Connected before initData, so initData can already use the presenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.connectionView(this);
        }
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected BasePresenter createPresenter() {
        return null;
    }

    protected boolean useImmersion() {
        return true;
    }

    /**
     * May be called from any thread; the dialog is shown on the main thread.
     */
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void showLoadingDialog(String msg) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            // While progressDialog is set, another show call reuses it rather than opening a
            // second one.
            progressDialog.show(msg);
        });
    }

    public void hideLoadingDialog() {
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Nulled so the next show builds a new dialog.
                progressDialog = null;
            }
        });
    }

    @Override
    public boolean isFastClick() {
        return isFastClick(500);
    }

    @Override
    public boolean isFastClick(long intervalMs) {
        long time = System.currentTimeMillis();
        // Example with 500 ms: last accepted tap at 1000, tap at 1400 gives 400 <= 500, so true
        // and lastClickTime stays 1000; tap at 1600 gives 600, so false and lastClickTime becomes
        // 1600. Rejected taps never move the window.
        if (time - lastClickTime <= intervalMs) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * The jumps, too, may be called from any thread (SplashActivity jumps from a network callback).
     */
    @Override
    public void jumpToActivity(@NonNull Class<? extends BaseActivity> cls) {
        runOnUiThread(() -> startActivity(new Intent(this, cls)));
    }

    @Override
    public void jumpToActivity(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle) {
        runOnUiThread(() -> startActivity(new Intent(this, cls).putExtras(bundle)));
    }

    @Override
    public void jumpToActivityAndFinish(@NonNull Class<? extends BaseActivity> cls) {
        jumpToActivity(cls);
        // Both runnables go to the main thread in this order, so the new screen is started before
        // this one finishes.
        runOnUiThread(this::finish);
    }

    @Override
    public void jumpToActivityAndFinish(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle) {
        jumpToActivity(cls, bundle);
        runOnUiThread(this::finish);
    }

    @Override
    public void jumpToActivityForResult(@NonNull Class<? extends BaseActivity> cls, int requestCode) {
        // Unlike the jumps above, these call startActivityForResult directly, so they must be
        // called on the main thread.
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    @Override
    public void jumpToActivityForResult(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtras(bundle), requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        // unbinder and mPresenter are null when onCreate took the restart path.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.removeView();
        }
    }
}

/*
 * Base fragment that delays initData until its view exists and setUserVisibleHint has reported it
 * visible. mIsPrepare records a view that has not loaded yet, mIsVisible records the last hint,
 * and onLazyLoad runs initData only when both are true. Later visible hints call refreshData
 * instead. The class also connects a presenter, manages one reusable loading dialog, filters rapid
 * clicks, and starts activities from the host BaseActivity.
 */
package com.drarono.yilukuaipin.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.base.interfaces.IBaseView;
import com.drarono.yilukuaipin.base.interfaces.IFragmentListener;
import com.drarono.yilukuaipin.dialogCopy.ProgressDialog;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 功能描述：懒加载Fragment
 */

public abstract class BaseLazyFragment extends RxFragment implements IFragmentListener, IBaseView {

    /**
     * Assigned in onAttach by a cast, so the host must be a BaseActivity or attaching throws
     * ClassCastException.
     */
    protected BaseActivity mActivity;
    protected View mRootView;
    /**
     * Set in onViewCreated and cleared once initData has run, so lazy initData runs at most once
     * per created view.
     */
    protected boolean mIsPrepare;
    /**
     * Only setUserVisibleHint writes this flag, so in lazy mode a fragment that never gets a true
     * hint never runs initData.
     */
    protected boolean mIsVisible;
    protected boolean mIsImmersion;
    /**
     * Simple name of the concrete subclass, since getClass is evaluated on the runtime instance.
     */
    protected final String TAG = getClass().getSimpleName();
    protected ImmersionBar mImmersionBar;
    /**
     * Makes only the first visible hint take the lazy-load path; every later visible hint goes to
     * refreshData.
     */
    private boolean lazyLoaded;
    /**
     * One shared dialog, rebuilt after each dismissal.
     */
    private ProgressDialog progressDialog;
    /**
     * Time of the last click that was let through by isFastClick; starts at 0.
     */
    private long lastClickTime;
    private Unbinder unbinder;
    /**
     * 可以为当前Fragment创建一个子P持类，也可以通过创建虚基类P来继承，
     * 这样的话，在已有多个presenter的情况下，手动释放资源有遗漏的可能
     */
    public BasePresenter mPresenter;

    /**
     * Fragment和Activity建立关联的时候调用
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public Context getContext() {
        if (mActivity == null) {
            // Before onAttach this returns whatever BaseApp.getInstance gives.
            return BaseApp.getInstance();
        }
        return mActivity;
    }

    /**
     * 每次打开时均调用
     */
    @Override
    public void onResume() {
        super.onResume();
        Observable.interval(1, TimeUnit.SECONDS) // 每隔一秒发送一条数据
                .compose(bindToLifecycle())// 测试代码 生命周期结束时取消订阅
                .subscribe();
    }

    public void showLoadingDialog() {

        showLoadingDialog("", true);

    }

    public void showLoadingDialog(String msg) {

        showLoadingDialog(msg, true);

    }

    public void showLoadingDialog(String msg, boolean isCanceledOnTouchOutside) {
        try {
            if (mActivity != null) {
                // An existing dialog is reused, so repeated calls update and re-show it rather
                // than stack new dialogs.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(mActivity);
                }
                // The flag is passed to setCancelable, which controls cancelling by the back key.
                progressDialog.setCancelable(isCanceledOnTouchOutside);
                final ProgressDialog shown = progressDialog;
                // Dismissing the current dialog clears the field, so the next call builds a fresh ProgressDialog.
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The field is cleared only if it still holds this dialog, so dismissing
                        // an older dialog does not drop a newer one.
                        if (progressDialog == shown) {
                            progressDialog = null;
                        }
                    }
                });
                progressDialog.show(msg);
            }
        } catch (Throwable throwable) {
            // Any failure, such as a window that is gone, is printed and swallowed, so the caller
            // just sees no dialog.
            throwable.printStackTrace();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadingDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Nulled even when already null, so the next show always creates a new dialog.
            progressDialog = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * 为Fragment加载布局时调用
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutId(), container, false);
        return mRootView;
    }

    /**
     * 在onCreateView之后调用
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against mRootView, the same view that onCreateView returned.
        unbinder = ButterKnife.bind(this, mRootView);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.connectionView(this);
        }
        // Lazy path: marks the view ready and tries to load now, which succeeds only if a visible
        // hint already arrived. Example: hint false, view created, nothing loads; then hint true
        // calls onVisible and onLazyLoad runs initData.
        if (isLazyLoad()) {
            mIsPrepare = true;
            mIsImmersion = true;
            onLazyLoad();
        } else {
            // Non-lazy path: initData runs at once, whatever the visibility.
            if (isImmersionBarEnabled())
                initImmersionBar();
            initData();
        }
        // initView and setListener run on both paths right after creation, so they may run before
        // initData in lazy mode.
        initView();
        setListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            //解绑
            unbinder.unbind();
        if (mPresenter != null)
            mPresenter.removeView();
    }


    /**
     * 判断当前Fragment是否可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can arrive before the view exists; onLazyLoad then waits for onViewCreated to call it
        // again.
        if (getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }


    /**
     * 当Fragment对用户可见时触发
     */
    protected void onVisible() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        } else {
            refreshData();
        }
    }

    private void onLazyLoad() {
        // mIsImmersion is set in onViewCreated and never cleared, so the immersion bar may be set
        // up on each onLazyLoad call made while visible.
        if (mIsVisible && mIsImmersion) {
            if (isImmersionBarEnabled())
                initImmersionBar();
        }

        if (mIsVisible && mIsPrepare) {
            // Cleared before initData so later onLazyLoad calls cannot repeat the load.
            mIsPrepare = false;
            initData();
        }
    }

    /**
     * 是否在Fragment使用沉浸式
     *
     * @return
     */

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * 沉浸式
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        // Turns on keyboard handling so the bar adjusts when the soft keyboard opens.
        mImmersionBar.keyboardEnable(true).navigationBarWithKitkatEnable(false).init();
    }


    //刷新数据
    public void refreshData() {
    }

    //是否懒加载
    protected boolean isLazyLoad() {
        // Returning false takes the non-lazy path in onViewCreated.
        return true;
    }

    protected void initView() {
    }

    ;

    protected void initData() {
    }

    ;

    protected void setListener() {
    }

    /**
     * 设置布局
     *
     * @return
     */
    protected abstract int setLayoutId();

    /**
     * 判断Fragment是否对用户不可见时触发
     */
    protected void onInvisible() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 表示两次点击时间是否小于500毫秒
     *
     * @return
     */
    @Override
    public boolean isFastClick() {
        return isFastClick(500);
    }

    /**
     * 表示两次点击间隔小于intervalMs
     *
     * @param intervalMs 点击时间间隔毫秒数
     * @return
     */
    @Override
    public boolean isFastClick(long intervalMs) {
        long time = System.currentTimeMillis();
        // Example: one click passes at 1000 ms and the next comes at 1300 ms, so 300 <= 500 and it
        // is rejected. lastClickTime is not updated on a rejection, so a click at 1600 ms passes
        // (600 > 500). The first call always passes because lastClickTime starts at 0.
        if (time - lastClickTime <= intervalMs) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected <T extends View> T findActivityViewById(@IdRes int id) {
        return mActivity.findViewById(id);
    }

    /**
     * 创建Presenter
     *
     * @return
     */
    protected abstract BasePresenter createPresenter();


    protected void startActivity(Class<?> cls, Bundle bundle) {
        // The intent is built from mActivity, so it needs the fragment to be attached.
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls) {
        Intent intent = new Intent(mActivity, cls);
        startActivity(intent);
    }



    @Override
    public void jumpToActivity(@NonNull Class<? extends BaseActivity> cls) {
        Log.d("jumpToActivity", cls.getSimpleName());
        Intent intent = new Intent(mActivity, cls);
        startActivity(intent);
    }

    @Override
    public void jumpToActivity(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void jumpToActivityAndFinish(@NonNull Class<? extends BaseActivity> cls) {
        jumpToActivity(cls);
        // Finishes the whole host activity, not just this fragment, after starting the new one.
        mActivity.finish();
    }

    @Override
    public void jumpToActivityAndFinish(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle) {
        jumpToActivity(cls, bundle);
        mActivity.finish();
    }

    @Override
    public void jumpToActivityForResult(@NonNull Class<? extends BaseActivity> cls, int requestCode) {
        Intent intent = new Intent(mActivity, cls);
        // Uses the fragment's startActivityForResult, so the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void jumpToActivityForResult(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle, int requestCode) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}

/*
 * Base class for dialog fragments. onCreate applies the MyDialog style and calls initArguments.
 * onCreateView inflates the subclass layout over a transparent window background. onViewCreated
 * sets the cancel behaviour, binds ButterKnife views, connects the presenter and then runs
 * initData, initView and setListener in that order. onStart records the screen size in mWidth and
 * mHeight on each call, and onDestroy unbinds the views and detaches the presenter. Subclasses
 * supply setLayoutId and createPresenter.
 */
package com.drarono.yilukuaipin.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.base.interfaces.IFragmentListener;

/**
 * 功能描述：DialogFragment基类
 */

public abstract class BaseDialogFragment extends DialogFragment implements IFragmentListener {

    /**
     * Assigned in onAttach by casting the context, so the host must be an Activity or the cast
     * throws ClassCastException.
     */
    protected Activity mActivity;
    protected View mRootView;
    protected ImmersionBar mImmersionBar;
    protected Window mWindow;
    /**
     * Screen size in pixels, filled in onStart; both stay 0 until the first onStart.
     */
    protected int mWidth, mHeight;
    /**
     * 可以为当前Fragment创建一个子P持类，也可以通过创建虚基类P来继承，
     * 这样的话，在已有多个presenter的情况下，手动释放资源有遗漏的可能
     */
    public BasePresenter mPresenter;
    /**
     * Holds the ButterKnife binding made in onViewCreated and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Fragment和Activity建立关联的时候调用
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    /**
     * Fragment创建时调用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because DialogFragment reads the style when it builds its dialog,
        // which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        // Runs before any view exists, so overrides can read arguments but must not touch views.
        initArguments();
    }


    @Override
    public Context getContext() {
        // mActivity is never cleared, so the fallback only applies before onAttach.
        if (mActivity == null) {
            return BaseApp.getMyInstance();
        }
        return mActivity;
    }

    /**
     * 每次打开时均调用
     */
    @Override
    public void onStart() {
        super.onStart();
        // Kept in a field, so mWindow is null until the first onStart.
        mWindow = getDialog().getWindow();
        //获取屏幕宽高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DisplayMetrics metrics = new DisplayMetrics();
            // getRealMetrics gives the full display size, including the area under the system
            // bars; older versions fall back to the resource metrics.
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            mWidth = metrics.widthPixels;
            mHeight = metrics.heightPixels;
        } else {
            mWidth = getResources().getDisplayMetrics().widthPixels;
            mHeight = getResources().getDisplayMetrics().heightPixels;
        }
    }

    /**
     * 为Fragment加载布局时调用
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置透明背景，去掉白角
        getDialog().getWindow().setBackgroundDrawable(new BitmapDrawable());
        // attachToRoot is false because the dialog attaches the returned view itself.
        mRootView = inflater.inflate(setLayoutId(), container, false);
        return mRootView;
    }

    /**
     * 在onCreateView之后调用
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the back key and an outside touch follow the same flag, so overriding
        // isCancelDialog to false makes the dialog fully modal.
        getDialog().setCancelable(isCancelDialog());
        getDialog().setCanceledOnTouchOutside(isCancelDialog());
        // Binding happens before the presenter and hooks run, so bound fields are ready in
        // initData and initView.
        unbinder = ButterKnife.bind(this, view);
        // createPresenter may return null; then nothing is connected and onDestroy skips
        // removeView.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.connectionView(this);
        }
        if (isImmersionBarEnabled())
            initImmersionBar();
        initData();
        initView();
        setListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onViewCreated never ran, so the check avoids a
        // NullPointerException.
        if (unbinder != null)
            //解绑
            unbinder.unbind();
        if (mPresenter != null)
            mPresenter.removeView();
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
        // Called only when isImmersionBarEnabled returns true, and it uses ImmersionBar's default
        // settings.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }


    public void initArguments() {
    }

    ;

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


    protected <T extends View> T findActivityViewById(@IdRes int id) {
        // Looks up the id in the host activity's view tree; mActivity is null before onAttach, so
        // the call then throws NullPointerException.
        return mActivity.findViewById(id);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false reports that the touch event was not consumed.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    protected boolean isCancelDialog() {
        // Default true lets the dialog be cancelled both by the back key and by touching outside
        // it.
        return true;
    }

    /**
     * 创建Presenter
     *
     * @return
     */
    protected abstract BasePresenter createPresenter();


}

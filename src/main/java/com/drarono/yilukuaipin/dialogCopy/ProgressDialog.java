/*
 * Shows a full-screen, transparent, untitled dialog whose only content is a centered spinning
 * ring. The constructor builds a DialogView and adds it as window content. It sizes the window to
 * the screen width and to the screen height minus the status bar height, and turns dimming off.
 * show(String) displays the window if needed and starts the ring's animation; dismiss stops the
 * animation only while the dialog is showing, then closes it. The static helpers read display
 * metrics and, by reflection, the platform status bar dimension.
 */
package com.drarono.yilukuaipin.dialogCopy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.pro.CommonUtils;

/**
 * Filename:    ProgressDialog
 * Description: 自定义进度对话框，提供DialogView
 */
public class ProgressDialog extends Dialog {

    /**
     * ARGB value 0, a fully transparent colour, given to the decor view so nothing is painted
     * behind the ring.
     */
    private static final int BACKGROUND_COLOR = 0X00;
    private static final int TEXT_COLOR = Color.parseColor("#797979");

    private DialogView mDialogView;

    public ProgressDialog(Context context) {
        super(context);
        // 该对话框布局之中不显示标题（隐藏标题）
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Built after the no-title feature is requested, because a window accepts feature requests
        // only before content is added, which happens just below.
        mDialogView = new DialogView(context);
        Window window = getWindow();
        // When there is no window, all sizing, flag and background setup is skipped.
        if (null != window) {
            // 设置布局
            window.addContentView(mDialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 背景透明时的，背景变量dimAmount
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0f;
            params.width = getScreenWidth(context);
            // Example: a 1920-pixel-tall screen with a 72-pixel status bar gives a 1848-pixel
            // window; if the status bar lookup fails it yields 0 and the window takes the full
            // height.
            params.height = getScreenHeight(context) - getStatusBarHeight(context);
            window.setAttributes(params);
            // 清除FLAG_DIM_BEHIND，消除背景变灰（背景逐渐透明），与params.dimAmount实现背景透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 沉浸式状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置背景色
            window.getDecorView().setBackgroundColor(BACKGROUND_COLOR);
        }
    }

    /**
     * 获取屏幕Metrics对象
     *
     * @param context 上下文对象
     * @return DisplayMetrics对象
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文对象
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getScreenMetrics(context);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文对象
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = getScreenMetrics(context);
        return dm.heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Stays 0 when the reflective lookup throws or yields a non-positive id, so callers get 0
        // rather than an exception.
        int statusBarHeight = 0;
        try {
            // Reads the id of the platform's internal status_bar_height dimension by reflection,
            // then resolves that id to pixels through this context's resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(clazz.newInstance()).toString());
            if (height > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /************************** 对话框操作部分 *****************************/

    public void show(String msg) {
        // The window is shown only if hidden, but the spinner is restarted on every call, so
        // repeated calls just keep it running.
        if (!isShowing())  show();
        mDialogView.onShow();
    }

    @Override
    public void dismiss() {
        // The spinner is stopped only while the dialog is visible; super.dismiss runs in either
        // case.
        if (isShowing()) mDialogView.onDismiss();
        super.dismiss();
    }

    /**
     * 对话框布局
     */
    public static class DialogView extends LinearLayout {

        private Context context;
        private ZPUIProgressBar mProgressBar;

        /**
         * Child slot for the progress bar; checking it keeps the bar from being added twice.
         */
        private static final int INDEX0 = 0;
        private static final int INDEX1 = 1;

        public DialogView(Context context) {
            super(context);
            this.context = context;
            initView();
            initProgressBar();
        }

        /**
         * 初始化布局属性
         */
        private void initView() {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setGravity(Gravity.CENTER);
            setOrientation(LinearLayout.VERTICAL);
        }

        /**
         * 初始化ProgressBar
         */
        private void initProgressBar() {
            // Creates and styles the bar only once. The stroke width is set here, before the view
            // is laid out, so the arc's inset rectangle built on the first size change already
            // uses it.
            if (null == mProgressBar) {
                mProgressBar = new ZPUIProgressBar(context);
                mProgressBar.setLoadingColor(ContextCompat.getColor(context, R.color.color_theme));
                // 1 : 圆角
                mProgressBar.setArcStrokeCap(1);
                mProgressBar.setStrokeWidth(CommonUtils.dip2px(context, 5f));
            }

            // The bar is a 50dp square; with the 5dp stroke, its arc rectangle sits 5dp inside
            // each edge.
            int w = CommonUtils.dip2px(context, 50f);
            // 布局LayoutParams
            if (getChildAt(INDEX0) == null) {
                LayoutParams params = new LayoutParams(w, w);
                params.gravity = Gravity.CENTER;
                LayoutParams paramsChild = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                paramsChild.gravity = Gravity.CENTER;
                addView(mProgressBar, INDEX0, params);
            }
        }

        /**
         * Delegates to the bar, whose start takes effect only while its finished flag is false.
         */
        public void onShow() {
            if(null != mProgressBar) mProgressBar.startLoading();
        }

        /**
         * Delegates to the bar, which stops redrawing only while its finished flag is false.
         */
        public void onDismiss() {
            if(null != mProgressBar) mProgressBar.stopLoading();
        }

    }
}

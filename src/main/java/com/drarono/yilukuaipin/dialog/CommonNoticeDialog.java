/*
 * Each static factory builds a new dialog and writes its texts, cancel flag and listeners straight
 * into fields; the two shorter factories pass cancelable true and, in the first, a null cancel
 * listener. initView copies the fields into the layout's views and wires the buttons, onStart
 * sizes and centres the window, and isCancelDialog hands the cancel flag to BaseDialogFragment.
 */
package com.drarono.yilukuaipin.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseDialogFragment;
import com.drarono.yilukuaipin.base.BasePresenter;

/**
 * Centered notice with a title, a message and two buttons. The listeners passed in decide what the
 * buttons do and dismiss the dialog themselves; when no cancel listener is given, the cancel
 * button just dismisses it.
 */
public class CommonNoticeDialog extends BaseDialogFragment {
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * True unless the longest factory is given false.
     */
    private boolean cancelable = true;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public static CommonNoticeDialog createDialog(String title, String content, String cancelText, String confirmText,
                                                  View.OnClickListener confirmListener) {
        return createDialog(title, content, cancelText, confirmText, true, null, confirmListener);
    }

    public static CommonNoticeDialog createDialog(String title, String content, String cancelText, String confirmText,
                                                  View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        return createDialog(title, content, cancelText, confirmText, true, cancelListener, confirmListener);
    }

    /**
     * @param cancelable false keeps the dialog open on back press and outside touches, so only
     *                   the two buttons close it
     */
    public static CommonNoticeDialog createDialog(String title, String content, String cancelText, String confirmText,
                                                  boolean cancelable, View.OnClickListener cancelListener,
                                                  View.OnClickListener confirmListener) {
        // A fresh instance per call; nothing is put in fragment arguments, all state lives in the
        // fields.
        CommonNoticeDialog dialog = new CommonNoticeDialog();
        dialog.title = title;
        dialog.content = content;
        dialog.cancelText = cancelText;
        dialog.confirmText = confirmText;
        dialog.cancelable = cancelable;
        dialog.cancelListener = cancelListener;
        dialog.confirmListener = confirmListener;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
        // Four fifths of mWidth, multiplied before dividing in integer maths: 1080 gives 1080 * 4
        // / 5 = 864; the height wraps the content.
        mWindow.setLayout(mWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_common_notice;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isCancelDialog() {
        return cancelable;
    }

    @Override
    protected void initView() {
        ((TextView) mRootView.findViewById(R.id.noticeTitleTv)).setText(title);
        ((TextView) mRootView.findViewById(R.id.noticeContentTv)).setText(content);
        TextView cancelTv = mRootView.findViewById(R.id.noticeCancelTv);
        TextView confirmTv = mRootView.findViewById(R.id.noticeConfirmTv);
        cancelTv.setText(cancelText);
        confirmTv.setText(confirmText);
        if (cancelListener != null) {
            cancelTv.setOnClickListener(cancelListener);
        } else {
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // A null confirm listener leaves the confirm button doing nothing when tapped.
        confirmTv.setOnClickListener(confirmListener);
    }
}

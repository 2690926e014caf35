/*
 * getInstance creates the menu and calls show before the caller can set a listener, which works
 * because show only commits a fragment transaction, so the view and its clicks come later.
 * setListener wires the three rows to this dialog's onClick, and onStart pins the window to the
 * bottom at full mWidth. Each click dismisses first, then calls the matching listener method if
 * one is set.
 */
package com.drarono.yilukuaipin.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseDialogFragment;
import com.drarono.yilukuaipin.base.BasePresenter;

/**
 * Bottom menu for a résumé attachment: view it, upload a new one, or cancel. Each choice closes
 * the menu and is then reported to the listener.
 */
public class SelectPdfTypeDialog extends BaseDialogFragment implements View.OnClickListener {
    private IClickListener mClickListener;

    public interface IClickListener {
        void clickWatch();

        void clickUpload();

        void clickCancel();
    }

    /**
     * Creates the menu and shows it at once; the listener is set on the returned dialog.
     */
    public static SelectPdfTypeDialog getInstance(FragmentManager fragmentManager) {
        SelectPdfTypeDialog dialog = new SelectPdfTypeDialog();
        // The tag "SelectPdfTypeDialog" identifies the menu in the FragmentManager.
        dialog.show(fragmentManager, "SelectPdfTypeDialog");
        return dialog;
    }

    public void setClickListener(IClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_select_pdf_type;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setListener() {
        mRootView.findViewById(R.id.pdfWatchTv).setOnClickListener(this);
        mRootView.findViewById(R.id.pdfUploadTv).setOnClickListener(this);
        mRootView.findViewById(R.id.pdfCancelTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // Without a listener a choice only closes the menu.
        if (mClickListener == null) {
            return;
        }
        // Matched by view id; a click from any other view only dismisses.
        switch (view.getId()) {
            case R.id.pdfWatchTv:
                mClickListener.clickWatch();
                break;
            case R.id.pdfUploadTv:
                mClickListener.clickUpload();
                break;
            case R.id.pdfCancelTv:
                mClickListener.clickCancel();
                break;
        }
    }
}

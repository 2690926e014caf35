/*
 * Downloads an attachment from the URL passed to start and shows it in a TbsReaderView placed in
 * the layout's container. initData finds the container, then starts the download. Each download
 * callback hops to the UI thread: progress shows the loading dialog, failure hides it and toasts,
 * and success stores the file and builds the reader. Rotation changes resize the reader after the
 * next layout pass, and onDestroy stops it if it was ever created.
 */
package com.drarono.yilukuaipin.activity.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.tencent.smtt.sdk.TbsReaderView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.util.DownloadUtils;
import com.drarono.yilukuaipin.util.FileUtils;
import com.drarono.yilukuaipin.util.MyToastUtil;

import java.io.File;

public class PreviewAttachmentActivity extends BaseActivity {


    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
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
    /**
     * Filled by initView, which must run before the download succeeds or the screen rotates,
     * because both paths add to or measure this container.
     */
    private RelativeLayout mFlRoot;
    private TbsReaderView mTbsReaderView;
    /**
     * Reader actions are received but ignored.
     */
    private TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {

        }
    };
    /**
     * Set only on a successful download; addTbsReaderView reads its path.
     */
    private File mFile;
    /**
     * Fixed folder under DownloadUtils.DOWNLOAD_PATH, ending in a separator so names can be
     * appended directly.
     */
    private String downloadPath = DownloadUtils.DOWNLOAD_PATH+File.separator+"Download"+File.separator+"示例应用"+File.separator;
    private String mimeType = "application/vnd.android.package-archive";

    /**
     * The URL travels under the "fileUrl" extra, which initData reads back.
     */
    public static void start(Context context, String fileUrl) {
        Intent intent = new Intent(context, PreviewAttachmentActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTv.setText("预览");
        initView();
        // The two path arguments are downloadPath plus the current time in milliseconds, and
        // downloadPath plus ".pdf". How DownloadUtils uses them is up to that class.
        DownloadUtils.download(getIntent().getStringExtra("fileUrl"), downloadPath + System.currentTimeMillis(), downloadPath+".pdf", new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String filePath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        Log.d("MAIN123", filePath);
                        // mFile must be assigned before addTbsReaderView, which derives the file
                        // type and path from it.
                        mFile = new File(filePath);
                        addTbsReaderView();                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on every progress report; only success or failure hides the dialog.
                        showLoadingDialog();
                    }
                });
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        MyToastUtil.showToast("文件下载失败");
                    }
                });
            }
        });



    }

    @OnClick({R.id.title_finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;

        }
    }

    private void initView() {
        mFlRoot = findViewById(R.id.fl_container);
    }

    /**
     * A new reader is created and stretched to fill the container. It is then given the file path
     * and a cache directory as "filePath" and "tempPath". openFile runs only when preOpen accepts
     * the file type, so an unsupported type leaves an empty reader in place.
     */
    private void addTbsReaderView() {
        mTbsReaderView = new TbsReaderView(this, readerCallback);
        mFlRoot.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        String fileType = FileUtils.getFileType(mFile.getPath());
        Bundle bundle = new Bundle();
        bundle.putString("filePath", mFile.getPath());
        bundle.putString("tempPath", FileUtils.createCachePath(this));
        if (mTbsReaderView.preOpen(fileType, false)) {
            mTbsReaderView.openFile(bundle);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int rot = getWindowManager().getDefaultDisplay()
                .getRotation();
        Log.d("TAG", "onConfigurationChanged : " + newConfig + ", rot : " + rot);
        // Values 1 and 3 are the 90° and 270° Display rotations, and 0 is upright. A 180° rotation
        // (2) falls through, and the reader is not resized.
        if (rot == 1 || rot == 3) {
            // 横屏
            mFlRoot.post(() -> {
                int height = mFlRoot.getHeight();
                int width = mFlRoot.getWidth();
                // post defers the measurement until after layout, so the width and height match
                // the new orientation. The null check covers a rotation before the download has
                // finished.
                if (mTbsReaderView != null) mTbsReaderView.onSizeChanged(width, height);
            });
        } else if (rot == 0) {
            // 竖屏
            mFlRoot.post(() -> {
                int height = mFlRoot.getHeight();
                int width = mFlRoot.getWidth();
                if (mTbsReaderView != null) mTbsReaderView.onSizeChanged(width, height);
            });
        }
    }

    @Override
    public void onDestroy() {
        // The reader exists only after a successful download, so it is stopped only then.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        super.onDestroy();
    }

}

/*
 * Shows a PDF inside a fragment using a TBS reader view. The URL comes from the "pdf_url" argument
 * set by getInstance; onViewCreated then reads it, looks up the views, builds the reader inside
 * rootView and opens the file. Opening switches between three pieces of UI: a loading indicator,
 * an error layout whose retry button reruns the open, and the reader container. When the view is
 * destroyed, the reader is stopped and removed so that a later view gets a fresh one.
 */
package com.drarono.yilukuaipin.util.pro.pdf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import java.io.File;

/**
 * pdf预览页面
 */
public class PdfPreviewFragment extends BaseFragment {
    //pdf链接
    private String pdfUrl;
    private FrameLayout rootView;
    private VpTbsReaderView readView;
    private LinearLayout loadingProgress;
    private RelativeLayout errorLayout;

    private TextView loadingText;

    /**
     * The URL is stored in the arguments bundle under "pdf_url", the same key readPdfUrl reads
     * back.
     */
    public static PdfPreviewFragment getInstance(String pdfUrl) {
        PdfPreviewFragment pdfPreviewFragment = new PdfPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pdf_url", pdfUrl);
        pdfPreviewFragment.setArguments(bundle);
        return pdfPreviewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: pdfUrl must be set before downloadFile runs, and initViews must run
        // before getReadView because the reader is added to rootView.
        readPdfUrl();
        initViews(view);
        getReadView();
        downloadFile();
    }

    //读取pdf链接参数
    private void readPdfUrl() {
        Bundle bundle = getArguments();
        // Without arguments pdfUrl stays null, and that null is later passed on as the file path.
        if (bundle == null) {
            return;
        }
        pdfUrl = bundle.getString("pdf_url");
    }

    //初始化视图
    private void initViews(View view) {
        //加载动画
        loadingProgress = (LinearLayout) view.findViewById(R.id.loading_progress);
        //加载失败页
        errorLayout = (RelativeLayout) view.findViewById(R.id.error_layout);
        loadingText = (TextView) view.findViewById(R.id.loading_text);
        //重试
        view.findViewById(R.id.retry_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restores the loading state before reopening; downloadFile hides the
                // indicator again when it finishes.
                loadingProgress.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                downloadFile();
            }
        });
        //pdf阅读视图
        rootView = (FrameLayout) view.findViewById(R.id.root_view);
    }

    public VpTbsReaderView getReadView() {
        // The reader is built once, on first use, and added to fill rootView; its callback ignores
        // every reader action.
        if (readView == null) {
            readView = new VpTbsReaderView(activity, new TbsReaderView.ReaderCallback() {
                @Override
                public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {
                    //回调动作不做处理
                    arg0.intValue();
                }
            });
            rootView.addView(readView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return readView;
    }

    /**
     * 打开pdf文件并隐藏加载动画
     */
    public void downloadFile() {
        try {
            openFile(pdfUrl);
        } catch (Exception e) {
            e.printStackTrace();
            openFile(pdfUrl);
        }
        // The loading view is hidden even when the open failed; the error layout is shown when
        // preOpen returns false or the open throws.
        loadingProgress.setVisibility(View.GONE);
    }

    public void openFile(String fileUrl) {
        try {
            VpTbsReaderView readView = getReadView();
            Bundle localBundle = new Bundle();
            // The external cache directory is the reader's temp folder; if it is null, toString
            // throws and the catch below shows the error layout.
            String temp = activity.getApplicationContext().getExternalCacheDir().toString();

            localBundle.putString("filePath", fileUrl);
            localBundle.putString("tempPath", temp);
            // preOpen with "pdf" checks whether the reader can handle this type before openFile is
            // given the bundle.
            boolean b = readView.preOpen("pdf", false);
            if (b) {//检测文档是否可以加载
                Log.d("MAIN123", "我成功加载");
                rootView.setVisibility(View.VISIBLE);
                readView.openFile(localBundle);//打开文件
            } else {
                Log.d("MAIN123", "不能加载");
                loadingProgress.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            AppUtil.showException(e);
            e.printStackTrace();
            loadingProgress.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取pdf存放目录，不存在时创建
     */
    public static String getFileParent(Activity context) {
        // Creates a "Pdf_Dir" folder under the chosen cache directory; the result of mkdirs is not
        // checked, so the path is returned even if creation fails.
        File sdDir = new File(resolveCacheDir(context), "Pdf_Dir");
        if (!sdDir.exists()) {
            sdDir.mkdirs();
        }
        return sdDir.getPath();
    }

    /**
     * 获取外部缓存路径，不可用时使用内部缓存路径
     */
    private static File resolveCacheDir(Activity context) {
        File file = null;
        // The external cache is tried when storage is mounted or built in; it can still be null,
        // and then the internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            file = context.getApplicationContext().getExternalCacheDir();
        }
        return file == null ? context.getApplicationContext().getCacheDir() : file;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResource();
    }

    public void releaseResource() {
        // Stopping the reader and clearing the field makes the next getReadView call build a new
        // one; removeAllViews detaches the reader from the container.
        if (getReadView() != null) {
            getReadView().onStop();
            readView = null;
        }
        if (rootView != null) {
            rootView.removeAllViews();
        }
    }
}

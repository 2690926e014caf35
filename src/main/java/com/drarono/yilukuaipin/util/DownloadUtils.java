/*
 * Downloads a file over HTTP or HTTPS and builds an install intent for a downloaded APK. download
 * checks the URL, builds an OkHttp client that uses the platform's default certificate validation,
 * and queues the request. The response body is streamed into a temp path with percent progress,
 * then renamed to the destination path, and each outcome goes to an OnDownloadListener. install
 * and createInstallIntent then hand an APK path to the system installer through an ACTION_VIEW
 * intent. The lazily created singleton has no instance state, because all the work is done in
 * static methods.
 */
package com.drarono.yilukuaipin.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {
    private static final String TAG = "lpb";
    /**
     * Read once when the class loads, from the root of external storage.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String DOWNLOAD_DIR = "Download";

    /**
     * volatile is needed for the double-checked locking below, so that a thread never sees a
     * reference to an object that is only partly built.
     */
    private static volatile DownloadUtils instance;

    public static DownloadUtils getInstance() {
        // The first check skips the lock once the instance exists, and the second check, inside
        // the lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (DownloadUtils.class) {
                if (instance == null) {
                    instance = new DownloadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * @param tempPath 下载临时路径
     * @param destPath 下载完成后目标路径
     */
    public static void download(final String url,
                                final String tempPath,
                                final String destPath,
                                OnDownloadListener listener) {

        // The scheme test is case-insensitive because the URL is lowercased first. A rejected URL
        // is reported at once on the caller's thread, and no request is made.
        if (TextUtils.isEmpty(url) || (!(url.toLowerCase().startsWith("http:") || url.toLowerCase().startsWith("https:")))) {
            if (listener!=null){
                listener.onDownloadFailed(new RuntimeException("Expected URL scheme 'http' or 'https'"));
            }
            return;
        }

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // A new client is built for each download, and the socket factory must be set before
        // build() so the client uses it.
        encrypt(httpClient);
        // Only the connect timeout is set, in seconds, and read and write timeouts keep OkHttp's
        // defaults.
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = httpClient.build();
        Call call = okHttpClient.newCall(new Request.Builder().url(url).build());
        if (!call.isExecuted()) {
            // All callbacks after this point run on an OkHttp background thread, not the main
            // thread. In onResponse the listener is used without a null check, unlike in the
            // scheme check above.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (listener != null) {
                        listener.onDownloadFailed(e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    byte[] buf = new byte[8384];
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        // The body stream is opened before the status check, so a non-2xx response
                        // reaches onDownloadFailed through the catch below, and the stream is
                        // closed in the finally block.
                        if (!response.isSuccessful()) {
                            throw new IOException("Unexpected response code " + response.code());
                        }
                        // The temp file and its parent folders are created before writing starts.
                        String tempFilePath = isExistDir(tempPath);
                        // contentLength is -1 when the size is unknown, and then no progress
                        // is reported.
                        long total = response.body().contentLength();
                        File file = new File(tempFilePath);
                        fos = new FileOutputStream(file);
                        int len;
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // The percentage is computed in float and truncated; for example,
                                // 4096 of 8192 bytes gives 50, so the same value may be reported
                                // several times in a row.
                                int progress = (int) (sum * 1.0f / total * 100);
                                listener.onDownloading(progress);
                            }
                        }
                        fos.flush();
                        // This creates an empty file at the destination first. Whether the rename
                        // over it succeeds depends on the platform, and a failed rename is
                        // reported to the listener as a download failure.
                        String destFilePath = isExistDir(destPath);
                        if (!file.renameTo(new File(destFilePath))) {
                            throw new IOException("Rename failed: " + destFilePath);
                        }
                        // destPath is passed on unchanged, since isExistDir returns its argument
                        // as given.
                        listener.onDownloadSuccess(destPath);
                    } catch (Exception e) {
                        // Any failure inside the try, such as file creation, a write, the status
                        // check or the rename, ends up here, and the temp file is left where it
                        // is.
                        listener.onDownloadFailed(e);
                    } finally {
                        // Each stream is closed in its own try, so a failure to close the input
                        // never stops the output from being closed, and errors while closing are
                        // ignored.
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException ignored) {
                        }
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                }
            });
        }
    }


    /**
     * Applied as seconds by the connectTimeout call in download.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * 支持https
     */
    private static void encrypt(OkHttpClient.Builder httpClient) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default set of trusted
            // certificate authorities.
            tmf.init((KeyStore) null);
            // Takes the first trust manager from the factory and casts it to X509TrustManager.
            X509TrustManager xtm = (X509TrustManager) tmf.getTrustManagers()[0];
            /*
             * TLS就是安全传输层协议（Transport Layer Security, TLS），用于在两个通信应用程序之间提供保密性和数据完整性。
             * 该协议由两层组成：
             * TLS 记录协议（TLS Record）和TLS 握手协议（TLS Handshake）。
             */
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{xtm}, new SecureRandom());
            // The trust manager is passed along with the socket factory because OkHttp needs it to
            // check certificate chains.
            httpClient.sslSocketFactory(sc.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(String dest);

        /**
         * 下载进度
         *
         * @param progress
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }

    /**
     * Creates any missing parent directories and an empty file at path, and returns the same path.
     * The results of mkdirs and createNewFile are not checked, and path must have a parent
     * directory, since getParentFile returns null for a bare file name.
     */
    private static String isExistDir(String path) throws IOException {
        File charFile = new File(path);
        File parentFile = charFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        return path;
    }


    public static void install(Context context, String filePath) {
        Log.d(TAG, "install: " + filePath);
        Intent intent = createInstallIntent(context, filePath);
        // If no app on the device handles the intent, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(intent);
    }

    public static Intent createInstallIntent(Context context, String filePath) {
        File apkFile = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri apkUri =
                    FileProvider.getUriForFile(context, "com.drarono.chelizi.fileprovider", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24, a plain file URI is accepted.
            intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
        }
        return intent;
    }

}

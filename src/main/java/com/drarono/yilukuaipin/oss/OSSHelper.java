/*
 * Uploads local files to OSS through one shared helper. For each parameter URL, initOss asks
 * OSSRepository for parameters, which are cached in OSSParamsManager, then builds an OSSClient
 * from their STS credentials and host and keeps it in mOsss. uploadFile builds a PutObjectRequest
 * with the file's MD5 and a server callback decoded from the parameters, starts it asynchronously
 * and records the task for cancelAllTasks. A failed upload drops both the client and the cached
 * parameters for that URL, so the next upload fetches them again. The two uploadFile overloads
 * differ only in the index that Callback2.onSuccess hands back.
 */
package com.drarono.yilukuaipin.oss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OSSHelper {
    private static OSSHelper sOSSHelper;
    /**
     * Holds the context from the first getInstance call; later contexts are ignored.
     */
    private Context mContext;
    /**
     * One client per parameter URL. The client map is synchronized; the task list is not, so its
     * calls are assumed to come from one thread at a time.
     */
    private Map<String, OSS> mOsss = Collections.synchronizedMap(new HashMap<String, OSS>());
    /**
     * Each started upload is added here and stays until cancelAllTasks, even after it finishes.
     */
    private List<OSSAsyncTask> mTasks = new ArrayList<>();

    private OSSHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls create only one helper.
     */
    public static synchronized OSSHelper getInstance(Context context) {
        if (sOSSHelper == null) {
            sOSSHelper = new OSSHelper(context);
        }
        return sOSSHelper;
    }

    /**
     * Forgets the client for this URL so the next upload builds a new one through initOss.
     */
    public void clearOss(String ossParamsUrl) {
        mOsss.remove(ossParamsUrl);
    }

    /**
     * Builds and caches a client only when none exists for this URL. The parameter lookup may make
     * a blocking HTTP request in OSSRepository.upDataOss, so the first upload for a URL blocks the
     * calling thread.
     */
    private void initOss(String ossParamsUrl) {
        if (mOsss.get(ossParamsUrl) == null) {
            boolean isOnOSSParams = OSSRepository.getInstance().getOSSSDKParams(ossParamsUrl);
            Log.i("initOss", isOnOSSParams+"");
            Log.i("initOss", isOnOSSParams+ossParamsUrl);

            // Without parameters no client is stored; uploadFile then finds null and reports
            // failure.
            if (!isOnOSSParams) return;

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
            OSSLog.enableLog();
            OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(ossParamsUrl);
            // STS credentials built from the key id, secret and security token of the fetched
            // parameters.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossParams.accessKeyId, ossParams.secretKeyId, ossParams.securityToken);
            OSS oss = new OSSClient(mContext, ossParams.host.replace("kuaipin-static.", "").trim(), credentialProvider, conf);
            mOsss.put(ossParamsUrl, oss);
        }
    }

    /**
     * 上传到oss
     *
     * @param file 本地文件
     */
    public void uploadFile(String ossParamsUrl, String filePathOrMd5, File file, final Callback callback) {
        initOss(ossParamsUrl);
        // Null means the parameters could not be loaded; onFailure is then the only callback made.
        final OSS oss = mOsss.get(ossParamsUrl);
        if (oss == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        // This is the same cached entry that supplied the client's credentials in initOss.
        OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(ossParamsUrl);
        // Key is baseObjectKey + md5(fid + filePathOrMd5) + extension, e.g. dir "img/" and "a.jpg"
        // give "img/<32 hex>.jpg". The same fid and name give the same key, so a re-upload
        // overwrites it. A name without "." gets no extension.
        String objectKey = ossParams.baseObjectKey
                + MD5Utils.getMD5(ossParams.fid + filePathOrMd5)
                + (filePathOrMd5.lastIndexOf(".") < 0 ? "" : filePathOrMd5.substring(filePathOrMd5.lastIndexOf("."), filePathOrMd5.length()));
        // Uploads from the file's absolute path into the bucket named in the parameters.
        final PutObjectRequest putObjectRequest = new PutObjectRequest(ossParams.bucketName, objectKey, file.getAbsolutePath());
        ObjectMetadata metadata = new ObjectMetadata();
        // The Base64 MD5 of the file lets the service check the body. If the file cannot be read,
        // the error is printed and the request goes out without it.
        try {
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(file.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        putObjectRequest.setMetadata(metadata);

        String callbackUrl = "";
        String callbackBodyType = "";
        String callbackBody = "";
        // ossParams.callback is Base64-encoded JSON with callbackUrl, callbackBody and
        // callbackBodyType. getString throws on a missing key, so fields read before that key keep
        // their values and the rest stay empty.
        try {
            byte[] callback1 = BinaryUtil.fromBase64String(ossParams.callback);
            String callbackContent = new String(callback1);
            JSONObject jsonObject = new JSONObject(callbackContent);
            callbackUrl = jsonObject.getString("callbackUrl");
            callbackBody = jsonObject.getString("callbackBody");
            callbackBodyType = jsonObject.getString("callbackBodyType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The anonymous classes below may capture only effectively final locals, hence these
        // copies.
        final String finalCallbackUrl = callbackUrl;
        final String finalCallbackBodyType = callbackBodyType;
        final String finalCallbackBody = callbackBody;
        // Double-brace initialization: an anonymous HashMap subclass filled in its instance
        // initializer, carrying the callback parameters sent with the upload.
        putObjectRequest.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", finalCallbackUrl);
                put("callbackBodyType", finalCallbackBodyType);
                put("callbackBody", finalCallbackBody);
            }
        });
        // Progress is passed straight to the caller as current and total size.
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });
        // Starts the upload without waiting; the outcome arrives in one of the two methods below.
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i("convert_onFailure","ok");
                Logger.i("convert_onFailure",result.getServerCallbackReturnBody());
                Log.i("image", String.valueOf(result.getServerCallbackReturnBody()));

                // The URL comes from the server callback reply, read as PhotoResponse and its
                // result.url. An empty reply, bad JSON or a missing result all leave url empty,
                // and onSuccess is still called with "".
                String url = "";
                if (callback != null) {
                    if (!TextUtils.isEmpty(result.getServerCallbackReturnBody())){
                        try {
                            PhotoResponse response = new Gson().fromJson(result.getServerCallbackReturnBody(), PhotoResponse.class);
                            url = response.getResult().getUrl();
                        } catch (Exception e) {
                            url = "";
                        }

                    }
                    callback.onSuccess(url);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Logger.i("convert_onFailure11",serviceException);
                Logger.i("convert_onFailure22",clientExcepion);

                // Dropping both the client and the cached parameters makes the next upload for
                // this URL fetch fresh parameters and build a new client.
                clearOss(ossParamsUrl);
                OSSParamsManager.clearOSSParams(ossParamsUrl);
                // Both branches end in the same onFailure, so the caller cannot tell a local error
                // from a service error.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    if (callback != null) {
                        callback.onFailure();
                    }
                } else if (serviceException != null) {
                    // 服务异常

                    if (callback != null) {
                        Logger.i("convert_onFailure",serviceException);

                        callback.onFailure();
                    }
                }
            }
        });
        // Recorded so that cancelAllTasks can cancel it.
        mTasks.add(task);
    }

    /**
     * 上传到oss
     *
     * @param file 本地文件
     */
    public void uploadFile(String ossParamsUrl, String filePathOrMd5, File file, final Callback2 callback,final int index) {
        // Same steps as the Callback overload. index is passed back unchanged in onSuccess, so a
        // caller with several files in flight can match each URL to its file. onFailure carries no
        // index.
        initOss(ossParamsUrl);
        final OSS oss = mOsss.get(ossParamsUrl);
        if (oss == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(ossParamsUrl);
        String objectKey = ossParams.baseObjectKey + MD5Utils.getMD5(ossParams.fid + filePathOrMd5)
                + (filePathOrMd5.lastIndexOf(".") < 0 ? "" : filePathOrMd5.substring(filePathOrMd5.lastIndexOf("."), filePathOrMd5.length()));

        final PutObjectRequest putObjectRequest = new PutObjectRequest(ossParams.bucketName, objectKey, file.getAbsolutePath());
        ObjectMetadata metadata = new ObjectMetadata();
        try {
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(file.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        putObjectRequest.setMetadata(metadata);

        String callbackUrl = "";
        String callbackBodyType = "";
        String callbackBody = "";

        try {
            byte[] callback1 = BinaryUtil.fromBase64String(ossParams.callback);
            String callbackContent = new String(callback1);
            JSONObject jsonObject = new JSONObject(callbackContent);
            callbackUrl = jsonObject.getString("callbackUrl");
            callbackBody = jsonObject.getString("callbackBody");
            callbackBodyType = jsonObject.getString("callbackBodyType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String finalCallbackUrl = callbackUrl;
        final String finalCallbackBodyType = callbackBodyType;
        final String finalCallbackBody = callbackBody;
        putObjectRequest.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", finalCallbackUrl);
                put("callbackBodyType", finalCallbackBodyType);
                put("callbackBody", finalCallbackBody);
            }
        });

        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i("convert_onFailure","ok");
                Logger.i("convert_onFailure",result.getServerCallbackReturnBody());
                Log.i("image", String.valueOf(result.getServerCallbackReturnBody()));

                String url = "";
                if (callback != null) {
                    if (!TextUtils.isEmpty(result.getServerCallbackReturnBody())){
                        try {
                            PhotoResponse response = new Gson().fromJson(result.getServerCallbackReturnBody(), PhotoResponse.class);
                            url = response.getResult().getUrl();
                        } catch (Exception e) {
                            url = "";
                        }

                    }
                    callback.onSuccess(url, index);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Logger.i("convert_onFailure11",serviceException);
                Logger.i("convert_onFailure22",clientExcepion);
                // Same reset as in the other overload: the next call refetches the parameters.
                clearOss(ossParamsUrl);
                OSSParamsManager.clearOSSParams(ossParamsUrl);
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    if (callback != null) {
                        callback.onFailure();
                    }
                } else if (serviceException != null) {
                    // 服务异常

                    if (callback != null) {
                        Logger.i("convert_onFailure",serviceException);

                        callback.onFailure();
                    }
                }
            }
        });
        mTasks.add(task);
    }

    /**
     * onSuccess may receive an empty string when the server reply holds no URL.
     */
    public interface Callback {
        void onSuccess(String url);

        void onProgress(long currentSize, long totalSize);

        void onFailure();

        void onCancel();
    }

    /**
     * Like Callback, but onSuccess also receives the index given to uploadFile.
     */
    public interface Callback2 {
        void onSuccess(String url, int index);

        void onProgress(long currentSize, long totalSize);

        void onFailure();

        void onCancel();
    }

    /**
     * Cancels every recorded task, finished or not, and then empties the list. Clients and cached
     * parameters are kept.
     */
    public void cancelAllTasks() {
        for (int i = 0; i < mTasks.size(); i++) {
            mTasks.get(i).cancel();
        }
        mTasks.clear();
    }
}

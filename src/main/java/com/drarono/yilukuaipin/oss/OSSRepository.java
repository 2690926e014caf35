/*
 * Loads OSS upload parameters through a lazily created singleton. getOSSSDKParams returns true at
 * once when OSSParamsManager already holds parameters for the URL. Otherwise upDataOss fetches
 * them with a GET request, reads the "result" object and stores it. Any exception along the way
 * makes it return false and leaves the cache unchanged.
 */
package com.drarono.yilukuaipin.oss;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Response;

public class OSSRepository implements IOSSRepository {

    private static OSSRepository sInstance;

    private OSSRepository() {

    }

    public static synchronized OSSRepository getInstance() {
        if (sInstance == null) {
            sInstance = new OSSRepository();
        }
        return sInstance;
    }

    @Override
    public boolean getOSSSDKParams(String ossParamsUrl) {
        // A cached entry is reused as it is; expire is not checked here.
        boolean isCoveryOSSParams = true;
        if (OSSParamsManager.getOSSParams(ossParamsUrl) != null) {
            isCoveryOSSParams = true;
        } else {
            isCoveryOSSParams = upDataOss(ossParamsUrl);
        }
        return isCoveryOSSParams;

    }

    /**
     * execute() runs the request on the calling thread and waits for the reply. On Android's main
     * thread the platform throws instead, and the catch below turns that into false.
     */
    public boolean upDataOss(String ossParamsUrl) {
        try {
            Response response = OkHttpUtils
                    .get()
                    .url(ossParamsUrl)
                    .build()
                    .execute();

            JsonParser jp = new JsonParser();
            JsonElement root = jp.parse(response.body().string());
            JsonObject jsonObject = root.getAsJsonObject();
            // Expects a body like {"result": {...}}. A missing key yields null, the next call then
            // throws, and the method returns false.
            JsonElement posterJson = jsonObject.get("result");
            Log.i("upDataOss", "result received");

            String accessid = posterJson.getAsJsonObject().get("accessid").getAsString();
            String AccessKeySecret = posterJson.getAsJsonObject().get("AccessKeySecret").getAsString();
            String token = posterJson.getAsJsonObject().get("token").getAsString();
            String dir = posterJson.getAsJsonObject().get("dir").getAsString();
            Long expire = posterJson.getAsJsonObject().get("expire").getAsLong();
            String host = posterJson.getAsJsonObject().get("host").getAsString();
            String fid = posterJson.getAsJsonObject().get("fid").getAsString();
            String callback = posterJson.getAsJsonObject().get("callback").getAsString();


                // Reply fields map to differently named ones: accessid to accessKeyId,
                // AccessKeySecret to secretKeyId, token to securityToken and dir to baseObjectKey.
                // The new entry replaces any earlier one for the URL.
                OSSParamsManager.OSSParams params = new OSSParamsManager.OSSParams();
                params.accessKeyId = accessid;
                params.secretKeyId = AccessKeySecret;
                params.securityToken = token;
                params.baseObjectKey = dir;
                params.expire = expire;
                params.host = host;
                params.fid = fid;
                params.callback = callback;
                OSSParamsManager.putOSSParams(ossParamsUrl, params);
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when an exception was caught above.
        return false;
    }
}

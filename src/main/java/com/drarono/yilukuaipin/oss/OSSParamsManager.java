/*
 * Caches OSSParams per parameter URL in a static map, with every access synchronized on the class.
 * OSSRepository fills it, and OSSHelper reads it and clears an entry after a failed upload.
 */
package com.drarono.yilukuaipin.oss;

import java.util.HashMap;
import java.util.Map;

/**
 * 按参数请求地址缓存OSS参数
 */

public class OSSParamsManager {


    private static Map<String, OSSParams> datas = new HashMap<>();

    public synchronized static OSSParams getOSSParams(String key) {
        OSSParams ossParams = datas.get(key);
        return ossParams;
    }

    public synchronized static void putOSSParams(String key, OSSParams ossParams) {
        datas.put(key, ossParams);
    }

    public static synchronized void clearOSSParams(String ossParamsUrl) {
        datas.remove(ossParamsUrl);
    }


    /**
     * upDataOss sets every field except endpoint and bucketName, so uploads use the default bucket
     * name.
     */
    public static class OSSParams {
        public String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";
        public String bucketName = "kuaipin-static";
        public String accessKeyId;
        public String secretKeyId;
        public String securityToken;
        public String baseObjectKey;

        public long expire;
        public String host;
        public String fid;
        public String callback;
    }
}

/*
 * Contract for loading OSS upload parameters from a URL, returning whether they are available.
 */
package com.drarono.yilukuaipin.oss;

public interface IOSSRepository {
    /**
     * 获取oss sdk的参数
     */
    boolean getOSSSDKParams(String ossParamsUrl);
}

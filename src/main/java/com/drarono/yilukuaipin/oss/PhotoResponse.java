package com.drarono.yilukuaipin.oss;

import java.io.Serializable;

/**
 * The upload callback's reply body, {"result":{"url":...}}: the address of the uploaded file.
 */
public class PhotoResponse implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}

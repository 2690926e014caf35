package com.drarono.yilukuaipin.javabean.receive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The pay parameters for one order: the signed WeChat request fields, or the Alipay order
 * string, depending on the pay method asked for.
 */
public class PayInfoBean implements Serializable {

    public String code;
    public String msg;
    public ResultBean result;

    public static class ResultBean implements Serializable {

        public WechatBean wechat;
        public String alipay;
    }

    public static class WechatBean implements Serializable {

        public String partnerid;
        public String prepayid;
        /**
         * The key is "package", a Java keyword.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}

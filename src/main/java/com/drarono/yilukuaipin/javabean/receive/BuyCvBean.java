/*
 * Response with msg and code, plus a result whose only field is a url string.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

public class BuyCvBean implements Serializable {
    public String msg;
    public String code;
    public ResultBean result;

    public static class ResultBean implements Serializable{
        public String url;

    }
}

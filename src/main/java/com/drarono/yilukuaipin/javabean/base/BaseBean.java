/*
 * Generic response wrapper whose data sits in result. Gson maps the JSON keys "code" and "msg"
 * onto error_no and error_msg.
 */
package com.drarono.yilukuaipin.javabean.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {

    @SerializedName(value = "code")
    public String error_no;

    @SerializedName(value = "msg")
    public String error_msg;

    public T result;



    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Has no name annotation, so Gson reads it under its field name, "flag".
     */
    boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }


}

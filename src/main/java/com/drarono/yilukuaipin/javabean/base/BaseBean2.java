/*
 * Same response shape as BaseBean, but code and msg use their field names directly as keys.
 */
package com.drarono.yilukuaipin.javabean.base;

import java.io.Serializable;

public class BaseBean2<T> implements Serializable {

    public String code;
    public String msg;

    public T result;

    boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

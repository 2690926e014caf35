/*
 * Holds a push message's type string behind a getter and setter.
 */
package com.drarono.yilukuaipin.jpush;

/**
 * jpush个推
 *
 */

public class JpushBean {
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

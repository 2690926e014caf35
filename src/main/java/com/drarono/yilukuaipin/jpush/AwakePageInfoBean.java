/*
 * A wake-up payload that opens the app: the message type and the page to open (openVC). It is
 * kept as JSON in SharedPreferencesUtil and passed between screens as Serializable.
 */
package com.drarono.yilukuaipin.jpush;

import java.io.Serializable;

public class AwakePageInfoBean implements Serializable {

    private MsgBean msg;
    private String openVC;

    public MsgBean getMsg() {
        return msg;
    }

    public String getOpenVC() {
        return openVC;
    }

    public static class MsgBean implements Serializable {

        private String type;

        public String getType() {
            return type;
        }
    }
}

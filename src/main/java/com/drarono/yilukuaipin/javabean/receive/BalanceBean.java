/*
 * Holds one page of invitation records, each with the invited mobile number and its creation time.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

/**
 * One page of invitation records: who was invited (mobile) and when.
 */
public class BalanceBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String mobile;
        private String created_at;

        public String getMobile() {
            return mobile;
        }

        /**
         * Returned as the server's text; no date parsing is done here.
         */
        public String getCreated_at() {
            return created_at;
        }
    }
}

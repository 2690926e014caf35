/*
 * One page of orders. total is a string count alongside the list of ListBean rows.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

public class MyOrderListBean implements Serializable {
    public String total;
    /**
     * Null if the response had no list, so check it before iterating.
     */
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String id;
        public String user_id;
        public String order_id;
        public String order_type;
        public String name;
        public String money;
        public String status;
        public String created_at;
    }
}

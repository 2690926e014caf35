/*
 * Holds one page of the user's orders as summary rows: id, product name, creation time and
 * address, all as strings.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's "same item" orders.
 */
public class MakeSameOrderListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String product_name;
        /**
         * Left as the server's text, so sorting by it compares strings, not times.
         */
        private String created_at;
        private String address;

        public String getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getAddress() {
            return address;
        }
    }
}

/*
 * Decodes a home page into two ArrayLists, one of categories and one of nearby products. Each
 * category carries a pid, a name and a banner. Each product carries an id, a name, an image, a
 * price, specs, an address and formatted distance text. Either list is null when its key is
 * absent.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The "优选" home page: the service categories (category_list) and the products near the user
 * (list).
 */
public class YouXuanListBean implements Serializable {

    private ArrayList<CategoryListBean> category_list;
    private ArrayList<ListBean> list;

    public ArrayList<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class CategoryListBean implements Serializable {

        /**
         * pid is an int, so a missing key reads as 0.
         */
        private int pid;
        private String name;
        private String banner;

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }
    }

    public static class ListBean implements Serializable {

        private int id;
        private String name;
        /**
         * The product image key is banner_url, while the category uses banner; the two are
         * separate keys.
         */
        private String banner_url;
        /**
         * The price is kept as text exactly as sent, so any arithmetic on it needs parsing first.
         */
        private String price;
        private String specs;
        private String address;
        private String pretty_distance;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecs() {
            return specs;
        }

        public String getAddress() {
            return address;
        }

        public String getPretty_distance() {
            return pretty_distance;
        }
    }
}

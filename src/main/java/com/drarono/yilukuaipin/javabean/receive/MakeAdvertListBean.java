package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

/**
 * One page of products or services. A row of type 2 leads to the join form instead of a detail.
 */
public class MakeAdvertListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private int id;
        private String name;
        private String banner_url;
        private double banner_width;
        private double banner_height;
        public String pretty_distance;
        public int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public double getBanner_width() {
            return banner_width;
        }

        public double getBanner_height() {
            return banner_height;
        }
    }
}

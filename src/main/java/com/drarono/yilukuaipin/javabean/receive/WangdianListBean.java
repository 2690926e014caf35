/*
 * Decodes the list of service outlets near a point. Each outlet has a name, a position, a phone
 * number, an address, distance text and tags. The coordinates arrive as strings, so a caller has
 * to parse them into numbers, for example "31.23" into 31.23.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The service outlets near a point; latitude and longitude are decimal strings.
 */
public class WangdianListBean implements Serializable {

    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String shop_name;
        /**
         * Both are strings, and Double.parseDouble throws on null or non-numeric text, so check
         * them before parsing.
         */
        private String shop_latitude;
        private String shop_longitude;
        private String contact_phone;
        private String company_address;
        /**
         * The distance is already formatted text; nothing here computes it from the coordinates.
         */
        private String pretty_distance;
        private List<String> shop_tags;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_latitude() {
            return shop_latitude;
        }

        public String getShop_longitude() {
            return shop_longitude;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getCompany_address() {
            return company_address;
        }

        public String getPretty_distance() {
            return pretty_distance;
        }

        public List<String> getShop_tags() {
            return shop_tags;
        }
    }
}

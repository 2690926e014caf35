/*
 * Holds a product or service detail: description, phone, company, address and a list of pictures.
 * Each picture keeps its URL with its width and height in pixels. Their ratio gives the picture's
 * shape before it loads, e.g. 1080 by 720 gives 1.5.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product or service with its contact details and pictures (with their pixel sizes).
 */
public class MakeAdvertDetailBean implements Serializable {

    private String describe;
    private String contact_phone;
    private String company;
    private String address;
    private ArrayList<OssMediaFileBean> oss_media_file;

    public String getDescribe() {
        return describe;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<OssMediaFileBean> getOss_media_file() {
        return oss_media_file;
    }

    public static class OssMediaFileBean implements Serializable {

        private String file_url;
        /**
         * An int field reads 0 when no value was set, so check it before dividing by it.
         */
        private int image_width;
        private int image_height;

        public String getFile_url() {
            return file_url;
        }

        public int getImage_width() {
            return image_width;
        }

        public int getImage_height() {
            return image_height;
        }
    }
}

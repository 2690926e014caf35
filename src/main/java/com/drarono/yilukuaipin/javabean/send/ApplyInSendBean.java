/*
 * Serializable request body for an application submission. Every value is a string, including
 * price, coordinates and banner size, and attached files are listed in oss_files.
 */
package com.drarono.yilukuaipin.javabean.send;

import java.io.Serializable;
import java.util.List;

public class ApplyInSendBean implements Serializable {

    public String name;
    public String contacts;
    public String contact_phone;
    public String company;
    public String address;
    public String describe;
    public String first_cate_id;
    public String second_cate_id;
    public String price;
    public String specs;
    public String banner_url;
    public String banner_width;
    public String banner_height;
    public String lng;
    public String lat;
    public List<OssFilesBean> oss_files;

    /**
     * The nested file entry must also be Serializable. Without it, serializing a bean with a
     * non-empty oss_files list would throw NotSerializableException.
     */
    public static class OssFilesBean implements Serializable {

        public String file_id;
        public String file_url;
        public String type;
        public String image_width;
        public String image_height;
    }
}

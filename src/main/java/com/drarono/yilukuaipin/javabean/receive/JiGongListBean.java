package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of craftsmen who are free today.
 */
public class JiGongListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * type holds trade codes "1".."5"; can_business_trip is "1" when the craftsman travels.
     * typeStr and infoStr are not from the response: the list row fills them for the detail
     * screen.
     */
    public static class ListBean implements Serializable {

        public String header_url;
        private String name;
        public ArrayList<String> type;
        public String work_year;
        public String age;
        private String salary;
        private String phone;
        public String can_business_trip;
        private String live_address;
        public String publish_time;
        private List<OssMediaFileBean> oss_media_file;
        public String typeStr;
        public String infoStr;

        public String getName() {
            return name;
        }

        public String getSalary() {
            return salary;
        }

        public String getPhone() {
            return phone;
        }

        public String getLive_address() {
            return live_address;
        }

        public List<OssMediaFileBean> getOss_media_file() {
            return oss_media_file;
        }

        public static class OssMediaFileBean implements Serializable {

            private String file_url;

            public String getFile_url() {
                return file_url;
            }
        }
    }
}

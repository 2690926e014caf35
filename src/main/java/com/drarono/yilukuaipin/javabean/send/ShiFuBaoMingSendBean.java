/*
 * Sign-up payload for a worker: personal and ID details, addresses, travel willingness,
 * speciality, experience, expected salary, a list of type strings and attached files.
 */
package com.drarono.yilukuaipin.javabean.send;

import java.util.ArrayList;
import java.util.List;

public class ShiFuBaoMingSendBean {

    public String name;
    public String sex;
    public String nation;
    public String age;
    public String idcard;
    public String idcard_address;
    public String phone;
    public String live_address;
    public String can_business_trip;
    public String speciality;
    public String workYear;
    public String salary;
    public String salary_type;
    public ArrayList<String> type;
    public List<OssFilesBean> oss_files;

    /**
     * This file entry matches ReleaseDemandSendBean's field for field but is a distinct type, so a
     * list of one cannot be assigned to the other.
     */
    public static class OssFilesBean {

        public String file_id;
        public String file_url;
        public String type;
    }
}

/*
 * Payload for publishing a labor demand. It carries region codes and names, welder type, head
 * count, days, start day, address, site conditions, pay and attached files.
 */
package com.drarono.yilukuaipin.javabean.send;

import java.util.List;

public class ReleaseDemandSendBean {

    public String province_code;
    public String city_code;
    public String province_name;
    public String city_name;
    public String welder_type;
    public String need_num;
    public String need_day;
    public String start_day;
    public String address;
    public String is_work_height;
    public String is_bring_tools;
    public String describe;
    public String pay_type;
    public String pay_money;
    public List<OssFilesBean> oss_files;

    /**
     * These file entries have no image size fields and, unlike the entries in ApplyInSendBean, are
     * not Serializable.
     */
    public static class OssFilesBean {

        public String file_id;
        public String file_url;
        public String type;
    }
}

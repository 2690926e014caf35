/*
 * Payload for adding a job post, with salary range, category, requirements and tags. The replace_
 * group carries a separate company, region and coordinates alongside the is_replace flag.
 */
package com.drarono.yilukuaipin.javabean.send;

import java.util.ArrayList;

public class EjobAddSendBean {

    /**
     * job_id and is_replace are ints, so an unset value holds 0, while the unset String fields
     * hold null.
     */
    public int job_id;
    public String type;
    public int is_replace;
    public String salary_type;
    public String salary_max;
    public String salary_remarks;
    public String salary_min;
    public String jcate_id;
    public String describe;
    public String work_year;
    public String education;
    public String replace_province_code;
    public String replace_city_code;
    public String replace_county_code;
    public String replace_city_name;
    public String replace_province_name;
    public String replace_county_name;
    public String replace_company_name;
    public String replace_company_address;
    public String replace_company_introduce;
    public String replace_lng;
    public String replace_lat;
    public ArrayList<String> tags;
}

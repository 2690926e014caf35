/*
 * Position search filters with location, keyword, category, salary, education, experience,
 * distance, and string page and size.
 */
package com.drarono.yilukuaipin.javabean.send;

public class ZhiweiQuerySendBean {

    public String lat;
    public String lng;
    public String keyword;
    public String type;
    public String cate_id;
    public String search_value;
    public String salary;
    public String education;
    public String work_year;
    public String distance;
    public String page;
    public String size;
}

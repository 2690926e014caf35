/*
 * Serializable record of one entry: company name, start and end times, category name, a
 * hide_company value and content, all as strings.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;

/**
 * 岗位列表->岗位经历->列表
 *
 *
 *
 */
public class WorkJingliItemInfo implements Serializable {

    public String id;
    public String company_name;
    public String work_time_start;
    public String work_time_end;
    public String job_cate_name;
    public String hide_company;
    public String job_content;
}

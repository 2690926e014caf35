/*
 * Serializable record of one entry: ids, category name, description, salary bounds and remarks,
 * all held as strings, plus a list of tags.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 岗位列表->求职意向->列表
 *
 *
 *
 */
public class QizhiyixiangItemInfo implements Serializable {
    public String id;
    public String cate_id;
    public String describe;
    public String expect_salary_max;
    public String expect_salary_min;
    public String expect_salary_remarks;
    public String cate_name;
    public ArrayList<String> tags;
}

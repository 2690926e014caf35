package com.drarono.yilukuaipin.entity;

import java.io.Serializable;

/**
 * One education entry; all values, the times included, are strings.
 */
public class JiaoyuJingliItemInfo implements Serializable {
    public String id; //ID
    public String start_time; //开始时间
    public String end_time; //结束时间
    public String school_name; //学校名字
    public String major; //专业
    public String education; //学历
    public String experience; //在校经历
}

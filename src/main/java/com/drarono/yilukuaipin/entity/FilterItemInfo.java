package com.drarono.yilukuaipin.entity;

//存放选定结果数据
public class FilterItemInfo {
    public String text;//筛选项名字
    public String id;//筛选项id
}

/*
 * Groups a titled filter category with its list of options, each carrying an id, display text and
 * a chosen flag; all Serializable.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterInfo implements Serializable {
    public ArrayList<FilterBean> arrayList;
    public String title; //分类名

    public static class FilterBean implements Serializable {
        public String id; //分类id
        public String text; //分类显示名
        public boolean choice; //是否被选
    }
}

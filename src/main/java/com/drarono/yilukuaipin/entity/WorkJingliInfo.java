/*
 * Serializable wrapper holding a list of WorkJingliItemInfo entries in a public field.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 岗位列表->岗位经历
 *
 *
 *
 */
public class WorkJingliInfo implements Serializable {
    public ArrayList<WorkJingliItemInfo> arrayList;

}

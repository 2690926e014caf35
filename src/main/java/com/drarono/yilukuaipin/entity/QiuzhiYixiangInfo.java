/*
 * Serializable wrapper around a list of QizhiyixiangItemInfo entries, exposed as a public field.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 岗位列表->求职意向
 *
 *
 *
 */
public class QiuzhiYixiangInfo implements Serializable {
    public ArrayList<QizhiyixiangItemInfo> qizhiyixiangItemInfos;
}

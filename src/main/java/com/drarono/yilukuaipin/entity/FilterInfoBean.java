/*
 * Wraps a list of filter categories in one Serializable object.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterInfoBean implements Serializable {
    public ArrayList<FilterInfo> filterInfos;
}

/*
 * Holds one row of car data as a name and value pair, plus integers for type, underline style and
 * item type. getItemType returns itemType, so a multi-type list adapter can choose a layout for
 * each row. Any int not passed to a constructor stays 0.
 */
package com.drarono.yilukuaipin.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarInfoBean implements MultiItemEntity {
    private String paramName;
    private String paramValue;
    private int type;
    private int underLineStyle;
    private int itemType;

    public CarInfoBean(String paramName, String paramValue) {
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    public CarInfoBean(String paramName, String paramValue, int type) {
        this.paramName = paramName;
        this.paramValue = paramValue;
        this.type = type;
    }

    public CarInfoBean(String paramName, String paramValue, int type, int underLineStyle) {
        this.paramName = paramName;
        this.paramValue = paramValue;
        this.type = type;
        this.underLineStyle = underLineStyle;
    }

    /**
     * Only this constructor sets itemType. Rows built any other way report item type 0, and no
     * setter exists to change it later.
     */
    public CarInfoBean(String paramName, String paramValue, int type, int underLineStyle, int itemType) {
        this.paramName = paramName;
        this.paramValue = paramValue;
        this.type = type;
        this.underLineStyle = underLineStyle;
        this.itemType = itemType;
    }

    public int getUnderLineStyle() {
        return underLineStyle;
    }

    public void setUnderLineStyle(int underLineStyle) {
        this.underLineStyle = underLineStyle;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves out underLineStyle and itemType, so two rows that differ only in those print the same
     * text.
     */
    @Override
    public String toString() {
        return "CarInfoBean{" +
                "paramName='" + paramName + '\'' +
                ", paramValue='" + paramValue + '\'' +
                ", type=" + type +
                '}';
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

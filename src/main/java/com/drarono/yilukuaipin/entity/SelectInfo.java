/*
 * Pairs a display text with a selected flag and an optional extra string.
 */
package com.drarono.yilukuaipin.entity;

public class SelectInfo {
    public String text;
    public String extraField1;
    public boolean select;

    public SelectInfo(boolean select, String text, String extraField1) {
        this.select = select;
        this.text = text;
        this.extraField1 = extraField1;
    }

    /**
     * In this form extraField1 stays null.
     */
    public SelectInfo(boolean select, String text) {
        this.select = select;
        this.text = text;
    }

}

/*
 * Holds an int id, a text label and a boolean flag; the constructor takes them in the order id,
 * text, flag.
 */
package com.drarono.yilukuaipin.entity;

public class MineTypeInfo {
    public int srcId;
    public boolean flag;
    public String text;

    public MineTypeInfo(int srcId, String text, boolean flag) {
        this.srcId = srcId;
        this.text = text;
        this.flag = flag;
    }
}

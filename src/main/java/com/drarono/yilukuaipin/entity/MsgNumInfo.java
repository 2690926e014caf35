/*
 * Holds three integer counters in one lazily created shared instance that is reached through
 * getInstance, and showMsg reports whether any of them is nonzero.
 */
package com.drarono.yilukuaipin.entity;

/**
 * 单例模式
 *
 *
 *
 */
public class MsgNumInfo {

    private int ybkdNum;
    private int xttzNum;
    private int yxNum;

    public int getYbkdNum() {
        return ybkdNum;
    }

    public void setYbkdNum(int ybkdNum) {
        this.ybkdNum = ybkdNum;
    }

    public int getXttzNum() {
        return xttzNum;
    }

    public void setXttzNum(int xttzNum) {
        this.xttzNum = xttzNum;
    }

    public int getYxNum() {
        return yxNum;
    }

    public void setYxNum(int yxNum) {
        this.yxNum = yxNum;
    }

    private static MsgNumInfo instance;

    private MsgNumInfo() {
    }

    /**
     * The first call creates the object and later calls return that same one. The private
     * constructor stops other code from making a second instance.
     */
    public static MsgNumInfo getInstance() {
        if (instance == null) {
            instance = new MsgNumInfo();
        }
        return instance;
    }

    /**
     * Returns true when at least one counter differs from 0. Negative values count as nonzero too.
     */
    public boolean showMsg(){
        return getXttzNum() != 0 || getYbkdNum() != 0 || getYxNum() != 0;
    }
}

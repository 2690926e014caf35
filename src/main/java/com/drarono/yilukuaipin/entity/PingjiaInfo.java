/*
 * Carries a single evaluate string in a public field.
 */
package com.drarono.yilukuaipin.entity;

/**
 * 岗位列表->岗位评价
 *
 *
 *
 */
public class PingjiaInfo {
    public String evaluate;
}

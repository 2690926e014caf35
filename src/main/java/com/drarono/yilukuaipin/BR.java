/*
 * Numeric IDs for data-binding variables; DataBinderMapperImpl maps these same numbers back to
 * their names.
 */
package com.drarono.yilukuaipin;

public class BR {
    public static final int _all = 0;
    public static final int model = 4;
    public static final int statusModel = 3;
    public static final int uiHandler = 1;
    public static final int viewHolder = 2;
}

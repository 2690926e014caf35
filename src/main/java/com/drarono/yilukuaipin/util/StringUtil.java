package com.drarono.yilukuaipin.util;

public class StringUtil {

    /**
     * The value as text, "" for null.
     */
    public static String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}

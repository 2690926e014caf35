package com.drarono.yilukuaipin.util.pro;

public interface IntentKeys {
    /**
     * The preferences file that holds the config script's JSON under "JSURL".
     */
    String MYJS = "myjs";
    boolean IS_PRINT_LOG = true;
}

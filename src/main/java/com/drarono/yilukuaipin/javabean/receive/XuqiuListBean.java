package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * A row of the demand list, which opens the demand detail by id. Nothing loads this list yet, so
 * only the row's id is read.
 */
public class XuqiuListBean implements Serializable {

    public static class ListBean implements Serializable {

        private int id;

        public int getId() {
            return id;
        }
    }
}

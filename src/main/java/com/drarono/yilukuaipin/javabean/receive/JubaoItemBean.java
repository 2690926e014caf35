package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * A complaint reason offered on the report screen.
 */
public class JubaoItemBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

/**
 * A service category with its sub-categories, which have the same shape.
 */
public class MakeAdverkTagBean implements Serializable {

    public String id;
    public String name;
    public List<MakeAdverkTagBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * One selectable item: descriptive string fields, plus a select flag that starts false.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

public class JljlbListBean implements Serializable {
    public String describe;
    public String id;
    public String name;
    public String type;
    public String value;
    public String price;
    public boolean select;
}

/*
 * Holds a CV link, whether it was bought, and the user id.
 */
package com.drarono.yilukuaipin.javabean.send;

public class BuyCvBean {

    public String url;
    public boolean is_buy;
    public String user_id;
}

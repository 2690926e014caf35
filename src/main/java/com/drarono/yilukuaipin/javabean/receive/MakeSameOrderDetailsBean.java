package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * One "same item" order: the product, who to contact, where, and what is needed.
 */
public class MakeSameOrderDetailsBean implements Serializable {

    private String product_name;
    private String contact_user;
    private String contact_phone;
    private String address;
    private String need_describe;

    public String getProduct_name() {
        return product_name;
    }

    public String getContact_user() {
        return contact_user;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getAddress() {
        return address;
    }

    public String getNeed_describe() {
        return need_describe;
    }
}

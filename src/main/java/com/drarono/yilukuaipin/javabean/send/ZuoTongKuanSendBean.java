/*
 * Order request for a product id, with province, city and county codes and names, address,
 * coordinates and a contact name and phone.
 */
package com.drarono.yilukuaipin.javabean.send;

public class ZuoTongKuanSendBean {

    public String product_id;
    public String province_code;
    public String city_code;
    public String county_code;
    public String province_name;
    public String city_name;
    public String county_name;
    public String address;
    public String lng;
    public String lat;
    public String contact_user;
    public String contact_phone;
}

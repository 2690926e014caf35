/*
 * Mutable string holder for basic profile fields to send. The region is carried both as codes and
 * as display names.
 */
package com.drarono.yilukuaipin.javabean.send;

public class BasicInfoBean {
    public String province_code ;
    public String city_code ;

    public String province_name;
    public String city_name ;
    public String mobile ;
    public String name ;
    public String email ;
    public String birth ;
    public String entry_time ;
    public String sex  ;
    public String home_address;
}

/*
 * Holds a person's profile as public strings: name, contact details, home location with
 * coordinates, province and city names and codes, and entry dates; Serializable.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;

public class BasicInfo implements Serializable {
    public String name;
    public String sex;
    public String birth;
    public String age;
    public String home_address;
    public String lat;
    public String lng;
    public String province_name;
    public String province_code;
    public String city_name;
    public String city_code;
    public String email;
    public String mobile;
    public String entry_time;
    public String entry_year;
    public String header_url;
}

/*
 * String-only payload for company profile details: names, address, introduction, contact, document
 * values, coordinates, legal person and recommender.
 */
package com.drarono.yilukuaipin.javabean.send;

public class CompanyInfoSendBean {

    public String nickname;
    public String company_name;
    public String company_address;
    public String company_introduce;
    public String email;
    public String img;
    public String idcard;
    public String business_license;
    public String lat;
    public String lng;
    public String legal_person;
    public String recommender;
    public String recommender_mobile;
    public String net_location;

}

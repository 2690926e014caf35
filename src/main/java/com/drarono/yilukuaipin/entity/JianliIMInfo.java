/*
 * Pairs a user id with the name and address of one resume.
 */
package com.drarono.yilukuaipin.entity;

public class JianliIMInfo {
       public String userId;
       public String jianli_name; //简历名称
       public String jianli_url; //简历地址
}

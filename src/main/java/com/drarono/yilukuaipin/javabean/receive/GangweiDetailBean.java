/*
 * Carries one job post: its category, salary, requirements, description, contact and the recruiter
 * who posted it. When the post is made for another employer, it also holds that employer's name,
 * address, coordinates and region codes. Numeric choices such as salary_type, work_year, education
 * and type each come with a matching *_name text, so the number and its label travel together.
 * Most fields are read through getters, while user_id, is_replace and the replace_* fields are
 * public and can be read or set directly.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

/**
 * One job post as the detail screen shows it and the edit screen receives it. The replace_*
 * fields describe the actual employer when a post is made on its behalf (is_replace 1).
 */
public class GangweiDetailBean implements Serializable {

    private int id;
    private int jcate_id;
    private String jcate_name;
    private int salary_type;
    private int salary_min;
    private int salary_max;
    private String salary_remarks;
    private int work_year;
    private String work_year_name;
    private int education;
    private String education_name;
    private int type;
    private String type_name;
    private String describe;
    private String mobile;
    /**
     * getTags returns this list itself, so a caller that changes it changes the bean.
     */
    private List<String> tags;
    private int collection_status;
    public String user_id;
    public int is_replace;
    public String replace_company_name;
    public String replace_company_address;
    public String replace_company_introduce;
    /**
     * Coordinates stay as strings, as received, and must be parsed before any arithmetic.
     */
    public String replace_lng;
    public String replace_lat;
    /**
     * Each region level is a name/code pair for the same place, so an edit should set both
     * together.
     */
    public String replace_province_name;
    public String replace_province_code;
    public String replace_city_name;
    public String replace_city_code;
    public String replace_county_name;
    public String replace_county_code;
    /**
     * Profile and company of the posting account, kept apart from the replace_* employer data, so
     * one post can hold both.
     */
    private UserRecruiterBean user_recruiter;

    public int getId() {
        return id;
    }

    public int getJcate_id() {
        return jcate_id;
    }

    public String getJcate_name() {
        return jcate_name;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public int getSalary_min() {
        return salary_min;
    }

    public int getSalary_max() {
        return salary_max;
    }

    public String getSalary_remarks() {
        return salary_remarks;
    }

    public int getWork_year() {
        return work_year;
    }

    public String getWork_year_name() {
        return work_year_name;
    }

    public int getEducation() {
        return education;
    }

    public String getEducation_name() {
        return education_name;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getMobile() {
        return mobile;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * 1 when the signed-in user has collected this post.
     */
    public int getCollection_status() {
        return collection_status;
    }

    public UserRecruiterBean getUser_recruiter() {
        return user_recruiter;
    }

    public static class UserRecruiterBean implements Serializable {

        private String city_name;
        private String county_name;
        private String img;
        private String nickname;
        private String company_name;
        private String company_introduce;
        private String company_address;
        private String legal_person;

        public String getCity_name() {
            return city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_introduce() {
            return company_introduce;
        }

        public String getCompany_address() {
            return company_address;
        }

        public String getLegal_person() {
            return legal_person;
        }
    }
}

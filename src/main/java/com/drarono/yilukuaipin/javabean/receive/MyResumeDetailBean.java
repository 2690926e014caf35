/*
 * Holds the signed-in seeker's résumé with every scalar value as a string, plus three lists of
 * nested records. Basic fields are private with getters. job_cate, work_experience and
 * education_experience are public lists of beans whose fields are also public, so they can be read
 * and changed in place. Places come as name/code pairs for province and city.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in seeker's own résumé: basic info, job intentions, work and education history,
 * self-evaluation and the URL of an attached file (enclosure).
 */
public class MyResumeDetailBean implements Serializable {

    private String name;
    private String birth;
    private String sex;
    /**
     * Province and city each pair a code with its display name; changing one without the other
     * leaves them out of step.
     */
    private String province_code;
    private String province_name;
    private String city_code;
    private String city_name;
    private String home_address;
    private String mobile;
    private String email;
    private String entry_year;
    private String header_url;
    private String entry_time;
    private String age;
    private String evaluate;
    private String enclosure;
    /**
     * Each entry is one intended job: a category, an expected salary range with remarks, a
     * description and tags.
     */
    public List<JobCateBean> job_cate;
    public List<WorkExperienceBean> work_experience;
    public List<EducationExperienceBean> education_experience;

    public String getName() {
        return name;
    }

    public String getBirth() {
        return birth;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getHome_address() {
        return home_address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getEntry_year() {
        return entry_year;
    }

    public String getHeader_url() {
        return header_url;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public String getAge() {
        return age;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public static class JobCateBean implements Serializable {

        /**
         * id is this entry's own record id, while cate_id is the category it refers to.
         */
        public String id;
        public String cate_id;
        public String cate_name;
        /**
         * Salary bounds are strings, so they need parsing before numeric comparison; as text, "9"
         * sorts after "10".
         */
        public String expect_salary_min;
        public String expect_salary_max;
        public String expect_salary_remarks;
        public String describe;
        public ArrayList<String> tags;
    }

    public static class WorkExperienceBean implements Serializable {

        public String id;
        public String company_name;
        public String job_cate_name;
        public String work_time_start;
        public String work_time_end;
        public String job_content;
        public String hide_company;
    }

    public static class EducationExperienceBean implements Serializable {

        public String id;
        public String school_name;
        public String education;
        public String major;
        public String start_time;
        public String end_time;
        public String experience;
    }
}

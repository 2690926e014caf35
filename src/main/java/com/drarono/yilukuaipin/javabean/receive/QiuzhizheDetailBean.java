/*
 * Holds one job seeker's résumé detail as decoded from JSON: the top-level profile fields, the
 * chosen job intention with its salary text and tags, and lists of work and education entries.
 * Gson fills the fields by reflection from keys with the same names, so a renamed field stays
 * null, or 0 for collection_status. Only user_id and tags are public fields; everything else is
 * read through getters. Every nested type is Serializable like the outer one, so the whole graph
 * can go through Java serialization; a nested type that was not Serializable would make that
 * throw.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A job seeker's résumé for one job intention (user_seeker_cate), as a recruiter sees it.
 */
public class QiuzhizheDetailBean implements Serializable {

    /**
     * Public and without a getter, unlike the other fields, so it is read directly.
     */
    public String user_id;
    private String mobile;
    private String name;
    private String highest_education_major;
    private String highest_education_school;
    private String highest_education_name;
    private String entry_year;
    private String evaluate;
    /**
     * An int, so a missing key decodes to 0, which is not 1 and so reads as not collected.
     */
    private int collection_status;
    private UserSeekerCateBean user_seeker_cate;
    /**
     * Each list is null, not empty, when its key is missing from the JSON, so callers must check
     * it before iterating.
     */
    private List<UserSeekerWorkExperienceBean> user_seeker_work_experience;
    private List<UserSeekerEducationExperienceBean> user_seeker_education_experience;

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getHighest_education_major() {
        return highest_education_major;
    }

    public String getHighest_education_school() {
        return highest_education_school;
    }

    public String getHighest_education_name() {
        return highest_education_name;
    }

    public String getEntry_year() {
        return entry_year;
    }

    public String getEvaluate() {
        return evaluate;
    }

    /**
     * 1 when the signed-in recruiter has collected this résumé.
     */
    public int getCollection_status() {
        return collection_status;
    }

    public UserSeekerCateBean getUser_seeker_cate() {
        return user_seeker_cate;
    }

    public List<UserSeekerWorkExperienceBean> getUser_seeker_work_experience() {
        return user_seeker_work_experience;
    }

    public List<UserSeekerEducationExperienceBean> getUser_seeker_education_experience() {
        return user_seeker_education_experience;
    }

    /**
     * The job intention the résumé belongs to; its tags are a public field with no getter.
     */
    public static class UserSeekerCateBean implements Serializable {

        private String cate_name;
        private String expect_salary_remarks;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList here.
         */
        public ArrayList<String> tags;

        public String getCate_name() {
            return cate_name;
        }

        public String getExpect_salary_remarks() {
            return expect_salary_remarks;
        }
    }

    public static class UserSeekerWorkExperienceBean implements Serializable {

        private String job_cate_name;
        private String company_name;
        /**
         * Start and end of a job are kept as strings exactly as sent; nothing here parses them or
         * checks their format.
         */
        private String work_time_start;
        private String work_time_end;
        private String job_content;

        public String getJob_cate_name() {
            return job_cate_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getWork_time_start() {
            return work_time_start;
        }

        public String getWork_time_end() {
            return work_time_end;
        }

        public String getJob_content() {
            return job_content;
        }
    }

    public static class UserSeekerEducationExperienceBean implements Serializable {

        private String school_name;
        private String end_time;

        public String getSchool_name() {
            return school_name;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}

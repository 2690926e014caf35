/*
 * Decodes one page of the job seeker list: ListBean rows, the categories for the tabs, and a link
 * string. Each row nests the seeker's profile in UserSeekerBean and the education in
 * EducationBean, and keeps the intention's expected salary text and tags beside them. Fields
 * without getters (link_znzs, is_buy, pretty_distance, tags, user_id) are read directly. All types
 * are Serializable, so a single row can be serialized together with its nested beans.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of job seekers (one row per job intention), with the job categories for the tabs
 * (job_cate_list) and the link_znzs link of the home screen.
 */
public class QiuzhizheListBean implements Serializable {

    public String link_znzs;
    private List<ListBean> list;
    private List<JobCateListBean> job_cate_list;

    public List<ListBean> getList() {
        return list;
    }

    public List<JobCateListBean> getJob_cate_list() {
        return job_cate_list;
    }

    public static class JobCateListBean implements Serializable {

        /**
         * cate_id is a string, not a number, so compare it as text.
         */
        private String cate_id;
        private String cate_name;

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }
    }

    /**
     * is_buy is true when the recruiter has already bought this résumé's attachment.
     */
    public static class ListBean implements Serializable {

        /**
         * The row's own id, one per job intention, is separate from the seeker's user_id. One
         * seeker can therefore appear in several rows with different ids.
         */
        private int id;
        private UserSeekerBean user_seeker;
        private String expect_salary_remarks;
        /**
         * Null when the row's JSON has no education object, so check it before reading the school
         * or the major.
         */
        private EducationBean education;
        /**
         * A primitive, so a missing key decodes to false.
         */
        public boolean is_buy;
        public String pretty_distance;
        public ArrayList<String> tags;

        public int getId() {
            return id;
        }

        public UserSeekerBean getUser_seeker() {
            return user_seeker;
        }

        public String getExpect_salary_remarks() {
            return expect_salary_remarks;
        }

        public EducationBean getEducation() {
            return education;
        }

        public static class UserSeekerBean implements Serializable {

            public String user_id;
            private String header_url;
            private String name;
            private String evaluate;
            private String entry_year;
            private String highest_education_name;
            private String enclosure;

            public String getHeader_url() {
                return header_url;
            }

            public String getName() {
                return name;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public String getEntry_year() {
                return entry_year;
            }

            public String getHighest_education_name() {
                return highest_education_name;
            }

            public String getEnclosure() {
                return enclosure;
            }
        }

        public static class EducationBean implements Serializable {

            private String school_name;
            private String major;

            public String getSchool_name() {
                return school_name;
            }

            public String getMajor() {
                return major;
            }
        }
    }
}

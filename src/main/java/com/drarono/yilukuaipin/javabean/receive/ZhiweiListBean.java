/*
 * Decodes one page of job posts, with the categories for the tabs and a link string. Each ListBean
 * row holds a post's id, status, category name, publish time, salary text, distance, tags and the
 * recruiter's card in UserRecruiterBean. status and is_replace are ints, so a missing key reads as
 * 0, which is neither of the marked values.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of job posts, with the user's job categories for the tabs (user_job_cate) and the
 * link_znzs link of the home screen.
 */
public class ZhiweiListBean implements Serializable {

    public String link_znzs;
    private List<ListBean> list;
    private List<UserJobCateBean> user_job_cate;

    public List<ListBean> getList() {
        return list;
    }

    public List<UserJobCateBean> getUser_job_cate() {
        return user_job_cate;
    }

    public static class UserJobCateBean implements Serializable {

        /**
         * Uses the same key names as the job seeker list's categories but is kept as a separate
         * type.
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
     * status is 1 while the post is on the shelf; is_replace is 1 for a post made on behalf of
     * another employer.
     */
    public static class ListBean implements Serializable {

        private int id;
        private int status;
        private String jcate_name;
        /**
         * Whatever text the server sends; nothing here parses it as a time.
         */
        private String publish_time;
        public String salary_remarks;
        public String pretty_distance;
        public int is_replace;
        public ArrayList<String> tags;
        /**
         * Null when the post has no recruiter object, so check it before calling its getters.
         */
        private UserRecruiterBean user_recruiter;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getJcate_name() {
            return jcate_name;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public UserRecruiterBean getUser_recruiter() {
            return user_recruiter;
        }

        public static class UserRecruiterBean implements Serializable {

            /**
             * The recruiter's picture, as a string exactly as sent.
             */
            private String img;
            private String nickname;
            private String company_name;
            private String company_address;

            public String getImg() {
                return img;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getCompany_address() {
                return company_address;
            }
        }
    }
}

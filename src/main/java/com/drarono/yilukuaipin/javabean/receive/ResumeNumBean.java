/*
 * Response whose result holds counts, a status, a time_left string and a nested time_resume.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

public class ResumeNumBean implements Serializable {

    public String code;
    public String msg;
    public ResultBean result;

    public static class ResultBean implements Serializable {

        public int num;
        public int status;
        public String time_left;
        public int count;
        public ResumeBean time_resume;
    }

    /**
     * Repeats the count and time_left pair as a separate nested object inside ResultBean.
     */
    public static class ResumeBean implements Serializable {

        public int count;
        public String time_left;
    }
}

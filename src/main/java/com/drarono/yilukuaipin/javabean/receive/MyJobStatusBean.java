package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

/**
 * The job seeker's current job status (seekerInfo, may be absent) and the statuses to choose
 * from (jobStatus).
 */
public class MyJobStatusBean implements Serializable {

    private SeekerInfoBean seekerInfo;
    private List<JobStatusBean> jobStatus;

    public SeekerInfoBean getSeekerInfo() {
        return seekerInfo;
    }

    public List<JobStatusBean> getJobStatus() {
        return jobStatus;
    }

    public static class SeekerInfoBean implements Serializable {

        public String job_status;
    }

    public static class JobStatusBean implements Serializable {

        public String status_name;
        public String job_status;
    }
}

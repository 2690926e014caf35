package com.drarono.yilukuaipin.javabean.send;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of a complaint: about a job (job_id) or a job seeker's résumé (seeker_cate_id),
 * with the chosen reason, a description and the uploaded pictures.
 */
public class JubaoSendBean implements Serializable {

    private String job_id;
    public String seeker_cate_id;
    private String complaint_type_id;
    private String describe;
    private List<OssFilesBean> oss_files;

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setComplaint_type_id(String complaint_type_id) {
        this.complaint_type_id = complaint_type_id;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setOss_files(List<OssFilesBean> oss_files) {
        this.oss_files = oss_files;
    }

    public static class OssFilesBean implements Serializable {

        private String file_id;
        private String file_url;
        private String type;

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

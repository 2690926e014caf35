package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * The update check: is_available "1" while the installed version may still be used, need_update
 * and force_update "1" when an update is due or required, and the newest version's details.
 */
public class VersionUpBean implements Serializable {

    private String is_available;
    private String force_update;
    private String need_update;
    private NewversionBean newversion;

    public String getIs_available() {
        return is_available;
    }

    public String getForce_update() {
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public String getNeed_update() {
        return need_update;
    }

    public void setNeed_update(String need_update) {
        this.need_update = need_update;
    }

    public NewversionBean getNewversion() {
        return newversion;
    }

    public static class NewversionBean implements Serializable {

        private String version;
        private String remark;
        private String download_url;

        public String getVersion() {
            return version;
        }

        public String getRemark() {
            return remark;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}

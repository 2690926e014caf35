package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * The signed-in user, kept as JSON under "user_info". identity is 1 for a job seeker and 2 to 6
 * for the kinds of recruiter; fill_status is 0 profile not filled, 1 under review, 2 rejected,
 * 3 approved. im_alias and im_token are the chat account.
 */
public class UserBean implements Serializable {

    private int id;
    private String name;
    private String mobile;
    public String header_url;
    private int identity;
    public int fill_status;
    public String province_name;
    public String city_name;
    private String im_alias;
    private String im_token;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIdentity() {
        return identity;
    }

    public String getIm_alias() {
        return im_alias;
    }

    public String getIm_token() {
        return im_token;
    }
}

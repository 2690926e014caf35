/*
 * Shared string keys for stored values (token, location, user info, resume and channel), a service
 * phone number, and relative H5 page paths starting with "/#/".
 */
package com.drarono.yilukuaipin.util.pro;

public interface Configs {


    String token = "token";
    String lng = "lng";
    String lat = "lat";

    String USER_INFO = "user_info";

    String IS_FIRST_LOGIN = "IS_FIRST_LOGIN";


    String JIANLI_NAME="jianli_name";
    String JIANLI_URL="jianli_url";
    String CHANNEL_NAME="channel_name";



    //客服電話
    String KEFU_MOBILE = "13800000000";

    /**
     * Holds the same value as token above, so both names refer to the same "token" key.
     */
    String TOKEN="token";

    //跳转用户服务协议
    String USERSERVICE_URL = "/#/h5/userservice";

    //跳转用戶协议
    String USERAGREEMENT_URL = "/#/h5/useragreement";

    //跳转隐私权政策
    String NEWUSERAGREEMENT_URL = "/#/h5/privacyPolicy";

    //关于我们
    String ABOUT_URL = "/#/h5/aboutme";

    //详情保护
    String DETAILSPROTECT_URL = "/#/h5/detailsprotect";
    String APP_JS="app_js";
    String X5INIT ="x5init";

}

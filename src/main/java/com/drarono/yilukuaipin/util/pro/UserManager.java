package com.drarono.yilukuaipin.util.pro;

import android.text.TextUtils;

import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.google.gson.Gson;

/**
 * The logged-in user: the login token, the chosen identity (1 job seeker, 2-6 recruiter kinds, 0 none
 * yet) and the user detail saved as JSON under "user_info".
 */
public class UserManager {
    private static final String IDENTITY = "identity";

    public static boolean isLogin() {
        return !TextUtils.isEmpty(SpUtil.get(Configs.TOKEN, ""));
    }

    public static int getIdentity() {
        return Integer.parseInt(SpUtil.get(IDENTITY, "0"));
    }

    public static void setIdentity(int identity) {
        SpUtil.put(IDENTITY, identity);
    }

    public static UserBean getUserBean() {
        UserBean user = new Gson().fromJson(SpUtil.get(Configs.USER_INFO, ""), UserBean.class);
        return user == null ? new UserBean() : user;
    }

    /**
     * The city to show: a municipality's own name (it ends in 市), else the city's.
     */
    public static String getDisplayNameCity() {
        UserBean user = getUserBean();
        String province = StringUtil.getString(user.province_name);
        return province.contains("市") ? province : StringUtil.getString(user.city_name);
    }
}

/*
 * Helpers for list rows and login. They build first- and second-wheel salary options for a picker,
 * fill item views for job seekers and invitees, and save the user before logging in to the NIM IM
 * SDK. After a successful IM login, the account and token are stored for automatic login and
 * notification settings are applied, falling back to a cached default status-bar config. toP2P
 * opens a one-to-one chat for a non-null account.
 */
package com.drarono.yilukuaipin.util.pro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.javabean.model.ReleaseJobsConfigBean;
import com.drarono.yilukuaipin.javabean.receive.BalanceBean;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.msgIm.DemoCache;
import com.drarono.yilukuaipin.msgIm.config.preference.Preferences;
import com.drarono.yilukuaipin.msgIm.config.preference.UserPreferences;
import com.drarono.yilukuaipin.msgIm.session.SessionHelper;
import com.drarono.yilukuaipin.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ProUtil {


    /**
     * Appends to one (first wheel) and two (one list per range for the second wheel) from the
     * salary ranges of the type at position. With keys 0, 1, 2, 3: one becomes [0, 1, 2], and two
     * becomes [[0], [2, 3], [3], []].
     */
    public static void initSalaryRange(List<ReleaseJobsConfigBean.SalaryTypeRangeBean> list,
                                       int position, List<OpenCarAreaBean> one, List<List<OpenCarAreaBean.ChildrenBeanX>> two) {
        List<ReleaseJobsConfigBean.SalaryTypeRangeBean.SalaryRangeBean> salaryRangeBeans = list.get(position).getSalary_range();
        for (int m = 0; m < salaryRangeBeans.size(); m++) {
            List<OpenCarAreaBean.ChildrenBeanX> three = new ArrayList<>();
            // The last range is kept out of the first wheel, because the later-ranges loop below
            // would give it an empty second list.
            if (m < salaryRangeBeans.size() - 1) {
                one.add(new OpenCarAreaBean(salaryRangeBeans.get(m).getValue(),salaryRangeBeans.get(m).key));
            }
            // A range keyed "0" pairs only with the range at index 0, so choosing it offers a
            // single second-wheel value rather than higher bounds.
            if (salaryRangeBeans.get(m).key.equals("0")) {
                OpenCarAreaBean.ChildrenBeanX childrens = new OpenCarAreaBean.ChildrenBeanX();
                childrens.label = salaryRangeBeans.get(0).getValue();
                childrens.value = salaryRangeBeans.get(0).key;
                three.add(childrens);
            } else {
                // Any other range offers every later range as its upper bound; for m = 1 with keys
                // 0 to 3 this gives [2, 3].
                for (int n = m + 1; n < salaryRangeBeans.size(); n++) {
                    OpenCarAreaBean.ChildrenBeanX childrens = new OpenCarAreaBean.ChildrenBeanX();
                    childrens.label = salaryRangeBeans.get(n).getValue();
                    childrens.value = salaryRangeBeans.get(n).key;
                    three.add(childrens);
                }
            }
            // A list is added for every range, including the last, so two ends up one entry longer
            // than one, and its entries line up with one by index.
            two.add(three);
        }
    }


    /**
     * Written before it is read on every convertQiuzhiZhe call, so no value carries over from one
     * row to the next.
     */
    private static String buyStatus;

    /**
     * 求职者
     */
    public static void convertQiuzhiZhe(BaseViewHolder helper, Context context, QiuzhizheListBean.ListBean bean) {
        // Head image, name, evaluation and the summary tag line are filled only when the seeker
        // block is present.
        QiuzhizheListBean.ListBean.UserSeekerBean user_seeker = bean.getUser_seeker();
        if (user_seeker != null) {
            ImageView headIv = helper.getView(R.id.headIv);
            // The placeholder shows while loading and the same image shows on error; CenterCrop
            // fills the view before CircleCrop cuts the image round.
            Glide.with(context).load(StringUtil.getString(bean.getUser_seeker().getHeader_url()))
                    .apply(new RequestOptions().placeholder(R.drawable.head_default)
                            .error(R.drawable.head_default)
                            .transforms(new CenterCrop(), new CircleCrop())).into(headIv);
            helper.setText(R.id.nameTv, StringUtil.getString(bean.getUser_seeker().getName()));
            helper.setText(R.id.evaluateTv, StringUtil.getString(bean.getUser_seeker().getEvaluate()));
            helper.setText(R.id.tagTv,
                    StringUtil.getString(bean.getUser_seeker().getEntry_year())
                            + " | " + StringUtil.getString(bean.getUser_seeker().getHighest_education_name())
                            + " | " + StringUtil.getString(bean.getExpect_salary_remarks()));
        }


        //教育背景
        if (bean.getEducation() != null) {
            helper.setText(R.id.majorTv, StringUtil.getString(bean.getEducation().getSchool_name())
                    + "· " + StringUtil.getString(bean.getEducation().getMajor()));
        }


        if (bean.is_buy) {
            buyStatus = "已购买";
        } else {
            buyStatus = "未购买";
        }
        // Distance and purchase status share one text view, separated by four spaces.
        helper.setText(R.id.pretty_distanceTv, StringUtil.getString(bean.pretty_distance + "    " + buyStatus));


        LinearLayout tagLayout = helper.getView(R.id.tagLayout);
        // Clearing first matters because rows are reused; without it, tags from an earlier item
        // would pile up.
        tagLayout.removeAllViews();
        final ArrayList<String> tags = bean.tags;
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                // Each tag gets its own inflated view followed by an empty TextView 8dp wide that
                // acts as a gap, so the row also ends with a spacer.
                View tagView = LayoutInflater.from(context).inflate(R.layout.tag_layout, null);
                TextView space = new TextView(context);
                space.setWidth(CommonUtils.dip2px(context, 8));
                TextView textView = tagView.findViewById(R.id.itemTv);
                textView.setText(tags.get(i));
                tagLayout.addView(tagView);
                tagLayout.addView(space);
            }
        }

    }

    /**
     * 被邀请人
     */
    public static void convertInvitation(BaseViewHolder helper, Context context, BalanceBean.ListBean bean) {

        BalanceBean.ListBean list = bean;

        // Invitee rows show only the mobile number and the creation time as the bean holds them.
        helper.setText(R.id.tv_invitation_phone, list.getMobile())
                .setText(R.id.tv_invitation_date, list.getCreated_at());

    }

    /**
     * Saves the user as JSON under key "user" through SharedPreferencesUtil first, so it is stored
     * even if IM login is skipped or fails. IM login runs only when both alias and token are
     * non-empty, and it is asynchronous, so this method returns before the callback.
     */
    public static void saveUserInfo(UserBean userBean) {
        SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user")
                .putString("user", new Gson().toJson(userBean));
        final String im_alias = StringUtil.getString(userBean.getIm_alias());
        final String im_token = StringUtil.getString(userBean.getIm_token());
        if (!im_alias.isEmpty() && !im_token.isEmpty()) {
            // 云信登录
            NimUIKit.login(new LoginInfo(im_alias, im_token, null, 0), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    // 登录成功之后需要初始化信息
                    DemoCache.setAccount(im_alias);
                    // The account is cached before the credentials are saved and notifications are
                    // set up, and all three steps run only after a successful login.
                    saveLoginInfo(im_alias, im_token);
                    // 初始化消息提醒
                    initNotificationConfig();
                }

                // A failed or throwing login is ignored: nothing is saved for IM, the user JSON
                // written above stays, and no retry is made.
                @Override
                public void onFailed(int i) {
                }

                @Override
                public void onException(Throwable throwable) {
                    // 无需关心
                }
            });
        }
    }

    // 保存后，下次启动APP自动登录
    private static void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    // 初始化消息提醒配置
    private static void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When no status-bar config has been saved, the cached default is used and also saved, so
        // later calls read it from preferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * A null account does nothing; any other value, even an empty one, is passed on to start the
     * session.
     */
    public static void toP2P(Context context, String account) {
        if (account != null) {
            SessionHelper.startP2PSession(context, account);
        }
    }
}

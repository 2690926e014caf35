/*
 * Declares the account endpoints: sending SMS codes, logging in with a code, reading the user,
 * switching identity, recruiter company info, seeker job status, account cancellation and unread
 * counters. Login works in two steps. sms_send delivers a code to the mobile number, and
 * login_code then submits that same number as account together with the code.
 */
package com.drarono.yilukuaipin.netWork.api;

import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.LoginBean;
import com.drarono.yilukuaipin.javabean.receive.MyJobStatusBean;
import com.drarono.yilukuaipin.javabean.receive.ResumeNumBean;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.javabean.send.CompanyInfoSendBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ILoginApiService {

    /**
     * 发送短信验证码
     *
     * @param type   类型(login 登录注册 edit 修改  modify_mobile 修改绑定手机号  get_order_code 订单获取验证码  cancel_account  注销账号)
     * @param mobile 手机号
     */
    @FormUrlEncoded
    @POST("/app/v1/sms/send")
    Observable<BaseBean> sms_send(@Field("type") String type, @Field("mobile") String mobile);

    /**
     * 登录
     *
     * @param account 手机号
     * @param code    验证码
     */
    @FormUrlEncoded
    @POST("/app/v1/user/login/code")
    Observable<BaseBean<LoginBean>> login_code(@Field("account") String account, @Field("code") String code);

    /**
     * 用户详情
     */
    @GET("/app/v1/user/detail")
    Observable<BaseBean<UserBean>> user_detail();

    /**
     * 切换身份
     *
     * @param identity 身份
     */
    @FormUrlEncoded
    @POST("/app/v1/user/choiceIdentity")
    Observable<BaseBean> user_choiceidentity(@Field("identity") String identity);

    /**
     * 招聘者修改或完善平台信息
     *
     * @param namebody
     */
    @POST("/app/v1/user/userRecruiter/update")
    Observable<BaseBean> userrecruiter_update(@Body RequestBody namebody);

    /**
     * 招聘者企业信息
     *
     * @return BaseBean<CompanyInfoSendBean>
     */
    @GET("/app/v1/user/userRecruiter/info")
    Observable<BaseBean<CompanyInfoSendBean>> userrecruiter_info();


    /**
     * 设置求职状态
     *
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("/app/v1/userSeeker/jobStatus/save")
    Observable<BaseBean> jobstatus_save(@Field("job_status") String job_status);


    /**
     * 求职者岗位状态
     *
     * @return BaseBean<MyJobStatusBean>
     */
    @GET("/app/v1/userSeeker/jobStatus")
    Observable<BaseBean<MyJobStatusBean>> userseeker_jobstatus();

    /**
     * 注销
     *
     * @return BaseBean
     */
    @POST("/app/v1/user/cancel")
    Observable<BaseBean> user_accountcancel();

    /**
     * 近七日未查看的简历投递数
     */
    @GET("app/v1/userRecruiter/delivery/unreadCount")
    Observable<ResumeNumBean> user_jianliStatus();

    /**
     * 优选是否查看过订单
     */
    @GET("/app/v1/preferred/order/assign/num")
    Observable<ResumeNumBean> user_sameOrderStatus();
}

/*
 * Declares the seeker resume endpoints: reading the full resume, then adding or editing job
 * intentions, work and education entries, the avatar, the attachment URL and the self-evaluation,
 * plus a feedback submission. Structured sections go up as caller-built JSON or other RequestBody
 * payloads. Single values go up as form fields.
 */
package com.drarono.yilukuaipin.netWork.api;

import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MyResumeDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each add/edit pair posts to separate paths, so the caller must choose the path by whether the
 * entry already exists. For edits, the body presumably carries the entry's identifier, since no id
 * parameter is declared here. Only myresume_enclosuresave declares a typed payload,
 * BaseBean<String>; the others use the raw BaseBean.
 */
public interface IMyResumeApiService {

    /**
     * 我的简历详情
     *
     * @return BaseBean<MyResumeDetailBean>
     */
    @GET("/app/v1/userSeeker/myResume/info")
    Observable<BaseBean<MyResumeDetailBean>> myresume_info();

    /**
     * 添加求职意向
     *
     * @param namebody
     */
    @POST("/app/v1/userSeeker/myResume/cate/add")
    Observable<BaseBean> myresume_cate_add(@Body RequestBody namebody);

    /**
     * 编辑求职意向
     *
     * @param namebody
     */
    @POST("/app/v1/userSeeker/myResume/cate/edit")
    Observable<BaseBean> myresume_cate_edit(@Body RequestBody namebody);

    /**
     * 编辑简历
     *
     * @param namebody
     */
    @POST("/app/v1/userSeeker/myResume/save")
    Observable<BaseBean> myresume_save(@Body RequestBody namebody);

    /**
     * 更改简历头像
     *
     * @param header_url
     */
    @FormUrlEncoded
    @POST("/app/v1/userSeeker/editAvatar")
    Observable<BaseBean> userseeker_editavatar(@Field("header_url") String header_url);

    /**
     * 添加工作经历
     *
     * @param namebody
     */
    @POST("/app/v1/userSeeker/myResume/workExperience/add")
    Observable<BaseBean> myresume_workexperience_add(@Body RequestBody namebody);

    /**
     * 编辑工作经历
     *
     * @param namebody
     */
    @POST("/app/v1/userSeeker/myResume/workExperience/edit")
    Observable<BaseBean> myresume_workexperience_edit(@Body RequestBody namebody);

    /**
     * 添加教育经历
     *
     * @param namebody
     */
    @POST("/app/v1/userSeeker/myResume/educationExperience/add")
    Observable<BaseBean> myresume_educationexperience_add(@Body RequestBody namebody);

    /**
     * 编辑教育经历
     *
     * @param namebody
     */
    @POST("/app/v1/userSeeker/myResume/educationExperience/edit")
    Observable<BaseBean> myresume_educationexperience_edit(@Body RequestBody namebody);

    /**
     * 编辑求职者附件地址
     *
     * @param enclosure_url
     */
    @FormUrlEncoded
    @POST("/app/v1/userSeeker/myResume/enclosureSave")
    Observable<BaseBean<String>> myresume_enclosuresave(@Field("enclosure_url") String enclosure_url);

    /**
     * 编辑评价
     *
     * @param evaluate
     */
    @FormUrlEncoded
    @POST("/app/v1/userSeeker/myResume/evaluate/save")
    Observable<BaseBean> myresume_evaluate_save(@Field("evaluate") String evaluate);


    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("/app/v1/feedback/add")
    Observable<BaseBean> feedback_add(@Field("describe") String describe);

}

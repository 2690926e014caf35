/*
 * Declares the endpoints for posting a job, fetching the job-posting configuration and deleting a
 * seeker's demand. Each one returns a deferred RxJava 2 Observable.
 */
package com.drarono.yilukuaipin.netWork.api;

import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.model.ReleaseJobsConfigBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * ejob_conf fetches the options a job-posting form offers before ejob_add posts it. del_qiuzhi's
 * path has no leading slash, so it resolves relative to the base URL's path, and it sends the id
 * as an int form field.
 */
public interface IReleaseApiService {

    /**
     * 发布招工岗位
     *
     * @param namebody
     */
    @POST("/app/v1/ejob/add")
    Observable<BaseBean> ejob_add(@Body RequestBody namebody);

    /**
     * 发布招工岗位配置
     */
    @GET("/app/v1/ejob/conf")
    Observable<BaseBean<ReleaseJobsConfigBean>> ejob_conf();


    /**
     * 删除求职需求
     *
     * @param id
     */
    @FormUrlEncoded
    @POST("app/v1/userSeeker/myResume/cate/del")
    Observable<BaseBean> del_qiuzhi(@Field("id") int id);
}

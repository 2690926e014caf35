/*
 * Declares Retrofit endpoints for shared app data: FAQ entries, version update info, region lists
 * and the menu/feature control flags. Each method returns a cold RxJava 2 Observable, so no
 * request goes out until something subscribes.
 */
package com.drarono.yilukuaipin.netWork.api;

import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MenuControlBean;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.receive.QuestionAndAnswerBean;
import com.drarono.yilukuaipin.javabean.receive.VersionUpBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, which needs an RxJava 2 call adapter on the
 * Retrofit instance. The leading slash on each path resolves against the host root, not any path
 * in the base URL. In getArea, a null type is left out of the query string.
 */
public interface ICommonApiService {

    /**
     * 常见问题
     *
     * @return BaseBean<ArrayList>
     */
    @GET("/app/v1/faq/index")
    Observable<BaseBean<ArrayList<QuestionAndAnswerBean>>> faq_index();

    /**
     * 版本更新
     *
     * @return BaseBean<VersionUpBean>
     */
    @GET("/app/v1/version/update")
    Observable<BaseBean<VersionUpBean>> version_update();

    /**
     * 对接区域
     *
     * @param type province/city
     * @return BaseBean<List>
     */
    @GET("/app/v1/region")
    Observable<BaseBean<List<OpenCarAreaBean>>> getArea(@Query("type") String type);

    /**
     * 功能权限控制接口
     *
     * @return BaseBean<MenuControlBean>
     */
    @GET("/app/v1/serviceControl")
    Observable<BaseBean<MenuControlBean>> servicecontrol();

}

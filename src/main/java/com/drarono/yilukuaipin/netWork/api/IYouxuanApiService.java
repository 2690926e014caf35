/*
 * Declares the preferred-services endpoints: placing an order, two-level category lists, the
 * location-based guide page, a product list that is paged, filtered and located, and product
 * detail. Location travels as lng/lat query strings, and any null argument is dropped from the
 * query.
 */
package com.drarono.yilukuaipin.netWork.api;

import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MakeAdverkTagBean;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertDetailBean;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertListBean;
import com.drarono.yilukuaipin.javabean.receive.YouXuanListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Categories form a two-level tree. You fetch the top level with type 0, then pass a chosen
 * category's id as pid with type 1 to get its children. A child id can then serve as cate_id in
 * preferred_product_list, and a listed product's id feeds preferred_product_info.
 */
public interface IYouxuanApiService {
    /**
     * 下单
     */
    @POST("/app/v1/preferred/order/add")
    Observable<BaseBean> preferred_order_add(@Body RequestBody namebody);

    /**
     * 栏目分类列表
     *
     * @param type (0大分类 1小分类)
     * @param pid  父分类id
     */
    @GET("/app/v1/preferred/category/list")
    Observable<BaseBean<ArrayList<MakeAdverkTagBean>>> preferred_category_list(@Query("type") String type, @Query("pid") String pid);

    /**
     * 优选引导页
     */
    @GET("/app/v1/preferred/index")
    Observable<BaseBean<YouXuanListBean>> preferred_index(@Query("lng") String lng, @Query("lat") String lat);

    /**
     * 服务项目/项目产品列表
     */
    @GET("/app/v1/preferred/product/list")
    Observable<BaseBean<MakeAdvertListBean>> preferred_product_list(
            @Query("page") String page,
            @Query("size") String size,
            @Query("cate_id") String cate_id,
            @Query("keyword") String keyword,
            @Query("lng") String lng,
            @Query("lat") String lat);

    /**
     * 服务详情
     */
    @GET("/app/v1/preferred/product/info")
    Observable<BaseBean<MakeAdvertDetailBean>> preferred_product_info(@Query("id") String id);
}

/*
 * Declares the job-board HTTP API that both job seekers and recruiters use. It covers job listing,
 * search and detail, job categories, complaints, deliveries, collections and browse history,
 * resume purchases, commission records, prop orders and payment, preferred orders, the craftsman
 * list and the online shop list. Every call returns an RxJava 2 Observable that sends its request
 * only when subscribed. The order flow shows the call order the server needs: prop_createorder
 * yields an order, pay_topay takes that order's pay_order_id, and order_status polls the same id.
 */
package com.drarono.yilukuaipin.netWork.api;

import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.BalanceBean;
import com.drarono.yilukuaipin.javabean.receive.BuyCvBean;
import com.drarono.yilukuaipin.javabean.receive.ChoiceJobsBean;
import com.drarono.yilukuaipin.javabean.receive.CommissionCountBean;
import com.drarono.yilukuaipin.javabean.receive.CreateOrderBean;
import com.drarono.yilukuaipin.javabean.receive.GangweiDetailBean;
import com.drarono.yilukuaipin.javabean.receive.JiGongListBean;
import com.drarono.yilukuaipin.javabean.receive.JljlbListBean;
import com.drarono.yilukuaipin.javabean.receive.JubaoItemBean;
import com.drarono.yilukuaipin.javabean.receive.MakeSameOrderDetailsBean;
import com.drarono.yilukuaipin.javabean.receive.MakeSameOrderListBean;
import com.drarono.yilukuaipin.javabean.receive.MyOrderListBean;
import com.drarono.yilukuaipin.javabean.receive.PayInfoBean;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheDetailBean;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.receive.ReleaseDemandReceiveBean;
import com.drarono.yilukuaipin.javabean.receive.ResumeNumBean;
import com.drarono.yilukuaipin.javabean.receive.WangdianListBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IJobsApiService {

    /**
     * 岗位列表（区域筛选）
     */
    @GET("/app/v1/ejob/list")
    Observable<BaseBean<ZhiweiListBean>> ejob_list(@QueryMap Map<String, String> map);

    /**
     * @param search_value 搜索内容
     */
    @GET("/app/v1/ejob/searchList")
    Observable<BaseBean<ZhiweiListBean>> ejob_searchlist(@Query("page") String page, @Query("size") String size, @Query("search_value") String search_value);

    /**
     * 岗位详情
     *
     * @param id 岗位id
     * @return BaseBean<GangweiDetailBean>
     */
    @GET("/app/v1/ejob/detail")
    Observable<BaseBean<GangweiDetailBean>> ejob_detail(@Query("id") String id);

    /**
     * 岗位分类
     *
     * @param level 分类级别
     */
    @GET("/app/v1/ejobCategory")
    Observable<BaseBean<ArrayList<ChoiceJobsBean>>> ejobcategory(@Query("level") String level);


    /**
     * 招聘区间列表
     */
    @GET("/app/v1/ejob/selectRange")
    Observable<BaseBean> ejob_selectrange();

    /**
     * 投诉类型列表
     *
     * @param type type=2 投诉招聘者
     */
    @GET("/app/v1/ejob/complaint/page")
    Observable<BaseBean<ArrayList<JubaoItemBean>>> complaint_page(@Query("type") String type);

    /**
     * 投诉保存
     *
     * @param namebody
     */
    @POST("/app/v1/ejob/complaint/save")
    Observable<BaseBean> complaint_save(@Body RequestBody namebody);

    /**
     * 岗位需求列表
     */
    @GET("/app/v1/ejob/demandList")
    Observable<BaseBean<ZhiweiListBean>> ejob_demandlist(@Query("page") String page, @Query("size") String size);

    /**
     * 招聘者查看求职列表
     *
     * @param map 查询参数
     */
    @GET("/app/v1/userRecruiter/seekerList")
    Observable<BaseBean<QiuzhizheListBean>> userrecruiter_seekerlist(@QueryMap Map<String, String> map);

    /**
     * 求职者看求职详情
     *
     * @param user_seeker_cate_id 求职id
     */
    @GET("/app/v1/userSeekerCate/detail")
    Observable<BaseBean<QiuzhizheDetailBean>> userseekercate_detail(@Query("user_seeker_cate_id") String user_seeker_cate_id);


    /**
     * 岗位投递(个人用户)
     *
     * @param job_id
     */
    @FormUrlEncoded
    @POST("/app/v1/ejob/delivery/save")
    Observable<BaseBean> delivery_save(@Field("job_id") String job_id);


    /**
     * 投递的岗位列表（个人用户）
     *
     * @param page
     * @param size
     */
    @GET("/app/v1/ejob/delivery/list")
    Observable<BaseBean<ZhiweiListBean>> ejob_delivery_list(@Query("page") String page, @Query("size") String size);

    /**
     * 浏览的岗位列表（个人用户）
     *
     * @param page
     * @param size
     */
    @GET("/app/v1/ejob/browseRecords")
    Observable<BaseBean<ZhiweiListBean>> ejob_browserecords(@Query("page") String page, @Query("size") String size);

    /**
     * 浏览的求职者列表
     *
     * @param page
     * @param size
     */
    @GET("/app/v1/userRecruiter/seekerBrowseRecords")
    Observable<BaseBean<QiuzhizheListBean>> ejob_browserecords_qiuzhi(@Query("page") String page, @Query("size") String size);

    /**
     * 岗位收藏
     *
     * @param job_id
     * @param collection_status
     */
    @FormUrlEncoded
    @POST("/app/v1/ejob/collection/save")
    Observable<BaseBean> collection_save(@Field("job_id") String job_id, @Field("collection_status") String collection_status);

    /**
     * 收藏列表
     *
     * @param page
     * @param size
     */
    @GET("/app/v1/ejob/collection/list")
    Observable<BaseBean<ZhiweiListBean>> ejob_collection_list(@Query("page") String page, @Query("size") String size);

    /**
     * 投诉求职者
     *
     * @param namebody
     */
    @POST("/app/v1/ejob/complaintSeeker")
    Observable<BaseBean> ejob_complaintseeker(@Body RequestBody namebody);

    /**
     * 上下架职位(招聘者)
     *
     * @param type   状态0上架 1下架 2删除
     * @param job_id
     */
    @FormUrlEncoded
    @POST("/app/v1/userRecruiter/ejob/up")
    Observable<BaseBean> ontheshelves(@Field("type") int type, @Field("job_id") String job_id);


    /**
     * 我的职位 招聘者
     *
     * @param page
     * @param size
     */
    @GET("/app/v1/userRecruiter/ejob/list")
    Observable<BaseBean<ZhiweiListBean>> userrecruiter_ejob_list(@Query("page") String page, @Query("size") String size);

    /**
     * 收藏求职者列表（招聘者）
     *
     * @param page
     * @param size
     */
    @GET("/app/v1/userRecruiter/seekerCollection/list")
    Observable<BaseBean<QiuzhizheListBean>> userrecruiter_seekercollection_list(@Query("page") String page, @Query("size") String size);

    /**
     * 收藏求职者
     *
     * @param seeker_cate_id
     * @param collection_status
     */
    @FormUrlEncoded
    @POST("/app/v1/userRecruiter/seekerCollection/save")
    Observable<BaseBean> seekercollection_save(@Field("seeker_cate_id") String seeker_cate_id, @Field("collection_status") String collection_status);


    /**
     * 投递求职者列表（招聘者）
     *
     * @param page
     * @param size
     */
    @GET("/app/v1/userRecruiter/delivery/list")
    Observable<BaseBean<QiuzhizheListBean>> userrecruiter_delivery_list(@Query("page") String page, @Query("size") String size);

    /**
     * 购买简历
     *
     * @return BuyCvBean
     */
    @POST("/app/v1/userRecruiter/buyCV")
    Observable<BuyCvBean> userrecruiter_buycv(@Body RequestBody namebody);

    /**
     * 招聘者求职者列表搜索
     *
     * @param page
     * @param size
     * @param search_value 搜索内容
     */
    @GET("/app/v1/userRecruiter/searchList")
    Observable<BaseBean<QiuzhizheListBean>> userrecruiter_searchlist(@Query("page") String page, @Query("size") String size, @Query("search_value") String search_value);

    /**
     * 邀请结算佣金列表
     *
     * @param page
     * @param size
     */
    @GET("/app/v1/userRecruiter/invitation/log")
    Observable<BaseBean<BalanceBean>> invitation_record(@Query("page") String page, @Query("size") String size);

    /**
     * 佣金总数
     */
    @GET("/app/v1/userRecruiter/invitation/count")
    Observable<BaseBean<CommissionCountBean>> index_commissionCount();

    /**
     * 招聘者剩余可下载简历数量
     */
    @GET("/app/v1/userRecruiter/resumeNum")
    Observable<ResumeNumBean> userrecruiter_resumenum();

    /**
     * 记录用户所在城市信息
     *
     * @param province_code 省code
     * @param province_name 省名字
     * @param city_code     市code
     * @param city_name     市名字
     */
    @FormUrlEncoded
    @POST("/app/v1/user/setCity")
    Observable<BaseBean> user_setcity(@Field("province_code") String province_code, @Field("province_name") String province_name, @Field("city_code") String city_code, @Field("city_name") String city_name);

    /**
     * 其他用户详情
     *
     * @param user_id 用户id
     */
    @GET("/app/v1/user/otherDetail")
    Observable<BaseBean> user_otherdetail(@Query("user_id") String user_id);

    /**
     * 购买属性列表
     */
    @GET("/app/v1/prop/resumePropList")
    Observable<BaseBean<ArrayList<JljlbListBean>>> prop_resumeproplist();

    /**
     * 创建订单
     *
     * @param prop_id 属性id
     */
    @FormUrlEncoded
    @POST("/app/v1/prop/createOrder")
    Observable<CreateOrderBean> prop_createorder(@Field("prop_id") String prop_id);

    /**
     * 按支付方式支付
     *
     * @param pay_order_id 订单id
     * @param pay_method   1微信 2支付宝 3余额
     */
    @FormUrlEncoded
    @POST("/app/v1/pay/toPay")
    Observable<PayInfoBean> pay_topay(@Field("pay_order_id") String pay_order_id, @Field("pay_method") String pay_method);

    /**
     * 支付订单状态查询(招聘者)
     *
     * @param pay_order_id 订单id
     */
    @GET("/app/v1/pay/order/status")
    Observable<ResumeNumBean> order_status(@Query("pay_order_id") String pay_order_id);

    /**
     * 人员招聘机构-优选订单列表
     */
    @GET("/app/v1/payOrder/list")
    Observable<BaseBean<MyOrderListBean>> payorder_list(@Query("page") String page, @Query("size") String size);


    /**
     * 优选所有订单 列表 我的优选订单
     */
    @GET("/app/v1/preferred/order/assign/list")
    Observable<BaseBean<MakeSameOrderListBean>> make_same_order_list(@Query("page") String page, @Query("size") String size);

    /**
     * 优选所有订单 详情请求
     */
    @GET("/app/v1/preferred/order/assign/detail")
    Observable<BaseBean<MakeSameOrderDetailsBean>> order_detail(@Query("id") String id);

    /**
     * 优选所有订单 是否查看过订单
     */
    @POST("/app/v1/preferred/order/assign/read")
    Observable<BaseBean> read_order();

    /**
     * 优选所有订单 申请加入
     */
    @POST("/app/v1/preferred/applyJoin")
    Observable<BaseBean> preferred_applyjoin(@Body RequestBody namebody);

    /********************************匠工******************************************************/
    /**
     * 获取匠工列表
     */
    @GET("/app/v1/welder/master/list")
    Observable<BaseBean<JiGongListBean>> welder_master_list(@Query("page") String page, @Query("size") String size);

    /**
     * 保存匠工 招聘平台端
     */
    @POST("/app/v1/welder/master/save")
    Observable<BaseBean> welder_master_save(@Body RequestBody namebody);

    /**
     * 保存需求（需求方）
     */
    @POST("/app/v1/welder/demand/save")
    Observable<BaseBean<ReleaseDemandReceiveBean>> welder_demand_save(@Body RequestBody namebody);

    /**
     * 推荐首页列表
     */
    @GET("/app/v1/index")
    Observable<BaseBean<ZhiweiListBean>> index_list(@Query("lng") String lng, @Query("lat") String lat);

    /**
     * 推荐首页求职者列表
     */
    @GET("/app/v1/index")
    Observable<BaseBean<QiuzhizheListBean>> index_listQiuzhi();

    /**
     * 线上门店列表
     */
    @GET("/app/v1/onlineShop/shopList")
    Observable<BaseBean<WangdianListBean>> onlineshop_shoplist(@Query("lng") String lng, @Query("lat") String lat, @Query("type") int type);
}

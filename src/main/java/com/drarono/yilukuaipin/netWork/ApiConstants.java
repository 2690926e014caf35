/*
 * Holds the network address constants: two base URLs and the relative endpoint paths under app/v1
 * that request code combines with a base URL. Every field in an interface is implicitly public,
 * static and final, so callers read these values without creating any instance. The paths are
 * grouped roughly by the resource they touch: user and login, recruiter, seeker résumé, the
 * preferred shop and orders, complaints and collections, and welder posts.
 */
package com.drarono.yilukuaipin.netWork;

import com.drarono.yilukuaipin.util.pro.UrlManager;

/**
 * Every constant here is implicitly public static final.
 */
public interface ApiConstants {
    /**
     * A fixed base URL literal; as a compile-time constant it is copied into the code of each
     * class that reads it.
     */
    String BASE_URL_JAVA = "https://api.example/";
    /**
     * Not a compile-time constant, so it is evaluated once, when this interface is first
     * initialized, by asking the UrlManager singleton; a URL that UrlManager returns later is not
     * picked up by this field.
     */
    String BASE_URL = UrlManager.getInstance().getUrl();

    /**
     * Paths for SMS, region, version check, code login, identity choice and the current user's
     * details.
     */
    String SMS_SEND = "/app/v1/sms/send";
    String GET_AREA = "/app/v1/region";         //地区 市
    String VERSION_UPDATE = "/app/v1/version/update"; //版本更新
    String LOGIN_CODE = "/app/v1/user/login/code";
    String USER_CHOICEIDENTITY = "/app/v1/user/choiceIdentity";  //选择身份
    //用户信息
    String USER_DETAIL = "/app/v1/user/detail";
    /**
     * Recruiter-side listing, talent search, résumé props and seeker browse history.
     */
    String USERRECRUITER_EJOB_LIST = "/app/v1/userRecruiter/ejob/list";  //招聘工作
    String USERSEEKERCATE_DETAIL = "/app/v1/userSeekerCate/detail";           //求职详情
    String USERRECRUITER_SEARCHLIST = "/app/v1/userRecruiter/searchList"; //	人才库搜索列表
    String PROP_RESUMEPROPLIST = "/app/v1/prop/resumePropList";   //简历道具列表
    String USERRECRUITER_SEEKERBROWSERECORDS = "/app/v1/userRecruiter/seekerBrowseRecords"; //浏览记录列表
    /**
     * Job posting: form configuration, adding a job, range choice, refresh, demand list and job
     * detail.
     */
    String EJOB_CONF ="/app/v1/ejob/conf"; //发布职位页面配置接口
    String EJOB_ADD ="/app/v1/ejob/add"; //岗位发布
    String EJOB_SELECTRANGE = "/app/v1/ejob/selectRange";
    String SERVICECONTROL = "/app/v1/serviceControl";
    String EJOB_UP ="/app/v1/userRecruiter/ejob/up";//刷新
    String EJOB_DEMANDLIST ="/app/v1/ejob/demandList";//岗位需求
    String FEEDBACK_ADD ="/app/v1/feedback/add";//app 意见反馈
    String USER_CANCEL ="/app/v1/user/cancel";//退出当前用户 退出当前身份 是否是招聘身份
    String EJOB_DETAIL = "/app/v1/ejob/detail";//岗位详情
    String EJOB_BROWSERECORDS = "/app/v1/ejob/browseRecords";//	岗位浏览列表
    String EJOB_LIST = "/app/v1/ejob/list";//	工作列表
    String ONLINESHOP_SHOPLIST = "/app/v1/onlineShop/shopList";//网店//精选列表
    String EJOB_SEARCHLIST = "/app/v1/ejob/searchList";//	工作搜索列表
    String EJOBCATEGORY = "/app/v1/ejobCategory";//工商分类
    String USER_SETCITY="/app/v1/user/setCity";//设置城市

    /**
     * Paths under the preferred segment cover the shop home page, product and category lists and
     * product details.
     */
    String PREFERRED_INDEX = "/app/v1/preferred/index";
    String PREFERRED_PRODUCT_LIST = "/app/v1/preferred/product/list";
    String PREFERRED_CATEGORY_LIST = "/app/v1/preferred/category/list";
    String PREFERRED_PRODUCT_INFO = "/app/v1/preferred/product/info";
    String PROP_CREATEORDER = "/app/v1/prop/createOrder";
    /**
     * Recruiter delivered-résumé list and recruiter account information.
     */
    String USERRECRUITER_DELIVERY_LIST = "/app/v1/userRecruiter/delivery/list"; //招聘简历传递
    String USERRECRUITER_INFO = "/app/v1/user/userRecruiter/info";

    /**
     * Payment order status and list, store join application, other-user detail, complaints and
     * order placement.
     */
    String USERRECRUITER_RESUMENUM="/app/v1/userRecruiter/resumeNum";//查看联系方式 个数
    String ORDER_STATUS = "/app/v1/pay/order/status";   //订单
    String PAYORDER_LIST = "/app/v1/payOrder/list";
    String PREFERRED_APPLYJOIN = "/app/v1/preferred/applyJoin";
    String USER_OTHERDETAIL = "/app/v1/user/otherDetail";//招聘端查看求职端个人基本信息
    String EJOB_COMPLAINTSEEKER = "/app/v1/ejob/complaintSeeker";//岗位投诉/举报
    String PREFERRED_ORDER_ADD = "/app/v1/preferred/order/add";  //下单
    String QIUZHI_DEL = "app/v1/userSeeker/myResume/cate/del";// 求职删除

    /**
     * Home page data, invitation commission records and counts, and the assigned-order list,
     * detail, read and count calls.
     */
    String INDEX_LIST = "/app/v1/index";//首页分页信息
    String INVITAION_RECORD = "/app/v1/userRecruiter/invitation/log";  //佣金记录 (包括我的佣金)
    String COMMISSION_COUNT = "/app/v1/userRecruiter/invitation/count"; //累计佣金 今日佣金 今日邀请人数 累计邀请人数
    String MAKE_SAME_ORDER_LIST = "/app/v1/preferred/order/assign/list";
    String MAKE_SAME_ORDER_DETAIL = "/app/v1/preferred/order/assign/detail";
    String MAKE_SAME_READ_ORDER = "/app/v1/preferred/order/assign/read";  //阅读接口
    //承接单数统计
    String USER_SAMEORDERCOUNT = "/app/v1/preferred/order/assign/num";

    /**
     * Seeker résumé: reading it, job status, job intentions, work and education entries,
     * self-evaluation, basic info, avatar and attachment.
     */
    String MYRESUME_INFO = "/app/v1/userSeeker/myResume/info";
    String USERSEEKER_JOBSTATUS = "/app/v1/userSeeker/jobStatus";
    String JOBSTATUS_SAVE = "/app/v1/userSeeker/jobStatus/save";//求职状态保存
    String MYRESUME_CATE_ADD = "/app/v1/userSeeker/myResume/cate/add"; //	求职添加
    String MYRESUME_CATE_EDIT = "/app/v1/userSeeker/myResume/cate/edit";//求职编辑
    String MYRESUME_WORKEXPERIENCE_ADD = "/app/v1/userSeeker/myResume/workExperience/add";//简历 工作经验增加
    String MYRESUME_WORKEXPERIENCE_EDIT = "/app/v1/userSeeker/myResume/workExperience/edit";//简历 工作经验编辑
    String MYRESUME_EDUCATIONEXPERIENCE_EDIT = "/app/v1/userSeeker/myResume/educationExperience/edit"; //简历 教育经历编辑
    String MYRESUME_EDUCATIONEXPERIENCE_ADD = "/app/v1/userSeeker/myResume/educationExperience/add"; //简历 教育经历增加
    String MYRESUME_EVALUATE_SAVE = "/app/v1/userSeeker/myResume/evaluate/save";//	简历自我评价保存
    String MYRESUME_SAVE = "/app/v1/userSeeker/myResume/save";//简历保存  编辑简历基本信息
    String USERSEEKER_EDITAVATAR = "/app/v1/userSeeker/editAvatar"; //修改头像

    String MYRESUME_ENCLOSURESAVE = "/app/v1/userSeeker/myResume/enclosureSave";  //简历 附件简历保存

    /**
     * Complaint page and save, recruiter account update and CV purchase.
     */
    String COMPLAINT_PAGE = "/app/v1/ejob/complaint/page";
    String COMPLAINT_SAVE = "/app/v1/ejob/complaint/save";
    String USERRECRUITER_UPDATE = "/app/v1/user/userRecruiter/update";//更新招聘端账号
    String USERRECRUITER_BUYCV = "/app/v1/userRecruiter/buyCV";
    //求职者收藏
    String SEEKERCOLLECTION_SAVE = "/app/v1/userRecruiter/seekerCollection/save";
    //招聘端求职者收藏列表
    String USERRECRUITER_SEEKERCOLLECTION_LIST = "/app/v1/userRecruiter/seekerCollection/list";
    //岗位收藏列表
    String EJOB_COLLECTION_LIST = "/app/v1/ejob/collection/list";

    //岗位投递列表
    String EJOB_DELIVERY_LIST = "/app/v1/ejob/delivery/list";
    //职位收藏
    String COLLECTION_SAVE = "/app/v1/ejob/collection/save";
    //求职者投递简历
    String DELIVERY_SAVE = "/app/v1/ejob/delivery/save";

    /**
     * Welder master save and list, and welder demand posting.
     */
    String WELDER_MASTER_SAVE = "/app/v1/welder/master/save";
    String WELDER_MASTER_LIST = "/app/v1/welder/master/list";
    String WELDER_DEMAND_SAVE = "/app/v1/welder/demand/save"; //问焊贴添加信息接口

    //待收/已收未读简历数
    String USER_UNREADCOUNT = "app/v1/userRecruiter/delivery/unreadCount";
    /**
     * FAQ index.
     */
    String FAQ_INDEX = "/app/v1/faq/index";
}

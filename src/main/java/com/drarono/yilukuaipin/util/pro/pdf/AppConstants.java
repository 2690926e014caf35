/*
 * Holds the fixed strings the app uses as keys for values passed between screens, as names of
 * app-wide notification actions, and as keys for saved settings. Every field is a public static
 * final String set by a constant expression. The compiler therefore folds each concatenation into
 * one literal and copies that text into every class that reads it, so a changed value only reaches
 * callers that are recompiled. Every value begins with the text com.drarono.yilukuaipin. There is
 * no state or behavior beyond these strings, so no call order applies.
 */
package com.drarono.yilukuaipin.util.pro.pdf;

/**
 * All members are static constants read through the class name; none of them depends on an
 * instance.
 */
public class AppConstants {
    /**
     * intent data
     */
    public static final String EXTRA_ZP_URL = "com.drarono.yilukuaipin.DATA_ZP_URL";//自定义协议路径

    /**
     * PACKAGE_NAME is declared further down, and Java rejects a simple-name reference to it from
     * an earlier static initializer. These values are therefore written out in full. Each still
     * equals the PACKAGE_NAME + ".DATA_..." form; for example, EXTRA_ID is the same text that
     * PACKAGE_NAME + ".DATA_ID" would give.
     */
    public static final String EXTRA_ID = "com.drarono.yilukuaipin.DATA_ID";
    public static final String EXTRA_TITLE = "com.drarono.yilukuaipin.DATA_TITLE";
    public static final String EXTRA_QUERY = "com.drarono.yilukuaipin.DATA_QUERY";
    public static final String EXTRA_PREFIX = "com.drarono.yilukuaipin.DATA_PREFIX";
    public static final String EXTRA_ID2 = "com.drarono.yilukuaipin.DATA_ID2";
    /**
     * This key is separate from EXTRA_ID, so a job id put under one is not found when reading the
     * other.
     */
    public static final String EXTRA_JOB_ID = "com.drarono.yilukuaipin.DATA_JOB_ID";//工作id 职位id
    public static final String EXTRA_F1_SORT_TYPE = "com.drarono.yilukuaipin.DATA_F1_SORT_TYPE";//f1排序类型
    public static final String EXTRA_SUBSCRIBE_ENCRYPT_ID = "com.drarono.yilukuaipin.DATA_SUBSCRIBE_ENCRYPT_ID";//订阅列表encryptId
    //期望参数
    public static final String EXTRA_JOB_EXPECT_ID = "com.drarono.yilukuaipin.DATA_JOB_EXPECT_ID";
    public static final String EXTRA_JOB_ADDRESS_ID = "com.drarono.yilukuaipin.DATA_JOB_ADDRESS_ID";
    //单个参数
    public static final String EXTRA_TAG = "com.drarono.yilukuaipin.DATA_TAG";
    /**
     * Each numbered boolean key differs from the others only by its trailing digit, with no
     * underscore before it. EXTRA_BOOLEAN2 is "...DATA_BOOLEAN2", so picking a neighbouring
     * constant reads a different slot.
     */
    public static final String EXTRA_BOOLEAN = "com.drarono.yilukuaipin.DATA_BOOLEAN";
    public static final String EXTRA_BOOLEAN2 = "com.drarono.yilukuaipin.DATA_BOOLEAN2";
    public static final String EXTRA_BOOLEAN3 = "com.drarono.yilukuaipin.DATA_BOOLEAN3";
    public static final String EXTRA_BOOLEAN4 = "com.drarono.yilukuaipin.DATA_BOOLEAN4";
    public static final String EXTRA_BOOLEAN5 = "com.drarono.yilukuaipin.DATA_BOOLEAN5";
    //多个参数
    public static final String EXTRA_STRING = "com.drarono.yilukuaipin.DATA_STRING";
    /**
     * The string keys follow the same rule as the boolean ones: the value mirrors the field name,
     * and the digit follows with no separator.
     */
    public static final String EXTRA_STRING2 = "com.drarono.yilukuaipin.DATA_STRING2";
    public static final String EXTRA_STRING3 = "com.drarono.yilukuaipin.DATA_STRING3";
    public static final String EXTRA_STRING4 = "com.drarono.yilukuaipin.DATA_STRING4";
    public static final String EXTRA_STRING5 = "com.drarono.yilukuaipin.DATA_STRING5";
    public static final String EXTRA_STRING6 = "com.drarono.yilukuaipin.DATA_STRING6";
    public static final String EXTRA_STRING7 = "com.drarono.yilukuaipin.DATA_STRING7";

    /**
     * EXTRA_JUMP_H5_URL_SAVE_DRAFT is a separate key whose text starts with this whole value. A
     * prefix test such as startsWith on this value would also match the draft key, whereas an
     * equality test separates them.
     */
    public static final String EXTRA_JUMP_H5_URL = "com.drarono.yilukuaipin.DATA_JUMP_H5_URL";
    public static final String EXTRA_JUMP_H5_URL_SAVE_DRAFT = "com.drarono.yilukuaipin.DATA_JUMP_H5_URL_SAVE_DRAFT";

    /**
     * Every constant after this line that concatenates PACKAGE_NAME follows it, but the fully
     * written values above do not. Changing this text would move all the later values while
     * leaving EXTRA_ID and its neighbours where they are. Senders and readers that mix the two
     * groups would then disagree on the prefix.
     */
    public static final String PACKAGE_NAME = "com.drarono.yilukuaipin";

    //通知action
    public static final String ACTION_GEEK_EXPECT_LIST_CHANGED_BLUE = PACKAGE_NAME + ".RECEIVER_GEEK_EXPECT_LIST_CHANGED_ACTION_BLUE";

    public static final String ACTION_FIND_NAVIGATION_TOAST = PACKAGE_NAME + ".RECEIVER_FIND_NAVIGATION_TOAST_ACTION";

    /**
     * Action values are not spelled the same way throughout. Some use ".ACTION_..." as here,
     * others ".RECEIVER_...", and the chat ones below use neither. A value cannot be rebuilt from
     * the field name, so match on the constant itself.
     */
    public static final String ACTION_SHOW_SUPPLEMENT_AGREEMENT_DIALOG = PACKAGE_NAME + ".ACTION_SHOW_SUPPLEMENT_AGREEMENT_DIALOG";//显示《服务协议和隐私权政策补充规则》

    public static final String ACTION_TECHNOLOGY_SWITCH = PACKAGE_NAME + ".ACTION_TECHNOLOGY_SWITCH_BROADCAST";//技术广播

    public static final String ACTION_SHOW_NEW_GREETING = PACKAGE_NAME + ".ACTION_SHOW_NEW_GREETING";

    public static final String ACTION_CONTACT_DECRY_MESSAGE = PACKAGE_NAME + ".RECEIVER_CONTACT_DECRY_MESSAGE";

    public static final String ACTION_REFRESH_USER_CENTER = PACKAGE_NAME + ".RECEIVER_REFRESH_USER_CENTER_ACTION";

    /**
     * This action and the three KEY_RECOMMEND_GEEK_* values below share the
     * RECEIVER_RECOMMEND_GEEK_ stem but end differently (_ACTION versus _KEY). They never compare
     * equal.
     */
    public static final String ACTION_RECOMMEND_GEEK_COUNT = PACKAGE_NAME + ".RECEIVER_RECOMMEND_GEEK_COUNT_ACTION";

    /**
     * The chat values carry neither a RECEIVER_ nor an ACTION_ marker after the prefix, for
     * example "com.drarono.yilukuaipin.CHAT_VIEW_REFRESH_ACTION".
     */
    public static final String ACTION_CHAT_VIEW_REFRESH = PACKAGE_NAME + ".CHAT_VIEW_REFRESH_ACTION";
    public static final String ACTION_CHAT_REFRESH_CURRENT_PAGE = PACKAGE_NAME + ".CHAT_REFRESH_CURRENT_PAGE";
    public static final String ACTION_CHAT_VIDEO_COMMON = PACKAGE_NAME + ".CHAT_VIDEO_COMMON_ACTION";//通用视频聊天
    public static final String ACTION_CHAT_VIEW_REPLACE = PACKAGE_NAME + ".CHAT_VIEW_REPLACE_ACTION";
    /**
     * sp
     */
    public static final String KEY_RECOMMEND_GEEK_NEW_COUNT = PACKAGE_NAME + ".RECEIVER_RECOMMEND_GEEK_NEW_COUNT_KEY";//推荐页最新的新消息
    /**
     * These values contain RECEIVER_ but are keys under the saved-settings group; the trailing
     * _KEY is what sets them apart from the action at the count broadcast.
     */
    public static final String KEY_RECOMMEND_GEEK_ALL_COUNT = PACKAGE_NAME + ".RECEIVER_RECOMMEND_GEEK_ALL_COUNT_KEY";//推荐页总数
    public static final String KEY_RECOMMEND_GEEK_LAST_TIME = PACKAGE_NAME + ".RECEIVER_RECOMMEND_GEEK_LAST_TIME_KEY";

    public static final String KEY_GEEK_FOLLOW_COMPANY_JOB_COUNT = PACKAGE_NAME + ".RECEIVER_GEEK_FOLLOW_COMPANY_JOB_COUNT_KEY";

    /**
     * Action names resume here even though they sit under the saved-settings heading. The ACTION_,
     * KEY_, EXTRA_ or INTENT_ prefix of the field name shows the kind, not the heading above it.
     */
    public static final String ACTION_CHANGE_MAIN_SELECT_INDEX = PACKAGE_NAME +".RECEIVER_CHANGE_MAIN_SELECT_INDEX_ACTION";

    /**
     * This chat-specific purchase action and ACTION_BUY_VIP_SUCCESS have different values, so a
     * listener registered for one is not reached by the other.
     */
    public static final String ACTION_PURCHASE_VIP4_FROM_CHAT_SUCCESS = PACKAGE_NAME +".RECEIVER_PURCHASE_VIP4_FROM_CHAT_SUCCESS_ACTION";

    public static final String ACTION_BUY_VIP_SUCCESS = PACKAGE_NAME +".RECEIVER_BUY_VIP_SUCCESS";

    public static final String ACTION_BOSS_VIEW_GEEK_DATA = PACKAGE_NAME +".BOSS_VIEW_GEEK_DATA";

    /**
     * INTENT_GEEK_ID resolves to ".INTENT_GEEK_ID" and EXTRA_GEEK_ID to ".DATA_GEEK_ID". They are
     * two unrelated keys for what reads as the same id, and sender and reader must choose the same
     * one.
     */
    public static final String INTENT_GEEK_ID = PACKAGE_NAME + ".INTENT_GEEK_ID";

    public static final String INTENT_INTERVIEW_ID = PACKAGE_NAME + ".INTENT_INTERVIEW_ID";

    public static final String ACTION_UNFIT_GEEK = PACKAGE_NAME + ".RECEIVER_UNFIT_GEEK_ACTION";//discard候选人

    /**
     * This action carries the same inline note as ACTION_UNFIT_GEEK, but its value adds PROGRESS_,
     * so the two actions never match each other.
     */
    public static final String ACTION_PROGRESS_UNFIT_GEEK = PACKAGE_NAME + ".RECEIVER_PROGRESS_UNFIT_GEEK_ACTION";//discard候选人

    public static final String ACTION_CREATE_FRIEND = PACKAGE_NAME + ".RECEIVER_CREATE_FRIEND_ACTION";

    public static final String ACTION_ADVERT_SHOW = PACKAGE_NAME + ".RECEIVER_ADVERT_SHOW_ACTION";

    public static final String EXTRA_SECURITY_ID = PACKAGE_NAME + ".DATA_SECURITY_ID";//-----------------------security_id
    public static final String EXTRA_GEEK_ID = PACKAGE_NAME + ".DATA_GEEK_ID";//-----------------------geek_id
    public static final String EXTRA_FROM = PACKAGE_NAME + ".DATA_FROM";
    public static final String EXTRA_TYPE = PACKAGE_NAME + ".DATA_TYPE";
    public static final String EXTRA_FOUND_SOURCE = PACKAGE_NAME + ".DATA_FOUND_SOURCE";
    public static final String EXTRA_BACK_BY_LEVEL = PACKAGE_NAME + ".DATA_BACK_BY_LEVEL";
    /**
     * Unlike the DATA_-style neighbours above, this value and the four payment extras after it
     * have no DATA_ segment, for example "com.drarono.yilukuaipin.APP_PAY_CODE".
     */
    public static final String EXTRA_SOURCE_FROM_PROTOCOL = PACKAGE_NAME + ".SOURCE_FROM_PROTOCOL";
    public static final String EXTRA_APP_PAY_RESULT = PACKAGE_NAME + ".APP_PAY_RESULT";
    public static final String EXTRA_APP_PAY_CODE = PACKAGE_NAME + ".APP_PAY_CODE";
    public static final String EXTRA_APP_PAY_MEMO = PACKAGE_NAME + ".APP_PAY_MEMO";
    public static final String EXTRA_APP_PAY_STATE = PACKAGE_NAME + ".APP_PAY_STATE";
    /**
     * The int keys put an underscore before the digit (DATA_INT_2), while the long keys do not
     * (DATA_LONG2). The value follows the field name exactly in both series.
     */
    public static final String EXTRA_INT = PACKAGE_NAME + ".DATA_INT";
    public static final String EXTRA_INT_2 = PACKAGE_NAME + ".DATA_INT_2";
    public static final String EXTRA_INT_3 = PACKAGE_NAME + ".DATA_INT_3";
    public static final String EXTRA_INT_4 = PACKAGE_NAME + ".DATA_INT_4";
    public static final String EXTRA_INT_5 = PACKAGE_NAME + ".DATA_INT_5";
    public static final String EXTRA_LONG = PACKAGE_NAME + ".DATA_LONG";
    public static final String EXTRA_LONG2 = PACKAGE_NAME + ".DATA_LONG2";
    public static final String EXTRA_LONG3 = PACKAGE_NAME + ".DATA_LONG3";
    public static final String EXTRA_DOUBLE = PACKAGE_NAME + ".DATA_DOUBLE";
    public static final String EXTRA_LIGHT_CHAT_GUIDE_TIP = PACKAGE_NAME + ".LIGHT_CHAT_GUIDE_TIP";//BOSS登录后轻IM底部弹出引导tip
    /**
     * The login success action, ACTION_LOGIN_ERROR below and ACTION_LOGIN_KICK_OUT further down
     * are three distinct values. Each must be registered for separately.
     */
    public static final String ACTION_LOGIN_SUCCESS = PACKAGE_NAME + ".RECEIVER_LOGIN_SUCCESS";//广播-------登录成功
    public static final String ACTION_LOGIN_ERROR = PACKAGE_NAME + ".RECEIVER_LOGIN_ERROR_ACTION";//广播----被踢
    public static final String ACTION_JOB_LIST_CHANGED = PACKAGE_NAME + ".RECEIVER_JOB_LIST_CHANGED_ACTION";//广播----编辑工作排序
    public static final String ACTION_JOB_SORT = PACKAGE_NAME + ".RECEIVER_JOB_SORT_ACTION";//广播-------工作排序
    public static final String ACTION_GEEK_EXPECT_LIST_CHANGED = PACKAGE_NAME + ".RECEIVER_GEEK_EXPECT_LIST_CHANGED_ACTION";//广播----编辑期望排序
    /**
     * The value's spelling differs from the field name ("SECTURITY" against "SECURITY"). Any
     * setting saved under this key sits under the value as written, so reading it requires the
     * text kept exactly as it is.
     */
    public static final String KEY_UPLOAD_SECURITY_LOG_FREQUENCY = PACKAGE_NAME + ".SP_UPLOAD_SECTURITY_LOG_FREQUENCY";//上传行为记录日志频率
    public static final String ACTION_REFRESH_JOB_DETAIL = PACKAGE_NAME + ".RECEIVER_REFRESH_JOB_DETAIL_ACTION";
    public static final String ACTION_ZP_PROTOCOL = PACKAGE_NAME + ".RECEIVER_ZP_PROTOCOL_ACTION";//zp协议
    public static final String ACTION_NOTIFY_UPDATE_DIALOG_DATA = PACKAGE_NAME + ".RECEIVER_NOTIFY_UPDATE_DIALOG_DATA_ACTION"; //刷新本地对话列表
    public static final String ACTION_FRIEND_REJECT = PACKAGE_NAME + ".RECEIVER_FRIEND_REJECT_ACTION";
    public static final String ACTION_FORCE_REFRESH_DETAIL = PACKAGE_NAME + ".RECEIVER_FORCE_REFRESH_DETAIL_ACTION";
    public static final String ACTION_DETAIL_NEXT_PAGE_REQUEST = PACKAGE_NAME + ".RECEIVER_DETAIL_NEXT_PAGE_REQUEST";
    public static final String ACTION_APP_UPGRADE = PACKAGE_NAME + ".RECEIVER_APP_UPGRADE_ACTION";
    public static final String ACTION_MACHINE_VERIFY = PACKAGE_NAME + ".RECEIVER_MACHINE_VERIFY_ACTION";
    public static final String ACTION_INTERVIEW_STATUS_CHANGED = PACKAGE_NAME + ".RECEIVER_INTERVIEW_STATUS_CHANGED";
    /**
     * Here too the value spelling differs from the field name ("COLOSE"). Sender and receiver only
     * agree when both go through this constant rather than retyped text.
     */
    public static final String ACTION_CLOSE_SAFE_WINDOWS = PACKAGE_NAME + ".RECEIVER_COLOSE_SAFE_WINDOWS";
    public static final String ACTION_REFRESH_ATTACHMENT_RESUME_LAYOUT = PACKAGE_NAME + ".RECEIVER_REFRESH_ATTACHMENT_RESUME_LAYOUT";
    public static final String ACTION_REFRESH_GROUP_INFO = PACKAGE_NAME + ".RECEIVER_REFRESH_GROUP_INFO";
    public static final String ACTION_CHANGE_LOCATION = PACKAGE_NAME + ".RECEIVER_CHANGE_LOCATION";
    public static final String ACTION_REFRESH_NEW_JOB_INTENT = PACKAGE_NAME + ".RECEIVER_REFRESH_NEW_JOB_INTENT";
    /**
     * The GENERATED and CLEAN order-info actions form a pair with separate values. Clearing is a
     * distinct action, not the first one with an extra.
     */
    public static final String ACTION_GENERATED_BZB_ORDER_INFO = PACKAGE_NAME + ".RECEIVER_GENERATED_BZB_ORDER_INFO";//广播消费中单粒度数据
    public static final String ACTION_CLEAN_BZB_ORDER_INFO = PACKAGE_NAME + ".RECEIVER_CLEAN_BZB_ORDER_INFO";//广播清除消费中单粒度数据
    public static final String ACTION_BOSS_VIP_STATE_TIP = PACKAGE_NAME + ".RECEIVER_BOSS_VIP_STATE_TIP";//广播vip到期时间
    /**
     * ACTION_CLOSE_GEEK_SCENE_CARD further down adds GEEK_ to the value, so a receiver for this
     * action does not see that one.
     */
    public static final String ACTION_CLOSE_SCENE_CARD = PACKAGE_NAME + ".RECEIVER_CLOSE_SCENE_CARD";
    public static final String ACTION_NOVICE_GUIDE_LEAD_TO_LIST_REFRESH = PACKAGE_NAME + ".RECEIVER_NOVICE_GUIDE_LEAD_TO_LIST_REFRESH";
    public static final String ACTION_RESUME_ALREADY_CLICKED = PACKAGE_NAME + ".RECEIVER_RESUME_ALREADY_CLICKED";
    public static final String ACTION_COMPLETION_DONE = PACKAGE_NAME + ".RECEIVER_COMPLETION_DONE";//完成补全，回到首页
    public static final String ACTION_VIRTUAL_CALL_ITEM_PURCHASE = PACKAGE_NAME + ".RECEIVER_VIRTUAL_CALL_ITEM_PURCHASE";//虚拟号购买项目刷新
    public static final String ACTION_REFRESH_F1_LIST_CARD = PACKAGE_NAME + ".RECEIVER_REFRESH_F1_LIST_CARD";//刷新f1卡片列表
    /**
     * These chat-id keys have no SP_ or _KEY marker in their values. MESSAGE_MAX_ID and
     * MESSAGE_MAX_GROUP_ID are separate keys for single and group chat.
     */
    public static final String KEY_MESSAGE_MAX_ID = PACKAGE_NAME + ".MESSAGE_MAX_ID"; // 单聊最大消息id
    public static final String KEY_GID = PACKAGE_NAME + ".GID"; // 接口返回取到当前的群聊id
    public static final String KEY_MESSAGE_MAX_GROUP_ID = PACKAGE_NAME + ".MESSAGE_MAX_GROUP_ID"; // 群聊最大消息id
    public static final String ACTION_GUIDE_DIALOG_SHOW = PACKAGE_NAME + ".RECEIVER_GUIDE_DIALOG_SHOW_ACTION";
    public static final String ACTION_CHAT_PAGE_DIALOG = PACKAGE_NAME + ".RECEIVER_CHAT_PAGE_DIALOG_ACTION";
    /**
     * The cancel and check skill-block actions differ only in their first word, so each needs its
     * own registration.
     */
    public static final String ACTION_CANCEL_CHAT_SKILL_BLOCK = PACKAGE_NAME + ".RECEIVER_CANCEL_CHAT_SKILL_BLOCK";
    public static final String ACTION_CHECK_CHAT_SKILL_BLOCK = PACKAGE_NAME + ".RECEIVER_CHECK_CHAT_SKILL_BLOCK";
    public static final String ACTION_MESSAGE_REVOCATION = PACKAGE_NAME + ".RECEIVER_MESSAGE_REVOCATION";
    public static final String ACTION_REFRESH_TOP_EXCHANGE = PACKAGE_NAME + ".RECEIVER_REFRESH_TOP_EXCHANGE";
    public static final String ACTION_ADD_LOCAL_PHONE_CARD = PACKAGE_NAME + ".RECEIVER_ADD_LOCAL_PHONE_CARD";

    public static final String ACTION_DIALOG_BUTTON_CLICK = PACKAGE_NAME + ".RECEIVER_DIALOG_BUTTON_CLICK";
    public static final String ACTION_SENSITIVE_WORD = PACKAGE_NAME + ".RECEIVER_SENSITIVE_WORD";

    public static final String ACTION_OPEN_JOB = PACKAGE_NAME + ".RECEIVER_OPEN_JOB";//工作开和关

    public static final String ACTION_CONTACT_SUGGEST = PACKAGE_NAME + ".RECEIVER_CONTACT_SUGGEST";

    /**
     * The four F3 refresh actions (data, secretary, local data and single item) have distinct
     * values that end in _ACTION and carry no RECEIVER_ marker.
     */
    public static final String ACTION_REFRESH_F3_DATA = PACKAGE_NAME + ".REFRESH_F3_DATA_ACTION";//刷新f3小密对话列表

    public static final String ACTION_REFRESH_F3_SECRETARY = PACKAGE_NAME + ".REFRESH_F3_SECRETARY_ACTION";//刷新f3小密section0

    public static final String ACTION_REFRESH_F3_LOCAL_DATA = PACKAGE_NAME + ".REFRESH_F3_LOCAL_DATA_ACTION";//刷新f3本地对话

    public static final String ACTION_FINISH_SWITCH_MIDDLE_PAGE = PACKAGE_NAME + ".FINISH_SWITCH_MIDDLE_PAGE";

    public static final String ACTION_REFRESH_F2_INTERACT_TAB_CHANGE = PACKAGE_NAME + ".REFRESH_F2_INTERACT_TAB_CHANGE_ACTION";

    public static final String ACTION_REFRESH_SHOW_POP = PACKAGE_NAME + ".REFRESH_SHOW_POP_ACTION";

    public static final String ACTION_REFRESH_F3_ITEM = PACKAGE_NAME + ".REFRESH_F3_ITEM_ACTION";//刷新单个f3

    public static final String ACTION_ZHIPIN_SECRETORY_UPDATE_VERSION = PACKAGE_NAME + ".RECEIVER_ZHIPIN_SECRETORY_UPDATE_VERSION_ACTION";//广播----轻IM更新版本

    /**
     * 微信支付结果回调的action
     */
    public static final String ACTION_WX_PAY_RESULT = PACKAGE_NAME + ".RECEIVER_WX_PAY_RESULT_ACTION";

    /**
     * The payment-auth result and the two login-auth actions below are separate values. Login has
     * both a result action and a code action, which do not match each other.
     */
    public static final String ACTION_ALI_PAY_AUTH_RESULT = PACKAGE_NAME + ".RECEIVER_ALI_PAY_AUTH_RESULT_ACTION";

    public static final String ACTION_REFRESH_WALLET_AMOUNT = PACKAGE_NAME + ".RECEIVER_REFRESH_WALLET_AMOUNT";//刷钱包详情的广播

    public static final String KEY_APP_FIRST_OPEN_TIME_NONE_LOGIN = PACKAGE_NAME + ".APP_FIRST_OPEN_TIME_NONE_LOGIN_KEY";//app首次打开的时间

    public static final String ACTION_WX_LOGIN_AUTH_RESULT = PACKAGE_NAME + ".RECEIVER_WX_LOGIN_AUTH_RESULT_ACTION";
    public static final String ACTION_WX_LOGIN_AUTH_CODE = PACKAGE_NAME + ".RECEIVER_WX_LOGIN_AUTH_CODE_ACTION";//绑定微信,得到授权码

    public static final String ACTION_REFRESH_YOU_LE = PACKAGE_NAME + ".RECEIVER_REFRESH_YOU_LE_ACTION";

    /**
     * This timer key and KEY_RECORD_RECOVERY_TIMER further down are separate settings with
     * different values.
     */
    public static final String KEY_RECORD_START_TIMER = PACKAGE_NAME + ".SP_RECORD_START_TIMER_KEY";
    /**
     * These three values have no dot after the prefix, for example
     * "com.drarono.yilukuaipinRECEIVER_REFRESH_INTERACT". Matching code must use the constant as it
     * is. Adding a dot would produce a different action.
     */
    public static final String ACTION_REFRESH_INTERACT = PACKAGE_NAME+"RECEIVER_REFRESH_INTERACT";
    public static final String ACTION_REFRESH_FILTER = PACKAGE_NAME+"RECEIVER_REFRESH_FILTER";
    public static final String ACTION_F2_EXPAND_ADD_NEW_JOB = PACKAGE_NAME+"RECEIVER_F2_EXPAND_ADD_NEW_JOB";

    public static final String ACTION_GEEK_RESUME_HIDE = PACKAGE_NAME + ".RECEIVER_GEEK_RESUME_HIDE_ACTION";//求职者隐藏简历
    /**
     * This value differs from ACTION_REFRESH_NEW_JOB_INTENT even though both concern the job
     * intent, so broadcasting one does not trigger receivers of the other.
     */
    public static final String ACTION_GEEK_CHANGE_JOB_INTENT = PACKAGE_NAME + ".RECEIVER_GEEK_CHANGE_JOB_INTENT";//简历刷新
    public static final String ACTION_STUDENT_REMOVE_AND_REFRESH_TIP = PACKAGE_NAME + ".RECEIVER_STUDENT_REMOVE_AND_REFRESH_TIP";//学生刷新了就业意向，更新表格
    public static final String ACTION_GEEK_CHANGE_BLUE_COLLAR_POI_LOCATION = PACKAGE_NAME + ".RECEIVER_GEEK_CHANGE_BLUE_COLLAR_POI_LOCATION";//蓝领更新了位置
    public static final String ACTION_CLOSE_GEEK_SCENE_CARD = PACKAGE_NAME + ".RECEIVER_CLOSE_GEEK_SCENE_CARD";//求职者的场景
    public static final String ACTION_JOB_DETAIL_MULTI_ADDRESS_TOCHAT = PACKAGE_NAME + ".RECEIVER_JOB_DETAIL_MULTI_ADDRESS_TOCHAT";
    public static final String ACTION_LOGIN_KICK_OUT = PACKAGE_NAME + ".ACTION_LOGIN_KICK_OUT";//网络请求接口中，退出登录的action
    public static final String ACTION_IN_SECURITY_FRAMEWORK = PACKAGE_NAME + ".ACTION_IN_SECURITY_FRAMEWORK";//是否在风控流程中
    public static final String ACTION_WATCH_GET_SINGLE_VIDEO = PACKAGE_NAME + ".ACTION_WATCH_GET_SINGLE_VIDEO";
    /**
     * The scene-card extras have no DATA_ segment: "com.drarono.yilukuaipin.SCENE_CARD_JOB_ID".
     */
    public static final String EXTRA_SCENE_CARD_JOB_ID = PACKAGE_NAME + ".SCENE_CARD_JOB_ID";//微卡场景类型-工作id
    public static final String EXTRA_SCENE_CARD_SOURCE = PACKAGE_NAME + ".SCENE_CARD_SOURCE";// 微卡场景类型-来源
    public static final String EXTRA_SCENE_CARD_TYPE = PACKAGE_NAME + ".SCENE_CARD_TYPE";//微卡场景类型
    /**
     * The three position-item extras differ only in FIRST, SECOND or THIRD, and each holds its own
     * slot.
     */
    public static final String EXTRA_FIRST_POSITION_ITEM = PACKAGE_NAME + ".FIRST_POSITION_ITEM";//求职者首选项
    public static final String EXTRA_SECOND_POSITION_ITEM = PACKAGE_NAME + ".SECOND_POSITION_ITEM";//求职者次选项
    public static final String EXTRA_THIRD_POSITION_ITEM = PACKAGE_NAME + ".THIRD_POSITION_ITEM";//求职者三选项
    /**
     * These two values are lowercase after the prefix, unlike every other value here. String
     * comparison is case-sensitive, so ".HUNTER_ROLE" would be a different key.
     */
    public static final String EXTRA_HUNTER_ROLE = PACKAGE_NAME + ".hunter_role";//猎头key
    public static final String EXTRA_HUNTER_SWITCH = PACKAGE_NAME + ".hunter_switch";//猎头是否选择开关
    /**
     * The value reads "JUNMP" while the field reads JUMP. Code has to use the constant rather than
     * spell the key from the field name.
     */
    public static final String EXTRA_BOOLEAN_JUMP_COMPLETE_PAGE = PACKAGE_NAME + ".DATA_BOOLEAN_JUNMP_COMPLETE_PAGE";
    //退出应用
    public static final String ACTION_APP_EXIT = PACKAGE_NAME + ".RECEIVER_APP_EXIT";//退出应用
    //切换主tab
    public static final String ACTION_ON_MAIN_TAB_CHANGE = PACKAGE_NAME + ".ACTION_ON_MAIN_TAB_CHANGE";
    /**
     * This key is paired with ACTION_ON_MAIN_TAB_CHANGE. Its value has no SP_ marker, unlike many
     * other keys in the file.
     */
    public static final String KEY_CURRENT_TAB_INDEX = PACKAGE_NAME + ".KEY_CURRENT_TAB_INDEX";

    public static final String KEY_GEEK_F4_POST_RED_DOT_CLICKED = PACKAGE_NAME + ".SP_GEEK_F4_POST_RED_DOT_CLICKED";
    public static final String KEY_MY_RESUME_NEW_TAG_CLICKED = PACKAGE_NAME + ".SP_MY_RESUME_NEW_TAG_CLICKED";
    //通知校招小助手刷新
    public static final String ACTION_NOTICE_ALUMNI_REFRESH = PACKAGE_NAME+".NOTICE_ALUMNI_REFRESH";
    /**
     * The group refresh action is a separate value from ACTION_NOTICE_ALUMNI_REFRESH and is not a
     * suffix-matched variant of it.
     */
    public static final String ACTION_NOTICE_ALUMNI_GROUP_REFRESH = PACKAGE_NAME+".NOTICE_ALUMNI_GROUP_REFRESH";
    public static final String ACTION_STUDENT_ROLE_SWITCH = PACKAGE_NAME + ".RECEIVER_STUDENT_ROLE_SWITCH";
    public static final String ACTION_STUDENT_SUB_TAB = PACKAGE_NAME + ".RECEIVER_STUDENT_SUB_TAB";
    public static final String ACTION_CHAT_PRIVILEGE_USE_SUCCESS = PACKAGE_NAME + ".RECEIVER_CHAT_PRIVILEGE_USE_SUCCESS";
    //在线客服对话框
    public static final String ACTION_CUSTOMER_CHAT_DIALOG = PACKAGE_NAME + ".RECEIVER_CUSTOMER_CHAT_DIALOG";
    //交换电话引导
    public static final String KEY_PHONE_EXCHANGE_DIALOG_GUIDE = PACKAGE_NAME + ".PHONE_EXCHANGE_DIALOG_GUIDE";
    //支付成功网页回调通知业务页面或首页刷新的广播
    public static final String ACTION_PURCHASE_SUCCESS_FROM_H5 = PACKAGE_NAME + ".RECEIVER_PURCHASE_SUCCESS_FROM_H5";
    //关注高级搜索tab后收到的广播
    public static final String ACTION_ADVANCED_SEARCH_TAB_SUBSCRIBED_TIP = PACKAGE_NAME + ".RECEIVER_ADVANCED_SEARCH_TAB_SUBSCRIBED_TIP";
    //领取高级搜索功能成功后发的广播
    public static final String ACTION_ADVANCED_SEARCH_TAB_FUNCTIONAL_TIP = PACKAGE_NAME + ".RECEIVER_ADVANCED_SEARCH_TAB_FUNCTIONAL_TIP_";
    //zp首页猜你想要的卡片前刷新
    public static final String ACTION_RECOMMEND_FOR_YOU_GEEK_CARD = PACKAGE_NAME + ".RECEIVER_RECOMMEND_FOR_YOU_GEEK_CARD";
    //点击给我发消息页面返回一个重新请求列表的广播
    public static final String ACTION_CHAT_FROM_F2_INTERACT_GET_GEEK_LIST = PACKAGE_NAME + ".RECEIVER_CHAT_FROM_F2_INTERACT_GET_GEEK_LIST";
    //获取小程序获取二维码流程
    public static final String ACTION_GET_WX_CODE = PACKAGE_NAME + ".ACTION_GET_WX_CODE";
    /**
     * sp
     */
    public static final String KEY_APP_UPGRADE_VERSION_BEAN2 = PACKAGE_NAME + ".SP_APP_UPGRADE_VERSION_BEAN_KEY2";//升级包bean2

    /**
     * This key has no SP_ marker or _KEY suffix, so its value alone does not mark it as a
     * saved-setting key.
     */
    public static final String KEY_NOTIFY_STRING_URL = PACKAGE_NAME + ".NOTIFY_STRING_URL";
    public static final String EXTRA_QR_ID = PACKAGE_NAME + ".QR_ID";//二维码主键id
    public static final String EXTRA_SECOND_QR_ID = PACKAGE_NAME + ".SECOND_QR_ID";//从二次分享的二维码分来
    /**
     * Despite ACTION in its name and value, this is an EXTRA_ key holding an id, not a
     * notification action name.
     */
    public static final String EXTRA_ACTION_ID = PACKAGE_NAME + ".ACTION_ID";//二维码行为主键id
    /**
     * A single key carries the edit type, whichever of new, edit or copy is chosen.
     */
    public static final String EXTRA_EDIT_TYPE = PACKAGE_NAME + ".EDIT_TYPE";//编辑二维码的类型。新建，编辑，复制
    public static final String EXTRA_QR_SCAN_RESULT = PACKAGE_NAME + ".QR_SCAN_RESULT";//二维码扫描结果
    public static final String EXTRA_QR_SCAN_RESULT_FAIL_REASON = PACKAGE_NAME + ".QR_SCAN_RESULT_FAIL_REASON";//二维码扫描失败原因

    /**
     * This key ends in _KEY but has no SP_ marker, which is one more spelling variant among the
     * keys.
     */
    public static final String KEY_EDIT_COMPANY_DETAIL_COMPLETE = PACKAGE_NAME + ".EDIT_COMPANY_DETAIL_COMPLETE_KEY";

    public static final String KEY_FREEZE_NOTIFY_DIALOG = PACKAGE_NAME + ".FREEZE_NOTIFY_DIALOG";//冻结提示

    public static final String KEY_SHOW_BRAND_SAMPLE = PACKAGE_NAME + ".SP_SHOW_BRAND_SAMPLE"; // 展示品牌样例

    public static final String KEY_SHOW_FIRST_TIME_JOB_POST_DIALOG = PACKAGE_NAME + ".SP_SHOW_FIRST_TIME_JOB_POST_DIALOG"; //完善公司详情后第一次在编辑工作详情的对话框

    public static final String KEY_CLICK_COMMON_LANGUAGE = PACKAGE_NAME + ".SP_CLICK_COMMON_LANGUAGE";//点击常用语的表单
    public static final String KEY_RECORD_RECOVERY_TIMER = PACKAGE_NAME + ".SP_RECORD_RECOVERY_TIMER_KEY"; //恢复计时




    /**
     * This key keeps the dot after the prefix, unlike the run of keys that follows it.
     */
    public static final String KEY_MEDIA_VIEW_PAGE_SLIDE_ANIM_PREFIX = PACKAGE_NAME + ".SP_MEDIA_VIEW_PAGE_SLIDE_ANIM_PREFIX";
    /**
     * From here to the audio and live-dialog keys, the values again have no dot after the prefix,
     * for example "com.drarono.yilukuaipinSP_GEEK_DISCOVER_GUIDE_SHOW". Saved flags are stored under
     * that exact form.
     */
    public static final String KEY_GEEK_DISCOVER_GUIDE_SHOW = PACKAGE_NAME + "SP_GEEK_DISCOVER_GUIDE_SHOW"; // 是否展示过发现界面引导mask
    public static final String KEY_BOSS_DISCOVER_GUIDE_SHOW = PACKAGE_NAME + "SP_BOSS_DISCOVER_GUIDE_SHOW";
    public static final String ACTION_AUDIO_PREPARE_PLAY = PACKAGE_NAME + "AUDIO_PREPARE_PLAY_ACTION";
    public static final String ACTION_AUDIO_PLAY_COMPLETE = PACKAGE_NAME + "AUDIO_PLAY_COMPLETE_ACTION";
    /**
     * The IS_ prefix appears only in the value, not in the field name:
     * "com.drarono.yilukuaipinIS_HAVE_SHOW_RECENTLY_JOB_LIVE_DIALOG".
     */
    public static final String KEY_HAVE_SHOW_RECENTLY_JOB_LIVE_DIALOG = PACKAGE_NAME + "IS_HAVE_SHOW_RECENTLY_JOB_LIVE_DIALOG";//直播推荐置顶
    public static final String KEY_HAVE_SHOW_SUGGEST_SELECT_MORE_JOBS_DIALOG = PACKAGE_NAME + "IS_HAVE_SHOW_SUGGEST_SELECT_MORE_JOBS_DIALOG";//直播推荐卡片至少选择两个

    /**
     * The dotted ".SP_..." form resumes from this key on.
     */
    public static final String KEY_SMS_PURCHASE_POP_UP = PACKAGE_NAME + ".SP_SMS_PURCHASE_POP_UP";// 购买短信权益后的弹窗
    public static final String KEY_BOSS_FILTER_TIPS = PACKAGE_NAME + ".SP_BOSS_FILTER_TIPS";//显示过 Boss 人才库卡片选择牛人相关 Tips
    public static final String KEY_NOTCOMOPLETE_FILTER_TIPS = PACKAGE_NAME + ".SP_NOTCOMOPLETE_FILTER_TIPS";

    /**
     * KEY_USER_ROLE and KEY_USER_ROLE_ALT have identical values. Writing through one and reading
     * through the other reaches the same stored entry.
     */
    public static final String KEY_USER_ROLE = PACKAGE_NAME + ".SP_USER_ROLE";// 用户身份
    public static final String KEY_USER_ROLE_ALT = PACKAGE_NAME + ".SP_USER_ROLE";


    public static final String KEY_USER_LOGIN_STATUS = PACKAGE_NAME + ".SP_USER_LOGIN_STATUS";// 用户登录状态

    /**
     * This key has no SP_ marker; its value begins ".APM_".
     */
    public static final String KEY_APM_HAS_USER_FIRST_LOGIN = PACKAGE_NAME + ".APM_HAS_USER_FIRST_LOGIN";//埋点_是否已经记录过首次登录之后的访问

    public static final String KEY_SHOW_CONTACT_POP = PACKAGE_NAME + ".SHOW_CONTACT_POP";

    public static final String KEY_GEEK_F1_JOB_FIRST_CLICK = PACKAGE_NAME + ".GEEK_F1_JOB_FIRST_CLICK";//第一次切换岗位
    public static final String KEY_SEARCH_ADVANCED_TAG = PACKAGE_NAME + ".SP_SEARCH_ADVANCED_TAG";
    public static final String KEY_ADVANCE_SEARCH_POPUP = PACKAGE_NAME + ".SP_ADVANCE_SEARCH_POPUP";//高级搜索弹框
    /**
     * This key and KEY_RESUME_REFRESH_GUIDE_POPUP_ALT are the same string, so they address one
     * entry, not two.
     */
    public static final String KEY_RESUME_REFRESH_GUIDE_POPUP = PACKAGE_NAME + ".SP_RESUME_REFRESH_GUIDE_POPUP";//刷新简历弹框
    public static final String KEY_RESUME_REFRESH_GUIDE_POPUP_ALT = PACKAGE_NAME + ".SP_RESUME_REFRESH_GUIDE_POPUP";//刷新简历弹框
    public static final String KEY_SHOW_LAUNCHER = PACKAGE_NAME + ".SP_SHOW_LAUNCHER_KEY";//是否展示过归因开屏页
    /**
     * The show-times key and the need-request key are separate entries, so updating one leaves the
     * other unchanged.
     */
    public static final String KEY_VIRTUAL_CALL_POP_FLOAT_DIALOG_SHOW_TIMES = PACKAGE_NAME + ".SP_VIRTUAL_CALL_POP_FLOAT_DIALOG_SHOW_TIMES";//虚拟号 浮窗弹出次数
    public static final String KEY_VIRTUAL_CALL_NEED_REQUEST = PACKAGE_NAME + ".SP_VIRTUAL_CALL_NEED_REQUEST";//虚拟号 是否需要重新请求
    public static final String KEY_VIRTUAL_CALL_POP_UP_NOTIFY = PACKAGE_NAME + ".SP_VIRTUAL_CALL_POP_UP_NOTIFY";//虚拟号购买成功通知


    /* 直播模块 */
    public static final String KEY_LIVE_RECRUIT_ENTRANCE_RED_DOT = PACKAGE_NAME + ".SP_LIVE_RECRUIT_ENTRANCE_RED_DOT";//我的_直播招聘_职位下是否有红点

    /**
     * intent关键字
     */
    public static final String EXTRA_ENTITY = PACKAGE_NAME + ".DATA_ENTITY";
    /**
     * EXTRA_ENTITY's value is a prefix of EXTRA_ENTITYS, EXTRA_ENTITY1 and EXTRA_ENTITY2. Only an
     * exact equality test tells all four apart; a startsWith test on EXTRA_ENTITY matches every
     * one of them.
     */
    public static final String EXTRA_ENTITYS = PACKAGE_NAME + ".DATA_ENTITYS";
    public static final String EXTRA_ENTITY1 = PACKAGE_NAME + ".DATA_ENTITY1";
    public static final String EXTRA_ENTITY2 = PACKAGE_NAME + ".DATA_ENTITY2";
}

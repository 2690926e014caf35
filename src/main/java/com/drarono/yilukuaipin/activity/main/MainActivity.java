package com.drarono.yilukuaipin.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.business.info.ImInfo;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.mine.MyResumeActivity;
import com.drarono.yilukuaipin.activity.web.PreviewAttachmentActivity;
import com.drarono.yilukuaipin.activity.web.WordReadHelper;
import com.drarono.yilukuaipin.activity.zhiwei.JljlbActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ReleaseJobsActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.dialog.CommonNoticeDialog;
import com.drarono.yilukuaipin.frag.main.IndexFrag;
import com.drarono.yilukuaipin.frag.main.MineFrag;
import com.drarono.yilukuaipin.frag.main.SessionListFragment;
import com.drarono.yilukuaipin.frag.main.YouXuanFrag;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MyResumeDetailBean;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.receive.ResumeNumBean;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.javabean.receive.VersionUpBean;
import com.drarono.yilukuaipin.javabean.send.BuyCvBean;
import com.drarono.yilukuaipin.jpush.AwakePageInfoBean;
import com.drarono.yilukuaipin.jpush.AwakePageUtil;
import com.drarono.yilukuaipin.jpush.SharedPreferencesUtil;
import com.drarono.yilukuaipin.jpush.Util;
import com.drarono.yilukuaipin.msgIm.main.helper.CustomNotificationCache;
import com.drarono.yilukuaipin.msgIm.main.helper.SystemMessageUnreadManager;
import com.drarono.yilukuaipin.msgIm.main.reminder.ReminderItem;
import com.drarono.yilukuaipin.msgIm.main.reminder.ReminderManager;
import com.drarono.yilukuaipin.msgIm.session.SessionHelper;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.netWork.api.IMyResumeApiService;
import com.drarono.yilukuaipin.presenter.MainActivityPresenter;
import com.drarono.yilukuaipin.util.ActivityManager;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.customview.NoScrollViewPager;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;
import com.drarono.yilukuaipin.util.pro.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements ReminderManager.UnreadNumChangedCallback,AMapLocationListener {
    @BindView(R.id.item1Iv)
    ImageView item1Iv;
    @BindView(R.id.item1Tv)
    TextView item1Tv;
    @BindView(R.id.item2Iv)
    ImageView item2Iv;
    @BindView(R.id.item2Tv)
    TextView item2Tv;
    @BindView(R.id.item3Iv)
    ImageView item3Iv;
    @BindView(R.id.item4Iv)
    ImageView item4Iv;
    @BindView(R.id.item4Tv)
    TextView item4Tv;
    @BindView(R.id.item5Iv)
    ImageView item5Iv;
    @BindView(R.id.item5Tv)
    TextView item5Tv;
    public String lat;
    public String lng;
     CommonNoticeDialog mCommonNoticeDialog;
    @BindView(R.id.msgnumTv)
    RoundTextView msgnumTv;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.item1Layout)
    RelativeLayout item1Layout;
    @BindView(R.id.item2Layout)
    RelativeLayout item2Layout;
    @BindView(R.id.item3Layout)
    RelativeLayout item3Layout;
    @BindView(R.id.item4Layout)
    RelativeLayout item4Layout;
    @BindView(R.id.item5Layout)
    RelativeLayout item5Layout;
    CommonNoticeDialog mCommonNoticeDialog1;

    private VpAdapter adapter;
    private Map<Integer, View> mBadgerViews = new HashMap<>();
    IndexFrag indexFrag;
    YouXuanFrag youXuanFrag;
    MineFrag mineFrag;
    SessionListFragment sessionListFragment;
    List<Fragment> mFragments = new ArrayList<>();

    private boolean isFirstIn;
    SharedPreferencesUtil mSpu;
    boolean hasGetui = true;
    MainActivityPresenter presenter;

    private Observer<Integer> sysMsgUnreadCountChangedObserver = unreadCount -> {
        SystemMessageUnreadManager.getInstance().setSysMsgUnreadCount(unreadCount);
        ReminderManager.getInstance().updateContactUnreadNum(unreadCount);
    };

    /**
     * 自定义消息通知观察者
     */
    Observer<CustomNotification> customNotificationObserver = message -> {
        LogUtil.i("demo", "receive custom notification: " + message.getContent()
                + " from :" + message.getSessionId() + "/" + message.getSessionType() + "unread="
                + (message.getConfig() == null ? "" : message.getConfig().enableUnreadCount + " push="
                + message.getConfig().enablePush + " nick=" + message.getConfig().enablePushNick));
        try {
            // 处理自定义通知消息
            JSONObject object = JSONObject.parseObject(message.getContent());
            if (object != null && object.getIntValue("id") == 2) {
                CustomNotificationCache.getInstance().addCustomNotification(message);
                String content = object.getString("content");
                ToastHelper.showToast(this,
                        String.format("自定义消息[%s]：%s", message.getFromAccount(), content));
            }
        } catch (JSONException e) {
            LogUtil.e("demo", e.getMessage());
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return new MainActivityPresenter();
    }


    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        mImmersionBar.init();

        Util.isDoubleClickExit = false;
        Util.isAPPAlive = true;
        isFirstIn = true;
        mSpu = new SharedPreferencesUtil(Util.getContext());
        Util.isDoubleClickExit = false;
        Util.isAPPAlive = true;
        isFirstIn = true;
        if (savedInstanceState == null) {
            // 解析intent
            boolean hasHandledIntent = parseIntent();
            if (hasHandledIntent) {
                return;
            }
        }
        Log.d("MAIN123","notificationEnable");
        notificationEnable();

        if (getIntent().getIntExtra("youxuanFlag", 0) == 2) {
            toYouxuanFrag();
        }
    }

    Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    private long mkeyTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ((System.currentTimeMillis() - mkeyTime) > 2000) {
                mkeyTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                Util.isDoubleClickExit = true;
                ActivityManager.getInstance().finishAll();
            }
        }
        return false;
    }

    public void toYouxuanFrag() {
        if (null != adapter) {
            setIndexXunche();
            viewPager.setCurrentItem(1);
        }
    }

    @OnClick({R.id.item1Layout, R.id.item2Layout, R.id.item3Layout, R.id.item4Layout, R.id.item5Layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1Layout://首页
                setIndex0();
                break;
            case R.id.item2Layout://我的
                setIndexMine();
                break;
            case R.id.item3Layout://发布招聘
                setIndexCenter();
                break;
            case R.id.item4Layout://优选
                setIndexXunche();
                break;
            case R.id.item5Layout://消息
                setIndexXiaoxi();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void setIndex0() {
        if (viewPager.getCurrentItem() != 0) {
            {
                item1Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.COLOR_333333));
                item2Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item1Iv.setImageResource(R.drawable.tab_home_on);
                item2Iv.setImageResource(R.drawable.tab_mine_off);
                item4Iv.setImageResource(R.drawable.qifu_unselect);
                item4Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item5Iv.setImageResource(R.drawable.msg_unselect);
                item5Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                viewPager.setCurrentItem(0, false);
            }
        }
    }

    private void setIndexXunche() {
        if (viewPager.getCurrentItem() != 1) {
            {
                item1Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item2Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item1Iv.setImageResource(R.drawable.tab_home_off);
                item2Iv.setImageResource(R.drawable.tab_mine_off);
                item4Iv.setImageResource(R.drawable.qifu_select);
                item4Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.COLOR_333333));
                item5Iv.setImageResource(R.drawable.msg_unselect);
                item5Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    private void setIndexXiaoxi() {
        if (viewPager.getCurrentItem() != 2) {
            {
                item1Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item2Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item1Iv.setImageResource(R.drawable.tab_home_off);
                item2Iv.setImageResource(R.drawable.tab_mine_off);
                item4Iv.setImageResource(R.drawable.qifu_unselect);
                item4Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item5Iv.setImageResource(R.drawable.msg_select);
                item5Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.COLOR_333333));
                viewPager.setCurrentItem(2, false);
            }
        }
    }

    private void setIndexMine() {
        if (viewPager.getCurrentItem() != 3) {
            {
                item1Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item2Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.COLOR_333333));
                item1Iv.setImageResource(R.drawable.tab_home_off);
                item2Iv.setImageResource(R.drawable.tab_mine_on);
                item4Iv.setImageResource(R.drawable.qifu_unselect);
                item4Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                item5Iv.setImageResource(R.drawable.msg_unselect);
                item5Tv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_grey_999999));
                viewPager.setCurrentItem(3, false);
            }
        }
    }

    private void setIndexCenter() {//发布招聘

        if(UserManager.getIdentity()==1){
            jumpToActivity(MyResumeActivity.class);
        }else{
            jumpToActivity(ReleaseJobsActivity.class);
        }
    }

    /**
     * 初始化底部Bar
     */
    private void initBottomBar() {

        addFragment();

    }

    private void addFragment() {
        indexFrag = new IndexFrag();
        youXuanFrag = new YouXuanFrag();
        sessionListFragment = new SessionListFragment();
        mineFrag = new MineFrag();
        Bundle bundle = new Bundle();
        indexFrag.setArguments(bundle);

        mFragments.add(indexFrag);
        mFragments.add(youXuanFrag);
        mFragments.add(sessionListFragment);
        mFragments.add(mineFrag);

        adapter = new VpAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        presenter.getArea();
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        int totalUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        if (msgnumTv!= null) {
            msgnumTv.setVisibility((totalUnreadCount <= 0) ? View.GONE : View.VISIBLE);
            if (totalUnreadCount > 99) {
                msgnumTv.setText("···");
            } else {
                msgnumTv.setText(totalUnreadCount + "");
            }
        }
    }

    private static class VpAdapter extends FragmentPagerAdapter {
        //Fragment的数组
        private List<Fragment> data;

        public VpAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useImmersion() {
        return false;
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        initLocation();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                lng = amapLocation.getLongitude()+"";//经	当前定位的经纬度，成功调用后有效
                lat = amapLocation.getLatitude()+"";// 纬获取纬度
                SpUtil.put("lat",lat);
                SpUtil.put("lng", lng);


                if (mlocationClient != null) {
                    mlocationClient.stopLocation();  //我们要及时的停止定位，这样就不会浪费资源
                    mlocationClient.onDestroy(); //如果不销毁定位的话，退出当前页面以后定位还会继续
                }
                if (!lng.isEmpty()) {
                    ((YouXuanFrag) adapter.getItem(1)).refreshData(lng, lat);
                    ((IndexFrag) adapter.getItem(0)).refreshData();
                }

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    private AMapLocationClient mlocationClient;

    private void initLocation() {
        //初始化定位
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //启动定位
            mlocationClient.startLocation();
        }
    }

    private void init() {
        presenter = (MainActivityPresenter) mPresenter;
        presenter.version_update();

        viewPager.setNoScroll(true);
        initBottomBar();
        requestPermissions();
        registerMsgUnreadInfoObserver(true);

        registerSystemMessageObservers(true);
        registerCustomMessageObservers(true);
        requestSystemMessageUnreadCount();

    }

    public void successVersion(VersionUpBean bean) {
        CommonUtils.toUpdateActivity(bean, mActivity, false);

    }

    //用于打开文件
    @Subscribe
    public void onEvent(ImInfo event) {
        if (WordReadHelper.initFinish()) {

            if(UserManager.getIdentity() == 1){
                PreviewAttachmentActivity.start(this,event.getIm_alias());

            }else{
                userrecruiter_buycv(event.userId,event.getIm_alias(),false);
            }
        } else {
            Toast.makeText(mActivity, "加载中", Toast.LENGTH_LONG).show();
        }

    }

    final void userrecruiter_buycv(String user_id,String url,boolean is_buy) {
        BuyCvBean sendBean = new BuyCvBean();
        sendBean.is_buy = is_buy;
        sendBean.url = url;
        sendBean.user_id = user_id;
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(sendBean).toString());

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .userrecruiter_buycv(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.code.equals("200")) {
                            PreviewAttachmentActivity.start(this, bean.result.url);
                        } else if(bean.code.equals("10010")){
                            userrecruiter_resumenum(user_id,url,is_buy);

                        }else {
                            MyToastUtil.showToast(bean.msg);
                        }

                    }
                }, e -> {
                    if (!isFinishing()) {
                        AppUtil.showException(e);
                        hideLoadingDialog();
                    }
                });
    }

    private void userrecruiter_resumenum(String user_id,String url,boolean is_buy) {
        HttpUtil.getInstance().createService(IJobsApiService.class)
                .userrecruiter_resumenum()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.code.equals("200")) {
                            int count = bean.result.count;
                            String time_left = bean.result.time_left;
                            FragmentActivity activity = (FragmentActivity)ActivityManager.getInstance().currentActivity();
                            if(Integer.valueOf(bean.result.time_left) >0  ){

                                userrecruiter_buycv(user_id,url,true);

                            }else if(bean.result.count > 0 ){

                                mCommonNoticeDialog= CommonNoticeDialog.createDialog("提示", "您还有"+bean.result.count+"次简历查看次数，确认查看此份简历吗？", "取消", "确定",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                mCommonNoticeDialog.dismiss();
                                            }
                                        }
                                        ,new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                userrecruiter_buycv(user_id,url,true);
                                                mCommonNoticeDialog.dismiss();
                                            }
                                        });
                                mCommonNoticeDialog.show(activity.getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                            }else{

                                mCommonNoticeDialog1= CommonNoticeDialog.createDialog("提示", "您已没有简历查看次数，是否前往购买？", "取消", "前往",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                mCommonNoticeDialog1.dismiss();
                                            }
                                        }
                                        ,new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {


                                                jumpToActivity(JljlbActivity.class);

                                                mCommonNoticeDialog1.dismiss();
                                            }
                                        });
                                mCommonNoticeDialog1.show(activity.getSupportFragmentManager(), mCommonNoticeDialog1.getTag());


                            }
                        }else{
                            MyToastUtil.showToast(bean.msg);
                        }

                    }
                }, e -> {
                    if (!isFinishing()) {
                        AppUtil.showException(e);
                        hideLoadingDialog();
                    }
                });
    }



    private void showDialog2() {
        FragmentActivity activity = (FragmentActivity)ActivityManager.getInstance().currentActivity();
            mCommonNoticeDialog2 =CommonNoticeDialog.createDialog("提示", "您已没有简历查看次数，是否前往购买？", "取消", "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToActivity(JljlbActivity.class);
                            mCommonNoticeDialog2.dismiss();
                        }
                    });
        mCommonNoticeDialog2.show(activity.getSupportFragmentManager(), mCommonNoticeDialog2.getTag());

    }

    private CommonNoticeDialog mCommonNoticeDialog2;
    private CommonNoticeDialog mCommonNoticeDialog3;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setDisplayName(String mDisplayName) {
        //获取Fragment对象，然后对它和它的视图进行修改
        ((IndexFrag) adapter.getItem(0)).refreshCity(mDisplayName);
        ((YouXuanFrag) adapter.getItem(1)).refreshCity(mDisplayName);
    }

    private void notificationEnable() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        boolean isOpenNotification = notification.areNotificationsEnabled();
        if (!isOpenNotification) {
            mCommonNoticeDialog=CommonNoticeDialog.createDialog("提示", "当前无消息通知权限，打开权限获得最新消息", "取消", "前往",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            init();
                            mCommonNoticeDialog.dismiss();
                        }
                    }
                    ,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                            mCommonNoticeDialog.dismiss();
                        }
                    });
            mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
        }else{
            init();
        }
    }

    private boolean parseIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

            switch (message.getSessionType()) {
                case P2P:
                    SessionHelper.startP2PSession(this, message.getSessionId());
                    break;
                case Team:
                    SessionHelper.startTeamSession(this, message.getSessionId());
                    break;
            }

            return true;
        }

        return false;
    }

    private void registerMsgUnreadInfoObserver(boolean register) {
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }

    private void registerSystemMessageObservers(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(sysMsgUnreadCountChangedObserver, register);
    }

    private void registerCustomMessageObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    private void requestSystemMessageUnreadCount() {
        int unread = NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
        SystemMessageUnreadManager.getInstance().setSysMsgUnreadCount(unread);
        ReminderManager.getInstance().updateContactUnreadNum(unread);
    }

    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        boolean isFirst = isFirstIn;

        if(UserManager.getIdentity() == 1){
            myresume_info();

        }else{
            SpUtil.put("jianli_url", "");
            SpUtil.put("jianli_name", "");
        }
        isFirstIn = false;
        if (null == adapter && isFirst) {
            return;
        } else if (null == adapter) {
            init();
        }


        if (UserManager.isLogin()) {
            doGetUserInfo();
            if (msgnumTv != null) {
                int totalUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                msgnumTv.setVisibility((totalUnreadCount <= 0) ? View.GONE : View.VISIBLE);
                if (totalUnreadCount > 99) {
                    msgnumTv.setText("···");
                } else {
                    msgnumTv.setText(totalUnreadCount + "");
                }
            }
        } else {
            if (adapter != null) {//未登录

                ((SessionListFragment) adapter.getItem(2)).refreshData(false, null, false);
                msgnumTv.setVisibility(View.GONE);
            }
        }
    }

    public void myresume_info() {
        HttpUtil.getInstance().createService(IMyResumeApiService.class)
                .myresume_info()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (!isFinishing() && bean.error_no.equals("200")) {
                        successDetail(bean.result);
                    }
                }, e -> {
                });
    }

    private void doGetUserInfo() {
        beginImLogin(UserManager.getUserBean());
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            AwakePageInfoBean infoBean = mSpu.getAwakeAPPBean();
            if (infoBean != null && !Util.checkStringIsEmpty(infoBean.getMsg().getType())) {
                AwakePageUtil.awakePage(this, infoBean);
            }

            mSpu.deleteBrowserOpenAppBean("AwakeAPPBeanINFO");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录im服务器
     */
    private void beginImLogin(UserBean userBean) {

        if (adapter != null) {//登录后

            ((SessionListFragment) adapter.getItem(2)).refreshData(true, userBean, viewPager.getCurrentItem()==2);
        }
    }

    public String mine_describe;

    public String getMine_describe() {
        return mine_describe;
    }

    public void setMine_describe(String mine_describe) {
        this.mine_describe = mine_describe;
    }

    public void successDetail(MyResumeDetailBean bean) {

                String jianli_name =  StringUtil.getString(bean.getName());
                SpUtil.put("jianli_name", jianli_name);

        String url = StringUtil.getString(bean.getEnclosure());
        if ((!url.isEmpty())  && url.startsWith("http")) {
            SpUtil.put("jianli_url",url);
            SpUtil.put("jianli_name",jianli_name);
        }

    }

    public void getAreaSuccess(String json) {
        try {
            ArrayList<OpenCarAreaBean> jsonBean = new Gson().fromJson(json, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            new ArrayList<>();
            new ArrayList<>();
            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> city_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                jsonBean.get(i).getLabel();
                options1Items.add(jsonBean.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> citys = jsonBean.get(i).getChildren();

                if (jsonBean.get(i).getChildren() != null && jsonBean.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < jsonBean.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                        if (jsonBean.get(i).getChildren().get(j).getChildren() != null) {
                            city_AreaList.add(jsonBean.get(i).getChildren().get(j).getChildren());
                        }
                    }
                }

                options2Items.add(citys);
                options3Items.add(city_AreaList);
            }

            IndexFrag indexFrag0 = (IndexFrag) adapter.getItem(0);
            indexFrag0.options1Items = options1Items;
            indexFrag0.options2Items = options2Items;
            indexFrag0.options3Items = options3Items;

            YouXuanFrag youXuanFrag0 = (YouXuanFrag) adapter.getItem(1);
            youXuanFrag0.options1Items = options1Items;
            youXuanFrag0.options2Items = options2Items;
            youXuanFrag0.options3Items = options3Items;
        } catch (Exception e) {
        }
    }

}

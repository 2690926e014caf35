/*
 * Confirms an order and pays for it through WeChat or Alipay, then polls the server for the final
 * status. initData reads the order id, name and amount from the intent extras. It fills a
 * single-choice list of the two channels and registers on EventBus. Tapping submit sends the
 * chosen channel to the server, whose reply drives either the WeChat client or the Alipay SDK.
 * Success comes back through onEvent or mHandler, and both start queryResult, which re-queries the
 * order status until the fourth reply opens PayResultActivity.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.youxuan.SubmitSuccessActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.entity.ItemSelectInfo;
import com.drarono.yilukuaipin.javabean.PayResult;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.customview.MyListView;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//确认订单
public class SureOrderActivity extends BaseActivity {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";    //自己项目中的

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.priceTv)
    TextView priceTv;


    /**
     * The two payment options; selection state lives in the items themselves, the click listener
     * keeps at most one selected, and getPayWay reads it back.
     */
    ArrayList<ItemSelectInfo> payDatas = new ArrayList<>();

    private static final int SDK_PAY_FLAG = 1;

    String pay_order_id;
    /**
     * Created during field initialisation on the main thread, so the result that the Alipay worker
     * thread posts here is handled on the UI thread; only SDK_PAY_FLAG messages are acted on.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        MyToastUtil.showToast("支付成功");
                        // The counter is reset so that every successful payment starts a full
                        // four-query polling run.
                        countNum = 0;
                        queryResult(countNum);
                    }
                    break;
                }

                default:
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_order;
    }

    @Override
    protected void initData() {
        titleTv.setText("确认订单");
        submitTv.setText("立即支付");

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getExtras() is dereferenced directly, so callers must always pass extras; pay_order_id
        // is used both to start payment and to poll its status, and is "" when absent.
        pay_order_id = getIntent().getExtras().getString("pay_order_id", "");

        String name = getIntent().getExtras().getString("name", "");
        String money = getIntent().getExtras().getString("money", "");

        nameTv.setText(name);
        priceTv.setText(money + "元");

        payDatas.add(new ItemSelectInfo("wechat", "微信支付", false, R.drawable.wx_pay_icon));
        payDatas.add(new ItemSelectInfo("alipay", "支付宝支付", false, R.drawable.zfb_icon));

        // Each row shows the option's icon, its label and a check image chosen from isSelect().
        CommonAdapter adapter1 = new CommonAdapter<ItemSelectInfo>(mActivity,
                R.layout.pay_select_lisst_item, payDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemSelectInfo item, int position) {

                viewHolder.setImageResource(R.id.rightIv, item.isSelect() ? R.drawable.select_icon : R.drawable
                        .unselect_icon);
                viewHolder.setImageResource(R.id.leftIv, item.getImgId());
                viewHolder.setText(R.id.itemNameTv, item.getInfo());

            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's state is read before everything is cleared, so tapping the
                // selected option turns it off: with wechat selected, tapping wechat clears all
                // rows and then sets wechat to !true, leaving none selected.
                boolean select = payDatas.get(position).isSelect();

                for (int i = 0; i < payDatas.size(); i++) {
                    payDatas.get(i).setSelect(false);

                }

                payDatas.get(position).setSelect(!select);
                adapter1.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter1);

        //IWXAPI 是第三方app和微信通信的openapi接口
        api = WXAPIFactory.createWXAPI(SureOrderActivity.this, APP_ID);
    }

    /**
     * Assigned at the end of initData; successPayRequest depends on it being set first.
     */
    private IWXAPI api;

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick({R.id.title_finishTv, R.id.submitTv,})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.submitTv:
                // An empty result means no option is selected.
                String pay_channel = getPayWay();
                if (pay_channel.isEmpty()) {
                    MyToastUtil.showToast("请选择支付方式");
                } else {
                    prop_createorder(pay_channel);
                }

                break;
        }
    }

    /**
     * Returns the id ("wechat" or "alipay") of the first selected item, or "" when none is
     * selected.
     */
    private String getPayWay() {
        for (int i = 0; i < payDatas.size(); i++) {
            if (payDatas.get(i).isSelect()) {
                return payDatas.get(i).getId();
            }
        }
        return "";
    }

    //生成订单
    public void prop_createorder(String pay_channel) {
        // Asks the server to start payment of pay_order_id on the chosen channel. For "wechat" the
        // signed fields in result.wechat are copied into a PayReq; any other channel treats
        // result.alipay as the order string for the Alipay SDK. Replies arriving while the
        // activity is finishing are dropped.
        HttpUtil.getInstance().createService(IJobsApiService.class)
                .pay_topay(pay_order_id, pay_channel)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.code.equals("200")) {
                            if (pay_channel.equals("wechat")) {
                                PayReq req = new PayReq();
                                // appId comes from this class while every other field comes from
                                // the server reply.
                                req.appId = APP_ID;
                                req.partnerId = bean.result.wechat.partnerid;
                                req.prepayId = bean.result.wechat.prepayid;
                                req.packageValue = bean.result.wechat.packageX;
                                req.nonceStr = bean.result.wechat.noncestr;
                                req.timeStamp = bean.result.wechat.timestamp;
                                req.sign = bean.result.wechat.sign;
                                successPayRequest(req);
                            } else {
                                successZfbRequest(bean.result.alipay);
                            }
                        } else {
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


    /**
     * 微信支付结果回调
     */
    @Subscribe
    public void onEvent(String str) {
        // Receives any String posted on the default bus between initData and onDestroy. "0" starts
        // status polling just like Alipay's "9000"; "-2" reports cancellation; any other value is
        // ignored.
        if (pay_order_id == null || str == null)
            return;
        if (str.equals("0")) {
            MyToastUtil.showToast("支付成功");
            countNum = 0;
            queryResult(countNum);
        } else if (str.equals("-2")) {
            LogUtil.d("您已取消付款!");
            MyToastUtil.showToast("您已取消付款!");
        }

    }

    public void successPayRequest(final PayReq req) {
        // The WeChat result does not return from this call; it arrives later through onEvent.
        api.sendReq(req);
    }

    /**
     * 支付宝支付业务
     */
    public void successZfbRequest(final String orderInfo) {

        // payV2 blocks until the user leaves the Alipay screen, so it runs on its own thread. Its
        // result map is wrapped in an SDK_PAY_FLAG Message and handed to mHandler for the main
        // thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // 调用新版支付接口
                Map<String, String> payV2Map = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = payV2Map;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 跳转到提交成功页
     *
     * @param code 支付结果code
     */
    private void jumpToPayResult(int code) {
        jumpToActivityAndFinish(SubmitSuccessActivity.class);
    }

    /**
     * Number of the status query in progress; getpayResult overwrites it with its argument on
     * every call.
     */
    int countNum = 0;

    // 延迟3秒后查询支付结果
    public void queryResult(int countNum) {
        // Each round waits 3000 ms before querying; the parameter shadows the field and is passed
        // on unchanged.
        showLoadingDialog();
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                getpayResult(pay_order_id, countNum);
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    //支付结果查询
    public void getpayResult(String pay_order_id, int countNum) {
        // Polling trace: queryResult(0) calls getpayResult(id, 0) after 3 s, and a "200" reply
        // with count 0, 1 or 2 schedules the next round with count + 1. The reply to count 3 opens
        // PayResultActivity, so at least four queries over 12 s. A non-200 reply or an error stops
        // polling without leaving the screen.
        this.countNum = countNum;
        HttpUtil.getInstance().createService(IJobsApiService.class)
                .order_status(pay_order_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.code.equals("200")) {
                            int status = bean.result.status;
                            // The result page opens only after the fourth reply, whatever status
                            // the earlier replies carried; only the last status is passed on.
                            if (SureOrderActivity.this.countNum == 3) {
                                startActivity(new Intent(this, PayResultActivity.class).putExtra("status", status));
                                finish();
                            } else {
                                queryResult(SureOrderActivity.this.countNum + 1);
                            }

                        } else {
                            MyToastUtil.showToast(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(e);
                            hideLoadingDialog();
                        }
                    }
                });
    }
}

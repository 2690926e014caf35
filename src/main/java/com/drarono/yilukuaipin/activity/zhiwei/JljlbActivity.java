/*
 * Sells resume add-on packs and shows the recruiter's remaining resume-view quota. initData starts
 * two requests: one fills mDatas with packs and attaches a single-select list adapter, and the
 * other writes the quota text. On submit, the id of the first selected pack goes to
 * prop_createorder. A successful order opens SureOrderActivity with the name, a converted money
 * string and pay_order_id. Each request shows a loading dialog on subscribe and hides it on
 * success or error; every callback returns early once isFinishing() is true.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.mine.SureOrderActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.receive.CreateOrderBean;
import com.drarono.yilukuaipin.javabean.receive.JljlbListBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class JljlbActivity extends BaseActivity {


    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.remainingDayTv)
    TextView remainingDayTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    /**
     * Pack list backing the adapter; its select flags are both the UI state and what hasSelect
     * reads.
     */
    ArrayList<JljlbListBean> mDatas = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jljlb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        titleTv.setText("简历加量包");
        submitTv.setText("立即支付");
        prop_resumeproplist();
        userrecruiter_resumenum();
    }

    public void prop_resumeproplist() {

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .prop_resumeproplist()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // Skips the dialog if the screen is already closing.
                    if (isFinishing()) return;
                    showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (isFinishing()) return;
                    hideLoadingDialog();
                    if (bean.error_no.equals("200")) {
                        ArrayList<JljlbListBean> result = bean.result;
                        // Appends to mDatas, so a repeated call would add each pack again.
                        mDatas.addAll(result);
                        listview.setAdapter(new CommonAdapter<JljlbListBean>(mActivity, R.layout.jljlb_list_item, mDatas) {
                            @Override
                            protected void convert(ViewHolder viewHolder, JljlbListBean jljlbListBean, int i) {
                                RoundTextView itemTv = viewHolder.getView(R.id.itemTv);
                                RoundViewDelegate delegate = itemTv.getDelegate();
                                delegate.setStrokeColor(ContextCompat.getColor(mActivity, jljlbListBean.select ? R.color.COLOR_FF8737 : R.color.COLOR_E3E3E3));
                                viewHolder.setText(R.id.itemTv, jljlbListBean.name+"  "+jljlbListBean.price);
                                viewHolder.setText(R.id.describeTv, jljlbListBean.describe);
                                viewHolder.setOnClickListener(R.id.itemTv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping the selected pack clears it; tapping another
                                        // first clears every pack, which keeps at most one
                                        // selected across the whole list.
                                        if (jljlbListBean.select) {
                                            jljlbListBean.select = false;
                                        } else {
                                            for (int j = 0; j < mDatas.size(); j++) {
                                                mDatas.get(j).select = false;
                                            }
                                            jljlbListBean.select = true;
                                        }
                                        // Resolves to the list's CommonAdapter, so the stroke
                                        // colours are redrawn.
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                    } else {

                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }, throwable -> {
                    if (isFinishing()) return;
                    AppUtil.showException(throwable);
                    hideLoadingDialog();
                });

    }

    public void userrecruiter_resumenum() {

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .userrecruiter_resumenum()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (isFinishing()) return;
                    showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (isFinishing()) return;
                    hideLoadingDialog();
                    // This response reports success through code, while the pack list response
                    // uses error_no.
                    if (bean.code.equals("200")) {
                        // A time_left other than "0" takes priority and shows the unlimited-view
                        // days.
                        if (!bean.result.time_left.equals("0")) {
                            remainingDayTv.setText("剩余可不限量查看" + bean.result.time_left + "天");
                        } else {
                            // With no unlimited days, a non-zero time_resume.count shows that
                            // count and reveals dateTv with its expiry. Otherwise the branch below
                            // falls back to result.count.
                            if (bean.result.time_resume.count != 0) {
                                dateTv.setVisibility(View.VISIBLE);
                                remainingDayTv.setText("剩余可查看简历" +bean.result.time_resume.count+"份");
                                dateTv.setText("过期时间:" + bean.result.time_resume.time_left);
                            } else if(bean.result.time_left.equals("0")&&bean.result.time_resume.count==0){
                                remainingDayTv.setText("剩余可查看简历" +bean.result.count+"份");
                            }
                        }
                    } else {

                        MyToastUtil.showToast(bean.msg);
                    }
                }, throwable -> {
                    if (isFinishing()) return;
                    AppUtil.showException(throwable);
                    hideLoadingDialog();
                });

    }

    /**
     * Creates an order for the chosen pack. The result's money field is converted by getMoney
     * before it is passed on.
     */
    public void prop_createorder(String goods_id) {

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .prop_createorder(goods_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (isFinishing()) return;
                    showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (isFinishing()) return;
                    hideLoadingDialog();
                    if (bean.code.equals("200")) {
                        CreateOrderBean.ResultBean result = bean.result;
                        String pay_order_id = result.pay_order_id;
                        String name = result.name;
                        String money = getMoney(result.money);
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        bundle.putString("money", money);
                        bundle.putString("pay_order_id", pay_order_id);
                        // The next screen reads the keys "name", "money" and "pay_order_id".
                        jumpToActivity(SureOrderActivity.class, bundle);
                    } else {

                        MyToastUtil.showToast(bean.msg);
                    }
                }, throwable -> {
                    if (isFinishing()) return;
                    AppUtil.showException(throwable);
                    hideLoadingDialog();
                });

    }

    /**
     * Divides by 100, keeps two decimals and truncates toward zero. For example, "1999" becomes
     * "19.99", "5" becomes "0.05" and "12345" becomes "123.45". A non-numeric string makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    private String getMoney(String content) {
        return "" + new BigDecimal(content).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN);
    }

    @OnClick({R.id.title_finishTv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.submitTv:
                String id = hasSelect();
                // An empty id means no pack is selected, so a toast is shown and no order is made.
                if (id.isEmpty()) {
                    MyToastUtil.showToast("请选择简历加量包");
                    return;
                }
                prop_createorder(id);
                break;
        }
    }

    /**
     * Returns the id of the first pack whose select is true, or "" when none is selected.
     */
    private String hasSelect() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).select) {
                return mDatas.get(i).id;
            }
        }
        return "";
    }
}

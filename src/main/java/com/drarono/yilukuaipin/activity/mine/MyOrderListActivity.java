/*
 * Shows a list of orders fetched from the server. initData sets the title, attaches a vertical
 * list with an adapter and a custom empty view, then calls payorder_list. That request shows a
 * loading dialog on subscribe. On success it appends the returned items to mDatas and gives the
 * whole list to the adapter, which renders each item's name, money and creation time. Every
 * callback first checks isFinishing, so dialogs and toasts are not touched while the activity is
 * closing.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MyOrderListBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderListActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Assigned in initData before payorder_list runs; the success callback dereferences it, so the
     * request must not start earlier.
     */
    ResumeListAdapter adapter;
    /**
     * Accumulates every item received. Each successful response appends rather than replaces, so
     * the adapter is always handed the full running list.
     */
    ArrayList<MyOrderListBean.ListBean> mDatas = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        titleTv.setText("我的订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ResumeListAdapter();
        // Inflated without a parent; the adapter places it when it is set as the empty view.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
        RelativeLayout noDafault=emptyView.findViewById(R.id.no_default);
        ImageView unDafault=emptyView.findViewById(R.id.un_default);
        // The no-data layout has two placeholders. This screen hides the no_default block and
        // shows only the image, using the no_order drawable as its background.
        noDafault.setVisibility(View.GONE);
        unDafault.setVisibility(View.VISIBLE);
        unDafault.setBackground(getResources().getDrawable(R.drawable.no_order));
        // The adapter shows this view instead of rows while its data is empty, for example before
        // the response arrives or when no orders come back.
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        payorder_list();
    }
    public void payorder_list(){
        HttpUtil.getInstance().createService(IJobsApiService.class)
                .payorder_list("1","9999")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, before any response; the dialog is
                        // shown only if the activity is not finishing.
                        if(!isFinishing()){
                            showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<MyOrderListBean>>() {
                    @Override
                    public void accept(BaseBean<MyOrderListBean> baseBean) throws Exception {
                        // The dialog is hidden before the code is checked, so it closes on both
                        // the success path and the error path.
                        if(!isFinishing()){
                            hideLoadingDialog();
                            // error_no "200" means success. Any other value shows the server's
                            // message as a toast and leaves the list unchanged.
                            if(baseBean.error_no.equals("200")){
                                List<MyOrderListBean.ListBean> list = baseBean.result.list;
                                // A null list is skipped, leaving the current rows or the empty
                                // view as they are.
                                if(list!=null){
                                    mDatas.addAll(list);
                                    adapter.setList(mDatas);
                                }
                            }else{
                                MyToastUtil.showToast(baseBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request the error goes to AppUtil.showException and the
                        // dialog closes, again only while the activity is alive.
                        if(!isFinishing()){
                            AppUtil.showException(throwable);
                            hideLoadingDialog();
                        }
                    }
                });
    }
    /**
     * Binds each order item into an order_list_item row. As an inner class, each instance holds a
     * reference to the activity.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<MyOrderListBean.ListBean, BaseViewHolder> {
        public ResumeListAdapter() {
            super(R.layout.order_list_item);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
            // Only delegates to the base class, so payloads get no special handling.
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderListBean.ListBean item) {
            helper.setText(R.id.nameTv, StringUtil.getString(item.name));
            helper.setText(R.id.moneyTv, StringUtil.getString(item.money));
            helper.setText(R.id.created_atTv, StringUtil.getString(item.created_at));

        }
    }

    /**
     * Only the title bar's finish text is wired here, and it calls onBackPressed.
     */
    @OnClick(R.id.title_finishTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;

        }
    }

}

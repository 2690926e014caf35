/*
 * Shows the user's balance screen. It has three summary figures taken from a serialized
 * CommissionCountBean extra and a paged, pull-to-refresh list of invitation records. initData
 * fills the summary, sets up the list and refresh layout, builds the query (page 1, size 10) and
 * triggers the first fetch through MyBalancePresenter. Refresh resets to page 1 and load-more
 * advances the page; onResume refetches page 1. successList replaces or appends rows. refreshFail
 * stops the refresh animations and steps the page back after a failed load-more.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.BalanceBean;
import com.drarono.yilukuaipin.javabean.receive.CommissionCountBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.presenter.MyBalancePresenter;
import com.drarono.yilukuaipin.util.pro.ProUtil;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceActivity extends BaseActivity {


    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cumulative_invitation)
    TextView tvCumulativeInvitation;
    @BindView(R.id.tv_cumulative_total)
    TextView tvCumulativeTotal;
    @BindView(R.id.tv_cumulative_reward)
    TextView tvCumulativeReward;
    /**
     * Shows listDatas. Created in initData, so successList must not run before that.
     */
    private InvitationRecordAdapter invitationRecordAdapter;

    //sendData
    ZhiweiQuerySendBean sendBean;
    /**
     * Current page number, mirrored as a string into sendBean.page before every fetch.
     */
    int page = 1;
    /**
     * Stays null until initData casts mPresenter. Both onResume and fetchData check it first.
     */
    private MyBalancePresenter presenter;
    //listDatas
    ArrayList<BalanceBean.ListBean> listDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_balance;
    }


    /**
     * Starts this screen with the given extras. initData expects a "commissionCount" entry among
     * them.
     */
    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, MyBalanceActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Supplies the presenter that initData later casts back from mPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new MyBalancePresenter();
    }


    @Override
    protected void initData() {
        titleTv.setText("我的余额");
        // No null check: initData relies on the "commissionCount" extra being present, and its
        // three getters feed the summary views.
        CommissionCountBean countBean = (CommissionCountBean) getIntent().getSerializableExtra("commissionCount");
        tvCumulativeInvitation.setText(countBean.getInvite_user_count());
        tvCumulativeTotal.setText(countBean.getInvite_user_pay_amount());
        tvCumulativeReward.setText(countBean.getRebate_amount());
        initRecy();
        initRefresh();
        invitationRecordAdapter = new InvitationRecordAdapter();
        // The no-data layout is shown by the adapter whenever listDatas is empty.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
        invitationRecordAdapter.setEmptyView(emptyView);
        invitationRecordAdapter.setList(listDatas);
        recyclerView.setAdapter(invitationRecordAdapter);

        // 发送请求
        presenter = (MyBalancePresenter) mPresenter;
        // Query starts at page 1 with size "10" and an empty search value. successList's 10-row
        // threshold matches this size.
        sendBean = new ZhiweiQuerySendBean();
        sendBean.page = page + "";
        sendBean.size = "10";
        sendBean.search_value = "";
        // First load as a replace, not an append. The loading flag is accepted by fetchData but
        // does not change its call.
        fetchData(false, true);
    }


    private void initRecy() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mActivity);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        //将样式设置给SmartRefreshLayout对象
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        //设置是否开启上拉加载更多功能;
        refreshLayout.setEnableLoadMore(true);
        //设置是否开启下拉刷新功能
        refreshLayout.setEnableRefresh(true);
        //设置刷新事件
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Pull-to-refresh resets both counters so the next result replaces the list.
            page = 1;
            sendBean.page = "1";
            fetchData(false, false);
        });
        //设置加在更多事件
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            // Load-more moves to the next page. For example, page 2 becomes 3 and sendBean.page
            // becomes "3", then the result is appended.
            page += 1;
            sendBean.page = page + "";
            fetchData(true, false);
        });
    }

    @OnClick({R.id.title_finishTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_finishTv) {
            onBackPressed();
        }
    }

    /**
     * Inflates item_invitation_record for each record and delegates filling each row to
     * ProUtil.convertInvitation.
     */
    public class InvitationRecordAdapter extends BaseQuickAdapter<BalanceBean.ListBean, BaseViewHolder> {
        public InvitationRecordAdapter() {
            super(R.layout.item_invitation_record);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BalanceBean.ListBean item) {
            ProUtil.convertInvitation(baseViewHolder, mActivity, item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refetch before initData has run; afterwards, every return to the screen
        // reloads page 1.
        if (presenter != null) {
            page = 1;
            sendBean.page = "1";
            fetchData(false, false);
        }
    }

    /**
     * Sends the shared sendBean to the presenter. loadMoreIs is passed through so the result can
     * be appended or replace the list.
     */
    public void fetchData(boolean loadMoreIs, boolean isShowLoading) {
        if (presenter != null) {
            presenter.invitation_record(sendBean, loadMoreIs);
        }
    }

    /**
     * Applies one page of records to listDatas, refreshes the adapter and ends the refresh and
     * load-more animations.
     */
    public void successList(List<BalanceBean.ListBean> list, boolean loadMoreIs) {
        if (loadMoreIs) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        invitationRecordAdapter.setList(listDatas);
        refreshLayout.finishRefresh();
        if (loadMoreIs) {
            refreshLayout.finishLoadMore();
        }
        // A full page (10 or more rows) keeps load-more on. For example, 4 rows ends loading with
        // the no-more-data state, so the footer stops offering further pages until a refresh.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            //没有更多数据了
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * Ends both animations without touching listDatas. A failed load-more steps page back so the
     * same page is requested again next time.
     */
    public void refreshFail() {
        if (page > 1) {
            page -= 1;
            sendBean.page = page + "";
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}

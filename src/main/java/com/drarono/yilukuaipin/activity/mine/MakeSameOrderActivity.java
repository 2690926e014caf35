/*
 * Shows a paged list of orders with pull-to-refresh and load-more, and opens
 * MakeSameOrderDetailsActivity with the tapped item's id. The page counter and sendBean together
 * carry the page request: refresh and onResume reset both to 1, load-more raises them, and
 * refreshFail lowers them after a failed load-more. The presenter answers through successList,
 * which replaces or extends listDatas and decides whether more pages remain, or through
 * refreshFail. initData also asks the presenter to mark orders read.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.MakeSameOrderListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.presenter.MakeSameOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class MakeSameOrderActivity extends BaseActivity {


    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private InvitationRecordAdapter invitationRecordAdapter;
    private MakeSameOrderPresenter presenter;


    @Override
    protected BasePresenter createPresenter() {
        return new MakeSameOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_same_order;
    }

    @Override
    protected void initData() {
        titleTv.setText("做同款订单");

        initRecy();
        initRefresh();


        // The adapter is given listDatas itself, and the inflated empty view is shown while it has
        // no items.
        invitationRecordAdapter = new InvitationRecordAdapter();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
        invitationRecordAdapter.setEmptyView(view);
        invitationRecordAdapter.setList(listDatas);
        recyclerView.setAdapter(invitationRecordAdapter);

        presenter = (MakeSameOrderPresenter) mPresenter;
        // sendBean is built here before the first fetch; the refresh and load-more listeners set
        // up above only run on user gestures, by which time it exists.
        sendBean = new ZhiweiQuerySendBean();
        sendBean.page = page + "";
        // Page size is fixed at 10, the same threshold successList uses to decide whether another
        // page may exist.
        sendBean.size = "10";
        sendBean.search_value = "";

        fetchData(false, true);

        invitationRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The id is read from the adapter's current data at the tapped position.
                bundle.putString("id",invitationRecordAdapter.getData().get(position).getId());
                jumpToActivity(MakeSameOrderDetailsActivity.class, bundle);
            }
        });

        presenter.read_order();
    }

    public void successReadOrder() {

    }


    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }


    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));

        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);

        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1, and because isLoadMore is false the result replaces
            // the list.
            page = 1;
            sendBean.page = "1";
            fetchData(false, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request and lowered again in refreshFail() when it fails.
            page++;
            sendBean.page = page + "";
            fetchData(true, false);
        });
    }

    ZhiweiQuerySendBean sendBean;
    int page = 1;
    ArrayList<MakeSameOrderListBean.ListBean> listDatas = new ArrayList<>();

    @OnClick({R.id.title_finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the reload until initData has assigned presenter; after that, every
        // return to the screen reloads page 1 and replaces the list.
        if (presenter != null) {
            page = 1;
            sendBean.page = "1";
            fetchData(false, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    //查询我的职位
    public void fetchData(boolean isLoadMore, boolean isReCreate) {
        if (presenter != null) {
            presenter.userrecruiter_ejob_list(sendBean, isLoadMore);
        }
    }


    public void successList(List<MakeSameOrderListBean.ListBean> data, boolean loadmore) {
        // Load-more appends; any other result clears first, so a refresh shows only page 1.
        if (loadmore) {
            listDatas.addAll(data);
        } else {
            listDatas.clear();
            listDatas.addAll(data);
        }
        invitationRecordAdapter.setList(listDatas);
        // finishRefresh runs on every result so the header stops even when the answer belongs to a
        // load-more.
        refreshLayout.finishRefresh();
        if (loadmore) {
            refreshLayout.finishLoadMore();
        }

        // A full page of 10 or more items keeps load-more on; a shorter page, for example 4 items,
        // ends loading and marks that no more data remains.
        if (data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);

        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * Ends both animations whatever request failed; a failed load-more lowers page again.
     */
    public void refreshFail() {
        // Only a load-more in progress past page 1 is rolled back: if page 3 failed, page returns
        // to 2, so the next pull requests page 3 again.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
            sendBean.page = page + "";
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Binds each order's product name, creation time and address into the three text views of
     * item_make_same_order_layout.
     */
    public class InvitationRecordAdapter extends BaseQuickAdapter<MakeSameOrderListBean.ListBean, BaseViewHolder> {

        public InvitationRecordAdapter() {
            super(R.layout.item_make_same_order_layout);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Defers entirely to BaseQuickAdapter, so payload updates behave as the base class
            // defines.
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MakeSameOrderListBean.ListBean listBean) {
            holder.setText(R.id.tv_order_name,listBean.getProduct_name())
                    .setText(R.id.tv_order_date,listBean.getCreated_at())
                    .setText(R.id.tv_order_address,listBean.getAddress());
        }
    }
}

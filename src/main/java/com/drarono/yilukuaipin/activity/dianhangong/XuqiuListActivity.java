/*
 * Shows a paged, pull-to-refresh list of XuqiuListBean.ListBean items and opens
 * XuqiuDeatilActivity with the tapped item's id. initData wires the RecyclerView, the refresh
 * layout and the adapter, builds the ZhiweiQuerySendBean request and asks the presenter for the
 * first page. Pull-down resets the page to 1 and pull-up advances it; both go through fetchData to
 * presenter.fetch_list. Results arrive in successList, which replaces or extends listDatas, and
 * failures arrive in refreshFail, which rolls the page back. The page field and sendBean.page are
 * shared state and must be set to the same number before each fetch.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.XuqiuListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.presenter.XuqiuListActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class XuqiuListActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuqiu_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new XuqiuListActivityPresenter();
    }

    /**
     * One-based number of the page last requested; sendBean.page holds the same number as a
     * string.
     */
    int page = 1;
    XuqiuListActivityPresenter presenter;
    ResumeListAdapter adapter;
    /**
     * Item clicks index into this list by adapter position, so it must hold the same items in the
     * same order as the adapter shows.
     */
    ArrayList<XuqiuListBean.ListBean> listDatas = new ArrayList<>();
    /**
     * A single request object is reused for every fetch; only its page changes after initData
     * builds it.
     */
    ZhiweiQuerySendBean sendBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTv.setText("需求库");
        initRecy();
        initRefresh();
        adapter = new ResumeListAdapter();
        // The empty view is shown in place of rows whenever the list has no items, including
        // before the first response.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
        adapter.setEmptyView(emptyView);
        adapter.setList(listDatas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is turned into a String by concatenation, so a numeric id of 42 is sent
                // as "42".
                bundle.putString("id", "" + listDatas.get(position).getId());
                jumpToActivity(XuqiuDeatilActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
        // fetchData checks this field for null and skips the request while it is unset.
        presenter = (XuqiuListActivityPresenter) mPresenter;
        sendBean = new ZhiweiQuerySendBean();
        sendBean.page = "" + page;
        // This page size must match the 10 in successList's short-page test, or a full page would
        // be taken as the last one, or the reverse.
        sendBean.size = "10";
        // The first load is not a load-more, so successList replaces listDatas rather than
        // appending to it.
        fetchData(false, true);
    }

    /**
     * For example, a load-more with 10 items on top of 10 gives 20 items and keeps load-more on;
     * one with 4 items gives 14 and marks the footer as having no more data.
     */
    public void successList(List<XuqiuListBean.ListBean> datas, boolean isLoadMore) {
        if (isLoadMore) {
            listDatas.addAll(datas);
        } else {
            // Clearing first means repeated pull-downs replace page 1 instead of piling up
            // duplicate rows.
            listDatas.clear();
            listDatas.addAll(datas);
        }
        adapter.setList(listDatas);
        // The refresh is finished on every path, while load-more is finished only when this
        // response answers a load-more.
        refreshLayout.finishRefresh();
        if (isLoadMore) refreshLayout.finishLoadMore();


        // a short page means there is nothing more to load
        if (datas.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            // The arguments are no delay, success and no more data, so the footer stops offering
            // to load, e.g. after a page of 7 items.
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // These listeners read sendBean when they fire, and it is only assigned later in initData,
        // after initRefresh has returned.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            sendBean.page = "" + page;
            fetchData(false, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request is sent, and refreshFail steps it back, so a
            // failed load-more asks for the same page next time.
            page++;
            sendBean.page = "" + page;
            fetchData(true, false);
        });
    }

    /**
     * Sends the shared sendBean, whose page the caller has already set, and passes isLoadMore on
     * to the presenter.
     */
    public void fetchData(boolean isLoadMore, boolean isFirst) {
        if (presenter != null) presenter.fetch_list(sendBean, isLoadMore);
    }

    /**
     * Undoes the page advance of a failed load-more without going below 1, e.g. a failed request
     * for page 3 leaves page 2, so the next pull-up asks for 3 again. Both indicators are stopped
     * because the failure may come from either gesture.
     */
    public void refreshFail() {
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Each row is inflated from R.layout.xuqiu_list_item.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<XuqiuListBean.ListBean, BaseViewHolder> {
        public ResumeListAdapter() {
            super(R.layout.xuqiu_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, XuqiuListBean.ListBean bean) {

        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @OnClick(R.id.title_finishTv)
    public void onViewClicked(View view) {
        // The id check guards against the handler being attached to other views.
        if (view.getId() == R.id.title_finishTv) {
            onBackPressed();
        }
    }
}

/*
 * Lists QiuzhizheListBean rows with pull-to-refresh and paging, sending one shared
 * ZhiweiQuerySendBean through ZhiweiListFrag2Presenter.userrecruiter_seekerlist. initData builds
 * the query and starts the first request. The refresh and load-more listeners set the page and
 * call fetchData, and results return through successList or refreshFail. Filter choices from
 * FilterActivity are written into the query in onActivityResult and trigger a refresh, while
 * becoming visible again resets filters and query. Row binding is handed to
 * ProUtil.convertQiuzhiZhe, and a tap passes both the row id and the seeker's user id.
 */
package com.drarono.yilukuaipin.frag.zhiwei;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.zhiwei.FilterActivity;
import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.base.BaseLazyFragment;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.FilterInfo;
import com.drarono.yilukuaipin.entity.FilterInfoBean;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.presenter.ZhiweiListFrag2Presenter;
import com.drarono.yilukuaipin.util.pro.ProUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhiweiListFrag2 extends BaseLazyFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ResumeListAdapter adapter;
    /**
     * Page starting at 1; reset by pull-down, advanced by pull-up, and copied into sendBean.page
     * as text before each request.
     */
    int page = 1;
    ZhiweiQuerySendBean sendBean;
    ZhiweiListFrag2Presenter presenter;
    /**
     * The "type" argument; here it only picks the tap target (0 opens ZhiweiDetailActivity,
     * otherwise PersonalDetailActivity) and is forwarded to SearchListActivity, because the row
     * layout does not depend on it.
     */
    int type;
    String cate_id = "";
    @Override
    protected BasePresenter createPresenter() {
        return new ZhiweiListFrag2Presenter();
    }
    /**
     * Stores type and key in the arguments under "type" and "key" so initData can read them back
     * after re-creation.
     */
    public static ZhiweiListFrag2 newInstance(int type ,String key) {
        ZhiweiListFrag2 fragment = new ZhiweiListFrag2();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("key",key);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.zhiwei_list_frag;
    }
    /**
     * The same list object is given to the adapter, so successList edits it in place and then sets
     * it again.
     */
    ArrayList<QiuzhizheListBean.ListBean> listDatas=new ArrayList<>();
    @Override
    protected void initData() {
        type=getArguments().getInt("type",0);
        cate_id=getArguments().getString("key","");
        initRecy();
        initRefresh();
        // Assigned before fetchData, which skips the request while presenter is null.
        presenter= (ZhiweiListFrag2Presenter) mPresenter;
        sendBean=new ZhiweiQuerySendBean();
        sendBean.page=page+"";
        // Ten rows per page; successList uses the same 10 to decide whether load-more stays
        // enabled.
        sendBean.size="10";
        sendBean.cate_id=cate_id;
        fetchData(false,true);
        adapter=new ResumeListAdapter();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);

        adapter.setEmptyView(view);
        adapter.setList(listDatas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",type==0?listDatas.get(position).getId()+"":listDatas.get(position).getId()+"");
                // Also sends the seeker's user_id, so getUser_seeker() must be non-null for the
                // tapped row.
                bundle.putString("user_id",listDatas.get(position).getUser_seeker().user_id+"");
                jumpToActivity(type==0?ZhiweiDetailActivity.class:PersonalDetailActivity.class,bundle);
            }
        });
        recyclerView.setAdapter(adapter);
    }
     /**
      * Filter state from the last FilterActivity result; it is handed back when the filter screen
      * opens again and cleared on each visible transition.
      */
     FilterInfoBean filterInfoBean;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==1){
            Bundle bundle=data.getExtras();
           filterInfoBean=(FilterInfoBean)bundle.getSerializable("filterInfoBean");
            // The group index selects the query field: 0 type, 1 distance, 2 salary, 3 work_year,
            // 4 education. A group with a chosen option sets that option's id, a group with none
            // sets null, and groups beyond 4 change nothing.
            for (int i=0;i<filterInfoBean.filterInfos.size();i++){
                String thiId=hasSelect(filterInfoBean.filterInfos.get(i));
                if (thiId!=null){
                    switch (i){
                        case 0:
                            sendBean.type=thiId;
                            break;

                        case 1:
                            sendBean.distance=thiId;
                            break;
                        case 2://薪资要求
                          sendBean.salary=thiId;
                            break;
                        case 3://工作经验
                            sendBean.work_year=thiId;
                            break;
                        case 4:
                            //教育程度
                            sendBean.education=thiId;
                            break;
                    }
                }else{
                    switch (i){
                        case 0:
                            sendBean.type=null;
                            break;

                        case 1:
                            sendBean.distance=null;
                            break;
                        case 2://薪资要求
                            sendBean.salary=null;
                            break;
                        case 3://工作经验
                            sendBean.work_year=null;
                            break;
                        case 4:
                            //教育程度
                            sendBean.education=null;
                            break;
                    }
                }
            }
            // Refreshing through the layout makes the refresh listener reset page to 1 before the
            // filtered request.
            refreshData(false);

        }

    }

    /**
     * Scans the options in order and returns the id of the first one with choice set, or null when
     * none is chosen.
     */
    private String hasSelect(FilterInfo filterInfo) {
        for (int i=0;i<filterInfo.arrayList.size();i++){
            if (filterInfo.arrayList.get(i).choice){
                return filterInfo.arrayList.get(i).id;
            }
        }
        return null;
    }

    @OnClick({R.id.historyLayout, R.id.toFilterLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.historyLayout:
                Bundle bundle=new Bundle();
                bundle.putInt("type",type);
                bundle.putInt("uiType",3);
                jumpToActivity(SearchListActivity.class,bundle);
                break;
            case R.id.toFilterLayout:
                Bundle bundlea=new Bundle();
                // The current filters travel to FilterActivity so it can show them;
                // onActivityResult checks only the result code, not request code 0.
                bundlea.putSerializable("filterInfoBean",filterInfoBean);
                jumpToActivityForResult(FilterActivity.class,bundlea,0);
                break;
        }
    }

    /**
     * Starts the layout's refresh, which invokes the OnRefreshListener from initRefresh; while
     * refreshLayout is null, nothing happens.
     */
    public void refreshData(boolean need) {
        if (refreshLayout!=null){
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            filterInfoBean=null;
            if (sendBean!=null){
                sendBean=null;
                sendBean=new ZhiweiQuerySendBean();
                sendBean.page=page+"";
                sendBean.size="10";
                sendBean.cate_id=cate_id;
            }
            refreshData(false);
        }
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小
    }

    private void initRefresh() {
        final ClassicsHeader refreshHeader = new ClassicsHeader(mActivity);
        refreshHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
        final ClassicsFooter refreshFooter = new ClassicsFooter(mActivity);
        //设置刷新header和footer
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setRefreshFooter(refreshFooter);
        //开启加载更多、下拉刷新功能
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        //下拉刷新，上拉加载更多监听
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            sendBean.page="1";
            fetchData(false, false);
        });
        // Pull-up goes to the next page, for example 1 to 2, with isLoadMore true, so the result
        // is appended.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            sendBean.page=page + "";
            fetchData(true, false);
        });
    }

    /**
     * Passes the query unchanged, with isLoadMore, to userrecruiter_seekerlist, so sendBean.page
     * must already hold the wanted page.
     */
    public void fetchData(boolean isLoadMore, boolean isFirst) {
        if (presenter!=null){
            presenter.userrecruiter_seekerlist(sendBean,isLoadMore);
        }
    }

    /**
     * Uses qiuzhizhe_list_item for every row, whatever type is.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<QiuzhizheListBean.ListBean, BaseViewHolder> {

        public ResumeListAdapter() {
            super(R.layout.qiuzhizhe_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        protected void convert(BaseViewHolder holder, QiuzhizheListBean.ListBean bean) {
            // All field binding for a row is done by ProUtil.convertQiuzhiZhe, with the activity
            // passed as context.
            ProUtil.convertQiuzhiZhe(holder,mActivity,bean);

        }

    }

    /**
     * Appends the page for load-more or replaces the list otherwise, then stops the spinners. It
     * compares the page size with 10: for example, 10 rows keep load-more on, while 4 rows end
     * loading in the no-more-data state.
     */
    public void successList(List<QiuzhizheListBean.ListBean> data, boolean isLoadMore) {
        if (isLoadMore) {
            listDatas.addAll(data);
        } else {
            listDatas.clear();
            listDatas.addAll(data);
        }
        adapter.setList(listDatas);
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        if (data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * Ends both refresh and load-more so the spinners stop after a failure, leaving the current
     * rows as they are.
     */
    public void refreshFail() {
        if (refreshLayout.isLoading()) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}

/*
 * Shows a paged, pull-to-refresh list of ZhiweiListBean rows. One shared ZhiweiQuerySendBean is
 * edited by every refresh, load-more and filter change before ZhiweiListFragPresenter is asked for
 * data. initData reads the arguments, wires the list and refresh layout, builds the query and
 * fires the first request. The refresh listeners then set the page and call fetchData, and results
 * return through successList or refreshFail. Filters from FilterActivity come back in
 * onActivityResult and trigger a refresh, while becoming visible again discards both filters and
 * query.
 */
package com.drarono.yilukuaipin.frag.zhiwei;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.zhiwei.FilterActivity;
import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.base.BaseLazyFragment;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.FilterInfo;
import com.drarono.yilukuaipin.entity.FilterInfoBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.presenter.ZhiweiListFragPresenter;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhiweiListFrag extends BaseLazyFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ResumeListAdapter adapter;
    /**
     * Current page, starting at 1; pull-down resets it to 1 and pull-up increments it, and its
     * text form is copied into sendBean.page before each request.
     */
    int page = 1;
    /**
     * Query sent with every request; it is replaced on each visible transition, so the listeners
     * read this field each time instead of keeping their own reference.
     */
    ZhiweiQuerySendBean sendBean;
    ZhiweiListFragPresenter presenter;
    /**
     * Read from the "type" argument: 0 selects index_list_item rows and ZhiweiDetailActivity on
     * tap, any other value selects qiuzhizhe_list_item and PersonalDetailActivity.
     */
    int type;

    /**
     * Category id from the "key" argument, defaulting to an empty string, copied into every query
     * this fragment builds.
     */
    String cate_id = "";
    @Override
    protected BasePresenter createPresenter() {
        return new ZhiweiListFragPresenter();
    }
    /**
     * Puts type and key into the arguments bundle under "type" and "key", which initData reads back,
     * so they survive fragment re-creation.
     */
    public static ZhiweiListFrag newInstance(int type ,String key) {
        ZhiweiListFrag fragment = new ZhiweiListFrag();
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
     * The same list object is handed to the adapter, so successList changes it in place and then
     * sets it on the adapter again.
     */
    ArrayList<ZhiweiListBean.ListBean> listDatas=new ArrayList<>();
    @Override
    protected void initData() {
        // type must be read before the adapter is built below, because the adapter constructor
        // picks its row layout from it.
        type=getArguments().getInt("type",0);
        cate_id=getArguments().getString("key","");
        initRecy();
        initRefresh();
        // presenter is assigned before fetchData, since fetchData does nothing while presenter is
        // null.
        presenter= (ZhiweiListFragPresenter) mPresenter;
        // First query is page 1 with ten rows and the argument's category; the same 10 is what
        // successList compares against to decide whether more pages exist.
        sendBean=new ZhiweiQuerySendBean();
        sendBean.page=page+"";
        sendBean.size="10";
        sendBean.cate_id=cate_id;
        fetchData(false,true);
        adapter=new ResumeListAdapter();
        // Inflated with no parent and set as the adapter's empty view, so it shows whenever
        // listDatas holds no rows.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);

        adapter.setEmptyView(view);
        adapter.setList(listDatas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The tapped row's id goes as a string under "id" to whichever detail screen type
                // selects.
                bundle.putString("id",type==0?listDatas.get(position).getId()+"":listDatas.get(position).getId()+"");
                jumpToActivity(type==0?ZhiweiDetailActivity.class:PersonalDetailActivity.class,bundle);
            }
        });
        recyclerView.setAdapter(adapter);
    }
     /**
      * Last filter state returned by FilterActivity; it is sent back on the next open so earlier
      * choices reappear, and is reset to null each time the fragment becomes visible.
      */
     FilterInfoBean filterInfoBean;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled, and requestCode is not checked, so any result with code 1
        // is read as a filter result.
        if (resultCode==1){
            Bundle bundle=data.getExtras();
           filterInfoBean=(FilterInfoBean)bundle.getSerializable("filterInfoBean");
            // Each filter group's position decides which query field it sets: 0 type, 1 distance,
            // 2 salary, 3 work_year, 4 education, and groups past 4 are ignored. For example,
            // choosing the option with id x in group 2 sets sendBean.salary to x.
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
                    // A group with nothing chosen sets its field to null, so deselecting an option
                    // removes that condition from the query.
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
            // Goes through the layout's refresh rather than fetchData, so the refresh listener
            // resets the page to 1 before the filtered request.
            refreshData(false);

        }

    }

    /**
     * Returns the id of the first option whose choice flag is set, or null when none is; if
     * several are flagged, only the earliest counts.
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
                // Forwards this fragment's type and a fixed uiType of 3 to SearchListActivity.
                bundle.putInt("uiType",3);
                jumpToActivity(SearchListActivity.class,bundle);
                break;
            case R.id.toFilterLayout:
                Bundle bundlea=new Bundle();
                bundlea.putSerializable("filterInfoBean",filterInfoBean);
                // Opened for result with request code 0; the chosen filters come back through
                // onActivityResult.
                jumpToActivityForResult(FilterActivity.class,bundlea,0);
                break;
        }
    }
    /**
     * Starts the layout's refresh, which runs the OnRefreshListener set in initRefresh; before the
     * layout is bound, refreshLayout is null and nothing happens.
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
                // page may be above 1 here after load-more, but the refresh started below resets
                // it to 1 before any request goes out.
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
        // Pull-up moves to the next page, for example from 2 to 3, and requests with isLoadMore
        // true, so successList appends.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            sendBean.page=page + "";
            fetchData(true, false);
        });
    }

    /**
     * Sends the query as it stands, so callers must set sendBean.page first; isLoadMore is passed
     * to ejob_list together with the query.
     */
    public void fetchData(boolean isLoadMore, boolean isFirst) {
        if (presenter!=null){
            presenter.ejob_list(sendBean,isLoadMore);
        }
    }

    /**
     * Row adapter whose layout is fixed at construction from the enclosing fragment's type, so a
     * later change to type does not affect an existing adapter.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<ZhiweiListBean.ListBean, BaseViewHolder> {

        public ResumeListAdapter() {
            super(type==0?  R.layout.index_list_item:R.layout.qiuzhizhe_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        protected void convert(BaseViewHolder holder, ZhiweiListBean.ListBean bean) {
            // Avatar, company, nickname and address are filled only when the row has recruiter
            // data; the address and pretty_distance are joined by a single space.
            if (bean.getUser_recruiter() != null) {
                ImageView imageView = holder.getView(R.id.imgIv);
                // The avatar is center-cropped and then cut to a circle, showing head_default
                // while loading and on error.
                Glide.with(mActivity).load(StringUtil.getString(bean.getUser_recruiter().getImg())).apply(new RequestOptions()
                        .placeholder(R.drawable.head_default)
                        .error(R.drawable.head_default)
                        .transforms(new CenterCrop(), new CircleCrop()))
                        .into(imageView);
                holder.setText(R.id.company_nameTv, StringUtil.getString(bean.getUser_recruiter().getCompany_name()));
                holder.setText(R.id.nicknameTv, StringUtil.getString(bean.getUser_recruiter().getNickname()));
                holder.setText(R.id.pretty_distanceTv, StringUtil.getString(bean.getUser_recruiter().getCompany_address()) + " " + StringUtil.getString(bean.pretty_distance));
            }
            holder.setText(R.id.jcate_nameTv, StringUtil.getString(bean.getJcate_name()));
            holder.setText(R.id.publish_timeTv, StringUtil.getString(bean.getPublish_time()) + "发布");
            holder.setText(R.id.expect_salary_remarksTv, StringUtil.getString(bean.salary_remarks));
            LinearLayout flowLayout = holder.getView(R.id.tagLayout);
            TextView replaceTagView=holder.getView(R.id.replace_tagTv);
            // The replace tag is visible only when is_replace equals 1; any other value hides it.
            if (bean.is_replace==1){
                replaceTagView.setVisibility(View.VISIBLE);
            }else{
                replaceTagView.setVisibility(View.GONE);
            }

            // Row views are recycled, so the previous row's tags are removed first; without this,
            // tags would pile up on every rebind.
            flowLayout.removeAllViews();
            ArrayList<String> tagList = bean.tags;
            if (tagList != null) {
                for (int i = 0; i < tagList.size(); i++) {
                    View tagView = LayoutInflater.from(getContext()).inflate(R.layout.tag_layout, null);
                    // An empty TextView 8dp wide follows each tag as a spacer, so a row with three
                    // tags gets six child views.
                    TextView textView=new TextView(getContext());
                    textView.setWidth(CommonUtils.dip2px(getContext(),8));
                    TextView itemTv = tagView.findViewById(R.id.itemTv);
                    itemTv.setText(tagList.get(i));
                    flowLayout.addView(tagView);
                    flowLayout.addView(textView);
                }
            }

        }

    }

    /**
     * Takes one page of results: it is appended for load-more and otherwise replaces the list,
     * then the matching refresh or load-more spinner is stopped.
     */
    public void successList(List<ZhiweiListBean.ListBean> data, boolean isLoadMore) {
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
        // A page of at least 10 rows, the query's page size, keeps load-more on; a shorter page,
        // for example 7 rows, ends loading with no delay and marks that no more data remains.
        if (data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * Stops both spinners so neither keeps running after a failed request; listDatas is left
     * unchanged.
     */
    public void refreshFail() {
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}

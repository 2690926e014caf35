/*
 * Shows a paged, pull-to-refresh list of worker profiles and sends the header and footer buttons
 * to other screens. initData sets up the list and refresh views, builds the query bean and
 * requests page 1. The presenter answers through successList or refreshFail. The page counter, the
 * query bean and listDatas are shared between the refresh and load-more listeners and those
 * callbacks: a refresh resets to page 1 and replaces the list, while a load-more asks for page+1
 * and appends. Each row is drawn by the inner adapter from one list bean.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.JiGongListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.presenter.JigongListActivityPresenter;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class JigongListActivity extends BaseActivity{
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sureTv)
    RoundTextView sureTv;
    ResumeListAdapter adapter;
    JigongListActivityPresenter presenter;
    /**
     * Last page loaded successfully. It starts at 1, goes back to 1 on refresh, and rises only
     * when a load-more result arrives.
     */
    int page = 1;
    /**
     * Query sent with every fetch. Its page field is rewritten before each request and its size
     * stays at 10, the threshold successList uses to decide whether more pages may exist.
     */
    ZhiweiQuerySendBean sendBean;
    /**
     * Data behind the adapter and behind item clicks; the click position indexes this list.
     */
    ArrayList<JiGongListBean.ListBean> listDatas = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return new JigongListActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        jubaoIv.setVisibility(View.VISIBLE);
        jubaoIv.setImageResource(R.drawable.kefu_icon);
        titleTv.setText("今日空闲师傅");
        initRecy();
        initRefresh();
        // The adapter must exist before the first fetch, because successList calls adapter.setList
        // when results arrive.
        adapter = new ResumeListAdapter();
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
        adapter.setEmptyView(inflate);
        adapter.setList(listDatas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked bean goes to the detail screen as a Serializable extra. convert has
                // already filled its typeStr and infoStr, since the row was bound before it could
                // be clicked.
                bundle.putSerializable("detail", listDatas.get(position));
                jumpToActivity(ShifuDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
        // This cast holds only because createPresenter returns a JigongListActivityPresenter.
        presenter = (JigongListActivityPresenter) mPresenter;
        sendBean = new ZhiweiQuerySendBean();
        sendBean.page = page + "";
        sendBean.size = "10";
        // First load asks for page 1 as a non-load-more request, so successList replaces the list
        // rather than appending.
        fetchData(false, true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jigong_list;
    }

    public class ResumeListAdapter extends BaseQuickAdapter<JiGongListBean.ListBean, BaseViewHolder> {

        public ResumeListAdapter() {
            super(R.layout.shifu_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, JiGongListBean.ListBean itemBean) {
            ImageView headUrIv = holder.getView(R.id.headUrlIv);
            // The avatar is center-cropped and then circle-cropped; the default head image shows
            // while loading and on error.
            Glide.with(mActivity)
                    .load(StringUtil.getString(itemBean.header_url))
                    .apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default).transforms(new CenterCrop(), new CircleCrop()))
                    .into(headUrIv);
            holder.setText(R.id.nameIv, StringUtil.getString(itemBean.getName()));
            ArrayList<String> stringArrayListExtra = itemBean.type;
            String typeStr = "";
            // Joins the mapped labels with '/' and skips the separator after the last one. Codes
            // ["1","3"] give label1/label3, an unknown code adds an empty label, and an empty list
            // leaves typeStr empty.
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                typeStr += getType(stringArrayListExtra.get(i)) + (i != stringArrayListExtra.size() - 1 ? "/" : "");
            }
            holder.setText(R.id.typeTv, StringUtil.getString(typeStr));
            String infoStr = StringUtil.getString(itemBean.work_year) + "年经验 | " + StringUtil.getString(itemBean.age) + "岁 | " + StringUtil.getString(itemBean.getSalary()) + "元/天";
            holder.setText(R.id.infoTv, infoStr);
            // Stores the built strings on the bean so the detail screen gets them without
            // rebuilding them.
            itemBean.typeStr = typeStr;
            itemBean.infoStr = infoStr;
            LinearLayout tagLayout = holder.getView(R.id.tagLayout);
            // Rows are recycled, so old tag views are cleared before the new tag and its 8dp
            // spacer are added; otherwise tags would pile up.
            tagLayout.removeAllViews();
            String tag = StringUtil.getString(itemBean.can_business_trip);
            View tagView = LayoutInflater.from(getContext()).inflate(R.layout.tag_layout, null);
            TextView emptyTv = new TextView(getContext());
            emptyTv.setWidth(CommonUtils.dip2px(getContext(), 8));
            TextView tagTv = tagView.findViewById(R.id.itemTv);
            // Only the value "1" selects the first label; any other value, including an empty one,
            // shows the second.
            tagTv.setText(tag.equals("1") ? "能出差" : "不能出差");
            tagLayout.addView(tagView);
            tagLayout.addView(emptyTv);
            holder.setText(R.id.publish_timeTv, StringUtil.getString(itemBean.publish_time) + "发布");
        }
    }

    @OnClick({R.id.toBaomingLayout,R.id.sureTv, R.id.title_finishTv, R.id.jubaoIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.jubaoIv:
                CommonUtils.toCallPhone(mActivity,"10000000000");
                break;
            case R.id.sureTv:
                jumpToActivity(ReleaseDemandActivity.class);
                break;
            case R.id.toBaomingLayout:
                // Request code 0 is used, and onActivityResult checks only the result code.
                jumpToActivityForResult(ShiFuBaoMingActivity.class, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the started screen triggers autoRefresh, which runs the refresh
        // listener and reloads page 1.
        if (resultCode == 1) {
            refreshLayout.autoRefresh();
        }
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader mHeader = new ClassicsHeader(mActivity);
        mHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
        ClassicsFooter mFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(mHeader);
        refreshLayout.setRefreshFooter(mFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Both the counter and the request go back to page 1, so a later load-more asks for
            // page 2.
            page = 1;
            sendBean.page = "1";
            fetchData(false, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The request asks for the next page; the page counter only advances in successList,
            // so a failed load-more asks for the same page again on the next attempt.
            sendBean.page = (page + 1) + "";
            fetchData(true, false);
        });
    }

    public void fetchData(boolean isLoad, boolean isFirst) {
        // No request is sent while the presenter is null.
        if (presenter != null) {
            presenter.fetch_list(sendBean, isLoad);
        }
    }

    /**
     * Takes one page of results. Example: page is 2, load-more sent page 3 and 10 items arrive, so
     * page becomes 3, the items are appended and load-more stays enabled. If only 7 arrive
     * instead, finishLoadMore(0, true, true) ends loading and marks that there is no more data.
     */
    public void successList(List<JiGongListBean.ListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            page++;
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        adapter.setList(listDatas);
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * Stops both indicators, because the failure does not say whether it came from a refresh or a
     * load-more; page is left unchanged.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Maps the type codes "1" to "5" to fixed labels; any other code, including an empty one,
     * yields an empty string.
     */
    private String getType(String code) {
        if (code.equals("1")) {
            return "电焊工";
        } else if (code.equals("2")) {
            return "氩弧焊";
        } else if (code.equals("3")) {
            return "二保焊";
        } else if (code.equals("4")) {
            return "铝焊";
        } else if (code.equals("5")) {
            return "激光焊";
        }
        return "";
    }

}

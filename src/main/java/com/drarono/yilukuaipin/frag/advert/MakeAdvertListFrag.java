/*
 * Shows a two-column staggered grid of entries for one category, fetched page by page through
 * MakeAdvertFragPresenter. initData reads the type and pid arguments, builds the query bean, sends
 * the first request and wires up the adapter. The pull-to-refresh and load-more listeners change
 * page and sendBean.page, then call fetchData. The presenter answers through successList, which
 * replaces or appends to mDatas, or through refreshFail, which stops the spinners and undoes a
 * failed page advance. sendBean keeps its filters between requests, so only its page changes.
 */
package com.drarono.yilukuaipin.frag.advert;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.youxuan.AdvertDetailActivity;
import com.drarono.yilukuaipin.activity.youxuan.QifuRuzhuActivity;
import com.drarono.yilukuaipin.base.BaseLazyFragment;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.presenter.MakeAdvertFragPresenter;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.StringUtil;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MakeAdvertListFrag extends BaseLazyFragment {

    ResumeListAdapter adapter;
    MakeAdvertFragPresenter presenter;
    ZhiweiQuerySendBean sendBean;
    /**
     * Kept in step with sendBean.page, which is the value the request actually sends. Changing one
     * without the other would request the wrong page.
     */
    int page = 1;
    /**
     * Backing list for the grid. Positions from the adapter index it directly in the click handler
     * and in onBindViewHolder.
     */
    ArrayList<MakeAdvertListBean.ListBean> mDatas = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the arguments with "2" as the default, and forwarded to AdvertDetailActivity on
     * click.
     */
    String type;
    /**
     * Read from the "pid" argument, default empty, and sent as sendBean.cate_id.
     */
    String id;

    @Override
    protected BasePresenter createPresenter() {
        return new MakeAdvertFragPresenter();
    }

    /**
     * Stores id under the key "pid", which is the key initData reads back. If type is missing
     * there, it falls back to "2".
     */
    public static MakeAdvertListFrag newInstance(String type, String id) {
        MakeAdvertListFrag fragment = new MakeAdvertListFrag();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("pid", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type", "2");
        id = getArguments().getString("pid", "");
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        initRefresh();
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps, so the uneven 300 and 400 pixel rows set in onBindViewHolder keep their columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // The cast needs mPresenter to be a MakeAdvertFragPresenter, which is the type
        // createPresenter returns.
        presenter = ((MakeAdvertFragPresenter) mPresenter);
        sendBean = new ZhiweiQuerySendBean();
        // Page and size are sent as strings. The size "10" is also the threshold successList uses
        // to decide whether another page may exist.
        sendBean.page = page + "";
        sendBean.size = "10";
        sendBean.cate_id = id;
        // Coordinates come from SpUtil, with "0" when none are stored.
        sendBean.lng = SpUtil.get("lng", "0");
        sendBean.lat = SpUtil.get("lat", "0");
        // The first load passes loadMore false, so its reply replaces mDatas.
        fetchData(false,true);
        adapter = new ResumeListAdapter();
        // The adapter shows this view while the list is empty. It is inflated with a null parent,
        // so the layout params on its XML root are not applied.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
        adapter.setEmptyView(view);
        adapter.setList(mDatas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Entries of type 2 open QifuRuzhuActivity with no extras. Every other type opens
                // AdvertDetailActivity with the entry's name, its id as a string and this list's
                // type.
                if (mDatas.get(position).type==2){
                    jumpToActivity(QifuRuzhuActivity.class);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("title",mDatas.get(position).getName());
                    bundle.putString("id",mDatas.get(position).getId()+"");
                    bundle.putString("type",type);
                    jumpToActivity(AdvertDetailActivity.class,bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.advert_list_frag;
    }

    /**
     * Sends sendBean as it currently stands and passes loadMore to the presenter unchanged.
     * Nothing is sent until initData has assigned presenter.
     */
    public void fetchData(boolean loadMore,boolean showLoading) {
        if (presenter!=null){
            presenter.preferred_product_list(sendBean,loadMore);
        }
    }

    /**
     * Handles one page of results. A fresh load clears mDatas before adding, and a load-more
     * appends. A page of 10 or more leaves load-more enabled. A shorter page ends loading with
     * noMoreData true, so the footer shows the REFRESH_FOOTER_NOTHING text. For example, 23 items
     * arrive as 10, 10, 3, and the third reply marks the end. With exactly 20 items, page 3
     * returns 0 rows, and that empty reply marks the end.
     */
    public void successList(List<MakeAdvertListBean.ListBean> list,boolean loadMore) {
        if (loadMore) {
            mDatas.addAll(list);
        } else {
            mDatas.clear();
            mDatas.addAll(list);
        }

        // The adapter is updated after every reply, including an empty one, which is what lets the
        // empty view appear.
        adapter.setList(mDatas);
        refreshLayout.finishRefresh();
        if (loadMore) {
            refreshLayout.finishLoadMore();
        }

        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true,true);
        }
    }

    /**
     * Undoes a failed load-more. page and sendBean.page step back only while the layout is in the
     * Loading state and past page 1. For example, a failed request for page 3 leaves page at 2, so
     * the next load-more asks for 3 again. A failed pull-to-refresh keeps page at 1.
     */
    public void refreshFail(){
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page -= 1;
            sendBean.page = page + "";
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initRefresh() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
        // REFRESH_FOOTER_NOTHING is a static field, so this text is shared by every ClassicsFooter
        // in the process, including ones built elsewhere. It is assigned before the footer below
        // is created.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "就近企服，等你入驻";
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts at page 1 and replaces the list when the reply arrives. Every
        // other field of sendBean keeps its value.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            sendBean.page = "1";
            fetchData(false,false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // page is advanced before the request and is rolled back in refreshFail if the
            // load-more fails, so the same page is requested on the next attempt.
            page += 1;
            sendBean.page = page + "";
            fetchData(true,false);
        });
    }


    /**
     * Binds MakeAdvertListBean.ListBean rows to advert_list_item. As an inner class it reads
     * mDatas and mActivity from the fragment.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<MakeAdvertListBean.ListBean, BaseViewHolder> {

        public ResumeListAdapter() {
            super(R.layout.advert_list_item);
        }

        /**
         * Sizes the image before the base class binds the row. The mDatas.size() check matters
         * because the adapter shows the empty view as a row while mDatas is empty, and mDatas.get
         * would throw there. Position 0 gets a 300 pixel image and every later row gets 400, which
         * staggers the two columns.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
            if (mDatas.size()>0){
                // This computes the banner height scaled to one column, which is 87.2% of the
                // screen split in two. For example, 1080px gives (1080-138.24)/2 = 470, and a
                // 940x600 banner gives 470/940*600 = 300. The result is only logged, and is
                // skipped when the banner width is 0.
                double sWidth = (double) (mActivity.getResources().getDisplayMetrics().widthPixels);
                int width = (int) mDatas.get(positions).getBanner_width();
                int height = (int) mDatas.get(positions).getBanner_height();
                int mScreenWidth = (int) ((sWidth - 0.128 * sWidth) / 2);
                BigDecimal mSW = new BigDecimal(mScreenWidth + "");
                BigDecimal mSH = new BigDecimal(height + "");
                BigDecimal mWidth = new BigDecimal(width + "");
                if (width != 0) {
                    BigDecimal mDw = mSW.divide(mWidth, 6, BigDecimal.ROUND_HALF_UP);
                    int result = mDw.multiply(mSH).intValue();
                    Log.d("MAIN123", result + "height");
                }
                ImageView imageIv = holder.getView(R.id.imageIv);
                LinearLayout ll_advert_list = holder.getView(R.id.ll_advert_list);
                if (positions==0){
                    // Heights are raw pixels, not dp. RelativeLayout.LayoutParams assumes
                    // imageIv's parent in advert_list_item is a RelativeLayout.
                    imageIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                }else {
                    imageIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
                }
            }
            // The base class then binds the row through convert, after the image size is set.
            super.onBindViewHolder(holder, positions, payloads);
        }

        /**
         * Fills one row. Glide loads banner_url, and the name and distance texts are set. The name
         * text and the distance layout are each hidden when their value from StringUtil.getString
         * is empty.
         */
        @Override
        protected void convert(@NotNull BaseViewHolder item, MakeAdvertListBean.ListBean bean) {
            ImageView imageIv = item.getView(R.id.imageIv);
            TextView itemTv = item.getView(R.id.itemTv);
            Glide.with(mActivity).setDefaultRequestOptions(new RequestOptions().centerCrop().fitCenter()).load(bean.getBanner_url()).into(imageIv);
            item.setText(R.id.itemTv, StringUtil.getString(bean.getName()));
            item.setVisible(R.id.distanceLayout, !StringUtil.getString(bean.pretty_distance).isEmpty());
            item.setText(R.id.pretty_distanceTv, StringUtil.getString(bean.pretty_distance));
            itemTv.setVisibility(StringUtil.getString(bean.getName()).isEmpty()?View.GONE:View.VISIBLE);
        }
    }
}

/*
 * Shows the same two-column list of entries as MakeAdvertListFrag, but inside an activity with a
 * search box, fetching through SearchMakeAdvertFragPresenter. initData reads type and pid from the
 * intent extras, builds sendBean, sends the first request, and sets up the adapter and the
 * keyboard search action. A search, a pull-to-refresh and a load-more each change sendBean and
 * call fetchData. The presenter answers through successList or refreshFail. Here page advances
 * only when a load-more reply arrives, and the keyword set by a search stays in sendBean for later
 * refreshes and pages.
 */
package com.drarono.yilukuaipin.frag.advert;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.youxuan.AdvertDetailActivity;
import com.drarono.yilukuaipin.activity.youxuan.QifuRuzhuActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.presenter.SearchMakeAdvertFragPresenter;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.StringUtil;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchMakeAdvertListActivity extends BaseActivity {

    ResumeListAdapter adapter;
    SearchMakeAdvertFragPresenter presenter;
    ZhiweiQuerySendBean sendBean;
    /**
     * Last page received. While a load-more is pending, sendBean.page runs one ahead of it.
     */
    int page = 1;
    /**
     * Rows shown by the grid. Adapter positions index it directly.
     */
    ArrayList<MakeAdvertListBean.ListBean> mDatas = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    String type;
    String id;

    @Override
    protected BasePresenter createPresenter() {
        return new SearchMakeAdvertFragPresenter();
    }

    @Override
    protected void initData() {
        searchLayout2.setVisibility(View.VISIBLE);
        // getExtras() is used without a check, so the activity must be started with a Bundle. type
        // defaults to "2" and pid to empty.
        type = getIntent().getExtras().getString("type", "2");
        id = getIntent().getExtras().getString("pid", "");
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        initRefresh();
        // Without gap handling, the layout manager does not move items between columns to fill
        // gaps left by the uneven 300 and 400 pixel rows.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        presenter = ((SearchMakeAdvertFragPresenter) mPresenter);
        sendBean = new ZhiweiQuerySendBean();
        sendBean.page = page + "";
        // Page size 10, which matches the >= 10 test in successList.
        sendBean.size = "10";
        sendBean.cate_id = id;
        sendBean.lng = SpUtil.get("lng", "0");
        sendBean.lat = SpUtil.get("lat", "0");
        // The initial load replaces mDatas and carries no keyword yet.
        fetchData(false,true);
        adapter = new ResumeListAdapter();
        // Appears while mDatas is empty, including after a search that returns nothing.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
        adapter.setEmptyView(view);
        adapter.setList(mDatas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Entries of type 2 open QifuRuzhuActivity with no extras. All other types open
                // AdvertDetailActivity with the name, the id as a string and this screen's type.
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
        //设置键盘的搜索按钮监听
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning true consumes it,
                // and returning false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive()) {
                        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    }

                    // A new search restarts at page 1 and replaces the list. The trimmed keyword
                    // stays in sendBean, so later refreshes and load-mores keep filtering by it. A
                    // blank box sends an empty keyword.
                    page = 1;
                    sendBean.page = "1";
                    sendBean.keyword = v.getText().toString().trim();
                    //联网搜索内容
                    fetchData(false,false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends sendBean as it stands and forwards loadMore. Nothing is sent before initData assigns
     * presenter.
     */
    public void fetchData(boolean loadMore,boolean showLoading) {
        if (presenter!=null){
            presenter.preferred_product_list(sendBean,loadMore);
        }
    }

    /**
     * A load-more reply appends its rows and moves page up to the page just received, while a
     * fresh load clears mDatas first. For example, with page at 1, a load-more sends "2"; on
     * success page becomes 2 and the next load-more sends "3". A reply with fewer than 10 rows
     * ends loading with noMoreData true.
     */
    public void successList(List<MakeAdvertListBean.ListBean> list,boolean loadMore) {
        if (loadMore) {
            page += 1;
            mDatas.addAll(list);
        } else {
            mDatas.clear();
            mDatas.addAll(list);
        }

        // The adapter is updated even for an empty reply, so the empty view can show.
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
     * Only stops the spinners and leaves page as it is. After a failed request for page 2, page is
     * still 1, so the next load-more sends "2" again.
     */
    public void refreshFail(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initRefresh() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
        // Being static, this footer text is shared by every ClassicsFooter in the process. It is
        // set before the footer below is built.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "就近企服，等你入驻";
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh goes back to page 1 but keeps any search keyword that is already in
        // sendBean.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            sendBean.page = "1";
            fetchData(false,false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The next page is requested, and page only advances once the request succeeds.
            sendBean.page = (page + 1) + "";
            fetchData(true,false);
        });
    }


    /**
     * Binds MakeAdvertListBean.ListBean rows to advert_list_item, reading mDatas and mActivity
     * from the enclosing activity.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<MakeAdvertListBean.ListBean, BaseViewHolder> {

        public ResumeListAdapter() {
            super(R.layout.advert_list_item);
        }

        /**
         * While the list is empty, the adapter binds its empty view as a row, and the
         * mDatas.size() check keeps mDatas.get from failing there. Row 0 gets a 300 pixel image
         * and later rows get 400, set before super binds the row.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
            if (mDatas.size()>0){
                // Column width is 87.2% of the screen divided by 2. For example, 1080px gives 470,
                // and a 940x600 banner scales to 300. The value is only logged, and a banner width
                // of 0 logs 0.
                double sWidth = (double) (mActivity.getResources().getDisplayMetrics().widthPixels);
                int width = (int) mDatas.get(positions).getBanner_width();
                int height = (int) mDatas.get(positions).getBanner_height();
                int mScreenWidth = (int) ((sWidth - 0.128 * sWidth) / 2);
                BigDecimal mSW = new BigDecimal(mScreenWidth + "");
                BigDecimal mSH = new BigDecimal(height + "");
                BigDecimal mWidth = new BigDecimal(width + "");
                BigDecimal mDw = width > 0 ? mSW.divide(mWidth, 6, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
                int result = mDw.multiply(mSH).intValue();
                Log.d("MAIN123", result + "height");
                ImageView imageIv = holder.getView(R.id.imageIv);
                LinearLayout ll_advert_list = holder.getView(R.id.ll_advert_list);
                if (positions==0){
                    // Heights are pixels, not dp. RelativeLayout.LayoutParams expects imageIv's
                    // parent to be a RelativeLayout.
                    imageIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                }else {
                    imageIv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
                }
            }
            // The base class binds the row through convert once the image is sized.
            super.onBindViewHolder(holder, positions, payloads);
        }

        /**
         * Glide loads banner_url into the image, and the name and distance are set. Each of them
         * is hidden when StringUtil.getString gives an empty value.
         */
        @Override
        protected void convert(@NotNull BaseViewHolder item, MakeAdvertListBean.ListBean bean) {
            ImageView imageIv = item.getView(R.id.imageIv);
            TextView itemTv = item.getView(R.id.itemTv);
            RequestOptions cropOptions = new RequestOptions().centerCrop().fitCenter();
            Glide.with(mActivity).setDefaultRequestOptions(cropOptions).load(bean.getBanner_url()).into(imageIv);
            item.setText(R.id.itemTv, StringUtil.getString(bean.getName()));
            item.setVisible(R.id.distanceLayout, !StringUtil.getString(bean.pretty_distance).isEmpty());
            item.setText(R.id.pretty_distanceTv, StringUtil.getString(bean.pretty_distance));
            itemTv.setVisibility(StringUtil.getString(bean.getName()).isEmpty()?View.GONE:View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_advert_list_frag;
    }
}

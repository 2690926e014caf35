/*
 * Drives a home screen fragment with entry buttons, a city chooser and one paged list that depends
 * on the user's identity. initData reads the identity once and sizes the status bar spacer. It
 * then sets up the RecyclerView and refresh layout and attaches one adapter: the job list adapter
 * for identity 1, the seeker list adapter for any other. After that it asks the presenter for the
 * first page and the menu settings. The public success and fail methods receive results and touch
 * views and adapters that initData prepares, so initData must run first. Pull-to-refresh and
 * refreshData both reload the first page through fetchData(false).
 */
package com.drarono.yilukuaipin.frag.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.dianhangong.JigongListActivity;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.activity.youxuan.ServiceBranchesActivity;
import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiListActivity;
import com.drarono.yilukuaipin.base.BaseLazyFragment;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.MenuControlBean;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
import com.drarono.yilukuaipin.presenter.IndexFragPresenter;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.drarono.yilukuaipin.util.pro.UserManager;

import java.util.ArrayList;
import java.util.List;

public class IndexFrag extends BaseLazyFragment {

    @BindView(R.id.woyaoqiuzhiIv)
    ImageView woyaoqiuzhiIv;
    @BindView(R.id.woyaozhaopinIv)
    ImageView woyaozhaopinIv;
    @BindView(R.id.renliwaibaoIv)
    ImageView renliwaibaoIv;
    @BindView(R.id.fuwuLayout)
    LinearLayout fuwuLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.statusBarTv)
    TextView statusBarTv;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toJigongListIv)
    ImageView toJigongListIv;
    /**
     * Assigned in initData from the base class presenter; fetchData does nothing while it is null.
     */
    IndexFragPresenter presenter;
    ResumeListAdapter adapter;
    QiuzhiResumeListAdapter qiuzhiAdapter;
    private OptionsPickerView city_pickerView;
    /**
     * Province options for the city picker; options2Items holds each province's city list at the
     * same index. Only these two levels are handed to the picker.
     */
    public List<OpenCarAreaBean> options1Items = new ArrayList<>();
    public List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    public List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    /**
     * Last province and city chosen in the picker; they start empty and are sent to the presenter
     * together after each choice.
     */
    String province_code = "";
    String province_name = "";
    String city_code = "";
    String city_name = "";
    //自己能够看招聘的
    ArrayList<ZhiweiListBean.ListBean> listDatas = new ArrayList<>();
    //自己能够看求职的
    ArrayList<QiuzhizheListBean.ListBean> qiuzhiListDatas = new ArrayList<>();
    /**
     * Read once in initData. It chooses the adapter, the request in fetchData and the
     * moreListLayout target, so a later identity change does not affect these.
     */
    int identity;

    @Override
    protected int setLayoutId() {
        return R.layout.index_frag;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new IndexFragPresenter();
    }

    @OnClick({R.id.toSearchLayout, R.id.woyaoqiuzhiIv, R.id.woyaozhaopinIv, R.id.qiyefuwuIv, R.id.choiceCityLayout, R.id.zhinengzhushouIv, R.id.moreListLayout, R.id.renliwaibaoIv, R.id.toJigongListIv})
    public void onViewClicked(View view) {
        // A fresh Bundle per click keeps extras from one tap out of the next; cases that start an
        // activity without extras just leave it unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.renliwaibaoIv:
                bundle.putInt("uiType", 4);//HR服务页面传某个状态进来
                bundle.putInt("type", 0);
                jumpToActivity(SearchListActivity.class, bundle);
                break;
            case R.id.toSearchLayout:
                // Reads the identity live from UserManager rather than the cached field: identity
                // 1 sends type 0, any other sends type 1.
                bundle.putInt("type", UserManager.getIdentity() == 1 ? 0 : 1);
                jumpToActivity(SearchListActivity.class, bundle);
                break;
            case R.id.moreListLayout:

                // Uses the cached identity with the same mapping as the search case: 1 gives type
                // 0, anything else type 1.
                if (identity == 1) {
                    bundle.putInt("type", 0);
                    jumpToActivity(ZhiweiListActivity.class, bundle);//求职者岗位列表
                } else {
                    bundle.putInt("type", 1);
                    jumpToActivity(ZhiweiListActivity.class, bundle);//招聘岗位列表
                }
                break;
            case R.id.woyaozhaopinIv:
                bundle.putInt("type", 1);
                jumpToActivity(ZhiweiListActivity.class, bundle);//招聘
                break;
            case R.id.woyaoqiuzhiIv:
                bundle.putInt("type", 0);
                jumpToActivity(ZhiweiListActivity.class, bundle);//求职
                break;
            case R.id.qiyefuwuIv:
                ((MainActivity) getActivity()).toYouxuanFrag();
                break;
            case R.id.zhinengzhushouIv:
                jumpToActivity(ServiceBranchesActivity.class);//服务方分支机构 智能助手
                break;
            case R.id.choiceCityLayout:
                // An existing picker is reused only while hidden; when none exists yet or it is
                // showing, a new one is built below and replaces the field.
                if (city_pickerView != null && !city_pickerView.isShowing()) {
                    city_pickerView.show();
                    return;
                }
                city_pickerView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, option3, v) -> {
                    // options1 indexes the province list and options2 the city list of that
                    // province; option3 is not used.
                    province_name = options1Items.get(options1).getLabel();
                    city_name = options2Items.get(options1).get(options2).getLabel();
                    // A province label containing 市 is shown on its own, otherwise the city label
                    // is shown, though both names are stored either way.
                    cityTv.setText(province_name.contains("市") ? province_name : city_name);//判断是不是直辖市
                    cityTv.setTextColor(Color.parseColor("#000000"));

                    // Codes are updated after the label is shown.
                    province_code = options1Items.get(options1).getValue();
                    city_code = options2Items.get(options1).get(options2).getValue();


                    // All four values go out in one call, so both codes must be assigned before
                    // it.
                    presenter.user_setcity(province_code, province_name, city_code, city_name);//选择城市后通知后台个人用户信息改变
                });
                // Only two option levels are given, so the picker offers province and city
                // columns.
                city_pickerView.setPicker(options1Items, options2Items);
                city_pickerView.show();
                break;
            case R.id.toJigongListIv://跳转到急工列表
                jumpToActivity(JigongListActivity.class);
                break;
        }
    }


    @Override
    public void refreshData() {
        // Always reloads from the first page, never the next one.
        fetchData(false);
    }

    @Override
    protected void initData() {
        identity = UserManager.getIdentity();
        try {
            // Sizes the spacer to the status bar height so the title sits below it; any exception
            // here is ignored and setup continues.
            ViewGroup.LayoutParams params = statusBarTv.getLayoutParams();
            params.height = ImmersionBar.getStatusBarHeight(mActivity);
            statusBarTv.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
            statusBarTv.setLayoutParams(params);
        } catch (Exception e) {

        }
        cityTv.setText(UserManager.getDisplayNameCity());

        // Must be set before fetchData below, which skips the request while presenter is null.
        presenter = (IndexFragPresenter) mPresenter;

        initRecy();
        initRefresh();


        // Only one adapter is created: identity 1 gets ResumeListAdapter over listDatas, others
        // get QiuzhiResumeListAdapter over qiuzhiListDatas, and the other adapter field stays
        // null.
        if (identity == 1) {
            adapter = new ResumeListAdapter();
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
            adapter.setEmptyView(emptyView);
            adapter.setList(listDatas);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Bundle bundle = new Bundle();
                    // The id comes from the backing list at the clicked position and is passed as
                    // a string.
                    bundle.putString("id", listDatas.get(position).getId() + "");//求职者查看招聘详情
                    jumpToActivity(ZhiweiDetailActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            qiuzhiAdapter = new QiuzhiResumeListAdapter();
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
            qiuzhiAdapter.setEmptyView(emptyView);
            qiuzhiAdapter.setList(qiuzhiListDatas);
            qiuzhiAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", qiuzhiListDatas.get(position).getId() + "");
                    // Both the entry id and the nested seeker's user_id are passed as strings.
                    bundle.putString("user_id", qiuzhiListDatas.get(position).getUser_seeker().user_id + "");//招聘者查看求职者详情
                    jumpToActivity(PersonalDetailActivity.class, bundle);

                }
            });
            recyclerView.setAdapter(qiuzhiAdapter);
        }

        fetchData(false);

        presenter.servicecontrol();//服务方菜单管控
    }

    private void initRecy() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that item changes do not change its own size, so it does not
        // re-measure itself for them.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Sends the list request matching the cached identity and passes isLoadingMore through
     * unchanged; nothing is sent before initData assigns presenter.
     */
    public void fetchData(boolean isLoadingMore) {
        if (presenter != null) {
            if (identity == 1)
                presenter.index_list(isLoadingMore);
            else
                presenter.index_listQiuzhi(isLoadingMore);
        }
    }

    public void successList(List<ZhiweiListBean.ListBean> receiveData, boolean isLoadingMore) {

        // A load-more page is appended, while a first page replaces everything held. An empty
        // first page therefore leaves the list empty and the adapter shows its empty view.
        if (isLoadingMore) {
            listDatas.addAll(receiveData);
        } else {
            listDatas.clear();
            listDatas.addAll(receiveData);
        }

        adapter.setList(listDatas);

        // Both refresh and load-more indicators are closed whichever kind of request this
        // answered.
        refreshLayout.finishRefresh();
        if (isLoadingMore)
            refreshLayout.finishLoadMore();
        // A page of 10 or more items keeps load more on; a shorter page ends with the no-more-data
        // state. For example, 7 items means no further page is offered.
        if (receiveData.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);//true表示没有更多数据了
        }

    }

    /**
     * Same flow as successList, for the seeker list and qiuzhiAdapter, with the same 10-item page
     * rule.
     */
    public void successQiuzhiList(List<QiuzhizheListBean.ListBean> receiveData, boolean isLoadingMore) {

        if (isLoadingMore) {
            qiuzhiListDatas.addAll(receiveData);
        } else {
            qiuzhiListDatas.clear();
            qiuzhiListDatas.addAll(receiveData);
        }

        qiuzhiAdapter.setList(qiuzhiListDatas);

        refreshLayout.finishRefresh();
        if (isLoadingMore)
            refreshLayout.finishLoadMore();
        if (receiveData.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);//true表示没有更多数据了
        }

    }


    /**
     * Stops both indicators after a failed request; the lists held here stay as they were.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The header takes the same colour as the status bar spacer.
     */
    private void initRefresh() {

        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));

        ClassicsFooter mClassicsFooter = new ClassicsFooter(mActivity);

        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(mClassicsFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> fetchData(false));
    }

    /**
     * Entries with unique keys 1 to 4 each control one entry view. Key 1 shows woyaoqiuzhiIv only
     * for identity 1 and hides it otherwise. Key 2 shows woyaozhaopinIv only for other identities.
     * Keys 3 and 4 always show their views. A null list changes nothing.
     */
    public void successMenu(List<MenuControlBean.ListBean.GroupListBean> group_list) {
        if (group_list != null) {
            for (int i = 0; i < group_list.size(); i++) {
                if (group_list.get(i).getUnique_key() == 1) {
                    woyaoqiuzhiIv.setVisibility(identity == 1 ? View.VISIBLE : View.GONE);
                }
                if (group_list.get(i).getUnique_key() == 2) {
                    woyaozhaopinIv.setVisibility(identity == 1 ? View.GONE : View.VISIBLE);
                }
                if (group_list.get(i).getUnique_key() == 3) {
                    renliwaibaoIv.setVisibility(View.VISIBLE);
                }
                if (group_list.get(i).getUnique_key() == 4) {
                    fuwuLayout.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    public void refreshCity(String name) {
        cityTv.setText(name);
        refreshData();//ui更新完之后再刷新数据
    }

    /**
     * Applies the same 市 rule as the picker and passes the chosen name to the host activity, which
     * must be a MainActivity for the cast to succeed.
     */
    public void successCity(String province_name, String city_name) {
        ((MainActivity) getActivity()).setDisplayName(province_name.contains("市") ? province_name : city_name);
    }

    public void successLink(String link_znzs) {
        this.link_znzs = link_znzs;
    }


    String link_znzs;


    /**
     * Binds one job entry per row into index_list_item.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<ZhiweiListBean.ListBean, BaseViewHolder> {
        public ResumeListAdapter() {
            super(R.layout.index_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhiweiListBean.ListBean item) {
            // Avatar, company, nickname and address are filled only when the entry has a
            // recruiter.
            if (item.getUser_recruiter() != null) {
                ImageView imgIv = helper.getView(R.id.imgIv);
                // The avatar is centre-cropped and then cut to a circle; the default head image
                // shows while loading and on error.
                Glide.with(mActivity)
                        .load(StringUtil.getString(item.getUser_recruiter().getImg()))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.head_default)
                                .error(R.drawable.head_default)
                                .transforms(new CenterCrop(), new CircleCrop()))
                        .into(imgIv);
                helper.setText(R.id.company_nameTv, StringUtil.getString(item.getUser_recruiter().getCompany_name()));
                helper.setText(R.id.nicknameTv, StringUtil.getString(item.getUser_recruiter().getNickname()));
                // Address and distance are joined by a single space.
                helper.setText(R.id.pretty_distanceTv, StringUtil.getString(item.getUser_recruiter().getCompany_address()) + " " + StringUtil.getString(item.pretty_distance));//公司地址
            }
            helper.setText(R.id.jcate_nameTv, StringUtil.getString(item.getJcate_name()));
            // The fixed suffix 发布 is appended after the publish time.
            helper.setText(R.id.publish_timeTv, StringUtil.getString(item.getPublish_time()) + "发布");
            helper.setText(R.id.expect_salary_remarksTv, StringUtil.getString(item.salary_remarks));
            LinearLayout tagLayout = helper.getView(R.id.tagLayout);
            // Rows are recycled, so tags from a previous entry are removed before new ones are
            // added.
            tagLayout.removeAllViews();
            ArrayList<String> tags = item.tags;
            if (tags != null) {
                // Each tag adds its chip followed by an 8dp spacer TextView, so three tags give
                // six child views.
                for (int i = 0; i < tags.size(); i++) {
                    View tagView = LayoutInflater.from(getContext()).inflate(R.layout.tag_layout, null);
                    TextView white = new TextView(getContext());
                    white.setWidth(CommonUtils.dip2px(getContext(), 8));
                    TextView itemTv = tagView.findViewById(R.id.itemTv);
                    itemTv.setText(tags.get(i));
                    tagLayout.addView(tagView);
                    tagLayout.addView(white);
                }
            }

        }
    }

    //能看到求职者的搜索结果
    public class QiuzhiResumeListAdapter extends BaseQuickAdapter<QiuzhizheListBean.ListBean, BaseViewHolder> {
        public QiuzhiResumeListAdapter() {
            super(R.layout.qiuzhizhe_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        /**
         * All row binding for this layout is delegated to ProUtil.convertQiuzhiZhe, with the
         * fragment's activity as context.
         */
        @Override
        protected void convert(BaseViewHolder helper, QiuzhizheListBean.ListBean item) {
            ProUtil.convertQiuzhiZhe(helper, mActivity, item);//求职者UI样式处理
        }
    }
}

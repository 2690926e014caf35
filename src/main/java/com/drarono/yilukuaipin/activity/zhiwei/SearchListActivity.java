/*
 * Shows one list screen for either job postings or job-seeker resumes. The "type" and "uiType"
 * extras choose the title, the empty-state image, the adapter and the server call. initData builds
 * exactly one of two adapters over its own backing list, creates the shared query bean and starts
 * the first fetch. fetchData sends that bean to one presenter method per uiType/type pair. The
 * public successList, successQiuzhiList and refreshFail methods then merge a returned page and
 * settle the pull-to-refresh layout. When uiType is 5, tapping a resume runs a two-request unlock
 * flow: it tries the attachment first, then checks the viewing quota and asks the user to confirm.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.web.PreviewAttachmentActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.dialog.CommonNoticeDialog;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
import com.drarono.yilukuaipin.javabean.send.BuyCvBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.presenter.SeachListActivityPresenter;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;
import com.drarono.yilukuaipin.util.pro.ProUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds paging state (page, sendBean) that the search box, pull-to-refresh, load-more, onResume
 * and the failure callback all share, so each of them must set page and sendBean.page together.
 */
public class SearchListActivity extends BaseActivity {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;

    /**
     * One query object is reused for every list request. Its page is a string copy of the page
     * field, and its size of "10" matches the ">= 10" test that decides whether more pages may
     * exist.
     */
    ZhiweiQuerySendBean sendBean;
    /**
     * The page counter starts at 1. Refresh, search and onResume reset it to 1, load-more
     * increments it, and refreshFail steps it back after a failed load-more.
     */
    int page = 1;

    SeachListActivityPresenter presenter;

    /**
     * type 0 selects the job-posting side and any other value selects the other side. uiType
     * selects which of the seven lists (0 to 6) is shown.
     */
    int type = 0;
    int uiType = 0;

    /**
     * Only one of the two adapters is created per instance. The other stays null, so a success
     * callback for the wrong list type would dereference null.
     */
    ResumeListAdapter adapter;
    ArrayList<ZhiweiListBean.ListBean> listDatas = new ArrayList<>();

    QiuzhiResumeListAdapter qiuzhiAdapter;
    ArrayList<QiuzhizheListBean.ListBean> qiuzhiListDatas = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return new SeachListActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        // getExtras() must not return null here. Missing keys default to 0, which gives the job
        // search list.
        type = getIntent().getExtras().getInt("type", 0);
        uiType = getIntent().getExtras().getInt("uiType",0);
        // Only uiType 0 shows the second search bar and keeps the layout's own title. A uiType
        // outside 0 to 6 changes nothing here.
        if(uiType == 0){
            searchLayout2.setVisibility(View.VISIBLE);
        }else if(uiType == 1){
            titleTv.setText("我的收藏");
        }else if(uiType == 2){
            titleTv.setText(type == 0 ? "投递记录" : "我的发布");
            // For uiType 2, the bottom bar with the publish button appears only when type is not
            // 0.
            bottomLayout.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
            submitTv.setText("发布新岗位");
        }else if(uiType == 3){
            titleTv.setText("浏览记录");
        }else if(uiType == 4){
            titleTv.setText("需求库");
        }else if(uiType == 5){
            titleTv.setText("已收简历");
        }else if(uiType ==6){
            titleTv.setText("我的订单");
        }
        initRecy();
        initRefresh();
        // Chooses the adapter. The job adapter is used for type 0 or for uiType 2 with any type.
        // For example, type 1 with uiType 2 still takes this branch, while type 1 with uiType 3
        // takes the resume branch.
        if (type == 0 || uiType == 2) {
            adapter = new ResumeListAdapter();
            // The empty view is inflated without a parent. uiType 1, 5 and 6 hide the default
            // no-data block and show one image picked per uiType; every other uiType shows the
            // default block.
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
            RelativeLayout noDefault = inflate.findViewById(R.id.no_default);
            ImageView unDfaut = inflate.findViewById(R.id.un_default);
            if(uiType == 1 || uiType == 5 || uiType == 6){
                noDefault.setVisibility(View.GONE);
                unDfaut.setVisibility(View.VISIBLE);
                if(uiType == 1){
                    unDfaut.setBackground(getResources().getDrawable(R.drawable.no_collection));
                }else if(uiType == 5){
                    unDfaut.setBackground(getResources().getDrawable(R.drawable.no_resume));
                }else if(uiType == 6){
                    unDfaut.setBackground(getResources().getDrawable(R.drawable.no_order));
                }
            }else {
                noDefault.setVisibility(View.VISIBLE);
                unDfaut.setVisibility(View.GONE);
            }
            adapter.setEmptyView(inflate);
            adapter.setList(listDatas);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The id and status are passed as strings. bottomType is added only for uiType
                    // 2 with a nonzero type, so the detail screen can tell it came from the
                    // publisher's own list.
                    bundle.putString("id", "" + listDatas.get(position).getId());
                    bundle.putString("status", "" + listDatas.get(position).getStatus());
                    if (uiType == 2 && type == 1) {
                        bundle.putInt("bottomType", 1);
                    }
                    jumpToActivity(ZhiweiDetailActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            // Same empty-view setup as the job branch, applied to the resume adapter and its
            // backing list.
            qiuzhiAdapter = new QiuzhiResumeListAdapter();
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
            RelativeLayout noDefault = inflate.findViewById(R.id.no_default);
            ImageView unDfaut = inflate.findViewById(R.id.un_default);
            if(uiType == 1 || uiType == 5 || uiType == 6){
                noDefault.setVisibility(View.GONE);
                unDfaut.setVisibility(View.VISIBLE);
                if(uiType == 1){
                    unDfaut.setBackground(getResources().getDrawable(R.drawable.no_collection));
                }else if(uiType == 5){
                    unDfaut.setBackground(getResources().getDrawable(R.drawable.no_resume));
                }else if(uiType == 6){
                    unDfaut.setBackground(getResources().getDrawable(R.drawable.no_order));
                }
            }else {
                noDefault.setVisibility(View.VISIBLE);
                unDfaut.setVisibility(View.GONE);
            }
            qiuzhiAdapter.setEmptyView(inflate);
            qiuzhiAdapter.setList(qiuzhiListDatas);
            qiuzhiAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Stores the tapped position so the asynchronous callbacks in
                    // userrecruiter_resumenum can find the same row once their requests complete.
                    index = position;
                    // For uiType 5, a tap first requests the attachment with is_buy false. Any
                    // other uiType opens the personal detail screen with the row id and the
                    // seeker's user_id.
                    if (uiType == 5) {
                        //收简历-解锁
                        userrecruiter_buycv("" + qiuzhiAdapter.getData().get(position).getUser_seeker().user_id, qiuzhiAdapter.getData().get(position).getUser_seeker().getEnclosure(), false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + qiuzhiListDatas.get(position).getId());
                        bundle.putString("user_id", "" + qiuzhiListDatas.get(position).getUser_seeker().user_id);
                        jumpToActivity(PersonalDetailActivity.class, bundle);
                    }
                }
            });
            recyclerView.setAdapter(qiuzhiAdapter);
        }
        // Until this cast assigns presenter, fetchData and onResume do nothing. It therefore has
        // to follow the adapter setup and come before the first fetch.
        presenter = (SeachListActivityPresenter) mPresenter;
        // Builds the shared query for page 1 with an empty search value, so the first request
        // lists everything.
        sendBean = new ZhiweiQuerySendBean();
        sendBean.page = "" + page;
        sendBean.size = "10";
        sendBean.search_value = "";
        // Initial load: isLoadMore is false, so the success callback replaces the list rather than
        // appending to it.
        fetchData(false, true);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default EditText handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive()) {
                        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    }
                    // A new search starts again from page 1 with the trimmed text, and the result
                    // replaces the list.
                    sendBean.search_value = textView.getText().toString().trim();
                    page = 1;
                    sendBean.page = "" + page;
                    fetchData(false, false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Handles clicks on the title's finish text, which goes back, and on the bottom publish
     * button.
     */
    @OnClick({R.id.title_finishTv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.submitTv:
                //发布新岗位
                jumpToActivityForResult(ReleaseJobsActivity.class, 123);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is acted on. Both backing lists are cleared and the refresh header,
        // footer and listeners are installed again. On return, onResume runs after this and
        // reloads page 1.
        if (requestCode == 123 && resultCode == 1) {
            listDatas.clear();
            qiuzhiListDatas.clear();
            initRefresh();
        }
    }


    /**
     * Asks the server for a resume attachment. Code "200" opens the preview with the returned URL.
     * Code "10010" goes on to the quota check in userrecruiter_resumenum, and any other code shows
     * the server message. The first call from a tap passes is_buy false; calls made after the
     * quota check pass true.
     */
    final void userrecruiter_buycv(String user_id, String url, boolean is_buy) {
        // This local variable hides the sendBean field, so the list query is not touched.
        BuyCvBean sendBean = new BuyCvBean();

        sendBean.is_buy = is_buy;
        sendBean.url = url;
        sendBean.user_id = user_id;

        String str = new Gson().toJson(sendBean);
        // The bean is sent as a raw JSON request body instead of form fields.
        RequestBody send = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str.toString());

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .userrecruiter_buycv(send)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable1 -> {
                    // isFinishing checks keep the loading dialog and the toasts from acting on an
                    // activity that is closing, both here and in the result and error handlers.
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        // code is compared as a string, so the numeric values must match the
                        // server's text exactly.
                        if (bean.code.equals("200")) {
                            PreviewAttachmentActivity.start(this, bean.result.url);
                        } else if (bean.code.equals("10010")) {
                            userrecruiter_resumenum();
                        } else {
                            MyToastUtil.showToast(bean.msg);
                        }
                    }
                }, e -> {
                    if (!isFinishing()) {
                        AppUtil.showException(e);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * The dialogs are kept in fields so their own button listeners can dismiss them. count holds
     * the number of remaining views shown in the confirm message.
     */
    CommonNoticeDialog mCommonNoticeDialog;
    CommonNoticeDialog mCommonNoticeDialog1;
    private int count;

    /**
     * Fetches the viewing quota and chooses among three outcomes, using the row stored in index. A
     * positive time_left unlocks at once with is_buy true and shows no dialog. Otherwise, if
     * either count is positive, a confirm dialog shows that count. If both are zero, a dialog
     * offers to open JljlbActivity.
     */
    public void userrecruiter_resumenum() {
        HttpUtil.getInstance().createService(IJobsApiService.class)
                .userrecruiter_resumenum()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable1 -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();

                        if (bean.code.equals("200")) {
                            if (Integer.valueOf(bean.result.time_left) > 0) {
                                userrecruiter_buycv("" + qiuzhiAdapter.getData().get(index).getUser_seeker().user_id, qiuzhiAdapter.getData().get(index).getUser_seeker().getEnclosure(), true);
                            } else {
                                // time_resume.count takes priority. For example, time_resume.count
                                // 0 with result.count 3 sets count to 3, and the dialog reads
                                // three views left. Values of 2 and 3 set count to 2.
                                int buy_count = bean.result.time_resume.count;
                                if(buy_count > 0 || bean.result.count > 0){
                                    if(buy_count > 0){
                                        count = buy_count;
                                    }else {
                                        count = bean.result.count;
                                    }
                                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "您还有" + (count) + "次简历查看次数，确认查看此份简历吗？", "取消", "确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            mCommonNoticeDialog.dismiss();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            // Confirming sends the unlock again with is_buy true
                                            // for the row at index. A "200" reply opens the
                                            // attachment preview.
                                            userrecruiter_buycv("" + qiuzhiAdapter.getData().get(index).getUser_seeker().user_id, qiuzhiAdapter.getData().get(index).getUser_seeker().getEnclosure(),  true);
                                            mCommonNoticeDialog.dismiss();
                                        }
                                    });
                                    mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                                }else {
                                    mCommonNoticeDialog1 = CommonNoticeDialog.createDialog("提示", "您已没有简历查看次数，是否前往购买？", "取消", "前往", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            mCommonNoticeDialog1.dismiss();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            jumpToActivity(JljlbActivity.class);
                                            mCommonNoticeDialog1.dismiss();
                                        }
                                    });
                                    mCommonNoticeDialog1.show(getSupportFragmentManager(), mCommonNoticeDialog1.getTag());
                                }
                            }
                        } else {
                            MyToastUtil.showToast(bean.msg);
                        }
                    }
                }, e -> {
                    if (!isFinishing()) {
                        AppUtil.showException(e);
                        hideLoadingDialog();
                    }
                });

    }

    /**
     * The row last tapped in the resume list. userrecruiter_resumenum reads it after its network
     * calls return.
     */
    int index;

    /**
     * Sets up a vertical list. setHasFixedSize tells RecyclerView that content changes do not
     * alter the list's own size, so it can skip relayout of the view itself.
     */
    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }


    /**
     * Creates a new header and footer and registers the listeners each time it is called. Refresh
     * resets to page 1 and replaces the list. Load-more increments the page and appends. For
     * example, after page 1 has loaded, load-more sets sendBean.page to "2".
     */
    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);

        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            sendBean.page = "" + page;
            fetchData(false, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            sendBean.page = page + "";
            fetchData(true, false);
        });
    }

    @Override
    protected void onResume() {
        // The presenter null check stops a fetch before initData has created presenter and
        // sendBean. Each resume reloads page 1, so changes made on detail or publish screens
        // appear on return.
        super.onResume();
        if (presenter != null) {
            page = 1;
            sendBean.page = "" + page;
            fetchData(false, false);
        }
    }

    /**
     * Routes the shared query to one presenter method. isLoadMore decides whether the success
     * callback appends or replaces. uiType 4 and 5 ignore type, and a uiType outside 0 to 6 sends
     * no request.
     */
    public void fetchData(boolean isLoadMore, boolean isFirst) {
        if (presenter != null) {
            switch (uiType) {
                case 0:
                    // 搜索列表
                    if (type == 0) {
                        presenter.ejob_searchlist(sendBean, isLoadMore);
                    } else {
                        presenter.userrecruiter_searchlist(sendBean, isLoadMore);
                    }
                    break;
                case 1:
                    // 我的收藏
                    if (type == 0) {
                        presenter.ejob_collection_list(sendBean, isLoadMore);
                    } else {
                        presenter.userrecruiter_seekercollection_list(sendBean, isLoadMore);
                    }
                    break;
                case 2:
                    // 投递记录 / 我的发布
                    if (type == 0) {
                        presenter.ejob_delivery_list(sendBean, isLoadMore);
                    } else {
                        presenter.userrecruiter_ejob_list(sendBean, isLoadMore);
                    }
                    break;
                case 3:
                    // 浏览记录
                    if (type == 0) {
                        presenter.ejob_browserecords(sendBean, isLoadMore);
                    } else {
                        presenter.ejob_browserecords_qiuzhi(sendBean, isLoadMore);
                    }
                    break;
                case 4:
                    // 需求库
                    presenter.ejob_demandlist(sendBean, isLoadMore);
                    break;
                case 5:
                    // 已收简历
                    presenter.userrecruiter_delivery_list(sendBean, isLoadMore);
                    break;
                case 6:
                    //我的订单
                    presenter.userrecruiter_delivery_list(sendBean, isLoadMore);
                    // For uiType 6, the refresh header is closed as soon as the request is issued,
                    // not in a callback.
                    refreshLayout.finishRefresh();
                    break;
            }
        }
    }

    /**
     * Merges one page of job rows. It needs the job adapter, which exists only when type is 0 or
     * uiType is 2. Load-more appends; anything else clears and refills.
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
        // Fewer rows than the page size means the last page. finishLoadMore(0, true, true) closes
        // the footer at once and marks that no more data is available. For example, a page of 4
        // rows stops further load-more, while a page of 10 keeps it on.
        if (data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * Resume-list counterpart of successList, using the same append or replace rules and the same
     * 10-row last-page test. It needs qiuzhiAdapter, which exists only when the job branch was not
     * chosen.
     */
    public void successQiuzhiList(List<QiuzhizheListBean.ListBean> data, boolean isLoadMore) {
        if (isLoadMore) {
            qiuzhiListDatas.addAll(data);
        } else {
            qiuzhiListDatas.clear();
            qiuzhiListDatas.addAll(data);
        }
        qiuzhiAdapter.setList(qiuzhiListDatas);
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
     * Undoes the page increment only for a failed load-more, so the next attempt asks for the same
     * page again. For example, if page 3 fails, page goes back to 2 and the next load-more
     * requests 3. A failed refresh keeps page 1. Both indicators are closed either way.
     */
    public void refreshFail() {
        if (refreshLayout.isLoading() && page > 1) {
            page--;
            sendBean.page = "" + page;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }


    /**
     * Resume row adapter. Binding each row is handed to ProUtil.convertQiuzhiZhe with the activity
     * as context.
     */
    public class QiuzhiResumeListAdapter extends BaseQuickAdapter<QiuzhizheListBean.ListBean, BaseViewHolder> {

        public QiuzhiResumeListAdapter() {
            super(R.layout.qiuzhizhe_list_item);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder baseViewHolder, int i, List<Object> list) {
            super.onBindViewHolder(baseViewHolder, i, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, QiuzhizheListBean.ListBean item) {
            ProUtil.convertQiuzhiZhe(baseViewHolder, mActivity, item);
        }
    }

    /**
     * Job row adapter. It fills the recruiter header, the job fields and a row of tag chips.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<ZhiweiListBean.ListBean, BaseViewHolder> {

        public ResumeListAdapter() {
            super(R.layout.index_list_item);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder baseViewHolder, int i, List<Object> list) {
            super.onBindViewHolder(baseViewHolder, i, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ZhiweiListBean.ListBean item) {
            // The avatar, company, nickname, address and replace tag are set only when the row has
            // a recruiter object.
            if (item.getUser_recruiter() != null) {
                ImageView headImg = baseViewHolder.getView(R.id.imgIv);
                // The avatar is center-cropped, then circle-cropped. The default head image is
                // shown while loading and on error.
                Glide.with(mActivity)
                        .load(StringUtil.getString(item.getUser_recruiter().getImg()))
                        .apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default).transforms(new CenterCrop(), new CircleCrop()))
                        .into(headImg);

                baseViewHolder.setText(R.id.company_nameTv, StringUtil.getString(item.getUser_recruiter().getCompany_name()));
                baseViewHolder.setText(R.id.nicknameTv, StringUtil.getString(item.getUser_recruiter().getNickname()));
                // Shows the company address and the distance text in one line, separated by a
                // space.
                baseViewHolder.setText(R.id.pretty_distanceTv, StringUtil.getString(item.getUser_recruiter().getCompany_address()) + " " + StringUtil.getString(item.pretty_distance));

                TextView replaceTag = baseViewHolder.getView(R.id.replace_tagTv);
                // Only is_replace equal to 1 shows the replace tag; any other value hides it.
                if (item.is_replace == 1) {
                    replaceTag.setVisibility(View.VISIBLE);
                } else {
                    replaceTag.setVisibility(View.GONE);
                }
            }


            baseViewHolder.setText(R.id.jcate_nameTv, StringUtil.getString(item.getJcate_name()));

            baseViewHolder.setText(R.id.publish_timeTv, StringUtil.getString(item.getPublish_time()) + "发布");
            // Status 1 shows the first label, and every other status value shows the second.
            baseViewHolder.setText(R.id.shelves_statusTv, item.getStatus() == 1 ? "已上架" : "未上架");
            baseViewHolder.setText(R.id.expect_salary_remarksTv, StringUtil.getString(item.salary_remarks));

            LinearLayout tagLayout = baseViewHolder.getView(R.id.tagLayout);
            // Rows are recycled, so the old chips are removed first; without this, tags from
            // earlier items would pile up.
            tagLayout.removeAllViews();
            if (item.tags != null) {
                for (int i = 0; i < item.tags.size(); i++) {
                    View tagview = LayoutInflater.from(getContext()).inflate(R.layout.tag_layout, null);
                    // An empty TextView 8 dp wide follows each tag, the last one included, to
                    // space the chips apart.
                    TextView dot = new TextView(getContext());
                    int width = CommonUtils.dip2px(getContext(), 8);
                    dot.setWidth(width);
                    TextView tvTag = tagview.findViewById(R.id.itemTv);
                    tvTag.setText(item.tags.get(i));
                    tagLayout.addView(tagview);
                    tagLayout.addView(dot);
                }
            }
        }
    }

}

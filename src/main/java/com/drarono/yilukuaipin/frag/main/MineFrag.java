/*
 * Builds the account tab, shaped by the identity number that UserManager returns. initData shows
 * or hides the header, statistics and menu sections for that identity. It also fills a four-cell
 * shortcut grid and starts the first network requests. onResume reloads the user profile and
 * refreshes the two badge counters. The presenter's commission result arrives in successCommission
 * and is kept for the balance screen. Each request goes through HttpUtil and CustomTransformer,
 * shows a loading dialog on subscribe, hides it on result or error, and touches views only while
 * the host activity is present. The job-status picker reads the two parallel lists that
 * userseeker_jobstatus fills.
 */
package com.drarono.yilukuaipin.frag.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.company.PerfectInfoActivity;
import com.drarono.yilukuaipin.activity.mine.AboutActivity;
import com.drarono.yilukuaipin.activity.mine.HelpAndFeedbackActivity;
import com.drarono.yilukuaipin.activity.mine.MakeSameOrderActivity;
import com.drarono.yilukuaipin.activity.mine.MyBalanceActivity;
import com.drarono.yilukuaipin.activity.mine.MyOrderListActivity;
import com.drarono.yilukuaipin.activity.mine.MyResumeActivity;
import com.drarono.yilukuaipin.activity.mine.SettingActivity;
import com.drarono.yilukuaipin.activity.web.WebActivity;
import com.drarono.yilukuaipin.activity.zhiwei.JljlbActivity;
import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.base.BaseLazyFragment;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.dialog.NewQrCodeDialog;
import com.drarono.yilukuaipin.entity.MineTypeInfo;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.CommissionCountBean;
import com.drarono.yilukuaipin.javabean.receive.MyJobStatusBean;
import com.drarono.yilukuaipin.javabean.receive.ResumeNumBean;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.presenter.MineFragPresenter;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.drarono.yilukuaipin.util.pro.UserManager;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineFrag extends BaseLazyFragment {
    @BindView(R.id.wdfxLayout)
    LinearLayout wdfxLayout;
    @BindView(R.id.znbjLayout)
    LinearLayout znbjLayout;

    @BindView(R.id.companyTagTv)
    RoundTextView companyTagTv;
    @BindView(R.id.arrow_rightIv)
    ImageView arrowRightIv;

    @BindView(R.id.setLayout)
    LinearLayout setLayout;
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.gridview)
    GridView gridview;


    @BindView(R.id.jobStatusTv)
    TextView jobStatusTv;

    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.tv_cumulative_invited)
    TextView tvCumulativeInvited;
    @BindView(R.id.tv_consumption_total)
    TextView tvConsumptionTotal;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.layout3)
    LinearLayout layout3;

    @BindView(R.id.makeSameLayout)
    LinearLayout makeSameLayout;
    @BindView(R.id.tv_make_num)
    TextView tvMakeNum;

    @BindView(R.id.vipTagTv)
    RoundTextView vipTagTv;
    @BindView(R.id.rll_top_layout)
    LinearLayout rllTopLayout;

    /**
     * Id of the status last chosen in the picker, set in the picker callback just before it is
     * sent to the server.
     */
    String jobStatusId;
    private RoundTextView msgnumTv;

    /**
     * Created on the first tap of the job status row and reused on later taps, so setPicker runs
     * once, with the list as it stood at that first tap.
     */
    private OptionsPickerView job_status_pickView;
    /**
     * Parallel to jobStatusIdList: the name at index i belongs to the id at index i. Both are
     * appended together in userseeker_jobstatus and read with the same picker index.
     */
    List<String> jobStatusList = new ArrayList<>();
    List<String> jobStatusIdList = new ArrayList<>();
    /**
     * Last commission result from the presenter, handed to the balance screen. It is still null if
     * the commission row is tapped before successCommission has run.
     */
    private CommissionCountBean commissionCount;
    private MineFragPresenter presenter;

    /**
     * Identity read once in initData; onResume, the grid and the click handlers all branch on this
     * stored value.
     */
    int userType;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.menuLayout)
    RoundLinearLayout menuLayout;


    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mine_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MineFragPresenter();
    }

    @Override
    protected void initData() {
        userType = UserManager.getIdentity();
        // identity: 1:求职者;2:企业;3:合作网点;4:城市合伙人;5:区域合伙人;6:招聘顾问
        companyTagTv.setVisibility((userType == 1 || userType == 2) ? View.GONE : View.VISIBLE);

        // Only identity 1 loses the arrow, and the toCompanyInfoLayout click also does nothing for
        // identity 1.
        arrowRightIv.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        // The commission row shows for every identity other than 1 and 2, the same set for which
        // the commission count is requested just below.
        rllTopLayout.setVisibility((userType == 1 || userType == 2) ? View.GONE : View.VISIBLE);
        nameTv.setText(UserManager.getUserBean().getName());
        mobileTv.setText(UserManager.getUserBean().getMobile());
        // mPresenter comes from createPresenter, which returns a MineFragPresenter, so this cast
        // holds.
        presenter = (MineFragPresenter) mPresenter;

        if (userType != 1 && userType != 2) {
            // Asynchronous; the figures come back through successCommission.
            presenter.index_commissionCount();
        }
        // Identities 3, 4 and 5 are also the ones whose make-same row is made visible in the
        // switch below.
        if (userType == 3 || userType == 4 || userType == 5) {

            user_sameOrderStatus(tvMakeNum);
        }

        // Identity 1 gets layout1 and all others get layout3. Identities 3 to 6 relabel the tag
        // and the fee title. A value outside 1 to 6 matches no case and leaves these views as
        // inflated.
        switch (userType) {
            case 1:
                layout1.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);

                break;
            case 2:
                layout1.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);

                znbjLayout.setVisibility(View.GONE);
                wdfxLayout.setVisibility(View.GONE);
                break;
            case 3:
                layout1.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);
                makeSameLayout.setVisibility(View.VISIBLE);
                companyTagTv.setText("合作网点");
                tvServiceTitle.setText("订单服务费");
                break;

            case 4:
                layout1.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);

                makeSameLayout.setVisibility(View.VISIBLE);
                companyTagTv.setText("城市合伙人");
                tvServiceTitle.setText("管理费");
                break;
            case 5:
                layout1.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);

                makeSameLayout.setVisibility(View.VISIBLE);
                companyTagTv.setText("区域合伙人");
                tvServiceTitle.setText("服务费");
                break;
            case 6:
                layout1.setVisibility(View.GONE);
                layout3.setVisibility(View.VISIBLE);

                companyTagTv.setText("招聘顾问");
                tvServiceTitle.setText("订单服务费");
                break;
        }


        // Requested for every identity; it fills the picker lists and the current status label.
        userseeker_jobstatus();
        // Avatar from the cached user bean. user_detail later reloads it from the server with the
        // same placeholder, error image and circular crop.
        Glide.with(mActivity)
                .load(UserManager.getUserBean().header_url)
                .apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default).transforms(new CenterCrop(), new CircleCrop()))
                .into(headIv);

        List<MineTypeInfo> mineTypeInfos = new ArrayList<>();
        // Only this first cell is flagged, so only its badge is captured in msgnumTv. Identity 1
        // sees a different label here, and a different icon and label in the third cell.
        mineTypeInfos.add(new MineTypeInfo(R.drawable.wodejianli, (userType == 1) ? "我的简历" : "已收简历", true));
        mineTypeInfos.add(new MineTypeInfo(R.drawable.wodeshoucang, "我的收藏", false));
        mineTypeInfos.add(new MineTypeInfo((userType == 1) ? R.drawable.toudijilu : R.drawable.wodefabu, (userType == 1) ? "投递记录" : "我的发布", false));
        mineTypeInfos.add(new MineTypeInfo(R.drawable.wodedingdan, "我的订单", false));

        // convert can run again whenever the grid rebinds a cell. For the flagged cell with an
        // identity other than 1, each run sends another user_jianliStatus request.
        gridview.setAdapter(new CommonAdapter<MineTypeInfo>(mActivity, R.layout.mine_moudle_item, mineTypeInfos) {
            @Override
            protected void convert(ViewHolder holder, MineTypeInfo mineTypeInfo, int position) {
                ((ImageView) holder.getView(R.id.itemIv)).setImageResource(mineTypeInfo.srcId);
                holder.setText(R.id.itemTv, mineTypeInfo.text);
                // Only the flagged cell's badge is kept in the field that onResume refreshes.
                RoundTextView badge = holder.getView(R.id.msgnumTv);
                if (mineTypeInfo.flag) {
                    msgnumTv = badge;
                    if (userType == 1) {
                        msgnumTv.setVisibility(View.GONE);
                    } else {
                        user_jianliStatus(msgnumTv);
                    }
                } else {
                    // Unflagged cells always have their badge hidden.
                    badge.setVisibility(View.GONE);
                }


            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle;
                // Positions follow the order of mineTypeInfos above, so reordering that list means
                // changing these cases too. For cells 1 and 2, type is 0 for identity 1 and 1
                // otherwise.
                switch (position) {
                    case 0:
                        if (userType == 1)
                            jumpToActivity(MyResumeActivity.class);
                        else {
                            bundle = new Bundle();
                            bundle.putInt("uiType", 5);
                            bundle.putInt("type", 1);
                            jumpToActivity(SearchListActivity.class, bundle);
                        }
                        break;
                    case 1:
                        bundle = new Bundle();
                        bundle.putInt("uiType", 1);
                        bundle.putInt("type", (userType == 1) ? 0 : 1);
                        jumpToActivity(SearchListActivity.class, bundle);
                        break;
                    case 2:
                        bundle = new Bundle();
                        bundle.putInt("uiType", 2);
                        bundle.putInt("type", (userType == 1) ? 0 : 1);
                        jumpToActivity(SearchListActivity.class, bundle);
                        break;
                    case 3:
                        jumpToActivity(MyOrderListActivity.class);
                        break;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        user_detail();
        // msgnumTv stays null until the adapter has bound the first cell; until then the badge
        // refresh is skipped.
        if (msgnumTv != null) {
            if (userType != 1) {
                user_jianliStatus(msgnumTv);
            }
        }
        if (tvMakeNum != null) {
            // Repeats the identity check from initData, so the make-same count is refreshed only
            // for identities 3, 4 and 5.
            if (userType == 3 || userType == 4 || userType == 5) {
                user_sameOrderStatus(tvMakeNum);
            }
        }
    }

    /**
     * Stores the result for the commission tap, then writes the three figures to their text views
     * as the bean returns them.
     */
    public void successCommission(CommissionCountBean result) {
        commissionCount = result;
        tvCumulativeInvited.setText(result.getInvite_user_count());
        tvConsumptionTotal.setText(result.getInvite_user_pay_amount());
        tvServicePrice.setText(result.getRebate_amount());
    }

    /**
     * On error_no "200", stores the user as JSON under "user_info", passes it to
     * ProUtil.saveUserInfo, and refreshes the name, mobile and avatar. Any other code shows
     * error_msg as a toast.
     */
    private void user_detail() {
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .user_detail()
                .compose(new CustomTransformer<BaseBean<UserBean>>())
                .doOnSubscribe(disposable -> {
                    // This request checks isFinishing on the activity, while the other requests
                    // check getActivity() != null before touching the dialog.
                    if (!mActivity.isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!mActivity.isFinishing()) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            SpUtil.put("user_info", new Gson().toJson(bean.result, UserBean.class));
                            ProUtil.saveUserInfo(bean.result);
                            nameTv.setText(bean.result.getName());
                            mobileTv.setText(bean.result.getMobile());
                            Glide.with(mActivity)
                                    .load(bean.result.header_url)
                                    .apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default).transforms(new CenterCrop(), new CircleCrop()))
                                    .into(headIv);

                        } else
                            MyToastUtil.showToast(bean.error_msg);
                    }
                }, error -> {
                    if (!mActivity.isFinishing()) {
                        AppUtil.showException(error);
                        hideLoadingDialog();
                    }
                });
    }


    /**
     * Single handler for all listed views; it dispatches on the clicked view's id.
     */
    @OnClick({R.id.jobStatusLayout, R.id.setLayout, R.id.rll_top_layout,
            R.id.wdfxLayout, R.id.znbjLayout, R.id.shangwuHezuoLayout,
            R.id.toCompanyInfoLayout, R.id.makeSameLayout, R.id.jljjbLayout
            , R.id.aboutLayout, R.id.bzyfkLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jljjbLayout:
                jumpToActivity(JljlbActivity.class);
                break;
            case R.id.aboutLayout:
                Bundle bundle = new Bundle();
                // The about page is the h5 base URL plus a route, opened in WebActivity.
                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/h5/aboutme");
                WebActivity.start(mActivity, bundle);
                break;
            case R.id.makeSameLayout:
                jumpToActivity(MakeSameOrderActivity.class);
                break;
            case R.id.toCompanyInfoLayout:
                // For identity 1 the tap does nothing.
                if (userType != 1) {
                    bundle = new Bundle();
                    bundle.putInt("status", 3);
                    jumpToActivity(PerfectInfoActivity.class, bundle);
                }
                break;
            case R.id.wdfxLayout:// 我的分享
                NewQrCodeDialog dialog = new NewQrCodeDialog();
                bundle = new Bundle();
                bundle.putInt("type", 2);
                // The QR content is the h5 register page with the current user's id as the
                // service_net_id parameter; type 2 is passed to the dialog alongside it.
                bundle.putString("qrStr", UrlManager.getInstance().geth5Url() + "/#/h5/register?service_net_id=" + UserManager.getUserBean().getId());
                dialog.setArguments(bundle);
                dialog.show(mActivity.getSupportFragmentManager(), dialog.getTag());
                break;
            case R.id.znbjLayout: // 智能报价
                bundle = new Bundle();
                bundle.putString("url", "https://smart-quote.example/");
                WebActivity.start(mActivity, bundle);
                break;
            case R.id.shangwuHezuoLayout: // 商务合作
                bundle = new Bundle();
                bundle.putInt("type", 1);
                jumpToActivity(AboutActivity.class, bundle);
                break;
            case R.id.rll_top_layout: //我的佣金
                bundle = new Bundle();
                // May put null if the commission request has not returned yet.
                bundle.putSerializable("commissionCount", commissionCount);
                MyBalanceActivity.start(mActivity, bundle);
                break;
            case R.id.jobStatusLayout:
                if (job_status_pickView == null) {
                    // options1 indexes both parallel lists. The label is not set here;
                    // jobstatus_save updates it only after the server accepts the change.
                    job_status_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        jobStatusId = jobStatusIdList.get(options1);
                        jobstatus_save(jobStatusId, jobStatusList.get(options1));
                    });
                    job_status_pickView.setPicker(jobStatusList);

                    job_status_pickView.show();
                } else {
                    job_status_pickView.show();
                }
                break;
            case R.id.setLayout:
                jumpToActivity(SettingActivity.class);
                break;
            case R.id.bzyfkLayout:
                jumpToActivity(HelpAndFeedbackActivity.class);
                break;
        }
    }

    /**
     * Appends each returned status to the parallel lists, then shows the name whose id equals the
     * seeker's current job_status. Without seekerInfo, the id to match stays at its initial value.
     */
    private void userseeker_jobstatus() {

        HttpUtil.getInstance().createService(ILoginApiService.class).userseeker_jobstatus()
                .compose(new CustomTransformer<BaseBean<MyJobStatusBean>>())
                .doOnSubscribe(disposable -> {
                    if (getActivity() != null) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getActivity() != null) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            String status = "";
                            if (bean.result.getSeekerInfo() != null) {
                                status = bean.result.getSeekerInfo().job_status;
                            }
                            String compareId = status;
                            String compareName;

                            List<MyJobStatusBean.JobStatusBean> jobStatus = bean.result.getJobStatus();

                            // The name and id of each entry are appended in the same pass, so the
                            // two lists stay index-aligned.
                            for (int i = 0; i < jobStatus.size(); i++) {
                                jobStatusList.add(jobStatus.get(i).status_name);
                                jobStatusIdList.add(jobStatus.get(i).job_status);
                            }

                            // When several ids match, the last match's name ends up on the label;
                            // when none match, the label is left as it was.
                            for (int i = 0; i < jobStatusIdList.size(); i++) {
                                if (compareId.equals(jobStatusIdList.get(i))) {
                                    compareName = jobStatusList.get(i);
                                    jobStatusTv.setText(compareName);
                                }
                            }


                        } else
                            MyToastUtil.showToast(bean.error_msg);
                    }
                }, error -> {
                    if (getActivity() != null) {
                        AppUtil.showException(error);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * This response is checked through code and msg rather than error_no and error_msg. The badge
     * only toggles visibility and shows no number: a count of 0 hides it, anything else shows it.
     */
    private void user_jianliStatus(RoundTextView msgnumTv) {

        HttpUtil.getInstance().createService(ILoginApiService.class).user_jianliStatus()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getActivity() != null) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getActivity() != null) {
                        hideLoadingDialog();
                        if (bean.code.equals("200")) {
                            if (bean.result.count == 0)
                                msgnumTv.setVisibility(View.GONE);
                            else {
                                msgnumTv.setVisibility(View.VISIBLE);
                            }

                        } else
                            MyToastUtil.showToast(bean.msg);
                    }
                }, error -> {
                    if (getActivity() != null) {
                        AppUtil.showException(error);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Unlike the résumé badge, this one shows the number itself and is hidden when the number is
     * 0.
     */
    private void user_sameOrderStatus(TextView msgnumTv) {
        HttpUtil.getInstance().createService(ILoginApiService.class).user_sameOrderStatus()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getActivity() != null) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getActivity() != null) {
                        hideLoadingDialog();
                        if (bean.code.equals("200")) {
                            if (bean.result.num == 0)
                                msgnumTv.setVisibility(View.GONE);
                            else {
                                msgnumTv.setVisibility(View.VISIBLE);
                                // Concatenating with an empty string makes the argument a String,
                                // so setText treats it as text.
                                msgnumTv.setText("" + bean.result.num);
                            }

                        } else
                            MyToastUtil.showToast(bean.msg);
                    }
                }, error -> {
                    if (getActivity() != null) {
                        AppUtil.showException(error);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Sends the chosen id. On error_no "200", the label is set to the name passed in as temp;
     * otherwise the label keeps its old value and error_msg is shown as a toast.
     */
    private void jobstatus_save(String jobStatusId, String temp) {
        HttpUtil.getInstance().createService(ILoginApiService.class).jobstatus_save(jobStatusId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getActivity() != null) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getActivity() != null) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            jobStatusTv.setText(temp);
                        } else
                            MyToastUtil.showToast(bean.error_msg);
                    }
                }, error -> {
                    if (getActivity() != null) {
                        AppUtil.showException(error);
                        hideLoadingDialog();
                    }
                });
    }

}

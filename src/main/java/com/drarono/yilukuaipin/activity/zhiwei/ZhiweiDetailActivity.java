/*
 * Shows one job posting, fetched by id, with a bottom bar whose two buttons behave in one of two
 * modes chosen by the "bottomType" extra: value 1 gives the poster's on/off-shelf and edit
 * actions, anything else gives apply and chat. initData reads the extras, labels the bar and asks
 * the presenter for details; the presenter reports back through successDetail, onshelvesSuccess
 * and successCollect. Those callbacks update the status, collection_status, user_id and
 * gangweiDetailBean fields, which onViewClicked reads, so a tap that comes before successDetail
 * has run sees no owner id and no detail bean.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.youxuan.JubaoActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.GangweiDetailBean;
import com.drarono.yilukuaipin.presenter.ZhiweiDetailActivityPresenter;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.drarono.yilukuaipin.util.pro.UserManager;

public class ZhiweiDetailActivity extends BaseActivity {


    @BindView(R.id.jcate_nameTv)
    TextView jcateNameTv;
    @BindView(R.id.salary_remarksTv)
    TextView salaryRemarksTv;
    @BindView(R.id.tagTv)
    TextView tagTv;
    @BindView(R.id.tagTv1)
    TextView tagTv1;
    @BindView(R.id.tagTv2)
    TextView tag2Tv;
    @BindView(R.id.nicknameTv)
    TextView nicknameTv;
    @BindView(R.id.company_nameTv)
    TextView companyNameTv;
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.company_introduceTv)
    TextView companyIntroduceTv;
    @BindView(R.id.company_addressTv)
    TextView companyAddressTv;
    @BindView(R.id.gongshangInfoTv)
    TextView gongshangInfoTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Set in initData by casting mPresenter; it is null until then, and every click path calls it.
     */
    ZhiweiDetailActivityPresenter presenter;
    String id;
    String user_id;
    @BindView(R.id.left_icon)
    ImageView leftIcon;

    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;

    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;

    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.leftTv)
    RoundTextView leftTv;
    @BindView(R.id.sureTv)
    RoundTextView sureTv;

    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;

    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;

    @BindView(R.id.rightTv)
    TextView rightTv;

    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    /**
     * Shelf state from the "status" extra, with "1" meaning the label offers "下架";
     * onshelvesSuccess flips it between "1" and "2".
     */
    private String status;
    /**
     * 1 selects owner mode for the bottom bar; a missing extra reads as 0, which is the apply/chat
     * mode.
     */
    private int bottomType;
    String phone = "";
    private GangweiDetailBean gangweiDetailBean;
    /**
     * 1 means collected; starting at 2 means a tap before the detail arrives sends "1".
     */
    int collection_status = 2;

    @Override
    protected BasePresenter createPresenter() {
        return new ZhiweiDetailActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhiwei_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

        // getExtras() is dereferenced directly, so the activity must be started with a Bundle, and
        // "status" must be present whenever bottomType is 1 because status.equals is then called.
        id = getIntent().getExtras().getString("id");
        status = getIntent().getExtras().getString("status");
        bottomType = getIntent().getExtras().getInt("bottomType", 0);
        jubaoIv.setVisibility(View.VISIBLE);
        shoucangIv.setVisibility(View.VISIBLE);
        if (bottomType == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
            sureTv.setText("编辑");
            // Same mapping as onshelvesSuccess: status "1" shows "下架", any other value shows "上架".
            leftTv.setText(status.equals("1") ? "下架" : "上架");
        } else {
            // The bar starts visible as a placeholder.
            // successDetail sets the visibility again once the job's owner id is known.
            bottomLayout.setVisibility(View.VISIBLE);
            sureTv.setText("立即沟通");
            leftTv.setText("投递简历");
        }
        // The theme stroke and light fill are applied to leftTv in both modes.
        leftTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
        leftTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
        leftTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_FFE9DB));
        // The cast holds because createPresenter returns this presenter type.
        presenter = (ZhiweiDetailActivityPresenter) mPresenter;
        // The reply arrives in successDetail, which fills the views and may hide the bottom bar.
        presenter.ejob_detail(id);
    }


    @OnClick({R.id.title_finishTv, R.id.leftTv, R.id.sureTv, R.id.jubaoIv, R.id.shoucangIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.leftTv:
                if (bottomType == 1) {
                    // Sends the target state, so current "1" sends 2 and anything else sends 1;
                    // the label changes only when onshelvesSuccess is called.
                    presenter.ontheshelves(status.equals("1") ? 2 : 1, id);
                } else {
                    presenter.delivery_save(id);
                }
                break;

            case R.id.sureTv:
                if (bottomType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    // Passes the last bean stored by successDetail, which is still null if the
                    // detail has not loaded.
                    bundle.putSerializable("gangweiDetailBean", gangweiDetailBean);
                    jumpToActivity(ReleaseJobsActivity.class, bundle);
                } else {
                    // user_id is set only by successDetail, so a tap before that does nothing.
                    if (user_id != null) {
                        // The chat target is the owner id with a prefix, so user_id "42" opens
                        // "recruiter_42".
                        ProUtil.toP2P(mActivity, "recruiter_" + user_id);
                    }
                }
                break;
            case R.id.jubaoIv:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                jumpToActivity(JubaoActivity.class, bundle);
                break;
            case R.id.shoucangIv:
                // Sends the opposite of the current state, "2" when collected and "1" otherwise;
                // the icon is updated by successCollect, not here.
                presenter.collection_save(id, collection_status == 1 ? "2" : "1");
                break;
        }
    }


    /**
     * Called after a shelf change succeeds and flips status, so "1" becomes "2", while "2" or any
     * other value becomes "1", with the label kept in step.
     */
    public void onshelvesSuccess() {
        if (status.equals("1")) {
            status = "2";
            leftTv.setText("上架");
        } else {
            status = "1";
            leftTv.setText("下架");
        }
    }

    /**
     * The bean and owner id are stored first so later clicks can use them; the location, tag,
     * avatar and company views are filled only when getUser_recruiter() is non-null, otherwise
     * they keep their layout text.
     */
    public void successDetail(GangweiDetailBean gangweiDetailBean) {
        this.gangweiDetailBean = gangweiDetailBean;
        user_id = gangweiDetailBean.user_id;
        jcateNameTv.setText(StringUtil.getString(gangweiDetailBean.getJcate_name()));
        if (gangweiDetailBean.getUser_recruiter() != null) {
            Drawable drawable = getResources().getDrawable(R.drawable.positioning);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 30, 30);
            tagTv1.setCompoundDrawables(drawable, null, null, null);
            // City "A" and county "B" give "A·B"; the county name is not passed through
            // StringUtil.getString.
            tagTv1.setText(StringUtil.getString(gangweiDetailBean.getUser_recruiter().getCity_name()) + "·" +
                    gangweiDetailBean.getUser_recruiter().getCounty_name());
            Drawable drawable1 = getResources().getDrawable(R.drawable.years_tips);
            /// 这一步必须要做,否则不会显示.
            drawable1.setBounds(0, 0, 30, 30);
            tagTv.setCompoundDrawables(drawable1, null, null, null);
            tagTv.setText(StringUtil.getString(gangweiDetailBean.getWork_year_name()));
            Drawable drawable2 = getResources().getDrawable(R.drawable.xueli_tips);
            /// 这一步必须要做,否则不会显示.
            drawable2.setBounds(0, 0, 30, 30);
            tag2Tv.setCompoundDrawables(drawable2, null, null, null);
            tag2Tv.setText(StringUtil.getString(gangweiDetailBean.getEducation_name()));
            // Crops the avatar to centre, then to a circle, and shows head_default while loading
            // and on failure.
            Glide.with(mActivity).load(StringUtil.getString(gangweiDetailBean.getUser_recruiter().getImg())).apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default).transforms(new CenterCrop(), new CircleCrop())).into(imgIv);
            nicknameTv.setText(StringUtil.getString(gangweiDetailBean.getUser_recruiter().getNickname()));
            companyNameTv.setText(StringUtil.getString(gangweiDetailBean.getUser_recruiter().getCompany_name()));
            salaryRemarksTv.setText(StringUtil.getString(gangweiDetailBean.getSalary_remarks()));
            companyIntroduceTv.setText("【公司简介】\n" + StringUtil.getString(gangweiDetailBean.getUser_recruiter().getCompany_introduce()));
            companyAddressTv.setText("【公司地址】\n" + StringUtil.getString(gangweiDetailBean.getUser_recruiter().getCompany_address()));
            gongshangInfoTv.setText("【工商信息】\n公司全称：" + StringUtil.getString(gangweiDetailBean.getUser_recruiter().getCompany_name()) + "\n法定代表人：" + StringUtil.getString(gangweiDetailBean.getUser_recruiter().getLegal_person()));

        }
        describeTv.setText(StringUtil.getString(gangweiDetailBean.getDescribe()));
        phone = StringUtil.getString(gangweiDetailBean.getMobile());
        // The server value replaces the initial 2 and decides which icon is shown and what the
        // next tap sends.
        collection_status = gangweiDetailBean.getCollection_status();
        shoucangIv.setImageResource(collection_status == 1 ? R.drawable.shoucang_select_icon : R.drawable.shoucang_icon);
        // Visibility changes only when the job's owner id matches the logged-in user's id as text;
        // in that case owner mode keeps the bar, the other mode hides it, and a non-owner keeps
        // the bar shown by initData.
        if (user_id.equalsIgnoreCase("" + UserManager.getUserBean().getId() + "")) {
            if (bottomType == 1) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(user_id.equals(UserManager.getUserBean().getId() + "") ? View.GONE : View.VISIBLE);
            }
        }
    }

    public void successCollect(String s) {
        // s must be a number, because parseInt throws on anything else; "1" gives the collected
        // toast and icon, and any other number gives the uncollected toast and icon.
        collection_status = Integer.parseInt(s);
        MyToastUtil.showToast(collection_status == 1 ? "收藏成功" : "取消收藏成功");
        shoucangIv.setImageResource(collection_status == 1 ? R.drawable.shoucang_select_icon : R.drawable.shoucang_icon);
    }


}

/*
 * Shows one job seeker's detail record and lets the viewer collect it, report it, call the seeker
 * or open a chat. initData reads the "id" and "user_id" extras, sets up the bottom bar, then asks
 * the presenter to load the detail for id. The presenter answers through successDetail, which
 * fills the views and stores user_id, phone and collection_status. onViewClicked reads those
 * fields later. Collection toggles go out through presenter.seekercollection_save and come back
 * through successCollect, which keeps collection_status and the icon in step.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.youxuan.JubaoActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheDetailBean;
import com.drarono.yilukuaipin.presenter.PersonalDetailActivityPresenter;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.drarono.yilukuaipin.util.pro.UserManager;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailActivity extends BaseActivity {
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
    @BindView(R.id.tagLayout)
    LinearLayout tagLayout;
    @BindView(R.id.leftTv)
    RoundTextView leftTv;
    @BindView(R.id.sureTv)
    RoundTextView sureTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.majorTv)
    TextView majorTv;
    @BindView(R.id.entry_yearTv)
    TextView entryYearTv;
    @BindView(R.id.highest_education_nameTv)
    TextView highestEducationNameTv;
    @BindView(R.id.evaluateTv)
    TextView evaluateTv;
    @BindView(R.id.cate_nameTv)
    TextView cateNameTv;
    @BindView(R.id.expect_salary_remarksTv)
    TextView expectSalaryRemarksTv;
    @BindView(R.id.work_experienceLayout)
    LinearLayout workExperienceLayout;
    @BindView(R.id.education_experienceLayout)
    LinearLayout educationExperienceLayout;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Record id from the "id" extra. It is used to load the detail, to save the collection state
     * and in the report bundle.
     */
    String id;
    @BindView(R.id.rv_work_experience)
    RecyclerView rv_work_experience;
    PersonalDetailActivityPresenter presenter;
    /**
     * Stays null until successDetail runs; the chat button builds its peer id from it.
     */
    String user_id;

    /**
     * Starts empty so the call button does nothing until successDetail supplies a number.
     */
    String phone = "";
    /**
     * Only the value 1 shows the selected icon, so the initial 2 reads as not collected.
     * successDetail and successCollect both overwrite it.
     */
    int collection_status = 2;

    /**
     * initData casts mPresenter back to PersonalDetailActivityPresenter, so this must keep
     * returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new PersonalDetailActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_detail;
    }

    @Override
    protected void initData() {

        id = getIntent().getExtras().getString("id");
        String user_id_other = getIntent().getExtras().getString("user_id");
        initRecy();

        Log.i("当前获取的两个ID", UserManager.getUserBean().getId() + "前面传过来的" + user_id_other + "另一个id" + id);
        // The logged-in id is turned into a String before comparing. For example, getId() 42 and
        // extra "42" hide the bottom bar, so users cannot contact themselves.
        if (user_id_other.equals(UserManager.getUserBean().getId() + "")) {
            bottomLayout.setVisibility(View.GONE);
        } else
            bottomLayout.setVisibility(View.VISIBLE);

        jubaoIv.setVisibility(View.VISIBLE);
        shoucangIv.setVisibility(View.VISIBLE);

        sureTv.setText("立即沟通");
        leftTv.setText("电话联系");
        leftTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
        leftTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
        leftTv.getDelegate().setBackgroundColor((ContextCompat.getColor(mActivity, R.color.COLOR_FFE9DB)));
        // Cached once so the click handlers can call presenter methods without casting each time.
        presenter=(PersonalDetailActivityPresenter)mPresenter;
        // Loading is asynchronous. Every field that depends on the record stays at its default
        // until successDetail is called back.
        presenter.userseekercate_detail(id);
    }

    /**
     * Only a vertical layout manager is set here; no adapter is attached in this class.
     */
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_work_experience.setLayoutManager(linearLayoutManager);
        rv_work_experience.setHasFixedSize(true);
    }

    /**
     * The status arrives as a String. A non-numeric value makes Integer.parseInt throw before the
     * toast or the icon changes.
     */
    public void successCollect(String collection_status1) {
        collection_status = Integer.parseInt(collection_status1);
        MyToastUtil.showToast(collection_status == 1 ? "收藏成功" : "取消收藏成功");
        shoucangIv.setImageResource(collection_status == 1 ? R.drawable.shoucang_select_icon : R.drawable.shoucang_icon);


    }

    @OnClick({R.id.title_finishTv, R.id.jubaoIv, R.id.shoucangIv, R.id.leftTv, R.id.sureTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the opposite of the current state: 1 sends "2", anything else sends "1". The
            // icon is left alone until successCollect confirms.
            case R.id.shoucangIv:
                String status = "2";
                if (collection_status == 1) {
                    status = "2";
                } else {
                    status = "1";
                }
                presenter.seekercollection_save(id, status);
                break;
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.jubaoIv:
                // The report screen gets the record id plus a fixed "type" of "2".
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("type", "2");
                jumpToActivity(JubaoActivity.class, bundle);

                break;
            case R.id.sureTv:
                // Peer id is "seeker_" followed by user_id, for example "seeker_42".
                if (user_id != null) {
                    ProUtil.toP2P(mActivity, "seeker_" + user_id);
                }
                break;
            case R.id.leftTv:
                // Skips dialing while no number has arrived or the record had none.
                if (!phone.isEmpty()) {
                    CommonUtils.toCallPhone(mActivity, phone);
                }

                break;
        }
    }

    /**
     * Fills every section from one loaded record and stores the fields the click handlers need.
     * Tags, work entries and education entries are only appended, never cleared, so calling this
     * twice adds each list again.
     */
    public void successDetail(QiuzhizheDetailBean qiuzhizheDetailBean) {
        user_id = qiuzhizheDetailBean.user_id;
        phone = StringUtil.getString(qiuzhizheDetailBean.getMobile());
        collection_status = qiuzhizheDetailBean.getCollection_status();
        shoucangIv.setImageResource(collection_status == 1 ? R.drawable.shoucang_select_icon : R.drawable.shoucang_icon);
        nameTv.setText(StringUtil.getString(qiuzhizheDetailBean.getName()));
        // Major and school are joined with a middle dot, for example "Math·Some School".
        majorTv.setText(StringUtil.getString(qiuzhizheDetailBean.getHighest_education_major()) + "·" + StringUtil.getString(qiuzhizheDetailBean.getHighest_education_school()));
        entryYearTv.setText(StringUtil.getString(qiuzhizheDetailBean.getEntry_year()));
        highestEducationNameTv.setText(StringUtil.getString(qiuzhizheDetailBean.getHighest_education_name()));

        if (user_id.equalsIgnoreCase(UserManager.getUserBean().getId() + "")) {
            bottomLayout.setVisibility(user_id.equals(UserManager.getUserBean().getId() + "") ? View.GONE : View.VISIBLE);
        }


        // Assumes getUser_seeker_cate() is non-null, as the category and salary lines below also
        // do. Only the tags list itself is null-checked.
        ArrayList<String> tags = qiuzhizheDetailBean.getUser_seeker_cate().tags;
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                // Each tag adds an inflated chip followed by an empty TextView 8dp wide, which
                // acts as a gap between chips.
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.tag_layout, null);
                TextView textView = new TextView(mActivity);
                textView.setWidth(CommonUtils.dip2px(mActivity, 8));
                TextView itemTv = inflate.findViewById(R.id.itemTv);
                itemTv.setText(tags.get(i));
                tagLayout.addView(inflate);
                tagLayout.addView(textView);


            }
        }

        evaluateTv.setText(StringUtil.getString(qiuzhizheDetailBean.getEvaluate()));

        cateNameTv.setText(StringUtil.getString(qiuzhizheDetailBean.getUser_seeker_cate().getCate_name()));
        expectSalaryRemarksTv.setText(StringUtil.getString(qiuzhizheDetailBean.getUser_seeker_cate().getExpect_salary_remarks()));


        List<QiuzhizheDetailBean.UserSeekerWorkExperienceBean> user_seeker_work_experience = qiuzhizheDetailBean.getUser_seeker_work_experience();
        if (user_seeker_work_experience != null) {
            for (int i = 0; i < user_seeker_work_experience.size(); i++) {
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.work_jingli_layout, null);
                TextView textView = new TextView(mActivity);
                textView.setWidth(CommonUtils.dip2px(mActivity, 8));
                // These locals shadow the bound fields leftTv and rightTv. They refer to views
                // inside the inflated row, not the bottom buttons.
                TextView leftTv = inflate.findViewById(R.id.leftTv);
                TextView companyTv = inflate.findViewById(R.id.companyTv);

                TextView leftDateTv = inflate.findViewById(R.id.leftDateTv);
                TextView rightTv = inflate.findViewById(R.id.rightTv);

                leftTv.setText(user_seeker_work_experience.get(i).getJob_cate_name());
                companyTv.setText(user_seeker_work_experience.get(i).getCompany_name());
                // The range is start and end joined by "-", for example "2019-2021".
                leftDateTv.setText(user_seeker_work_experience.get(i).getWork_time_start() + "-" + user_seeker_work_experience.get(i).getWork_time_end());
                rightTv.setText(user_seeker_work_experience.get(i).getJob_content());
                workExperienceLayout.addView(inflate);
                workExperienceLayout.addView(textView);
            }
        }

        List<QiuzhizheDetailBean.UserSeekerEducationExperienceBean> user_seeker_education_experience = qiuzhizheDetailBean.getUser_seeker_education_experience();

        if (user_seeker_education_experience != null) {
            for (int i = 0; i < user_seeker_education_experience.size(); i++) {
                // Education rows reuse the work row layout but fill only leftTv and rightTv. Any
                // other views in that layout keep their layout defaults.
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.work_jingli_layout, null);
                TextView textView = new TextView(mActivity);
                textView.setWidth(CommonUtils.dip2px(mActivity, 8));
                TextView leftTv = inflate.findViewById(R.id.leftTv);
                TextView rightTv = inflate.findViewById(R.id.rightTv);
                leftTv.setText(user_seeker_education_experience.get(i).getSchool_name());
                rightTv.setText(user_seeker_education_experience.get(i).getEnd_time());
                educationExperienceLayout.addView(inflate);
                educationExperienceLayout.addView(textView);


            }
        }

    }


}

/*
 * Runs the screen for posting a new job or editing an existing one; the "type" intent extra picks
 * the mode, and edit mode fills every field from a GangweiDetailBean. initData asks the presenter
 * for the job configuration and starts a one-shot location fix. successConfig then fills the
 * option lists used by the pickers. Pickers, the salary-type grid, the tag flow layout and the
 * results of child screens all write into shared fields such as jcate_id, salary_min/max,
 * work_yearId, educationId and the location strings. On submit those fields are checked in a fixed
 * order and copied into an EjobAddSendBean for presenter.ejob_add, and successAdd returns result 1
 * and closes.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.activity.mine.AddTagActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.SelectInfo;
import com.drarono.yilukuaipin.javabean.model.ReleaseJobsConfigBean;
import com.drarono.yilukuaipin.javabean.receive.GangweiDetailBean;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.send.EjobAddSendBean;
import com.drarono.yilukuaipin.presenter.ReleasejobsActivityPresenter;
import com.drarono.yilukuaipin.util.AnimationUtils;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.customview.MyGridView;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.drarono.yilukuaipin.view.MyClearEditText;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReleaseJobsActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.jobsNameTv)
    TextView jobsNameTv;
    @BindView(R.id.gridview3)
    MyGridView gridview3;
    @BindView(R.id.salary_rangeTv)
    TextView salary_rangeTv;
    @BindView(R.id.work_yearTv)
    TextView work_yearTv;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.describeEdit)
    EditText describeEdit;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.jobsTypeTv)
    TextView jobsTypeTv;
    @BindView(R.id.swRecruit)
    Switch swRecruit;
    @BindView(R.id.actualRecruitmentEdit)
    MyClearEditText actualRecruitmentEdit;
    @BindView(R.id.companyAddressTv)
    TextView companyAddressTv;
    @BindView(R.id.companySynopsisEdit)
    MyClearEditText companySynopsisEdit;
    @BindView(R.id.ll_daizhao_layout)
    LinearLayout llDaizhaoLayout;
    @BindView(R.id.choiceJobsLayout)
    RelativeLayout choiceJobsLayout;
    @BindView(R.id.choiceCompanyLayout)
    RelativeLayout choiceCompanyLayout;
    @BindView(R.id.choiceCompanySynopsisLayout)
    RelativeLayout choiceCompanySynopsisLayout;
    @BindView(R.id.choiceDZJobsLayout)
    RelativeLayout choiceDZJobsLayout;
    /**
     * The three salary-type choices; extraField1 holds the code "1", "2" or "3", which must match
     * salary_type and the range keys handled in successConfig.
     */
    ArrayList<SelectInfo> gridList = new ArrayList<>();
    /**
     * Tag list for the flow layout; entries with select true are the "添加标签" placeholder that opens
     * AddTagActivity, entries with select false are real tags that get sent and are removed when
     * tapped.
     */
    ArrayList<SelectInfo> arrayList = new ArrayList<>();
    TagAdapter adapter;
    ReleasejobsActivityPresenter presenter;
    /**
     * Default "3" matches the grid item created with select true (月薪), so the grid and this field
     * agree before any tap.
     */
    String salary_type = "3";
    String jobsType = "1";
    /**
     * Stays 0 when publishing; edit mode replaces it with the stored job id.
     */
    int job_id = 0;
    /**
     * Empty until a salary range is picked; the grid click handler clears both again whenever the
     * salary type changes.
     */
    String salary_min = "";
    String salary_max = "";
    /**
     * An empty value means no job name has been chosen, and submit stops on it.
     */
    String jcate_id = "";
    /**
     * Null until a picker or edit mode sets them; TextUtils.isEmpty in submit treats null and
     * empty alike.
     */
    String work_yearId, educationId,typeId;
    /**
     * Created lazily on the first tap and reused afterwards, so each keeps the option list it was
     * given on creation.
     */
    private OptionsPickerView work_year_pickView,jobs_pickView,education_pickView;

    //声明mlocationClient对象
    private AMapLocationClient mlocationClient;
    /**
     * Filled by the first successful location fix, by the stored replace_* data in edit mode, or
     * (lng and lat only) by the ChoiceLocationActivity result, and sent as the replace_* fields.
     */
    private String province, city, district, companyAddress, adCode,lng,lat,provinceCode,cityCode;
    /**
     * Parallel lists: the label at index i and its key at the same index, so a picker index reads
     * both; the two lists of each pair must stay aligned.
     */
    List<String> work_yearList = new ArrayList<>();
    List<String> work_yearIdList = new ArrayList<>();
    List<String> jobsList = new ArrayList<>();
    List<String> jobs_IdList = new ArrayList<>();
    List<String> educationList = new ArrayList<>();
    List<String> educationIdList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> typeIdList = new ArrayList<>();
    /**
     * Read from the inputs only at submit time while is_replace is 1.
     */
    private String actualRecruitment,companySynopsis;
    /**
     * 1 while the "代招" switch is on, 0 otherwise; set from the detail bean in edit mode and then
     * kept in step by the switch listener.
     */
    private int is_replace;
    private GangweiDetailBean gangweiDetailBean;
    private int type; //0发布  1编辑
    /**
     * First-level lists hold the minimum salary options per salary type; each second-level list
     * holds the maximum options under the first-level entry at the same index.
     * ProUtil.initSalaryRange fills them in successConfig.
     */
    private List<OpenCarAreaBean> salary_range_hour1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> salary_range_hour2Items = new ArrayList<>();
    private List<OpenCarAreaBean> salary_range_day1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> salary_range_day2Items = new ArrayList<>();
    private List<OpenCarAreaBean> salary_range_month1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> salary_range_month2Items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_jobs;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ReleasejobsActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before initData has created the client.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, so launching without it opens the publish screen.
        type = getIntent().getIntExtra("type",0);
        // Only read when type is 1, so edit mode needs this extra.
        gangweiDetailBean = (GangweiDetailBean) getIntent().getSerializableExtra("gangweiDetailBean");
        initLocation();
        presenter = (ReleasejobsActivityPresenter) mPresenter;
        // The option lists used by the pickers stay empty until successConfig has run.
        presenter.ejob_conf();
        // Grid order sets display order only; selection is matched by the code in extraField1.
        gridList.add(new SelectInfo(false, "时薪", "1"));
        gridList.add(new SelectInfo(false, "日薪", "2"));
        gridList.add(new SelectInfo(true, "月薪", "3"));
        initGridAdapter(gridview3, gridList);
        // A new post starts with just the placeholder, so the tag area is never empty.
        arrayList.add(new SelectInfo(true,"添加标签"));
        adapter = new TagAdapter<SelectInfo>(arrayList) {
            @Override
            public View getView(final FlowLayout parent, int position, SelectInfo selectInfo) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.tag_item, tagFlowLayout, false);
                final TextView itemTv = view.findViewById(R.id.itemTv);
                ImageView cancelIv = view.findViewById(R.id.cancelIv);
                // The placeholder hides the cancel icon and uses grey text; real tags show the
                // cancel icon in dark text.
                cancelIv.setVisibility(selectInfo.select ? View.GONE : View.VISIBLE);
                itemTv.setTextColor(selectInfo.select ? ContextCompat.getColor(mActivity,R.color.COLOR_CACACA) : ContextCompat.getColor(mActivity,R.color.COLOR_333333));
                itemTv.setText(arrayList.get(position).text);
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping the placeholder opens AddTagActivity with request 0; tapping a real tag
                // removes it, and addTag restores the placeholder if there is room. Example: [A,
                // B, C] with B tapped becomes [A, C], then [A, C, 添加标签].
                if(arrayList.get(position).select){
                    jumpToActivityForResult(AddTagActivity.class,0);
                }else{
                    arrayList.remove(position);
                    addTag();
                    adapter.notifyDataChanged();
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });

        if(type == 1){
            titleTv.setText("岗位编辑");
            submitTv.setText("下一步");
            // Edit mode turns the detail bean's ids into the same string fields that the pickers
            // would set, so submit treats loaded and picked values alike.
            job_id = gangweiDetailBean.getId();
            jobsNameTv.setText(gangweiDetailBean.getJcate_name());
            jcate_id = gangweiDetailBean.getJcate_id()+"";
            salary_type = gangweiDetailBean.getSalary_type()+"";
            // Reselects the grid item whose code equals the stored salary type; for example, "1"
            // leaves only 时薪 selected. If no code matches, nothing stays selected.
            for (int i = 0; i < gridList.size(); i++) {
                gridList.get(i).select = false;
                if(gridList.get(i).extraField1.equals(salary_type)){
                    gridList.get(i).select = true;
                }
            }
            salary_min = gangweiDetailBean.getSalary_min()+"";
            salary_max = gangweiDetailBean.getSalary_max()+"";
            salary_rangeTv.setText(gangweiDetailBean.getSalary_remarks());
            work_yearId = gangweiDetailBean.getWork_year()+"";
            work_yearTv.setText(gangweiDetailBean.getWork_year_name());
            educationId = gangweiDetailBean.getEducation()+"";
            educationTv.setText(gangweiDetailBean.getEducation_name());
            jobsType = gangweiDetailBean.getType()+"";
            jobsTypeTv.setText(gangweiDetailBean.getType_name());
            describeEdit.setText(gangweiDetailBean.getDescribe());
            List<String> tags = gangweiDetailBean.getTags();
            // Taking the placeholder out first keeps it last after the stored tags are appended.
            // With two stored tags the list ends as [t1, t2, 添加标签]; with three there is no
            // placeholder.
            removeAddTag();
            for (String tag : tags) {
                arrayList.add(new SelectInfo(false, tag));
            }
            addTag();
            adapter.notifyDataChanged();
            is_replace = gangweiDetailBean.is_replace;
            // Only the value 1 turns the switch on; any other value leaves it off.
            if(is_replace == 1){
                swRecruit.setChecked(true);
                actualRecruitmentEdit.setText(gangweiDetailBean.replace_company_name);
                companyAddressTv.setText(gangweiDetailBean.replace_company_address);
                companySynopsisEdit.setText(gangweiDetailBean.replace_company_introduce);

                // The stored replace_* location overwrites whatever the location callback has set
                // in these same fields. A later fix from onLocationChanged leaves them as loaded.
                lng = gangweiDetailBean.replace_lng;
                lat = gangweiDetailBean.replace_lat;
                province = gangweiDetailBean.replace_province_name;
                provinceCode = gangweiDetailBean.replace_province_code;
                city = gangweiDetailBean.replace_city_name;
                cityCode = gangweiDetailBean.replace_city_code;
                district = gangweiDetailBean.replace_county_name;
                adCode = gangweiDetailBean.replace_county_code;
            }else{
                swRecruit.setChecked(false);
            }
        }else{
            titleTv.setText("发布新职位");
            submitTv.setText("发布");
        }

        // The panel's starting visibility follows the switch as loaded. The listener is attached
        // after the edit-mode setChecked, so loading does not run it, and is_replace keeps the
        // stored value.
        if (swRecruit.isChecked()) {
            AnimationUtils.visibleAnimator(llDaizhaoLayout);
        } else {
            AnimationUtils.invisibleAnimator(llDaizhaoLayout);
        }
        swRecruit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps is_replace in step with the switch, so submit checks the 代招 fields only
                // while the panel is shown.
                if (isChecked) {
                    is_replace = 1;
                    AnimationUtils.visibleAnimator(llDaizhaoLayout);
                } else {
                    is_replace = 0;
                    AnimationUtils.invisibleAnimator(llDaizhaoLayout);
                }
            }
        });
    }
    /**
     * Uses the application context so the location client does not hold a reference to this
     * activity. The client is stopped after the first successful fix, and destroyed with the screen.
     */
    private void initLocation() {
        mlocationClient = new AMapLocationClient(this.getApplicationContext());
        mlocationClient.setLocationListener(this);
        mlocationClient.startLocation();
    }

    //获取职位配置
    public void successConfig(ReleaseJobsConfigBean releaseJobsConfigBean) {
        // Each list is appended to without being cleared first; the label from getValue and the
        // key land at the same index.
        List<ReleaseJobsConfigBean.WorkYearBean> work_year = releaseJobsConfigBean.getWork_year();
        for (int i = 0; i < work_year.size(); i++) {
            work_yearList.add(work_year.get(i).getValue());
            work_yearIdList.add(work_year.get(i).key);
        }

        // Job-type options feed the picker opened from qiehuanLayout, and their keys become
        // jobsType.
        List<ReleaseJobsConfigBean.TypeBean> type2 = releaseJobsConfigBean.getType();
        for (int i = 0; i < type2.size(); i++) {
            jobsList.add(type2.get(i).getValue());
            jobs_IdList.add(type2.get(i).key);
        }

        List<ReleaseJobsConfigBean.EducationBean> education = releaseJobsConfigBean.getEducation();
        for (int i = 0; i < education.size(); i++) {
            educationList.add(education.get(i).getValue());
            educationIdList.add(education.get(i).key);
        }

        // Each range entry goes to the hour, day or month lists by its key "1", "2" or "3", the
        // same codes used in gridList; entries with any other key are ignored.
        List<ReleaseJobsConfigBean.SalaryTypeRangeBean> salary_type_range = releaseJobsConfigBean.getSalary_type_range();
        for (int i = 0; i < salary_type_range.size(); i++) {
            if (salary_type_range.get(i).key.equals("1")) {
                ProUtil.initSalaryRange(salary_type_range, i, salary_range_hour1Items, salary_range_hour2Items);
            }
            if (salary_type_range.get(i).key.equals("2")) {
                ProUtil.initSalaryRange(salary_type_range, i, salary_range_day1Items, salary_range_day2Items);
            }
            if (salary_type_range.get(i).key.equals("3")) {
                ProUtil.initSalaryRange(salary_type_range, i, salary_range_month1Items, salary_range_month2Items);
            }
        }
    }

    @OnClick({R.id.submitTv, R.id.choiceJobsLayout, R.id.educationLayout, R.id.salary_rangeLayout, R.id.work_yearLayout, R.id.choiceCompanyLayout,R.id.qiehuanLayout, R.id.title_finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.qiehuanLayout:
                // On the first tap this builds the picker; its callback maps the chosen index
                // item1 to both the shown label and the key kept in jobsType.
                if(jobs_pickView == null){
                    jobs_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (item1, item2, item3, msg) -> {
                        jobsTypeTv.setText(jobsList.get(item1));
                        jobsType = jobs_IdList.get(item1);
                    });
                    jobs_pickView.setPicker(jobsList);
                    jobs_pickView.show();
                }else{
                    jobs_pickView.show();
                }
                break;
            case R.id.submitTv:
                // The 代招 fields are checked first and only when is_replace is 1. The first failing
                // check shows a toast and returns, so nothing is sent.
                if(is_replace == 1){
                    actualRecruitment = actualRecruitmentEdit.getText().toString();
                    if(actualRecruitment.isEmpty()){
                        MyToastUtil.showToast("请输入实际招聘企业名称");
                        return;
                    }
                    companyAddress = companyAddressTv.getText().toString();
                    if(companyAddress.isEmpty()){
                        MyToastUtil.showToast("请选择企业具体地址");
                        return;
                    }
                    companySynopsis = companySynopsisEdit.getText().toString();
                    if(companySynopsis.isEmpty()){
                        MyToastUtil.showToast("请详细描述企业情况");
                        return;
                    }
                }


                if(jcate_id.isEmpty()){
                    MyToastUtil.showToast("请选择岗位名称");
                    return;
                }
                // The salary range is checked through the displayed text, which the salary picker
                // sets together with salary_min and salary_max.
                String salary_range = salary_rangeTv.getText().toString().trim();
                if(salary_range.isEmpty()){
                    MyToastUtil.showToast("请选择薪资范围");
                    return;
                }

                if(TextUtils.isEmpty(work_yearId)){
                    MyToastUtil.showToast("请选择工作年限");
                    return;
                }
                if(TextUtils.isEmpty(educationId)){
                    MyToastUtil.showToast("请选择学历");
                    return;
                }

                String describe = describeEdit.getText().toString().trim();
                if(TextUtils.isEmpty(describe)){
                    MyToastUtil.showToast("请输入岗位描述");
                    return;
                }

                // A placeholder with a list size of 1 means there are no real tags. With three
                // real tags there is no placeholder, so the check passes.
                if(hasAddTag() && arrayList.size() == 1){
                    MyToastUtil.showToast("请添加标签");
                    return;
                }

                EjobAddSendBean ejobAddSendBean = new EjobAddSendBean();
                ejobAddSendBean.type = jobsType+"";
                ejobAddSendBean.jcate_id = jcate_id;
                ejobAddSendBean.job_id = job_id;
                ejobAddSendBean.salary_type = salary_type;
                ejobAddSendBean.salary_min = salary_min;
                ejobAddSendBean.salary_max = salary_max;
                ejobAddSendBean.work_year = work_yearId;
                ejobAddSendBean.education = educationId;
                ejobAddSendBean.describe = describe;

                // Only real tags are sent; the placeholder, with select true, is skipped.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < arrayList.size(); i++) {
                    if(!arrayList.get(i).select){
                        strings.add(arrayList.get(i).text);
                    }
                }
                ejobAddSendBean.salary_remarks = salary_range;
                ejobAddSendBean.tags = strings;
                ejobAddSendBean.is_replace = is_replace;
                // The replace_* values are copied even when is_replace is 0, carrying whatever the
                // fields hold at that moment.
                ejobAddSendBean.replace_company_name = actualRecruitment;
                ejobAddSendBean.replace_company_address = companyAddress;
                ejobAddSendBean.replace_company_introduce = companySynopsis;
                ejobAddSendBean.replace_lng = lng;
                ejobAddSendBean.replace_lat = lat;
                ejobAddSendBean.replace_province_code = provinceCode;
                ejobAddSendBean.replace_province_name = province;
                ejobAddSendBean.replace_city_code = cityCode;
                ejobAddSendBean.replace_city_name = city;
                ejobAddSendBean.replace_county_code = adCode;
                ejobAddSendBean.replace_county_name = district;
                presenter.ejob_add(ejobAddSendBean);
                break;
            case R.id.choiceJobsLayout:
                // Shares request code 0 with AddTagActivity; onActivityResult tells the two apart
                // by result code, 1 for a tag and 2 for a job category.
                jumpToActivityForResult(ChoiceJobsActivity.class,0);
                break;
            case R.id.work_yearLayout:
                if(work_year_pickView == null){
                    work_year_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (item1, item2, item3, msg) -> {
                        work_yearTv.setText(work_yearList.get(item1));
                        work_yearId = work_yearIdList.get(item1);
                    });
                    work_year_pickView.setPicker(work_yearList);
                    work_year_pickView.show();
                }else{
                    work_year_pickView.show();
                }
                break;
            case R.id.educationLayout:
                if(education_pickView == null){
                    education_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (item1, item2, item3, msg) -> {
                        educationTv.setText(educationList.get(item1));
                        educationId = educationIdList.get(item1);
                    });
                    education_pickView.setPicker(educationList);
                    education_pickView.show();
                }else{
                    education_pickView.show();
                }
                break;
            case R.id.choiceCompanyLayout:
                Bundle bundle = new Bundle();
                // Passes the city from the location fix or from edit data; it is null if neither
                // has set it yet.
                bundle.putString("city",city);
                jumpToActivityForResult(ChoiceLocationActivity.class,bundle,10086);
                break;
            case R.id.salary_rangeLayout:
                // Built again on every tap because its option lists depend on the current
                // salary_type. Code "1" uses the hourly lists, "2" the daily lists and anything
                // else the monthly lists.
                OptionsPickerView salaryPickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (item1, item2, item3, msg) -> {
                    // item1 picks the minimum from the first-level list, and item2 picks the
                    // maximum from the second-level list under item1; labels are shown and values
                    // are sent.
                    String salary_range_min_str = salary_type.equals("1") ? salary_range_hour1Items.get(item1).label : salary_type.equals("2") ? salary_range_day1Items.get(item1).label : salary_range_month1Items.get(item1).label;
                    salary_min = salary_type.equals("1") ? salary_range_hour1Items.get(item1).value : salary_type.equals("2") ? salary_range_day1Items.get(item1).value : salary_range_month1Items.get(item1).value;
                    String salary_range_max_str = salary_type.equals("1") ? salary_range_hour2Items.get(item1).get(item2).getLabel() : salary_type.equals("2") ? salary_range_day2Items.get(item1).get(item2).getLabel() : salary_range_month2Items.get(item1).get(item2).getLabel();
                    salary_max = salary_type.equals("1") ? salary_range_hour2Items.get(item1).get(item2).getValue() : salary_type.equals("2") ? salary_range_day2Items.get(item1).get(item2).getValue() : salary_range_month2Items.get(item1).get(item2).getValue();
                    // Hourly and daily show only the minimum label, monthly shows "min-max", and
                    // any minimum label containing 面议 shows just 面议. Example: monthly labels 3000
                    // and 5000 show "3000-5000".
                    if (salary_type.equals("1") || salary_type.equals("2")) {
                        salary_rangeTv.setText(!salary_range_min_str.contains("面议") ? salary_range_min_str : "面议");
                    } else {
                        salary_rangeTv.setText((!salary_range_min_str.contains("面议")) ? (salary_range_min_str + "-"  + salary_range_max_str) : "面议");
                    }
                });
                // The second column is supplied only for the monthly type.
                salaryPickView.setPicker(salary_type.equals("1") ? salary_range_hour1Items : salary_type.equals("2") ? salary_range_day1Items : salary_range_month1Items, (salary_type.equals("1") || salary_type.equals("2")) ? null : salary_range_month2Items);
                salaryPickView.show();
                break;
        }
    }

    /**
     * Binds the salary-type grid; each tap changes salary_type and resets the chosen range in the
     * same step.
     */
    private void initGridAdapter(MyGridView gridview, ArrayList<SelectInfo> gridList) {
        gridview.setAdapter(new CommonAdapter<SelectInfo>(mActivity, R.layout.release_demand_grid_list_item, gridList) {
            @Override
            protected void convert(ViewHolder holder, SelectInfo item, int position) {
                RoundTextView itemTv = holder.getView(R.id.itemTv);
                itemTv.setTextColor(item.select ? ContextCompat.getColor(mActivity,R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity,R.color.COLOR_666666));
                itemTv.getDelegate().setStrokeColor(item.select ? ContextCompat.getColor(mActivity,R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity,R.color.COLOR_E3E3E3));
                holder.setText(R.id.itemTv, item.text);
                holder.setOnClickListener(R.id.itemTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the item already selected does nothing, so the chosen range
                        // survives.
                        if (item.select) return;
                        // Single choice: every item is cleared before the tapped one is selected.
                        for (int i = 0; i < gridList.size(); i++) {
                            gridList.get(i).select = false;
                        }
                        item.select = true;
                        // The old minimum and maximum came from the previous type's lists, so they
                        // are cleared and a new range must be picked before submit.
                        salary_rangeTv.setText("");
                        salary_min = "";
                        salary_max = "";
                        salary_type = item.extraField1;
                        // Redraws the grid so the text and stroke colours follow the new
                        // selection.
                        notifyDataSetChanged();
                    }
                });

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Adds the returned tag before the placeholder. Example: [t1, 添加标签] plus t2
                // becomes [t1, t2, 添加标签]; [t1, t2, 添加标签] plus t3 becomes [t1, t2, t3] with no
                // placeholder.
                if(resultCode == 1) {
                    String tag = data.getStringExtra("tag");
                    removeAddTag();
                    arrayList.add(new SelectInfo(false, tag));
                    addTag();
                    adapter.notifyDataChanged();
                }
                if(resultCode == 2){
                    // The third-level category id and name become the job name sent as jcate_id.
                    jcate_id = data.getStringExtra("level3Id");
                    String level3Name = data.getStringExtra("level3Name");
                    jobsNameTv.setText(level3Name);
                }
                break;
            case 10086:
                // Only lng, lat and the address text change; the province, city and county fields
                // keep their values from the location fix or the edit data.
                if(resultCode == 1){
                    String address = data.getStringExtra("address");
                    String lng = data.getStringExtra("lng");
                    String lat = data.getStringExtra("lat");
                    this.lng = lng;
                    this.lat = lat;
                    companyAddressTv.setText(address);
                }
                break;
        }
    }
    /**
     * Removes every placeholder through the iterator, which allows deletion while the list is
     * being walked.
     */
    private void removeAddTag() {
        Iterator<SelectInfo> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            SelectInfo next = iterator.next();
            if(next.select){
                iterator.remove();
            }
        }
    }
    /**
     * The placeholder counts toward the limit: it is added only while the list holds fewer than 3
     * entries and has none. Once three real tags exist, no further tag can be added from the
     * screen.
     */
    private void addTag() {
        if(arrayList.size() < 3 && !hasAddTag()){
            arrayList.add(new SelectInfo(true,"添加标签"));
        }
    }
    /**
     * True if any entry is a placeholder.
     */
    private boolean hasAddTag() {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).select) {
                return true;
            }
        }
        return false;
    }

    //成功发布
    public void successAdd() {
        // Returns result code 1 with an empty intent to the screen that started this one for a
        // result.
        setResult(1,new Intent());
        finish();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix; any other code is logged, and the client
            // keeps running.
            if (aMapLocation.getErrorCode() == 0) {
                // A region loaded in edit mode goes with its stored lng and lat, so the fix only
                // fills a region that is not set yet.
                if (province == null) {
                    province = aMapLocation.getProvince();//省信息
                    city = aMapLocation.getCity();//城市信息
                    district = aMapLocation.getDistrict();//城区信息
                    aMapLocation.getPoiName();
                    adCode = aMapLocation.getAdCode();
                    // The province code keeps the first two digits of adCode followed by "0000",
                    // and the city code keeps the first four followed by "00". Example: adCode
                    // "123456" gives "120000" and "123400".
                    provinceCode = adCode.substring(0,2)+"0000";
                    cityCode = adCode.substring(0,4)+"00";
                }
                // Stopping after the first success means later positions never overwrite the
                // region.
                mlocationClient.stopLocation();
            } else {
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }
}

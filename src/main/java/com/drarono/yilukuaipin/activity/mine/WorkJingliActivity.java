/*
 * Edits one work-experience entry of a résumé: company, job category, start and end dates,
 * description and a flag for hiding the company. initData builds the data for two cascading
 * year/month pickers and, when the intent carries a WorkJingliItemInfo, fills the form from it.
 * Date fields are filled only through the pickers, as "year.month" or "至今". Saving copies the form
 * back into that same bean (or a new one) and hands it with the edit flag to the presenter.
 * successSave then returns result code 1 and closes the screen.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.WorkJingliItemInfo;
import com.drarono.yilukuaipin.presenter.WorkJingLiActivityPresenter;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.view.MyClearEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//工作经历
public class WorkJingliActivity extends BaseActivity {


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
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.company_nameEdit)
    MyClearEditText companyNameEdit;
    @BindView(R.id.job_cate_nameEdit)
    MyClearEditText jobCateNameEdit;
    @BindView(R.id.work_time_startTv)
    TextView workTimeStartTv;
    @BindView(R.id.work_time_endTv)
    TextView workTimeEndTv;
    @BindView(R.id.job_contentEdit)
    MyClearEditText jobContentEdit;
    @BindView(R.id.hide_companyIv)
    ImageView hideCompanyIv;

    /**
     * The presenter from createPresenter, cast and stored in initData for use on save.
     */
    WorkJingLiActivityPresenter presenter;

    /**
     * End-date picker data: the first column is "至今" followed by years, and lizhiTimeList holds
     * the second column for each first-column index, so both lists must stay the same length and
     * order.
     */
    private List<String> ruzhiTimeList = new ArrayList<>();
    private List<List<String>> lizhiTimeList = new ArrayList<>();

    /**
     * Start-date picker data: the same years without "至今", each paired with all twelve months.
     */
    private List<String> ruzhiTimeList2 = new ArrayList<>();
    private List<List<String>> lizhiTimeList2 = new ArrayList<>();

    String hide_company = "1";//是否隐藏用人公司，1显示，0隐藏

    /**
     * Passed to the presenter with the bean so it can tell an edit from a new entry.
     */
    boolean edit;

    WorkJingliItemInfo sendBean;

    @Override
    protected BasePresenter createPresenter() {
        return new WorkJingLiActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_jingli;
    }

    @Override
    protected void initData() {
        titleTv.setText("工作经历");
        rightTv.setText("保存");

        presenter = (WorkJingLiActivityPresenter) mPresenter;

        initTimeData();


        // When a bean is passed in, the form is filled from it, and the same object is mutated and
        // sent on save.
        if (getIntent() != null && getIntent().getExtras() != null) {
            edit = getIntent().getExtras().getBoolean("edit");
            sendBean = (WorkJingliItemInfo) getIntent().getExtras().getSerializable("sendBean");


            if (sendBean != null) {

                String company_name = sendBean.company_name;
                String job_cate_name = sendBean.job_cate_name;
                String work_time_start = sendBean.work_time_start;
                String work_time_end = sendBean.work_time_end;
                String job_content = sendBean.job_content;
                hide_company = sendBean.hide_company;
                companyNameEdit.setText(company_name);
                jobCateNameEdit.setText(job_cate_name);
                workTimeStartTv.setText(work_time_start);
                workTimeEndTv.setText(work_time_end);
                jobContentEdit.setText(job_content);
                // The toggle image follows the flag: "1" shows toggle_open, anything else
                // toggle_off.
                hideCompanyIv.setImageResource(hide_company.equals("1") ? R.drawable.toggle_open :
                        R.drawable.toggle_off);


            }
        }


    }

    private void initTimeData() {

        // For current year Y, ruzhiTimeList becomes ["至今", Y, Y-1, …, Y-29], 31 entries.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        ruzhiTimeList.add("至今");
        for (int i = 0; i < 30; i++) {
            ruzhiTimeList.add((year - i) + "");
        }

        for (int x = 0; x < ruzhiTimeList.size(); x++) {
            // Index 0 gets a single "至今" entry, so choosing "至今" in the first column leaves only
            // that in the second.
            if (x == 0) {
                List<String> list = new ArrayList<>();
                list.add("至今");
                lizhiTimeList.add(list);
            } else {

                List<String> monthList = new ArrayList();
                monthList.add("01");
                monthList.add("02");
                monthList.add("03");
                monthList.add("04");
                monthList.add("05");
                monthList.add("06");
                monthList.add("07");
                monthList.add("08");
                monthList.add("09");
                monthList.add("10");
                monthList.add("11");
                monthList.add("12");
                lizhiTimeList.add(monthList);
            }


        }

        // The start list holds only the 30 years Y down to Y-29, each with twelve months.
        for (int i = 0; i < 30; i++) {
            ruzhiTimeList2.add((year - i) + "");
        }
        for (int k = 0; k < ruzhiTimeList2.size(); k++) {

            List<String> monthList = new ArrayList();

            monthList.add("01");
            monthList.add("02");
            monthList.add("03");
            monthList.add("04");
            monthList.add("05");
            monthList.add("06");
            monthList.add("07");
            monthList.add("08");
            monthList.add("09");
            monthList.add("10");
            monthList.add("11");
            monthList.add("12");


            lizhiTimeList2.add(monthList);


        }


    }


    @OnClick({R.id.title_finishTv, R.id.clickrightTv,  R.id.hide_companyIv
            , R.id.work_time_startTv, R.id.work_time_endTv})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.title_finishTv:
                onBackPressed();
                break;
            // Every field is read as displayed and trimmed, with no checks, and written into
            // sendBean; a new bean is created only when none was passed in.
            case R.id.clickrightTv:
                if (sendBean == null) {
                    sendBean = new WorkJingliItemInfo();
                }
                String company_name = companyNameEdit.getText().toString().trim();
                String job_cate_name = jobCateNameEdit.getText().toString().trim();
                String work_time_start = workTimeStartTv.getText().toString().trim();
                String work_time_end = workTimeEndTv.getText().toString().trim();
                String job_content = jobContentEdit.getText().toString().trim();
                sendBean.company_name = company_name;
                sendBean.job_cate_name = job_cate_name;
                sendBean.work_time_start = work_time_start;
                sendBean.work_time_end = work_time_end;
                sendBean.job_content = job_content;
                sendBean.hide_company = hide_company;
                presenter.myresume_workexperience_add(sendBean, edit);
                break;
            case R.id.hide_companyIv:
                // "0" becomes "1" and any other value becomes "0".
                hide_company = hide_company.equals("0") ? "1" : "0";
                hideCompanyIv.setImageResource(hide_company.equals("1") ? R.drawable.toggle_open :
                        R.drawable.toggle_off);
                break;
            case R.id.work_time_startTv:
                // A new picker is built on every tap. The chosen pair is formatted as year.month:
                // options1 = 0 and options2 = 2 give the current year followed by ".03".
                OptionsPickerView ruzhiPickerView2 = PickerViewFactory.newOptionsPickerInstance
                        (mActivity, (options1, options2, options3, v) ->
                        workTimeStartTv.setText(ruzhiTimeList2.get(options1) + "." +
                                lizhiTimeList2.get(options1).get(options2)));
                ruzhiPickerView2.setPicker(ruzhiTimeList2, lizhiTimeList2);
                ruzhiPickerView2.show();
                break;
            case R.id.work_time_endTv:
                OptionsPickerView ruzhiPickerView = PickerViewFactory.newOptionsPickerInstance
                        (mActivity, (options1, options2, options3, v) -> {

                    // Choosing the "至今" row writes only "至今", with no month part.
                    if (ruzhiTimeList.get(options1).equals("至今")) {
                        workTimeEndTv.setText("至今");
                    } else {
                        workTimeEndTv.setText(ruzhiTimeList.get(options1) + "." +
                                lizhiTimeList.get(options1).get(options2));
                    }
                });
                ruzhiPickerView.setPicker(ruzhiTimeList, lizhiTimeList);
                ruzhiPickerView.show();
                break;

        }
    }

    /**
     * Returns result code 1 with an empty Intent to the calling screen and closes this one.
     */
    public void successSave() {
        setResult(1, new Intent());
        finish();
    }
}

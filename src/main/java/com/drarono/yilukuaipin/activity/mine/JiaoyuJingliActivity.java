/*
 * Edits one education-history entry (school, education level, major, start and end month,
 * description) and hands it to the presenter to save. initData fills the form from an optional
 * "sendBean" extra and starts loading the config that supplies the education levels. successConfig
 * later fills the parallel label and id lists and shows the label for the stored id. Clicks on the
 * level row and the two time fields open pickers that are built on first use and reused
 * afterwards. Saving copies the trimmed inputs into the bean, and successSave returns result code
 * 1 and closes.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.JiaoyuJingliItemInfo;
import com.drarono.yilukuaipin.javabean.model.ReleaseJobsConfigBean;
import com.drarono.yilukuaipin.presenter.JiaoyuJingliActivityPresenter;
import com.drarono.yilukuaipin.util.DateUtils;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.view.MyClearEditText;

import java.util.ArrayList;
import java.util.List;

public class JiaoyuJingliActivity extends BaseActivity {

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
    @BindView(R.id.school_nameEdit)
    MyClearEditText schoolNameEdit;
    @BindView(R.id.educationTv)
    TextView educationTv;
    @BindView(R.id.educationLayout)
    RelativeLayout educationLayout;
    @BindView(R.id.majorEdit)
    MyClearEditText majorEdit;
    @BindView(R.id.start_timeTv)
    TextView startTimeTv;
    @BindView(R.id.end_timeTv)
    TextView endTimeTv;
    @BindView(R.id.experienceEdit)
    MyClearEditText experienceEdit;

    /**
     * Holds the entry passed in for editing, or a new one made at save time; its education value
     * comes from educationId, not from the label text.
     */
    JiaoyuJingliItemInfo sendBean;

    /**
     * educationList holds labels and educationIdList the matching keys at the same index; the
     * picker returns an index into the first and the id is read from the second.
     */
    List<String> educationList = new ArrayList<>();
    List<String> educationIdList = new ArrayList<>();

    String educationId;

    /**
     * Read from the "edit" extra and passed unchanged to the presenter on save; it stays false
     * when no extras arrive.
     */
    boolean edit;

    JiaoyuJingliActivityPresenter presenter;

    @Override
    protected BasePresenter createPresenter() {
        return new JiaoyuJingliActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiaoyu_jingli;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTv.setText("教育经历");
        rightTv.setText("保存");
        presenter = (JiaoyuJingliActivityPresenter) mPresenter;

        // Requested before the extras are read; the level label cannot be shown yet because both
        // lists stay empty until successConfig runs.
        presenter.ejob_conf();

        if (getIntent() != null && getIntent().getExtras() != null) {
            edit = getIntent().getExtras().getBoolean("edit");
            sendBean = (JiaoyuJingliItemInfo) getIntent().getExtras().getSerializable("sendBean");

            if (sendBean != null) {
                String school_name = sendBean.school_name;
                // Only the id is kept here; educationTv stays blank until successConfig finds the
                // matching label.
                educationId = sendBean.education;
                String major = sendBean.major;
                String start_time = sendBean.start_time;
                String end_time = sendBean.end_time;
                String experience = sendBean.experience;

                schoolNameEdit.setText(school_name);
                majorEdit.setText(major);
                startTimeTv.setText(start_time);
                endTimeTv.setText(end_time);
                experienceEdit.setText(experience);
            }
        }

    }

    private OptionsPickerView education_pickView;
    private TimePickerView start_timePicker, end_timePicker;

    @OnClick({R.id.title_finishTv, R.id.clickrightTv, R.id.educationLayout, R.id.start_timeTv, R.id.end_timeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.clickrightTv:
                // 点击保存
                if (sendBean == null) {
                    sendBean = new JiaoyuJingliItemInfo();
                }
                String school_name = schoolNameEdit.getText().toString().trim();
                String major = majorEdit.getText().toString().trim();
                String start_time = startTimeTv.getText().toString().trim();
                String end_time = endTimeTv.getText().toString().trim();
                String experience = experienceEdit.getText().toString().trim();

                sendBean.school_name = school_name;
                sendBean.major = major;
                sendBean.start_time = start_time;
                sendBean.end_time = end_time;
                sendBean.experience = experience;
                // educationId is null when no entry was passed in and no level was picked, and the
                // bean then carries null.
                sendBean.education = educationId;
                presenter.myresume_educationexperience_add(sendBean, edit);

                break;
            case R.id.educationLayout:
                if (education_pickView == null) {
                    // options1 indexes both lists: picking the second row sets the label from
                    // index 1 and the id from index 1.
                    education_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        educationTv.setText(educationList.get(options1));
                        educationId = educationIdList.get(options1);
                    });
                    // The list object is handed over once, when the picker is built, so its rows
                    // are whatever successConfig has added by then.
                    education_pickView.setPicker(educationList);
                    education_pickView.show();
                } else {
                    education_pickView.show();
                }
                break;
            case R.id.start_timeTv:
                if (start_timePicker == null) {
                    // The picked date is shown as text through DateUtils.toYYMM, and save later
                    // reads that text back from startTimeTv.
                    start_timePicker = PickerViewFactory.choiceTimeYearMonth(mActivity, (date, v) -> {
                        startTimeTv.setText(DateUtils.toYYMM(date));
                    });
                    start_timePicker.show();
                } else {
                    start_timePicker.show();
                }
                break;
            case R.id.end_timeTv:
                if (end_timePicker == null) {
                    end_timePicker = PickerViewFactory.choiceTimeYearMonth(mActivity, (date, v) -> {
                        endTimeTv.setText(DateUtils.toYYMM(date));
                    });
                    end_timePicker.show();
                } else {
                    end_timePicker.show();
                }
                break;
        }
    }

    public void successSave() {
        Intent intent = new Intent();

        // Result code 1 with an empty intent tells the caller the save went through; no entry data
        // is returned.
        setResult(1, intent);
        finish();
    }

    public void successConfig(ReleaseJobsConfigBean data) {
        List<ReleaseJobsConfigBean.EducationBean> education = data.getEducation();
        // Appends to both lists in step, keeping each label and its key at the same index.
        for (int i = 0; i < education.size(); i++) {
            educationList.add( education.get(i).getValue());
            educationIdList.add(education.get(i).key);
        }
        // Example: keys ["1","2"], labels ["A","B"] and educationId "2" show "B"; with no match
        // the label stays blank.
        if(educationId != null){
            for(int i = 0; i < educationIdList.size(); i++){
                if(educationIdList.get(i).equals(educationId)){
                    educationTv.setText( educationList.get(i));
                }
            }
        }
    }
}

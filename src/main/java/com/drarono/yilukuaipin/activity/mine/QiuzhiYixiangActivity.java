/*
 * Lets the user create or edit one job-seeking intention: the job category, a salary range, a
 * description and up to three tags. Tags live in arrayList, which holds real tags (select false)
 * plus at most one "add tag" placeholder (select true). The placeholder opens AddTagActivity, and
 * tapping a real tag removes it. initData builds the tag adapter first, fills the fields from the
 * "sendBean" extra when there is one, then asks the presenter for configuration. successConfig
 * later fills the salary picker lists. Save copies the screen into sendBean for myresume_cate_add
 * with the edit flag, and delete calls del_qiuzhi. Both success callbacks return result 1 and
 * finish.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.zhiwei.ChoiceJobsActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.QizhiyixiangItemInfo;
import com.drarono.yilukuaipin.entity.SelectInfo;
import com.drarono.yilukuaipin.javabean.model.ReleaseJobsConfigBean;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.presenter.QizhiYixiangActivityPresenter;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QiuzhiYixiangActivity extends BaseActivity {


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
    @BindView(R.id.jobsNameTv)
    TextView jobsNameTv;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.salaryTv)
    TextView salaryTv;
    @BindView(R.id.describeEdit)
    EditText describeEdit;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;

    /**
     * Created in initTag and must exist before initData changes the list, because each change is
     * followed by notifyDataChanged.
     */
    TagAdapter adapter;
    /**
     * Backing list shared by the adapter, the tag click handler and save; the placeholder entry is
     * the one with select true.
     */
    ArrayList<SelectInfo> arrayList = new ArrayList<>();
    QizhiYixiangActivityPresenter presenter;

    String salary_type = "3";
    /**
     * Raw range values sent on save; they come from the passed bean or from the picker, while
     * salaryTv holds only the display text.
     */
    String salary_min = "";
    String salary_max = "";
    /**
     * First-column salary options and, at the same index, their second-column children; filled by
     * successConfig and empty until then.
     */
    private List<OpenCarAreaBean> salary_range_month1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> salary_range_month2Items = new ArrayList<>();
    String cate_id = "";
    String cate_name = "";
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    boolean edit; //是添加还是修改 false 添加 ，true 修改
    /**
     * Bean being edited; when present, save updates it in place, so fields the screen never
     * touches, such as id, are sent back unchanged.
     */
    QizhiyixiangItemInfo sendBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiuzhi_yixiang;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new QizhiYixiangActivityPresenter();
    }

    @Override
    protected void initData() {
        titleTv.setText("求职意向");
        rightTv.setText("保存");

        //小标签
        initTag();
        // Without extras, edit stays false and sendBean stays null, so the screen starts empty in
        // add mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            edit = getIntent().getExtras().getBoolean("edit");
            sendBean = (QizhiyixiangItemInfo) getIntent().getExtras().getSerializable("sendBean");
            if (sendBean != null) {

                //入参变量初始化
                cate_id = sendBean.cate_id;
                salary_min = sendBean.expect_salary_min;
                salary_max = sendBean.expect_salary_max;
                //文案变量初始化
                cate_id = sendBean.cate_id;
                cate_name = sendBean.cate_name;
                String describe = sendBean.describe;
                String salary = sendBean.expect_salary_remarks;
                ArrayList<String> tags = sendBean.tags;
                jobsNameTv.setText(cate_name);
                describeEdit.setText(describe);
                salaryTv.setText(salary);
                // Placeholder first, then for each tag: remove it, append the tag, and re-add it
                // if room remains. Two tags end as [tag, tag, placeholder]; three end as three
                // tags with no placeholder. A stored list of more than three keeps every tag.
                if (tags != null) {
                    arrayList.add(new SelectInfo(true, "添加标签"));
                    for (int i = 0; i < tags.size(); i++) {
                        removeAddTag();
                        arrayList.add(new SelectInfo(false, tags.get(i)));
                        addTag();
                    }
                    adapter.notifyDataChanged();

                }
                // The delete button is shown only when a bean was passed, since delete reads
                // sendBean.id.
                bottomLayout.setVisibility(View.VISIBLE);
                submitTv.setText("删除");
            }
        }
        //获取筛简历配置
        presenter = (QizhiYixiangActivityPresenter) mPresenter;
        // The presenter's config reply is expected to reach successConfig, which fills the salary
        // picker lists.
        presenter.ejob_conf();
        //默认有一个添加标签
        if (arrayList.size() == 0) {
            arrayList.add(new SelectInfo(true, "添加标签"));
            adapter.notifyDataChanged();
        }
    }

    private void initTag() {
        adapter = new TagAdapter<SelectInfo>(arrayList) {
            @Override
            public View getView(FlowLayout parent, int position, SelectInfo selectInfo) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.tag_item, tagFlowLayout, false);
                TextView itemTv = view.findViewById(R.id.itemTv);
                ImageView cancelIv = view.findViewById(R.id.cancelIv);
                // The placeholder shows no cancel icon and grey text; real tags show the cancel
                // icon and dark text.
                cancelIv.setVisibility(selectInfo.select ? View.GONE : View.VISIBLE);
                itemTv.setTextColor(selectInfo.select ? ContextCompat.getColor(mActivity, R.color.COLOR_CACACA)
                        : ContextCompat.getColor(mActivity, R.color.COLOR_333333));
                itemTv.setText(arrayList.get(position).text);
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The placeholder opens AddTagActivity, which returns its tag through
                // onActivityResult with result code 1.
                if (arrayList.get(position).select) {
                    jumpToActivityForResult(AddTagActivity.class, 0);
                } else {
                    // After a removal, addTag restores the placeholder: three tags minus one
                    // leaves size 2, so the placeholder is appended.
                    arrayList.remove(position);
                    addTag();
                    adapter.notifyDataChanged();
                }

                // Returning true marks the tag click as handled.
                return true;
            }
        });
    }

    @OnClick({R.id.toChoiceJobsLayout, R.id.title_finishTv, R.id.salaryLayout, R.id.clickrightTv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.salaryLayout:
                // options1 indexes the first column and option2 indexes that entry's child list.
                // Any first label containing "面议" shows only that word, while min and max are
                // still taken from the chosen values.
                OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v1) -> {
                    String salary1 = salary_range_month1Items.get(options1).label;
                    salary_min = salary_range_month1Items.get(options1).value;
                    String salary2 = salary_range_month2Items.get(options1).get(option2).getLabel();
                    salary_max = salary_range_month2Items.get(options1).get(option2).getValue();
                    salaryTv.setText(salary1.contains("面议") ? "面议" : salary1 + "-" + salary2);
                });
                pvOptions.setPicker(salary_range_month1Items, salary_range_month2Items);
                pvOptions.show();
                break;
            case R.id.toChoiceJobsLayout:
                jumpToActivityForResult(ChoiceJobsActivity.class, 0);
                break;
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.clickrightTv:
                //保存
                if (sendBean == null) sendBean = new QizhiyixiangItemInfo();
                String describe = describeEdit.getText().toString().trim();
                // The salary remark is the displayed text, so a prefilled salary that is never
                // re-picked is saved unchanged.
                String salary = salaryTv.getText().toString().trim();
                sendBean.cate_id = cate_id;
                sendBean.cate_name = cate_name;
                sendBean.expect_salary_min = salary_min;
                sendBean.expect_salary_max = salary_max;
                sendBean.expect_salary_remarks = salary;
                sendBean.describe = describe;
                ArrayList<String> list = new ArrayList<>();
                // Only real tags are saved; the placeholder entry is skipped.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (!arrayList.get(i).select) list.add(arrayList.get(i).text);
                }
                sendBean.tags = list;
                presenter.myresume_cate_add(sendBean, edit);
                break;
            case R.id.submitTv:
                //删除操作
                presenter.del_qiuzhi(Integer.valueOf(sendBean.id));
                break;
        }
    }


    public void successConfig(ReleaseJobsConfigBean bean) {
        //薪资配置
        List<ReleaseJobsConfigBean.SalaryTypeRangeBean> salary_type_range = bean.getSalary_type_range();

        for (int i = 0; i < salary_type_range.size(); i++) {
            // Only the configuration entry keyed "3" feeds the picker. If none matches, the picker
            // lists stay empty.
            if (salary_type_range.get(i).key.equals("3")) {
                ProUtil.initSalaryRange(salary_type_range, i, salary_range_month1Items, salary_range_month2Items);
            }
        }
    }

    public void successDelQiuzhi() {
        //删除成功
        setResult(1, new Intent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens are started with request code 0, so the result code alone tells a new
        // tag (1) from a chosen job (2).
        if (resultCode == 1) {
            //添加标签返回
            String tag = data.getStringExtra("tag");
            // The placeholder is taken out before the new tag is appended so it stays last, then
            // re-added only if fewer than three tags remain.
            removeAddTag();
            arrayList.add(new SelectInfo(false, tag));
            addTag();
            adapter.notifyDataChanged();
        }
        if (resultCode == 2) {
            cate_id = data.getStringExtra("level3Id");
            cate_name = data.getStringExtra("level3Name");
            //选择职位
            jobsNameTv.setText(cate_name);
        }
    }

    //删除所有的'添加标签'的标签
    private void removeAddTag() {
        // The iterator's remove is used because removing through the list while looping would
        // break the iteration.
        for (Iterator<SelectInfo> iterator = arrayList.iterator(); iterator.hasNext(); ) {
            if (iterator.next().select) iterator.remove();
        }
    }

    //添加'添加标签'的标签
    private void addTag() {
        //只允许存在三个职位标签
        if (!(arrayList.size() >= 3) && !hasAddTag()) arrayList.add(new SelectInfo(true, "添加标签"));
    }

    //判断'添加标签'标签是否存在
    private boolean hasAddTag() {
        // True as soon as any entry is a placeholder; an empty list returns false.
        for (int i = 0; i < arrayList.size(); i++) {
            SelectInfo selectInfo = arrayList.get(i);
            if (selectInfo.select) return true;
        }
        return false;
    }

    public void successSave() {
        // Same result code as delete, so the caller handles save and delete alike.
        setResult(1, new Intent());
        finish();
    }
}

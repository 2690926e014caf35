/*
 * Lets the user type a short tag and returns it to the calling activity. initData fills in the
 * title bar and picks the tip text by user identity. Tapping the save control trims the input,
 * rejects empty text with a toast, and otherwise finishes with result code 1 and the tag in the
 * "tag" extra. The back control finishes without setting a result. Views arrive through
 * Butterknife bindings, and both click targets share one handler.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.UserManager;

public class AddTagActivity extends BaseActivity {

    @BindView(R.id.tagEdit)
    EditText tagEdit;
    @BindView(R.id.tag_tips_tv)
    TextView tag_tips_tv;
    /**
     * Read from UserManager in initData; it decides which tip text is shown.
     */
    int userType;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tag;
    }

    @Override
    protected void initData() {
        // The title reads "add tag" and the right label reads "save"; the label sits in rightTv,
        // but the tap is handled on clickrightTv.
        titleTv.setText("添加标签");
        rightTv.setText("保存");
        userType = UserManager.getIdentity();
        // identity 1: the tip addresses a job seeker, otherwise a recruiter
        if (userType == 1) {
            tag_tips_tv.setText("* 添加个人标签，让招聘者更快了解自己，最多输入6个字");
        }else {
            tag_tips_tv.setText("* 添加岗位标签，让求职者更快了解岗位，最多输入6个字");
        }
    }

    @OnClick({ R.id.clickrightTv, R.id.title_finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                // Finishing without setResult leaves the default RESULT_CANCELED and no tag.
                finish();
                break;
            case R.id.clickrightTv:
                // Trimming means "  abc " is returned as "abc", and whitespace-only input counts
                // as empty.
                String edit = tagEdit.getText().toString().trim();
                if (edit.isEmpty()){
                    MyToastUtil.showToast("标签不能为空");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("tag",edit);
                // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller
                // must test for 1 before it reads the tag.
                setResult(1,intent);
                finish();
                break;
        }


    }
}

/*
 * Fills a list of question and answer items from the server's FAQ endpoint when the screen is set
 * up. It also handles two taps: the back title button and the feedback row. faqList is shared
 * between the request callback and the adapter. The callback replaces the list's contents in place
 * and then notifies the adapter, which reads that same list object.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.receive.QuestionAndAnswerBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ICommonApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

/**
 * 帮助与反馈: the common questions from the server, and the way to the feedback form
 * (ZiwoPingjiaActivity with type 1).
 */
public class HelpAndFeedbackActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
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

    /**
     * The adapter keeps this exact list object, so it must be changed in place rather than
     * replaced. notifyDataSetChanged must follow every change.
     */
    ArrayList<QuestionAndAnswerBean> faqList = new ArrayList<>();
    CommonAdapter<QuestionAndAnswerBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_and_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTv.setText("帮助与反馈");
        // mActivity comes from BaseActivity. The adapter inflates help_faq_list_item for the rows
        // and convert fills each one from its item.
        adapter = new CommonAdapter<QuestionAndAnswerBean>(mActivity, R.layout.help_faq_list_item, faqList) {
            @Override
            protected void convert(ViewHolder holder, QuestionAndAnswerBean item, int position) {
                holder.setText(R.id.questionTv, StringUtil.getString(item.question));
                holder.setText(R.id.answerTv, StringUtil.getString(item.answer));
            }
        };
        listView.setAdapter(adapter);
        faq_index();
    }

    //常见问题
    public void faq_index() {
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .faq_index()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            // Clearing first means each question shows once, even when the list is
                            // loaded again.
                            faqList.clear();
                            faqList.addAll(bean.result);
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a refused request the list keeps whatever it showed before, which
                            // is nothing on the first load.
                            MyToastUtil.showToast(bean.error_msg);
                        }
                    }
                }, throwable -> {
                    // A thrown error also leaves the list as it was; only the dialog is closed.
                    if (!isFinishing()) {
                        AppUtil.showException(throwable);
                        hideLoadingDialog();
                    }
                });
    }

    @OnClick({R.id.title_finishTv, R.id.feedBackLayout})
    public void onViewClicked(View view) {
        // The id is matched against the two ids bound in @OnClick; any other id would match
        // neither case and do nothing.
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.feedBackLayout:
                Bundle bundle = new Bundle();
                // This is the only value passed to ZiwoPingjiaActivity; it goes under the "type"
                // key.
                bundle.putInt("type", 1);
                jumpToActivity(ZiwoPingjiaActivity.class, bundle);
                break;
        }
    }
}

/*
 * Shows one order's details. The order id comes from the launching intent. initData sets the title
 * and calls order_detail with that id. order_detail requests the order through IJobsApiService,
 * shows a loading dialog while the request runs, then writes product, contact, phone, address and
 * description into the bound text views. A failure shows the exception instead. All UI work is
 * skipped once the activity is finishing.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.receive.MakeSameOrderDetailsBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

public class MakeSameOrderDetailsActivity extends BaseActivity {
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
    @BindView(R.id.productNameTv)
    TextView productNameTv;
    @BindView(R.id.contactNameTv)
    TextView contactNameTv;
    @BindView(R.id.contactTelTv)
    TextView contactTelTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.discribeTv)
    TextView discribeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler through
        // MakeSameOrderDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_same_order_details;
    }

    @Override
    protected void initData() {
        titleTv.setText("订单详情");
        // Reads the "id" extra; if it is absent the value is null and is passed to the request
        // unchanged.
        String id = getIntent().getStringExtra("id");
        order_detail(id);
    }

    /**
     * Only the close view is wired; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.title_finishTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_finishTv:
                finish();
                break;
        }
    }

    public void order_detail(String id) {
        // The chain runs through CustomTransformer before subscribing. The doOnSubscribe step
        // shows the dialog before the request starts, and each result branch hides it again.
        HttpUtil.getInstance().createService(IJobsApiService.class).order_detail(id).compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {
            // Skips the dialog if the screen is already closing, so nothing is shown on a window
            // that is going away.
            if (!isFinishing()) {
                showLoadingDialog();
            }
        }).subscribe(bean -> {
            // Results that arrive after finish() are dropped entirely, including the dialog hide
            // and the view updates.
            if (!isFinishing()) {
                hideLoadingDialog();
                // Success is the string "200" in error_no. Any other code leaves the views
                // unchanged and shows error_msg as a toast.
                if (bean.error_no.equals("200")) {
                    MakeSameOrderDetailsBean data = bean.result;
                    productNameTv.setText(data.getProduct_name());
                    contactNameTv.setText(data.getContact_user());
                    contactTelTv.setText(data.getContact_phone());
                    addressTv.setText(data.getAddress());
                    discribeTv.setText(data.getNeed_describe());
                } else {
                    MyToastUtil.showToast(bean.error_msg);
                }
            }
        }, throwable -> {
            // Errors take the same finishing guard; AppUtil.showException reports the throwable
            // before the dialog is hidden.
            if (!isFinishing()) {
                AppUtil.showException(throwable);
                hideLoadingDialog();
            }
        });
    }
}

/*
 * Shows the details of one preferred advert product. It reads id, title and type from the starting
 * intent and fetches the product through IYouxuanApiService. It then fills the description,
 * optional company/address/phone rows and a vertical list of images. When type is "1", the submit
 * button calls the returned contact phone and the company rows are shown. Any other type opens
 * ZuoTongkuanActivity with the product id and name. The inner adapter sizes each image row from
 * the image's stored dimensions before the row is bound.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertDetailBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IYouxuanApiService;
import com.drarono.yilukuaipin.util.GlideUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 优选广告产品详情
public class AdvertDetailActivity extends BaseActivity {

    @OnClick({R.id.title_finishTv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.submitTv:
                if (type.equals("1")){
                    //服务商联系方式
                    CommonUtils.toCallPhone(mActivity, contact_phone);
                }else {//发布服务需求
                    // ZuoTongkuanActivity receives the product under the keys "id" and
                    // "product_name"; the title extra is forwarded as the name.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("product_name", title);
                    jumpToActivity(ZuoTongkuanActivity.class, bundle);
                }
                break;
        }


    }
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
    @BindView(R.id.describeTv)
    TextView describeTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;

    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.contact_phont_tv)
    TextView contactPhoneTv;

    /**
     * Both the adapter and the row-sizing code read this list. It is replaced by the server's list
     * when the response arrives.
     */
    ArrayList<MakeAdvertDetailBean.OssMediaFileBean> mDatas = new ArrayList<>();
    ResumeListAdapter adapter;

    String id;
    String title;
    String type;
    String contact_phone = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected void initData() {
        // Missing extras default to "", so the later type.equals("1") checks never see a null
        // type.
        id = getIntent().getExtras().getString("id","");
        title = getIntent().getExtras().getString("title","");
        type = getIntent().getExtras().getString("type","");
        // Only the literal "1" selects the call-contact mode; every other value, including "",
        // gets the same-style label.
        submitTv.setText(type.equals("1")?"联系Ta":"做同款");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        titleTv.setText(title);
        adapter = new ResumeListAdapter();
        // The adapter starts on the empty list so the RecyclerView is attached before the response
        // arrives and can later be refilled with setList.
        adapter.setList(mDatas);
        recyclerView.setAdapter(adapter);
        preferred_product_info(id);
    }


    /**
     * 产品详情
     */
    public void preferred_product_info(String id) {
        IYouxuanApiService youxuanApiService = HttpUtil.getInstance().createService(IYouxuanApiService.class);
        Observable<BaseBean<MakeAdvertDetailBean>> observable = youxuanApiService.preferred_product_info(id);
        // doOnSubscribe shows the loading dialog when the request is subscribed, before any
        // response. Each result callback hides it again.
        observable.compose(new CustomTransformer<>()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribe(new Consumer<BaseBean<MakeAdvertDetailBean>>() {
            @Override
            public void accept(BaseBean<MakeAdvertDetailBean> bean) throws Exception {
                // If the activity is already finishing, the response is dropped without touching
                // views, and the dialog is not hidden here.
                if (isFinishing()) return;
                hideLoadingDialog();
                // Success is the string "200" in error_no. Any other code only shows the server's
                // error_msg and leaves the page as it was.
                if (bean.error_no.equals("200")) {
                    describeTv.setText(StringUtil.getString(bean.result.getDescribe()));
                    // Stored for the submit button, which needs the number after this callback
                    // returns.
                    contact_phone = StringUtil.getString(bean.result.getContact_phone());
                    if (type.equals("1")) {
                        companyTv.setVisibility(View.VISIBLE);
                        addressTv.setVisibility(View.VISIBLE);
                        contactPhoneTv.setVisibility(View.VISIBLE);
                        companyTv.setText("公司名称：" + bean.result.getCompany());
                        addressTv.setText("地址：" + bean.result.getAddress());
                        contactPhoneTv.setText("电话：" + bean.result.getContact_phone());
                    }
                    // The field now points at the response's list, so the sizing in
                    // onBindViewHolder reads the same entries the adapter displays. A null list is
                    // never handed to the adapter.
                    mDatas = bean.result.getOss_media_file();
                    if (mDatas != null) {
                        adapter.setList(mDatas);
                    }
                } else {
                    MyToastUtil.showToast(bean.error_msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isFinishing()) return;
                // The loading dialog is hidden after the exception is reported, unless the
                // activity is finishing.
                AppUtil.showException(throwable);
                hideLoadingDialog();
            }
        });
    }

    public class ResumeListAdapter extends BaseQuickAdapter<MakeAdvertDetailBean.OssMediaFileBean, BaseViewHolder> {

        public ResumeListAdapter() {
            super(R.layout.advert_detail_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MakeAdvertDetailBean.OssMediaFileBean item) {
            ImageView imageIv = helper.getView(R.id.imageIv);
            GlideUtil.displayImage(mActivity, item.getFile_url(), imageIv);
        }

        /**
         * Row height is set here, before super binds the image, so each row lays out at its final
         * height.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
            if(mDatas.size()>0){
                try {
                    // Example: a 1080 px screen gives targetWidth (int)(1080 - 91.8) = 988. An
                    // 800×600 image then gives 988/800 = 1.235000 × 600 = 741 px high, keeping the
                    // image's aspect ratio at that width.
                    double width = mActivity.getResources().getDisplayMetrics().widthPixels;
                    int w = mDatas.get(position).getImage_width();
                    int h = mDatas.get(position).getImage_height();
                    int targetWidth = (int) (width -(width*0.085));
                    BigDecimal obj1 = new BigDecimal(targetWidth + "");	// 1代表 宽度w 参数
                    BigDecimal obj2 = new BigDecimal(w + "");			// 2代表  图片原始宽度size
                    BigDecimal obj3 = new BigDecimal(h + "");		// 3代表 图片原始高度size
                    // The division keeps 6 decimal places, rounding half up. A stored width of 0
                    // makes it throw, which lands in the catch below.
                    BigDecimal rs = (obj1.divide(obj2, 6, BigDecimal.ROUND_HALF_UP)).multiply(obj3);
                    int height = rs.intValue();
                    Log.d("MAIN123", height + "height");
                    ImageView imageIv = holder.getView(R.id.imageIv);
                    // A computed height of 0, for example from a stored height of 0, falls back to
                    // a fixed 350 px.
                    imageIv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height==0?350:height));

                } catch (Exception e) {
                    ImageView imageIv = holder.getView(R.id.imageIv);
                    imageIv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 350));
                }


            }

            super.onBindViewHolder(holder, position, payloads);
        }
    }
}

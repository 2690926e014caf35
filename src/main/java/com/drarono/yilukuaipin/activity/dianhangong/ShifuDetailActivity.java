/*
 * Shows one worker's detail page from a ListBean passed in the launching intent and lets the user
 * call that worker. initData fills the name, type, info and address texts, adds a business-trip
 * tag with a spacer to tagLayout, and loads the worker's media file URLs into a read-only image
 * grid. The phone string it stores is the only state shared with onViewClicked. onViewClicked
 * dials that number from submitTv or closes the page from title_finishTv.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.receive.JiGongListBean;
import com.drarono.yilukuaipin.util.GlideUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 师傅详情
 */
public class ShifuDetailActivity extends BaseActivity {


    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    @BindView(R.id.rightTv)
    TextView rightTv;

    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.infoTv)
    TextView infoTv;
    @BindView(R.id.tagLayout)
    LinearLayout tagLayout;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.live_addressTv)
    TextView liveAddressTv;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Starts empty and is replaced in initData only when a bean is present; while it is empty,
     * tapping submitTv does nothing.
     */
    String phone = "";
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shifu_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    protected void initData() {
        titleTv.setText("师傅详情");
        // Reads the bean stored under the key "detail"; when that key is missing, bean is null and
        // every view keeps its layout default.
        Bundle bundle = getIntent().getExtras();
        JiGongListBean.ListBean bean =  (JiGongListBean.ListBean)bundle.getSerializable("detail");
        if (bean != null) {
            nameTv.setText(StringUtil.getString(bean.getName()));
            typeTv.setText(StringUtil.getString(bean.typeStr));
            infoTv.setText(StringUtil.getString(bean.infoStr));
            phone = StringUtil.getString(bean.getPhone());

            String can_business_trip = StringUtil.getString(bean.can_business_trip);

            // Inflated with a null parent, so the tag's root layout params are not applied and
            // tagLayout gives it default params when it is added.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.tag_layout, null);
            // An empty TextView 8 dp wide serves as a gap after the tag; dip2px converts the dp
            // value to pixels for the current density.
            TextView textView = new TextView(mActivity);
            textView.setWidth(CommonUtils.dip2px(mActivity, 8));
            TextView itemTV = view.findViewById(R.id.itemTv);
            // Only the exact string "1" means the worker can travel: "1" shows "能出差", while "0",
            // "" or any other value shows "不能出差".
            itemTV.setText(can_business_trip.equals("1") ? "能出差" : "不能出差");

            // Views are appended, so running initData again on the same activity would add a
            // second tag and spacer.
            tagLayout.addView(view);

            tagLayout.addView(textView);

            liveAddressTv.setText(StringUtil.getString(bean.getLive_address()));
            // Collects each media entry's file URL in list order; a null list leaves the grid
            // empty.
            List<JiGongListBean.ListBean.OssMediaFileBean> ossMediaFileBeanList =  bean.getOss_media_file();
            List<String> list = new ArrayList<>();
            if (ossMediaFileBeanList != null){
                for (int i = 0; i<ossMediaFileBeanList.size(); i++){
                    list.add(ossMediaFileBeanList.get(i).getFile_url());
                }
            }
            gridview.setAdapter(new CommonAdapter<String>(mActivity, R.layout.gv_filter_image, list) {
                @Override
                protected void convert(ViewHolder viewHolder, String o, int i) {
                    ImageView imageView = viewHolder.getView(R.id.addIv);
                    GlideUtil.displayImage(mActivity, o, imageView);
                    // The delete icon in the shared grid item layout is hidden, which makes the
                    // grid display-only.
                    viewHolder.setVisible(R.id.deleteIv, false);
                }
            });
        }

    }

    @OnClick({R.id.title_finishTv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.submitTv:
                // The isEmpty check skips the call when no bean arrived or the bean had no phone.
                if (!phone.isEmpty())
                    CommonUtils.toCallPhone(mActivity, phone);
                break;
        }
    }



}

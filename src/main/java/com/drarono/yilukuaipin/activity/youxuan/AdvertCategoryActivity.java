/*
 * Shows a grid of category names passed in by the caller and returns the index the user taps.
 * initData sets the title and binds a CommonAdapter over the caller's "list" extra. Tapping an
 * item puts its index in a result Intent under "position", sets result code 1 and finishes.
 * Tapping the finish text view simply goes back.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdvertCategoryActivity extends BaseActivity {

    @OnClick({R.id.title_finishTv})
    public void onViewClicked(View view) {
        if(view.getId()==R.id.title_finishTv){
            // No result is set on this path, so the caller gets Android's default RESULT_CANCELED
            // instead of a position.
            onBackPressed();
        }
    }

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
    @BindView(R.id.gridview)
    GridView gridview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert_category;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected void initData() {
        titleTv.setText("全部分类");
        List<String> mDatas =new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // The grid shows exactly the caller's "list" extra in its order, so the returned position
        // indexes that same list.
        mDatas= bundle.getStringArrayList("list");
        gridview.setAdapter(new CommonAdapter<String>(mActivity,R.layout.advert_category_list_item,mDatas) {
            @Override
            protected void convert(ViewHolder holder, final String item, final int position) {
                holder.setText(R.id.itemTv,item);
                // The listener is re-attached on every bind, so it always carries the position of
                // the row it is currently showing.
                holder.setOnClickListener(R.id.itemTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("position",position);
                        // The caller must test for result code 1. This is not Activity.RESULT_OK,
                        // which is -1.
                        setResult(1, intent);
                        finish();
                    }
                });
            }
        });



    }

}

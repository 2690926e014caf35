/*
 * Shows a list of posted positions with a button to post a new one. initData sets the title and
 * button text and fills the adapter with ten empty strings. Every row opens ZhiweiDetailActivity,
 * and the submit button opens ReleaseJobsActivity. No data is fetched and convert binds nothing,
 * so each row shows index_list_item exactly as inflated.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.zhiwei.ReleaseJobsActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        titleTv.setText("我的发布");
        submitTv.setText("发布新岗位");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        ResumeListAdapter adapter = new ResumeListAdapter();
        // The row count comes only from this list's size: ten entries give ten rows. Their text is
        // never read because convert is empty.
        ArrayList<String> mDatas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mDatas.add("");
        }
        adapter.setList(mDatas);
        // The position and view are ignored and no extras are passed, so every row opens the same
        // detail screen.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                jumpToActivity(ZhiweiDetailActivity.class);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Holds strings and is kept only in a local variable in initData; no field refers to it
     * afterwards.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ResumeListAdapter() {
            super(R.layout.index_list_item);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    /**
     * Only submitTv is handled; the title bar's finish text gets no click handler on this screen.
     */
    @OnClick({R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitTv:
                jumpToActivity(ReleaseJobsActivity.class);
                break;

        }
    }


}

/*
 * Shows a favourites list whose row layout and click destination depend on the user's identity
 * value. initData reads that value before building the adapter, because the adapter's constructor
 * picks its layout from it. The list is filled with ten empty strings and convert binds nothing,
 * so every row shows its layout unchanged. Tapping any row opens one of two detail activities.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.util.pro.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MyCollectListActivity extends BaseActivity {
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
    /**
     * Set from UserManager.getIdentity in initData. A value of 1 selects index_list_item and
     * ZhiweiDetailActivity; any other value selects qiuzhizhe_list_item and
     * PersonalDetailActivity.
     */
    int userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect_list;
    }

    @Override
    protected void initData() {
        // Must run before ResumeListAdapter is constructed, since the constructor reads userType
        // once.
        userType = UserManager.getIdentity();
        titleTv.setText("收藏");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        ResumeListAdapter resumeListAdapter = new ResumeListAdapter();
        List<String> strings = new ArrayList<>();
        // Ten empty strings give the adapter ten rows to inflate.
        for (int i = 0; i < 10; i++) {
            strings.add("");
        }
        resumeListAdapter.setList(strings);
        resumeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is ignored: every row opens the same activity class, chosen by
                // userType at click time.
                jumpToActivity(userType == 1 ? ZhiweiDetailActivity.class : PersonalDetailActivity.class);
            }
        });
        recyclerView.setAdapter(resumeListAdapter);
    }


    public class ResumeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ResumeListAdapter() {
            // The layout is fixed at construction; changing userType afterwards changes click
            // targets but not row layouts.
            super(userType == 1 ? R.layout.index_list_item : R.layout.qiuzhizhe_list_item);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
        }

        /**
         * Empty, so rows keep their layout's default content.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {

        }
    }
}

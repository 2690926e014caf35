/*
 * Lets the user pick a third-level job category from a three-level tree and return it to the
 * calling screen. initData wires the search box, the three lists and the result adapter, then asks
 * the presenter to load the tree. successJobsList later receives the tree and stores it in datas.
 * It shows level-one names on the left and the selected entry's level-two children on the right,
 * each child with a grid of level-three names. Typing in the search box scans datas for
 * level-three names containing the text and lists the matches. Picking a level-three item from the
 * grid or the search list ends the activity with result code 2 and the extras level3Id and
 * level3Name.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.JobsSearchResultInfo;
import com.drarono.yilukuaipin.javabean.receive.ChoiceJobsBean;
import com.drarono.yilukuaipin.presenter.ChoiceJobsActivityPresenter;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChoiceJobsActivity extends BaseActivity {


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
    @BindView(R.id.noResultTv)
    TextView noResultTv;
    @BindView(R.id.leftRecyclerView)
    RecyclerView leftRecyclerView;
    @BindView(R.id.rightRecyclerView)
    RecyclerView rightRecyclerView;
    @BindView(R.id.resultRecyclerView)
    RecyclerView resultRecyclerView;
    @BindView(R.id.searchEdit2)
    EditText searchEdit2;
    /**
     * Created in initData and filled from resultList, whose indexes its click listener reads back
     * directly.
     */
    ResultListAdapter resultListAdapter;
    /**
     * Reused across searches: it is cleared and refilled on each non-empty text change.
     */
    ArrayList<JobsSearchResultInfo> resultList = new ArrayList<>();

    ChoiceJobsActivityPresenter presenter;

    /**
     * Created with the activity so that successJobsList and the left list's click handler can both
     * swap its data.
     */
    RightListAdapter rightListAdapter = new RightListAdapter();

    /**
     * Null until successJobsList runs, so a search typed before the tree arrives finds nothing.
     */
    ArrayList<ChoiceJobsBean> datas;

    @Override
    protected BasePresenter createPresenter() {
        return new ChoiceJobsActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_jobs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTv.setText("选择岗位");
        searchEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("main123", "onTextChanged");
                String content = charSequence.toString();
                // Clearing the box hides both the result list and the no-result message, which
                // leaves the category lists in view. resultList keeps its old entries until the
                // next search.
                if (content.isEmpty()) {
                    resultRecyclerView.setVisibility(View.GONE);
                    noResultTv.setVisibility(View.GONE);
                    return;
                }
                // Walks level one, then level two, then level three, skipping any null child list.
                // It records every level-three entry whose name contains the typed text as a
                // case-sensitive substring. For example, level one A (id 1) over level two B (id
                // 5) over level three BC (id 9), with text C, yields one entry holding those three
                // ids and names. The result row shows it as BC with A-B.
                resultList.clear();
                if (datas != null) {
                    for (int i3 = 0; i3 < datas.size(); i3++) {

                        if (datas.get(i3).getChildren() != null) {
                            for (int i4 = 0; i4 < datas.get(i3).getChildren().size(); i4++) {
                                if (datas.get(i3).getChildren().get(i4).getChildren() != null) {
                                    for (int i5 = 0; i5 < datas.get(i3).getChildren().get(i4).getChildren().size(); i5++) {
                                        if (datas.get(i3).getChildren().get(i4).getChildren().get(i5).getName().contains(content)) {
                                            JobsSearchResultInfo info = new JobsSearchResultInfo();
                                            info.level1Id = datas.get(i3).getId();
                                            info.level1Name = datas.get(i3).getName();
                                            info.level2Id = datas.get(i3).getChildren().get(i4).getId();
                                            info.level2Name = datas.get(i3).getChildren().get(i4).getName();
                                            info.level3Id = datas.get(i3).getChildren().get(i4).getChildren().get(i5).getId();
                                            info.level3Name = datas.get(i3).getChildren().get(i4).getChildren().get(i5).getName();
                                            resultList.add(info);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any match shows the list with the new contents. No match shows the no-result
                // message and hides the list.
                if (resultList.size() > 0) {
                    noResultTv.setVisibility(View.GONE);
                    resultRecyclerView.setVisibility(View.VISIBLE);
                    resultListAdapter.setList(resultList);
                } else {
                    noResultTv.setVisibility(View.VISIBLE);
                    resultRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultListAdapter = new ResultListAdapter();
        // Starts the adapter on resultList. The click handler below indexes resultList by the
        // tapped position, so both must keep the same order.
        resultListAdapter.setList(resultList);
        resultListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("level3Id", resultList.get(position).level3Id);
                intent.putExtra("level3Name", resultList.get(position).level3Name);
                // The caller receives result code 2 with level3Id and level3Name. The grid in
                // RightListAdapter returns the same two extras.
                setResult(2, intent);
                finish();
            }
        });
        resultRecyclerView.setAdapter(resultListAdapter);
        // mPresenter holds the instance built by createPresenter, so this cast matches it.
        presenter = (ChoiceJobsActivityPresenter) mPresenter;
        presenter.ejobcategory();
    }

    @OnClick({R.id.title_finishTv})
    public void onViewClicked(View view) {
        // Only the back label is bound here, so tapping it leaves through the normal back handling
        // without this code setting a result.
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
        }
    }

    /**
     * Expects a non-empty tree: the first level-one entry is marked selected and its children fill
     * the right list, and get(0) throws on an empty list. The same list object backs the left
     * adapter and datas, so the select flags set here are what the left rows render.
     */
    public void successJobsList(ArrayList<ChoiceJobsBean> result) {
        datas = result;
        result.get(0).select = true;
        LeftListAdapter leftListAdapter = new LeftListAdapter();
        leftListAdapter.setList(result);
        leftListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the entry that is already selected does nothing. Otherwise every flag is
                // cleared and the tapped one is set. Then the left list is redrawn for the bold
                // text and marker, and the right list switches to that entry's level-two children.
                if (!result.get(position).select) {
                    for (int i = 0; i < result.size(); i++) {
                        result.get(i).select = false;
                    }
                    result.get(position).select = true;
                    leftListAdapter.notifyDataSetChanged();
                    rightListAdapter.setList(result.get(position).getChildren());
                }
            }
        });
        leftRecyclerView.setAdapter(leftListAdapter);
        rightListAdapter.setList(result.get(0).getChildren());
        rightRecyclerView.setAdapter(rightListAdapter);
    }

    public class LeftListAdapter extends BaseQuickAdapter<ChoiceJobsBean, BaseViewHolder> {
        public LeftListAdapter() {
            super(R.layout.choice_jobs_left_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, positions, payloads);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ChoiceJobsBean item) {
            // Bold text and the visible marker view both follow item.select, so one left row
            // stands out while successJobsList keeps a single flag set.
            TextView itemTv = holder.getView(R.id.itemTv);
            itemTv.setTypeface(Typeface.defaultFromStyle(item.select ? Typeface.BOLD : Typeface.NORMAL));
            holder.setText(R.id.itemTv, item.getName());
            holder.setVisible(R.id.seletView, item.select);
        }
    }

    public class RightListAdapter extends BaseQuickAdapter<ChoiceJobsBean.ChildrenBeanX, BaseViewHolder> {
        public RightListAdapter() {
            super(R.layout.choice_jobs_right_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, positions, payloads);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ChoiceJobsBean.ChildrenBeanX item) {
            holder.setText(R.id.itemTv, item.getName());
            GridView gridView = holder.getView(R.id.gridview);
            // A row whose level-two entry has no children clears the grid's adapter.
            if (item.getChildren() != null) {
                gridView.setAdapter(new CommonAdapter<ChoiceJobsBean.ChildrenBeanX.ChildrenBean>(ChoiceJobsActivity.this.mActivity, R.layout.release_demand_grid_list_item, item.getChildren()) {
                    @Override
                    protected void convert(ViewHolder holders, ChoiceJobsBean.ChildrenBeanX.ChildrenBean t, int position) {
                        holders.setText(R.id.itemTv, t.getName());
                    }
                });
            } else {
                gridView.setAdapter(null);
            }

            // The listener captures this row's item, so the tapped grid position indexes that
            // item's children. It returns their id and name in the same way the search list does.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("level3Id", item.getChildren().get(position).getId());
                    intent.putExtra("level3Name", item.getChildren().get(position).getName());
                    setResult(2, intent);
                    finish();
                }
            });
        }
    }


    public class ResultListAdapter extends BaseQuickAdapter<JobsSearchResultInfo, BaseViewHolder> {
        public ResultListAdapter() {
            super(R.layout.choice_jobs_result_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, positions, payloads);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, JobsSearchResultInfo item) {
            // Each match shows its level-three name on the first text view and its level-one and
            // level-two names, joined by a hyphen, on the second.
            holder.setText(R.id.itemTv, item.level3Name);
            holder.setText(R.id.item2Tv, item.level1Name + "-" + item.level2Name);
        }
    }
}

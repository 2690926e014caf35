/*
 * Shows a filter screen of five option groups and returns the chosen options to the caller.
 * initData either restores groups passed in through the "filterInfoBean" extra or builds default
 * groups from the parallel label and id arrays. It then hands the same FilterInfo objects to
 * ListAdapter, whose per-row grids flip each FilterBean.choice in place. Because
 * filterInfoBean.filterInfos refers to those same objects, the sure button can return
 * filterInfoBean as it stands. Reset sets every group back to its first option.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.entity.FilterInfo;
import com.drarono.yilukuaipin.entity.FilterInfoBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class FilterActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Outer list adapter; each row is one group, and its grid lists that group's options.
     */
    private ListAdapter adapter;

    /**
     * Group titles, in the order the build loop in initData reads them: index i here selects the
     * i-th label/id array pair below.
     */
    String[] title = {"类型", "距离", "薪资待遇","经验要求", "学历要求"};
    /**
     * Each label array pairs by index with the matching ...Id array, so the two must keep the same
     * length, or tempId[j] in the build loop throws. In every pair the entry at index 0 has id "0"
     * and is the default choice.
     */
    String[] type = {"不限", "全职", "兼职"};
    String[] typeId = {"0", "1", "2"};
    String[] juli = {"不限", "3km内", "5km内", "10km内"};
    String[] juliId = {"0", "1", "2", "3"};
    String[] xzdy = {"不限", "面议", "6K以下", "6-8K", "8-10K", "10-15K", "15-20K", "20-30K", "30K以上",};
    String[] xzdyId = {"0", "1", "2", "3", "4", "5", "6", "7", "8",};
    String[] jyyq = {"经验不限", "1年以内", "1-3年", "3-5年", "5-10年", "10年以上",};
    String[] jyyqId = {"0", "1", "2", "3", "4", "5",};
    String[] xlyq = {"学历不限", "高中及以下", "大专", "本科", "硕士", "硕士以上",};
    String[] xlyqId = {"0", "1", "2", "3", "4", "5",};

    /**
     * Holds the groups shown on screen; the adapter rows are these same FilterInfo objects, so UI
     * clicks change them directly.
     */
    ArrayList<FilterInfo> filterInfos = new ArrayList<>();

    /**
     * Sent back on confirm; its filterInfos always refers to the shown groups, whether they were
     * restored or built.
     */
    FilterInfoBean filterInfoBean;
    /**
     * True only when the launching intent carried a bean with at least one group.
     */
    boolean hasData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initData() {
        leftIcon.setImageResource(R.drawable.cancel_icon);
        titleTv.setText("筛选");

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Restores earlier selections: the incoming bean is kept only if it is non-null and its
        // filterInfos list is non-empty.
        if (getIntent()!=null&&getIntent().getExtras()!=null){
            FilterInfoBean filterInfoBean= (FilterInfoBean) getIntent().getExtras().getSerializable("filterInfoBean");
            if (filterInfoBean!=null&&filterInfoBean.filterInfos!=null&&filterInfoBean.filterInfos.size()>0){
                this.filterInfoBean=filterInfoBean;
                this.filterInfos=filterInfoBean.filterInfos;
                hasData=true;
            }


        }

        // Builds defaults, one FilterInfo per title. For example, with i = 1 the loop takes
        // juli/juliId and makes four beans with ids "0" to "3", and only the first one is chosen.
        if (!hasData){
            filterInfoBean=new FilterInfoBean();
            for (int i = 0; i < title.length; i++) {
                FilterInfo filterInfo = new FilterInfo();
                filterInfo.title = title[i];
                ArrayList<FilterInfo.FilterBean> arrayList = new ArrayList<>();
                String[] temp;
                if (i == 0) {
                    temp = type;
                } else if (i == 1) {
                    temp = juli;
                }else if (i == 2) {
                    temp = xzdy;
                }else if (i == 3) {
                    temp = jyyq;
                }else {
                    temp = xlyq;
                }


                String[] tempId;
                if (i == 0) {
                    tempId = typeId;
                } else if (i == 1) {
                    tempId = juliId;
                }else if (i == 2) {
                    tempId = xzdyId;
                }else if (i == 3) {
                    tempId = jyyqId;
                }else {
                    tempId = xlyqId;
                }
                for (int j = 0; j < temp.length; j++) {

                    FilterInfo.FilterBean filterBean = new FilterInfo.FilterBean();
                    filterBean.text = temp[j];
                    filterBean.id = tempId[j];

                    // The first option of each group starts selected, so a freshly built group
                    // always has exactly one choice.
                    if (j == 0) {
                        filterBean.choice = true;
                    } else {
                        filterBean.choice = false;
                    }
                    arrayList.add(filterBean);
                }
                filterInfo.arrayList = arrayList;
                filterInfos.add(filterInfo);
            }
            // Links the new bean to the same list so that the bean returned on confirm reflects
            // later clicks.
            filterInfoBean.filterInfos=filterInfos;
        }

        adapter = new ListAdapter();
        adapter.setList(filterInfos);
        recyclerView.setAdapter(adapter);
        ejob_selectrange();
    }

    /**
     * Requests the range data; the handler only toasts error_msg when error_no is not "200" and
     * reads nothing else from the response.
     */
    public void ejob_selectrange() {

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .ejob_selectrange()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (!bean.error_no.equals("200")) {

                        MyToastUtil.showToast(bean.error_msg);
                    }
                }, throwable -> {
                });

    }

    @OnClick({R.id.sureTv, R.id.reset_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureTv:
                Bundle bundle=new Bundle();
                // Returns the whole bean under the same "filterInfoBean" key that initData reads,
                // so passing it back into this screen restores these choices.
                bundle.putSerializable("filterInfoBean",filterInfoBean);
                Intent intent=new Intent();
                intent.putExtras(bundle);
                // The caller receives result code 1 together with the bundle.
                setResult(1,intent);
                finish();
                break;
            case R.id.reset_tv:
                // Walks title.length groups and marks only index 0 as chosen in each.
                // notifyDataSetChanged on the outer adapter then rebinds every row, so every grid
                // is rebuilt.
                for (int i = 0; i < title.length; i++) {
                    for (int j = 0; j < filterInfos.get(i).arrayList.size(); j++) {
                        if (j == 0) {
                            filterInfos.get(i).arrayList.get(j).choice = true;
                        } else {
                            filterInfos.get(i).arrayList.get(j).choice = false;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Binds one group per row: it sets the title and attaches a fresh grid adapter over that
     * group's arrayList.
     */
    public class ListAdapter extends BaseQuickAdapter<FilterInfo, BaseViewHolder> {

        public ListAdapter() {
            super(R.layout.filter_list_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FilterInfo filterInfo) {
            baseViewHolder.setText(R.id.titleTv, filterInfo.title);
            GridView gridView = baseViewHolder.getView(R.id.gridview);
            // A new CommonAdapter is created on each bind. It wraps the group's own list, so its
            // click changes are seen by the outer data.
            gridView.setAdapter(new CommonAdapter<FilterInfo.FilterBean>(mActivity, R.layout.filter_list_grid_item, filterInfo.arrayList) {
                @Override
                protected void convert(ViewHolder viewHolder, FilterInfo.FilterBean filterBean, int i) {
                    RoundTextView itemTv = viewHolder.getView(R.id.itemTv);

                    // Chosen options use COLOR_FF8737 for both text and stroke; the others use
                    // COLOR_333333 text and a _F8F8F8 stroke.
                    itemTv.setTextColor(filterBean.choice ? ContextCompat.getColor(mActivity, R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity, R.color.COLOR_333333));
                    RoundViewDelegate delegate = itemTv.getDelegate();
                    delegate.setStrokeColor(ContextCompat.getColor(mActivity, filterBean.choice ? R.color.COLOR_FF8737 : R.color._F8F8F8));


                    viewHolder.setText(R.id.itemTv, filterBean.text);
                    viewHolder.setOnClickListener(R.id.itemTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the chosen option clears it and leaves the group with no
                            // choice. Tapping any other option clears every option in the group
                            // before marking it, so at most one stays chosen.
                            if (filterBean.choice) {
                                filterBean.choice = false;
                            } else {
                                for (int j = 0; j < filterInfo.arrayList.size(); j++) {
                                    filterInfo.arrayList.get(j).choice = false;
                                }
                                filterBean.choice = true;
                            }
                            // Resolves to the grid's CommonAdapter, so only this group's grid is
                            // redrawn.
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }
}

/*
 * Shows the home tab's selected listings: a sideways two-row strip of categories and a vertical
 * list of items, both filled by one preferred_index request that sends the stored lng/lat.
 * initData wires the views and adapters and makes the first request. Pull-to-refresh, successCity
 * and the first refreshData call request again. tagDatas and mDatas back the adapters and are also
 * indexed by position in the click handlers, so each successful response replaces both fields and
 * hands them to the adapters together. Picking a city updates cityTv and sends the chosen codes
 * and names to the presenter.
 */
package com.drarono.yilukuaipin.frag.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.activity.youxuan.AdvertDetailActivity;
import com.drarono.yilukuaipin.activity.youxuan.MakeAdvertActivity;
import com.drarono.yilukuaipin.activity.youxuan.ServiceBranchesActivity;
import com.drarono.yilukuaipin.base.BaseLazyFragment;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.frag.advert.SearchMakeAdvertListActivity;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.receive.YouXuanListBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IYouxuanApiService;
import com.drarono.yilukuaipin.presenter.YouXuanFragPresenter;
import com.drarono.yilukuaipin.util.GlideUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.util.pro.UserManager;

import java.util.ArrayList;
import java.util.List;

public class YouXuanFrag extends BaseLazyFragment {

    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.indicator1Tv)
    RoundTextView indicator1Tv;
    @BindView(R.id.indicator2Tv)
    RoundTextView indicator2Tv;
    @BindView(R.id.indicatorLayout)
    RelativeLayout indicatorLayout;
    @BindView(R.id.tagRecyclerView)
    RecyclerView tagRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBarTv)
    TextView statusBarTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * tagDatas and mDatas must be the very lists the adapters display, because the item click
     * listeners look up the tapped position in these fields rather than in the adapters.
     */
    TagListAdapter tagListAdapter;
    ListAdapter listAdapter;
    ArrayList<YouXuanListBean.CategoryListBean> tagDatas = new ArrayList<>();
    ArrayList<YouXuanListBean.ListBean> mDatas = new ArrayList<>();
    private OptionsPickerView city_pickerView;
    YouXuanFragPresenter presenter;
    /**
     * These are sent with every preferred_index call and are null until refreshData first runs;
     * once lng is non-null, later refreshData calls return early.
     */
    public String lng, lat;

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.youxuan_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new YouXuanFragPresenter();
    }

    /**
     * Reloads with the currently stored lng/lat, then updates the host's displayed name. The cast
     * assumes the fragment sits in MainActivity and throws ClassCastException under any other
     * activity.
     */
    public void successCity(String province, String city) {
        preferred_index();
        ((MainActivity) getActivity()).setDisplayName(province.contains("市") ? province : city);//省份名字带有市字则用省份的名字，否则用城市的名字
    }

    @Override
    protected void initData() {
        try {
            // Sizes the status bar placeholder to the real status bar height so the content starts
            // below it; if anything here throws, the exception is dropped and the placeholder
            // keeps its layout height.
            ViewGroup.LayoutParams layoutParams = statusBarTv.getLayoutParams();
            layoutParams.height = mImmersionBar.getStatusBarHeight(mActivity);
            statusBarTv.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));//设置状态栏背景色
            statusBarTv.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
        // Shows the stored city name before any network result arrives.
        cityTv.setText(UserManager.getDisplayNameCity());
        // Narrowed so the city picker callback can call user_setcity.
        presenter = (YouXuanFragPresenter) mPresenter;
        initRefresh();
        //tagRecyclerView
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        // With horizontal orientation the span count of 2 sets rows, so tags fill two rows and
        // scroll sideways.
        manager.setOrientation(GridLayoutManager.HORIZONTAL);
        tagRecyclerView.setLayoutManager(manager);
        tagRecyclerView.setHasFixedSize(true);
        tagRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 计算水平滚动的比例
                int horizontalOffsetExtent = recyclerView.computeHorizontalScrollExtent();
                int horizontalOffsetRange = recyclerView.computeHorizontalScrollRange();
                float horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                // Scroll fraction from 0 at the left edge to 1 at the right edge, e.g. offset 150
                // with range 800 and extent 500 gives 150 / 300 = 0.5. If the content fits the
                // screen, range equals extent and the fraction is taken as 0.
                int scrollableWidth = horizontalOffsetRange - horizontalOffsetExtent;
                float scrollPercent = scrollableWidth > 0 ? horizontalOffset / scrollableWidth : 0f;
                // 计算第二个 TextView 应该被移动的比例
                int maxDistance = indicator1Tv.getWidth() - indicator2Tv.getWidth();
                float translationX = maxDistance * scrollPercent;
                // 设置第二个 TextView 的平移方式
                indicator2Tv.setTranslationX(translationX);
            }
        });
        tagListAdapter = new TagListAdapter();
        tagListAdapter.setList(tagDatas);
        tagListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens MakeAdvertActivity for the tapped category with its name, its pid as a
                // string, type "1" and the whole category bean.
                Bundle bundle = new Bundle();
                bundle.putString("title", tagDatas.get(position).getName());
                bundle.putString("pid", tagDatas.get(position).getPid() + "");
                bundle.putString("type", "1");
                bundle.putSerializable("list", tagDatas.get(position));
                jumpToActivity(MakeAdvertActivity.class, bundle);
            }
        });
        tagRecyclerView.setAdapter(tagListAdapter);

        listAdapter = new ListAdapter();
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen for the tapped item, passing its id as a string.
                Bundle bundle = new Bundle();
                bundle.putString("title", mDatas.get(position).getName());
                bundle.putString("id", mDatas.get(position).getId() + "");
                bundle.putString("type", "1");
                jumpToActivity(AdvertDetailActivity.class, bundle);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Inflated without a parent; the adapter shows it whenever mDatas is empty.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data, null);
        listAdapter.setEmptyView(view);
        listAdapter.setList(mDatas);
        recyclerView.setAdapter(listAdapter);
        // First load; lng/lat are still null here unless refreshData has already set them.
        preferred_index();
    }

    @OnClick({R.id.toMakeAdvertTv, R.id.moreLayout, R.id.toSearchLayout, R.id.serviceBranchesTv, R.id.choiceCityLayout})
    public void onViewClicked(View view) {
        // The make-advert button and the more link both open MakeAdvertActivity with no extras;
        // search opens with an empty pid and type "1".
        switch (view.getId()) {
            case R.id.toMakeAdvertTv:
            case R.id.moreLayout:
                jumpToActivity(MakeAdvertActivity.class);
                break;
            case R.id.serviceBranchesTv:
                jumpToActivity(ServiceBranchesActivity.class);
                break;
            case R.id.toSearchLayout:
                Bundle bundle = new Bundle();
                bundle.putString("pid", "");
                bundle.putString("type", "1");
                jumpToActivity(SearchMakeAdvertListActivity.class, bundle);
                break;
            case R.id.choiceCityLayout:
                // A picker that was already built and is hidden is just shown again, keeping the
                // lists it was given.
                if (city_pickerView != null && !city_pickerView.isShowing()) {
                    city_pickerView.show();
                    break;
                }
                // On confirm, options1 indexes the province in options1Items and option2 indexes
                // the city in that province's row of options2Items; the third index is not read.
                // The names and codes go into fields and are then sent to the presenter.
                city_pickerView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                    province_name = options1Items.get(options1).getLabel();
                    city_name = options2Items.get(options1).get(option2).getLabel();
                    //省份名字带有市字则显示省份名字，否则显示城市名字
                    String textName = province_name.contains("市") ? province_name : city_name;
                    cityTv.setText(textName);
                    cityTv.setTextColor(Color.parseColor("#000000"));
                    province_code = options1Items.get(options1).getValue();
                    city_code = options2Items.get(options1).get(option2).getValue();
                    presenter.user_setcity(province_code, province_name, city_code, city_name);
                });
                // Two levels: provinces, then the cities of the chosen province.
                city_pickerView.setPicker(options1Items, options2Items);//二级选择器
                city_pickerView.show();
                break;
        }
    }

    /**
     * Holds the last city chosen in the picker; empty until a choice is made.
     */
    String province_code = "";
    String province_name = "";
    String city_code = "";
    String city_name = "";


    /**
     * Binds each category's name and banner image into one cell of the tag strip.
     */
    public class TagListAdapter extends BaseQuickAdapter<YouXuanListBean.CategoryListBean, BaseViewHolder> {
        public TagListAdapter() {
            super(R.layout.youxuan_tag_list_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, YouXuanListBean.CategoryListBean item) {
            helper.setText(R.id.itemTv, item.getName());
            ImageView imageView = helper.getView(R.id.itemIv);
            GlideUtil.displayImage(mActivity, item.getBanner(), imageView);
        }
    }

    /**
     * Binds one listing row, passing each field through StringUtil.getString before display and
     * prefixing the price with a yen sign.
     */
    public class ListAdapter extends BaseQuickAdapter<YouXuanListBean.ListBean, BaseViewHolder> {
        public ListAdapter() {
            super(R.layout.youxuan_list_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, YouXuanListBean.ListBean item) {
            ImageView imageView = helper.getView(R.id.bannerUrlIv);
            GlideUtil.displayImage(mActivity, item.getBanner_url(), imageView);
            helper.setText(R.id.priceTv, "¥" + StringUtil.getString(item.getPrice()));
            helper.setText(R.id.specsTv, StringUtil.getString(item.getSpecs()));
            helper.setText(R.id.addressTv, StringUtil.getString(item.getAddress()));
            helper.setText(R.id.nameTv, StringUtil.getString(item.getName()));
            helper.setText(R.id.distanceTv, StringUtil.getString(item.getPretty_distance()));
        }

    }

    /**
     * Pull-to-refresh reloads through preferred_index, which ends the refresh animation on both
     * success and failure. Load-more is disabled, and its listener only closes the footer after
     * 500 ms.
     */
    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.flash_bg_color));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            preferred_index();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(500);
        });
    }

    /**
     * Province rows and per-province city rows for the city picker; options2Items.get(i) must hold
     * the cities of options1Items.get(i).
     */
    public List<OpenCarAreaBean> options1Items = new ArrayList<>();
    public List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    public List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    public void refreshCity(String cityName) {
        cityTv.setText(cityName);
    }

    /**
     * Only the first call takes effect, e.g. a first call with "116.4" and "39.9" stores them and
     * reloads, and any later call returns at once without reloading.
     */
    public void refreshData(String lng, String lat) {
        if (this.lng != null) return;
        this.lng = lng;
        this.lat = lat;
        preferred_index();
    }

    /**
     * Requests categories and listings for the stored lng/lat, and drops the result if the
     * fragment no longer has an activity. Only error_no "200" replaces the data; any other code
     * shows error_msg and keeps the old lists. Both branches end the refresh and hide the loading
     * dialog.
     */
    public void preferred_index() {
        HttpUtil.getInstance().createService(IYouxuanApiService.class).preferred_index(lng, lat)
                .compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {
                }).subscribe(bean -> {
                    if (getActivity() == null) return;
                    hideLoadingDialog();
                    if (bean.error_no.equals("200")) {
                        // The new lists go into the fields as well as the adapters, so the click
                        // listeners keep indexing the data on screen.
                        tagDatas = bean.result.getCategory_list();
                        tagListAdapter.setList(tagDatas);
                        tagListAdapter.notifyDataSetChanged();
                        mDatas = bean.result.getList();
                        listAdapter.setList(mDatas);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        MyToastUtil.showToast(bean.error_msg);
                    }
                    refreshLayout.finishRefresh();
                }, e -> {
                    if (getActivity() == null) return;
                    refreshLayout.finishRefresh();
                    AppUtil.showException(e);
                    hideLoadingDialog();
                });
    }

}

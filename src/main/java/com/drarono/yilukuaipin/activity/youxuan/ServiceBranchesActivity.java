/*
 * Shows service outlets both on a map and in a list, under two tabs that choose which kind of
 * outlet the server returns. initData styles the tabs, creates the map and its AMap controller and
 * sets up the list adapter. It then reads the stored coordinates and requests the first tab. Each
 * tab click restyles both tabs, sets type to 1 or 2 and requests again. A successful response
 * replaces listDatas, clears the map, centres the camera on the first outlet and adds one marker
 * per outlet. Each list row offers a phone call and route navigation in an external map app.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.web.WebActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.receive.WangdianListBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceBranchesActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.serviceBranchesTv)
    TextView serviceBranchesTv;
    @BindView(R.id.recruitmentCconsultantTv)
    TextView recruitmentCconsultantTv;
    @BindView(R.id.tab1)
    View tab1;
    @BindView(R.id.tab2)
    View tab2;
    @BindView(R.id.map)
    MapView map;

    /**
     * Map controller, fetched once from mapView in init. Every marker and camera call goes through
     * it, so it must exist before any list response is handled.
     */
    private AMap aMap;
    /**
     * Found by id in initData and points to the same view as the bound map field; the lifecycle
     * overrides forward to it.
     */
    private MapView mapView;
    /**
     * Set in onCreate before super.onCreate, so it holds the saved state when passed to
     * mapView.onCreate.
     */
    Bundle savedInstanceState;
    ResumeListAdapter adapter;
    private LatLng latlng = new LatLng(30.278537313223662, 120.16513813946531);
    private LatLng latlng2 = new LatLng(30.27913028783831, 120.17384995434568);
    private LatLng latlng3 = new LatLng(30.274386390598846, 120.17384995434568);
    /**
     * Reused for every marker built in addMarkersToMap; it holds only the latest options.
     */
    private MarkerOptions markerOption;
    /**
     * Outlet kind sent with the list request: 1 for the serviceBranchesTv tab and 2 for the
     * recruitmentCconsultantTv tab. It starts at 1, matching the tab styled as selected in
     * initData.
     */
    private int type = 1;
    /**
     * Current rows. Each successful response replaces this list, and the adapter's convert reads
     * its size to find the last row.
     */
    ArrayList<WangdianListBean.ListBean> listDatas = new ArrayList<>();
    /**
     * Stored coordinates kept as strings; read once in initData and reused by every tab switch.
     */
    private  String lng ;
    private  String lat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTv.setText("服务网点");

        submitTv.setText("如何加入一鹿快聘 >");

        // The selected tab is drawn at 18sp, dark and bold, with its indicator view visible. The
        // other tab is 16sp, grey and plain, with its indicator gone. onViewClicked repeats this
        // styling for each tab.
        serviceBranchesTv.setTextSize(18);
        serviceBranchesTv.setTextColor(getResources().getColor(R.color.COLOR_333333));
        serviceBranchesTv.getPaint().setFakeBoldText(true);
        tab1.setVisibility(View.VISIBLE);

        recruitmentCconsultantTv.setTextSize(16);
        recruitmentCconsultantTv.setTextColor(getResources().getColor(R.color.COLOR_666666));
        recruitmentCconsultantTv.getPaint().setFakeBoldText(false);
        tab2.setVisibility(View.GONE);


        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须调用
        // init must run after mapView.onCreate and before the first request, because the response
        // handler uses aMap.
        init();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ResumeListAdapter();
        // The adapter shows this view whenever the list is empty: before the first response
        // arrives and after an empty result.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_no_data,null);

        adapter.setEmptyView(emptyView);
        adapter.setList(listDatas);
        recyclerView.setAdapter(adapter);


        // Both default to "0" when nothing is stored, and are sent to the server as strings,
        // unchanged.
        lat = SpUtil.get("lat","0");
        lng = SpUtil.get("lng","0");

        onlineshop_shoplist(lng, lat, type);
    }



    /**
     * Requests outlets of the given type near lng/lat. The loading dialog is shown on subscribe
     * and hidden on success or on error, in each case only while the activity is not finishing.
     */
    public void onlineshop_shoplist(String lng,String lat,int type){
        HttpUtil.getInstance().createService(IJobsApiService.class)
                .onlineshop_shoplist(lng, lat,type)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        // error_no is compared as a string. Any other code only shows error_msg in
                        // a toast, leaving the list and the map as they were. A success whose list
                        // is null also changes nothing.
                        if(bean.error_no.equals("200")){
                            if(bean.result.getList() != null){

                                listDatas = bean.result.getList();
                                adapter.setList(listDatas);
                                // For an empty list the adapter shows its empty view, the map
                                // stays blank and the camera does not move.
                                aMap.clear();

                                if(bean.result.getList().size()>0){
                                    // Centres the camera on the first outlet at zoom 14, tilt 30
                                    // and bearing 0. Coordinates arrive as strings and must parse
                                    // as decimals, which addMarkersToMap also relies on.
                                    changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(bean.result.getList().get(0).getShop_latitude()),Double.parseDouble(bean.result.getList().get(0).getShop_longitude())),14,30,0)));
                                    // The map is cleared above, so switching tabs shows only
                                    // the new markers.
                                    addMarkersToMap(bean.result.getList());
                                }
                            }
                        }
                        else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                },e -> {
                        if (!isFinishing()) {
                            AppUtil.showException(e);
                            hideLoadingDialog();
                    }
                });
    }



        /**
         * 判断程序是否安装
         */
        public boolean checkMapAppsIsExist(Context context, String packagename) {
            // getPackageInfo throws when the package is not installed. The catch leaves
            // packageInfo null, so the method returns false instead of propagating the exception.
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
            } catch (Exception e) {
                e.printStackTrace();
                // 抛出找不到的异常，说明未安装
            }
            return packageInfo != null;
        }

        /**
         * 使用高德地图导航到指定经纬度
         */
        private void openGaoDeMap(double lat, double lon, String address) {
            // The route intent is sent only when the app's package is present, because
            // startActivity with a package-bound intent that nothing handles would throw.
            if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Binding the intent to this package keeps the route URI from being offered to
                // other apps.
                intent.setPackage("com.autonavi.minimap");
                intent.addCategory(Intent.CATEGORY_DEFAULT);

                // The address is URL encoded, so a name containing & or # keeps the query intact.
                String url = "androidamap://route?sourceApplication=2131820606&sname=我的位置&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address) + "&dev=0&m=0&t=1";
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            } else {
                MyToastUtil.showToast("高德地图未安装");
            }
        }




    @OnClick({R.id.title_finishTv,R.id.submitTv, R.id.serviceBranchesTv, R.id.recruitmentCconsultantTv})
    public void onViewClicked(View view) {
        // Each id maps to one action. The two tab cases restyle both tabs, set type and reload, so
        // tapping the tab that is already selected reloads it as well.
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.submitTv:
                Bundle bundle = new Bundle();
                // The page address is the H5 base URL from UrlManager with a fixed hash route
                // appended.
                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/h5/aboutme");
                WebActivity.start(mActivity, bundle);
                break;
            case R.id.serviceBranchesTv:
                serviceBranchesTv.setTextSize(18);
                serviceBranchesTv.setTextColor(getResources().getColor(R.color.COLOR_333333));
                serviceBranchesTv.getPaint().setFakeBoldText(true);
                tab1.setVisibility(View.VISIBLE);

                recruitmentCconsultantTv.setTextSize(16);
                recruitmentCconsultantTv.setTextColor(getResources().getColor(R.color.COLOR_666666));
                recruitmentCconsultantTv.getPaint().setFakeBoldText(false);
                tab2.setVisibility(View.GONE);

                type = 1;
                onlineshop_shoplist(lng, lat, type);
                break;
            case R.id.recruitmentCconsultantTv:
                serviceBranchesTv.setTextSize(16);
                serviceBranchesTv.setTextColor(getResources().getColor(R.color.COLOR_666666));
                serviceBranchesTv.getPaint().setFakeBoldText(false);
                tab1.setVisibility(View.GONE);

                recruitmentCconsultantTv.setTextSize(18);
                recruitmentCconsultantTv.setTextColor(getResources().getColor(R.color.COLOR_333333));
                recruitmentCconsultantTv.getPaint().setFakeBoldText(true);
                tab2.setVisibility(View.VISIBLE);

                type = 2;
                onlineshop_shoplist(lng, lat, type);
                break;

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_branches;
    }


    /**
     * Android calls this two-argument variant only for activities set to persist across reboots.
     * Unlike the one-argument onCreate, it stores the bundle after super.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        this.savedInstanceState = savedInstanceState;
    }


    /**
     * Fetches the controller on the first call only; later calls keep the existing one.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
    }


    private void changeCamera(CameraUpdate update) {
        // moveCamera jumps straight to the new position, without animation.
        aMap.moveCamera(update);
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after the activity's own callback so the MapView's state follows the screen's.
        mapView.onResume();//执行MapView生命周期方法
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();//执行MapView生命周期方法
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);//执行MapView生命周期方法
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();//执行MapView生命周期方法

    }


    /**
     * Adds one draggable marker per outlet, in list order. The first outlet, where the camera is
     * centred, gets the large icon and every other outlet gets the small one. With three outlets,
     * the map shows one large marker and two small ones.
     */
    private  void addMarkersToMap( ArrayList<WangdianListBean.ListBean> list){
        for (int i = 0; i < list.size(); i++) {

            if(i == 0){
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_big))
                        .position(new LatLng (Double.parseDouble( list.get(i).getShop_latitude()),Double.parseDouble( list.get(i).getShop_longitude())))
                        .draggable(true);
                aMap.addMarker(markerOption);
            }
            else {
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_small))
                        .position(new LatLng (Double.parseDouble( list.get(i).getShop_latitude()),Double.parseDouble( list.get(i).getShop_longitude())))
                        .draggable(true);
                aMap.addMarker(markerOption);
            }

        }
    }



    /**
     * Binds each outlet to a wangdian_list_item row: the name, a coloured contact phone passed to
     * CommonUtils.toCallPhone on tap, the address, the distance, a map link and a flow of tag
     * chips.
     */
    public class ResumeListAdapter extends BaseQuickAdapter<WangdianListBean.ListBean, BaseViewHolder> {

        public ResumeListAdapter() {
            super(R.layout.wangdian_list_item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);

        }

        @Override
        protected void convert(BaseViewHolder helper, WangdianListBean.ListBean item) {
            TextView tvBottomPrompt = helper.getView(R.id.tv_bottom_prompt);

            // The bottom prompt is shown only on the row whose position equals the last index of
            // listDatas; with 4 outlets that is position 3.
            if(helper.getAdapterPosition() == listDatas.size()-1) {
                tvBottomPrompt.setVisibility(View.VISIBLE);
            }else {
                tvBottomPrompt.setVisibility(View.GONE);
            }

            helper.setText(R.id.shop_nameTv, item.getShop_name());

            String s2 = "联系方式：" +item.getContact_phone();
            SpannableStringBuilder ss = new SpannableStringBuilder(s2);
            // The span starts at index 5, the length of the five-character label, so only the
            // phone number is coloured. With an 11-digit number the string has 16 characters and
            // the span covers 5 to 16.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_theme)),5,s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.contact_phone_tv,ss);// 联系方式
            helper.getView(R.id.contact_phone_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.toCallPhone(mActivity, item.getContact_phone());
                }
            });


            helper.setText(R.id.address_tv, item.getCompany_address());//地址
            // The distance text is shown exactly as the server returns it, after the fixed prefix.
            helper.setText(R.id.pretty_distance_tv, "距离"+item.getPretty_distance());//距离
            helper.getView(R.id.openMap_lin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Coordinates are parsed only when the link is tapped; the shop name becomes
                    // the destination label.
                    openGaoDeMap( Double.parseDouble(item.getShop_latitude()),Double.parseDouble(item.getShop_longitude()),item.getShop_name());
                }
            });


            TagFlowLayout tagFlowLayout = helper.getView(R.id.tagFlowLayout);
            // A new TagAdapter is set on every bind because rows are recycled and each must show
            // its own item's tags. Each chip is inflated without being attached, and the flow
            // layout adds the returned view itself.
            tagFlowLayout.setAdapter(new TagAdapter<String>(item.getShop_tags()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.wangdian_tag_item, tagFlowLayout, false);
                    TextView textView = inflate.findViewById(R.id.itemTv);
                    textView.setText(s);
                    return inflate;
                }
            });
        }
    }
}

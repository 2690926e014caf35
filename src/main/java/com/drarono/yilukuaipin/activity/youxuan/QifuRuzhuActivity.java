/*
 * Collects a product or service listing and submits it as one JSON request. On start it fills two
 * image grids, asks the location client for a position and downloads the category tree that feeds
 * the two category pickers. Each image batch picked from the gallery is uploaded to OSS one file
 * at a time, and each file's compress path is overwritten with the returned URL before the batch
 * joins its grid. Submit checks the fields in screen order and stops at the first empty one. Only
 * then does it build the request from the fields, the picked category ids, the coordinates and the
 * uploaded image URLs.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.activity.pictureSelect.FullyGridLayoutManager;
import com.drarono.yilukuaipin.activity.pictureSelect.GlideEngine;
import com.drarono.yilukuaipin.activity.pictureSelect.SpaceItemDecoration;
import com.drarono.yilukuaipin.adapter.GridImageMoreAdapter;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MakeAdverkTagBean;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertListBean;
import com.drarono.yilukuaipin.javabean.send.ApplyInSendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.netWork.api.IYouxuanApiService;
import com.drarono.yilukuaipin.oss.OSSHelper;
import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.util.pro.UrlManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Also acts as its own location listener, so location fixes arrive in onLocationChanged on this
 * instance.
 */
public class QifuRuzhuActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.rootLinerLayout)
    LinearLayout rootLinerLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.first_cate_idTv)
    TextView first_cate_idTv;
    @BindView(R.id.second_cate_idTv)
    TextView second_cate_idTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.companyEdit)
    EditText companyEdit;
    @BindView(R.id.contactsEdit)
    EditText contactsEdit;
    @BindView(R.id.contact_phoneEdit)
    EditText contact_phoneEdit;
    @BindView(R.id.priceEdit)
    EditText priceEdit;
    @BindView(R.id.specsEdit)
    EditText specsEdit;
    @BindView(R.id.describeEdit)
    EditText describeEdit;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    /**
     * The first-level picker is built once and reused. The second-level picker is rebuilt every
     * time it is opened, because its options depend on the first choice.
     */
    private OptionsPickerView categary_pickView, categaryChild_pickView;

    /**
     * Parallel lists: the picker position i maps to name categaryList[i] and id categaryIdList[i],
     * so both must always be appended together.
     */
    List<String> categaryList = new ArrayList<>();
    List<String> categaryIdList = new ArrayList<>();
    /**
     * Stays empty until a first-level option is picked; submit relies on the empty check to force
     * a choice.
     */
    String categaryId = "";
    /**
     * Refilled from the chosen first-level entry's children each time a first-level option is
     * picked, again as parallel name and id lists.
     */
    List<String> categaryChildList = new ArrayList<>();
    List<String> categaryChildIdList = new ArrayList<>();
    String categaryChildId = "";
    List<MakeAdverkTagBean> makeAdverkTagBeans;
    /**
     * Set to true after a first-level pick and to false after a second-level pick.
     */
    boolean hasChangeed = true;
    /**
     * Holds the cover image (the grid allows at most one). After upload, each item's compress path
     * holds its OSS URL.
     */
    ArrayList<LocalMedia> selectList = new ArrayList<>();

    GridImageMoreAdapter adapter, adapter2;
    ArrayList<LocalMedia> selectList2 = new ArrayList<>();
    /**
     * Records which grid's add button opened the gallery. Both grids share request code 0, so this
     * flag alone decides where an uploaded batch goes.
     */
    boolean selectMore;
    private AMapLocationClient mlocationClient;
    /**
     * Filled by the first successful location fix, and overwritten by a place chosen in
     * ChoiceLocationActivity. If neither has happened they are still null and are sent that way.
     */
    public String lng, lat;
    String province, city, address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qifu_ruzhu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        titleTv.setText("企服入驻");
        submitTv.setText("提交");
        initRecy();
        initRecy2();
        initLocation();
        preferred_category_list();
    }
    private void initLocation() {
        // Uses the application context so the client does not hold on to this activity.
        mlocationClient = new AMapLocationClient(getApplicationContext());//初始化定位客户端
        mlocationClient.setLocationListener(this);// 设置定位回调监听
        mlocationClient.startLocation();//启动定位

    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The else belongs to the inner error-code check, so a null location is ignored silently
        // and only a non-zero error code is logged.
        if (null != aMapLocation) if (aMapLocation.getErrorCode() == 0) {

            province = aMapLocation.getProvince();
            city = aMapLocation.getCity();
            address = aMapLocation.getPoiName();
            // Coordinates are kept as strings because the request bean carries them as strings;
            // they are also saved in preferences under "lat" and "lng".
            lng = aMapLocation.getLongitude() + "";//获取经度
            lat = aMapLocation.getLatitude() + "";//获取纬度
            SpUtil.put("lat", lat);
            SpUtil.put("lng", lng);
            // Stopping after the first good fix means later movement does not overwrite lng and
            // lat, unless an address is picked by hand.
            mlocationClient.stopLocation();
        } else {
            Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    @OnClick({R.id.title_finishTv, R.id.addressLayout, R.id.first_cate_idLayout, R.id.submitTv, R.id.second_cate_idLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.addressLayout:
                Bundle bundle = new Bundle();
                // Passes the last located city (possibly null) to the place chooser; its answer
                // comes back in onActivityResult under request code 10086.
                bundle.putString("city", city);
                jumpToActivityForResult(ChoiceLocationActivity.class, bundle, 10086);
                break;
            case R.id.first_cate_idLayout:
                // The picker is created lazily on first tap with whatever categaryList holds at
                // that moment, so a tap before the category download finishes sees the list as it
                // was then.
                if (categary_pickView == null) {
                    categary_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        first_cate_idTv.setText(categaryList.get(options1));
                        // Choosing a first-level category rebuilds the child lists from the
                        // matching entry in makeAdverkTagBeans by comparing string ids. Any
                        // earlier second-level choice is cleared.
                        categaryId = categaryIdList.get(options1);
                        categaryChildId = "";
                        second_cate_idTv.setText("");
                        hasChangeed = true;
                        categaryChildList.clear();
                        categaryChildIdList.clear();
                        for (int i = 0; i < makeAdverkTagBeans.size(); i++) {
                            if (categaryId.equals(makeAdverkTagBeans.get(i).id)) {
                                for (int j = 0; j < makeAdverkTagBeans.get(i).children.size(); j++) {
                                    categaryChildList.add(makeAdverkTagBeans.get(i).children.get(j).name);
                                    categaryChildIdList.add(makeAdverkTagBeans.get(i).children.get(j).id);

                                }
                            }
                        }
                    });
                    categary_pickView.setPicker(categaryList);
                    categary_pickView.show();
                } else {
                    categary_pickView.show();
                }

                break;
            case R.id.second_cate_idLayout:
                // With no first-level choice yet the child list is empty, so tapping does nothing
                // rather than opening an empty picker.
                if (categaryChildList.size() > 0) {
                    categaryChild_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        second_cate_idTv.setText(categaryChildList.get(options1));
                        categaryChildId = categaryChildIdList.get(options1);
                        hasChangeed = false;
                    });
                    categaryChild_pickView.setPicker(categaryChildList);
                    categaryChild_pickView.show();
                }
                break;
            // Checks run in screen order and return on the first failure, so only one toast shows
            // at a time. Price and specs may be empty.
            case R.id.submitTv:
                String name = nameEdit.getText().toString().trim();
                if (name.isEmpty()) {
                    MyToastUtil.showToast("请输入商品/服务名称");
                    return;
                }
                if (categaryId.isEmpty()) {
                    MyToastUtil.showToast("请选择商品所属大类");
                    return;
                }
                if (categaryChildId.isEmpty()) {
                    MyToastUtil.showToast("请选择商品细分类别");
                    return;
                }
                // This local shadows the address field filled by location; the submitted address
                // is whatever addressTv shows.
                String address = addressTv.getText().toString().trim();
                if (address.isEmpty()) {
                    MyToastUtil.showToast("请输入所在地址");
                    return;
                }
                String company = companyEdit.getText().toString().trim();
                if (company.isEmpty()) {
                    MyToastUtil.showToast("请输入企业名称");
                    return;
                }
                String contacts = contactsEdit.getText().toString().trim();
                if (contacts.isEmpty()) {
                    MyToastUtil.showToast("请输入联系人");
                    return;
                }
                String contact_phone = contact_phoneEdit.getText().toString().trim();
                if (contact_phone.isEmpty()) {
                    MyToastUtil.showToast("请输入联系人手机号");
                    return;
                }
                String price = priceEdit.getText().toString().trim();
                String specs = specsEdit.getText().toString().trim();
                String describe = describeEdit.getText().toString().trim();
                if (describe.isEmpty()) {
                    MyToastUtil.showToast("请输入商品简介");
                    return;
                }
                if (selectList.size() == 0) {
                    MyToastUtil.showToast("请选择商品封面图片");
                    return;
                }
                if (selectList2.size() == 0) {
                    MyToastUtil.showToast("请选择商品图片");
                    return;
                }
                ApplyInSendBean sendBean = new ApplyInSendBean();
                sendBean.name = name;
                sendBean.first_cate_id = categaryId;
                sendBean.second_cate_id = categaryChildId;
                sendBean.address = address;
                sendBean.lng = lng;
                sendBean.lat = lat;
                sendBean.company = company;
                sendBean.contacts = contacts;
                sendBean.contact_phone = contact_phone;
                sendBean.price = price;
                sendBean.specs = specs;
                sendBean.describe = describe;
                // By now the compress path holds the OSS URL written by uploadOnlyAli, not a local
                // file path, so the server receives image URLs plus the pixel size stored in
                // LocalMedia.
                sendBean.banner_url = selectList.get(0).getCompressPath();
                sendBean.banner_width = selectList.get(0).getWidth() + "";
                sendBean.banner_height = selectList.get(0).getHeight() + "";
                List<ApplyInSendBean.OssFilesBean> ossFilesBeans = new ArrayList<>();
                for (int i = 0; i < selectList2.size(); i++) {
                    ApplyInSendBean.OssFilesBean ossFilesBean = new ApplyInSendBean.OssFilesBean();
                    ossFilesBean.file_url = selectList2.get(i).getCompressPath();
                    ossFilesBean.image_height = selectList2.get(i).getHeight() + "";
                    ossFilesBean.image_width = selectList2.get(i).getWidth() + "";
                    ossFilesBean.type = "image";
                    // Every gallery image becomes an entry typed "image", whose file_id is its
                    // URL's file name without extension.
                    ossFilesBean.file_id = getFile_id(selectList2.get(i).getCompressPath());
                    ossFilesBeans.add(ossFilesBean);
                }
                sendBean.oss_files = ossFilesBeans;
                preferred_applyjoin(sendBean);

                break;
        }
    }

    /**
     * Takes the text between the last "/" and the last ".", e.g. "dir/abc.jpg" gives "abc". A name
     * without a dot, or with its last dot before its last slash, makes substring throw.
     */
    private String getFile_id(String imgurl) {
        //为了获取不带扩展名的文件名
        int lastIndexofP = imgurl.lastIndexOf("/");
        int lastIndexofPoint = imgurl.lastIndexOf(".");
        String imgName = imgurl.substring(lastIndexofP + 1, lastIndexofPoint);
        return imgName;

    }

    /**
     * Sends the bean as a UTF-8 JSON body. On an error_no of "200" it shows a toast and closes the
     * screen; otherwise it shows the server's message and keeps the form as filled.
     */
    public void preferred_applyjoin(ApplyInSendBean sendBean) {
        String json = new Gson().toJson(sendBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpUtil.getInstance().createService(IJobsApiService.class)
                .preferred_applyjoin(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(response -> {
                    // Skips the UI work if the activity is already closing, since the response may
                    // arrive after the user has left.
                    if (isFinishing()) return;
                    hideLoadingDialog();
                    if (response.error_no.equals("200")) {
                        MyToastUtil.showToast("提交成功");
                        finish();
                    } else {
                        MyToastUtil.showToast(response.getError_msg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isFinishing()) return;
                        AppUtil.showException(throwable);
                        QifuRuzhuActivity.this.hideLoadingDialog();
                    }
                });

    }

    /**
     * Downloads the category tree once at startup and appends the top-level names and ids to the
     * parallel lists. The lists are not cleared first, so a second call would duplicate entries.
     */
    public void preferred_category_list() {

        // Both filter arguments are empty strings; with no loading dialog shown at subscribe,
        // hideLoadingDialog here only closes a dialog opened elsewhere.
        HttpUtil.getInstance().createService(IYouxuanApiService.class).preferred_category_list("", "")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                }).subscribe(makeAdvertListBeanBaseBean -> {
            if (isFinishing()) return;
            hideLoadingDialog();
            if (makeAdvertListBeanBaseBean.error_no.equals("200")) {
                makeAdverkTagBeans = makeAdvertListBeanBaseBean.result;
                // Keeps makeAdverkTagBeans in full because the first-level picker callback reads
                // each entry's children from it later.
                for (int i = 0; i < makeAdverkTagBeans.size(); i++) {
                    categaryList.add(makeAdverkTagBeans.get(i).getName());
                    categaryIdList.add(makeAdverkTagBeans.get(i).getId() + "");
                }

            } else {
                MyToastUtil.showToast(makeAdvertListBeanBaseBean.error_msg);
            }
        }, throwable -> {
            if (isFinishing()) return;
            AppUtil.showException(throwable);
            hideLoadingDialog();
        });
    }

    /**
     * Alternative way to fill the second level from products in the chosen category: it asks for
     * page "1" with size "999" and opens the child picker directly with the product names.
     */
    public void preferred_product_list() {
        HttpUtil.getInstance().createService(IYouxuanApiService.class).preferred_product_list("1", "999", categaryId, null, null, null)
                .compose(new CustomTransformer<BaseBean<MakeAdvertListBean>>())
                .doOnSubscribe(disposable -> {
                    if (isFinishing()) return;

                    showLoadingDialog();
                }).subscribe(advertDetailBeanBaseBean -> {
            if (isFinishing()) return;
            hideLoadingDialog();
            if (advertDetailBeanBaseBean.error_no.equals("200")) {
                List<MakeAdvertListBean.ListBean> listBeans = advertDetailBeanBaseBean.result.getList();
                if (listBeans != null) {
                    // Only the name list is cleared here; ids are appended after any already in
                    // categaryChildIdList.
                    categaryChildList.clear();
                    for (int i = 0; i < listBeans.size(); i++) {
                        categaryChildList.add(listBeans.get(i).getName());
                        categaryChildIdList.add(listBeans.get(i).getId() + "");
                    }
                    categaryChild_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        second_cate_idTv.setText(categaryChildList.get(options1));
                        categaryChildId = categaryChildIdList.get(options1);
                        hasChangeed = false;
                    });
                    categaryChild_pickView.setPicker(categaryChildList);
                    categaryChild_pickView.show();
                }
            } else {
                MyToastUtil.showToast(advertDetailBeanBaseBean.getError_msg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isFinishing()) return;
                AppUtil.showException(throwable);
                QifuRuzhuActivity.this.hideLoadingDialog();
            }
        });
    }

    private void initRecy() {
        // Scrolling is turned off so the grid shows all its rows inside the outer scrolling page
        // instead of scrolling by itself.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Gap scaled from a 750-wide design with 12 units of spacing, e.g. a 1080-pixel screen
        // gives 1080 * 12 / 750 = 17 pixels after integer division.
        int number = mActivity.getWindowManager().getDefaultDisplay().getWidth() * 12 / 750;
        recyclerView.addItemDecoration(new SpaceItemDecoration(number, number));
        recyclerView.setLayoutManager(manager);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        GridImageMoreAdapter.onAddPicClickListener onAddPicClickListener = new GridImageMoreAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Marks the cover grid as the target and allows a single pick, matching
                // setSelectMax(1).
                selectMore = false;
                toChoiceImg(1);
            }

        };
        adapter = new GridImageMoreAdapter(mActivity, onAddPicClickListener);
        //把数据塞给adapter
        adapter.setList(selectList);
        //设置最大限制图片张数
        adapter.setSelectMax(1);
        recyclerView.setAdapter(adapter);

    }

    private void initRecy2() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        int number = mActivity.getWindowManager().getDefaultDisplay().getWidth() * 12 / 750;
        recyclerView2.addItemDecoration(new SpaceItemDecoration(number, number));
        recyclerView2.setLayoutManager(manager);

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);

        GridImageMoreAdapter.onAddPicClickListener onAddPicClickListener = new GridImageMoreAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                selectMore = true;
                // Asks only for the slots left, e.g. with 4 images already chosen the gallery
                // allows up to 5 more, keeping the total at 9.
                toChoiceImg(9 - selectList2.size());
            }

        };
        adapter2 = new GridImageMoreAdapter(mActivity, onAddPicClickListener);
        //把数据塞给adapter
        adapter2.setList(selectList2);
        //设置最大限制图片张数
        adapter2.setSelectMax(9);
        recyclerView2.setAdapter(adapter2);

    }

    /**
     * Opens the image gallery with a camera option and compression on. The result returns through
     * onActivityResult with request code 0.
     */
    private void toChoiceImg(int maxSelectNum) {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(1)// 小于多少kb的图片不压缩
                .forResult(0);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK result is treated as a gallery batch. The place chooser replies with
        // result code 1, which is not RESULT_OK, so it only reaches the 10086 branch below.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> LocalMedials = PictureSelector.obtainMultipleResult(data);
            uploadOnlyAli(LocalMedials, 0);
        }
        if (requestCode == 10086) {
            if (resultCode == 1) {
                // Replaces the coordinates from the location fix with those of the chosen place,
                // so the submitted lng and lat match the address shown.
                String addr = data.getStringExtra("address");
                String Longitude = data.getStringExtra("lng");
                String Latitude = data.getStringExtra("lat");
                lng = Longitude;
                lat = Latitude;
                addressTv.setText(addr);
            }
        }
    }

    /**
     * Index of the next item to upload, shared across the callback thread and the UI thread while
     * a batch is in progress.
     */
    int k = 0;

    /**
     * Uploads list items one by one starting at index k, chaining the next call from the success
     * callback. For a batch of 3: item 0 uploads, this.k becomes 1, success writes its URL and
     * calls again for 1, and so on. When this.k reaches 3, uploadSuccess adds the whole batch to
     * its grid. Items whose path already contains "http" are skipped without uploading.
     */
    public void uploadOnlyAli(List<LocalMedia> list, int k) {
        if (list.get(k).getCompressPath() == null || !list.get(k).getCompressPath().contains("http")) {
            showLoadingDialog();
            // Falls back to the original path when there is no compressed copy.
            final File file = new File((list.get(k).getCompressPath() != null &&
                    list.get(k).getCompressPath().length() > 0) ? list.get(k).getCompressPath() : list.get(k).getPath());
            // Advanced before the upload starts, so inside the callback this.k - 1 is the index of
            // the file just uploaded.
            this.k = k + 1;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Object keys are millisecond timestamps, so two uploads started in the same
                    // millisecond would get the same key.
                    String key = System.currentTimeMillis() + ".jpg";
                    //OSS上传
                    OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(), key, file, new OSSHelper.Callback() {
                        @Override
                        public void onSuccess(final String url) {
                            // Overwrites the local path with the remote URL; submit later reads
                            // this field as the image address.
                            list.get(QifuRuzhuActivity.this.k - 1).setCompressPath(url);
                            LogUtil.d(url);
                            if (QifuRuzhuActivity.this.k == list.size()) {
                                // The last upload's callback switches to the UI thread before
                                // touching the adapters and the dialog.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadSuccess(list);
                                        hideLoadingDialog();
                                    }
                                });
                            } else {
                                uploadOnlyAli(list, QifuRuzhuActivity.this.k);
                            }
                        }

                        @Override
                        public void onFailure() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.d("onFailure");
                                    if (!isFinishing()) {
                                        hideLoadingDialog();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.d("onFailure");
                                    if (!isFinishing()) {
                                        hideLoadingDialog();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                        }
                    });
                }
            }).start();
        } else {
            // Already-remote items just move the index forward; here the dialog is hidden directly
            // because no upload thread is involved.
            this.k = k + 1;
            if (this.k == list.size()) {
                uploadSuccess(list);
                hideLoadingDialog();
            } else {
                uploadOnlyAli(list, this.k);
            }
        }
    }

    /**
     * Adds a finished batch to the cover list or to the gallery list, according to which add
     * button started it, then redraws that grid.
     */
    private void uploadSuccess(List<LocalMedia> listLocal) {
        if (selectMore) {
            selectList2.addAll(listLocal);
            adapter2.notifyDataSetChanged();
        } else {
            selectList.addAll(listLocal);
            adapter.notifyDataSetChanged();
        }

    }
}

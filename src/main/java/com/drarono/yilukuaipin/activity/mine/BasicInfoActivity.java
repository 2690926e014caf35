/*
 * Edits a profile record (BasicInfo) holding name, birth month, sex, province and city, home
 * address, mobile, email, entry month, avatar URL and coordinates. initData fills the form from a
 * "basicInfo" intent extra, starts an AMap location lookup, asks the presenter for the area list
 * and builds the two-item sex grid. Pickers and the address chooser write into the activity's
 * fields, and the save button copies those fields into a BasicInfo and posts it as JSON. The
 * avatar flow goes camera permission, then PictureSelector, then ClipImageActivity for cropping,
 * then an upload on a worker thread, then presenter.userseeker_editavatar, and
 * successUploadtAvatar stores the resulting URL. Result code 1 tells the caller that the record or
 * the avatar changed.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.activity.pictureSelect.GlideEngine;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.BasicInfo;
import com.drarono.yilukuaipin.entity.SelectInfo;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IMyResumeApiService;
import com.drarono.yilukuaipin.oss.OSSHelper;
import com.drarono.yilukuaipin.presenter.BasicInfoActivityPresenter;
import com.drarono.yilukuaipin.util.DateUtils;
import com.drarono.yilukuaipin.util.FileUtils;
import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.customview.MyGridView;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.drarono.yilukuaipin.view.MyClearEditText;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements AMapLocationListener so that the client started in initLocation delivers its fixes to
 * onLocationChanged on this activity.
 */
public class BasicInfoActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.headLayout)
    RelativeLayout headLayout;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.nameEdit)
    MyClearEditText nameEdit;
    @BindView(R.id.birthLayout)
    RelativeLayout birthLayout;
    @BindView(R.id.birthTv)
    TextView birthTv;
    @BindView(R.id.mobileEdit)
    MyClearEditText mobileEdit;
    @BindView(R.id.choiceCityLayout)
    RelativeLayout choiceCityLayout;
    @BindView(R.id.choiceCityTv)
    TextView choiceCityTv;
    @BindView(R.id.home_addressTv)
    TextView home_addressTv;
    @BindView(R.id.emailEdit)
    MyClearEditText emailEdit;
    @BindView(R.id.entry_timeLayout)
    RelativeLayout entryTimeLayout;
    @BindView(R.id.entry_timeTv)
    TextView entryTimeTv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    /**
     * Backs the sex grid and is shared with its adapter; each entry's select flag drives its
     * highlight, and the click handler keeps at most one entry selected.
     */
    ArrayList<SelectInfo> gridList = new ArrayList<>();
    private TimePickerView birth_timePicker;
    private TimePickerView entry_timePicker;
    BasicInfo basicInfo;
    /**
     * Holds "0" until a value arrives from the loaded record or from a grid tap, which sets "1" or
     * "2"; with "0" neither grid item starts selected.
     */
    String sexId = "0";
    /**
     * These start as empty strings, so a save made before any record or picker sets them sends ""
     * rather than null.
     */
    String province_code = "";
    String province_name = "";
    String city_code = "";
    String city_name = "";
    /**
     * A non-empty value makes onBackPressed report result code 1; it is set from the loaded record
     * or by successUploadtAvatar.
     */
    String headUrl = "";
    /**
     * Request code passed to PictureSelector.forResult and to the camera intent; its branch in
     * onActivityResult reads the picker's result list.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    /**
     * Both image paths, picked file path and picked URI, open ClipImageActivity under this code,
     * and its branch uploads the cropped file.
     */
    private static final int REQUEST_CROP_PHOTO = 102;  //裁剪
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;  //权限
    BasicInfoActivityPresenter presenter;
    private File tempFile;
    private OptionsPickerView city_pickerView;
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * These three lists are index-aligned by province: options2Items.get(i) is the city list of
     * options1Items.get(i). getAreaSuccess fills them, and the city picker reads names and codes
     * back by those indexes.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasicInfoActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Location is started before the extras are read, so a fix can arrive at any later point. Then
     * the record is copied into the views and fields, the presenter is fetched, and the grid is
     * built last so that sexId already reflects the record.
     */
    @Override
    protected void initData() {
        titleTv.setText("基本信息");
        rightTv.setText("保存");
        initLocation();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                basicInfo = (BasicInfo) getIntent().getExtras().getSerializable("basicInfo");
                if (basicInfo != null) {
                    province_name = StringUtil.getString(basicInfo.province_name);
                    province_code= StringUtil.getString(basicInfo.province_code);
                    city_name = StringUtil.getString(basicInfo.city_name);
                    city_code= StringUtil.getString(basicInfo.city_code);
                    String entry_year= StringUtil.getString(basicInfo.entry_year);
                    headUrl= StringUtil.getString(basicInfo.header_url);
                    // Only absolute http(s) URLs are loaded; any other value leaves the layout's
                    // own avatar image in place, although headUrl still keeps it for saving.
                    if (headUrl.startsWith("http")){
                        Glide.with(mActivity).load(headUrl).apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default).transforms(new CenterCrop(), new CircleCrop())).into(avatarIv);
                    }
                    String birth= StringUtil.getString(basicInfo.birth);
                    String name= StringUtil.getString(basicInfo.name);
                    String sex= StringUtil.getString(basicInfo.sex);
                    String home_address= StringUtil.getString(basicInfo.home_address);
                    String mobile= StringUtil.getString(basicInfo.mobile);
                    String email= StringUtil.getString(basicInfo.email);
                    String entry_time= StringUtil.getString(basicInfo.entry_time);
                    nameEdit.setText(name);
                    birthTv.setText(birth);
                    // Must be assigned before the grid entries are created below, because their
                    // initial selection compares against sexId.
                    sexId = sex;
                    // Skipped when no province is stored, so the label never shows a lone space;
                    // the city name is appended as-is and may be empty.
                    if (!province_name.isEmpty())
                        choiceCityTv.setText(province_name+" "+city_name);
                    home_addressTv.setText(home_address);
                    mobileEdit.setText(mobile);
                    emailEdit.setText(email);
                    entryTimeTv.setText(entry_time);
                    // Seeds the coordinates from the saved record; a later successful location fix
                    // or an address chosen in ChoiceLocationActivity replaces them.
                    lng= StringUtil.getString(basicInfo.lng);
                    lat= StringUtil.getString(basicInfo.lat);
                }
            }
        }
        // Safe cast because createPresenter returns a BasicInfoActivityPresenter; the field must
        // be set before getArea here and before the upload callback uses it.
        presenter = (BasicInfoActivityPresenter) mPresenter;
     // Requests the area data; getAreaSuccess turns an area JSON array into the picker option
     // lists.
     presenter.getArea();
        // An entry starts selected only when sexId equals its code; for example, a record with sex
        // "2" preselects the second entry, and the default "0" preselects neither.
        gridList.add(new SelectInfo(sexId.equals("1"), "男","1"));
        gridList.add(new SelectInfo(sexId.equals("2"), "女","2"));
        initGridAdapter(gridview, gridList);
    }

    private AMapLocationClient mlocationClient;
    /**
     * Uses the application context for the client; it is stopped after the first successful fix
     * and destroyed in onDestroy.
     */
    private void initLocation() {
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mlocationClient.setLocationListener(this);
        mlocationClient.startLocation();
    }


    String address;
    String city;
    String province;
    public String lng;
    public String lat;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // On success this stores province, city, POI name and coordinates, writes lat and lng to
        // SpUtil, and stops the client, so only one fix is taken. On failure it only logs, and the
        // client keeps running.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {//errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                //可在其中解析amapLocation获取相应内容。
                province = aMapLocation.getProvince();//省信息
                city = aMapLocation.getCity();//城市信息
                address = aMapLocation.getPoiName();
                // Concatenating with "" gives the Double.toString form of the degrees, which is
                // what save later sends.
                lng = aMapLocation.getLongitude() + "";
                lat = aMapLocation.getLatitude() + "";
                SpUtil.put("lat",lat);
                SpUtil.put("lng",lng);
                // The address is filled only while the field is empty, so a loaded or chosen
                // address is kept; lng and lat above are replaced either way.
                if (home_addressTv.getText().toString().isEmpty())
                home_addressTv.setText(address);
                mlocationClient.stopLocation();
            } else {
                //定位失败
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Dispatches every tappable row of the form; save is wired to clickrightTv, while rightTv only
     * shows the "保存" label.
     */
    @OnClick({R.id.title_finishTv, R.id.headLayout, R.id.birthLayout, R.id.clickrightTv, R.id.choiceCityLayout, R.id.entry_timeLayout, R.id.home_addressLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.headLayout:
                // Camera permission is requested first because the picker is opened with
                // isCamera(true); if it is refused, the user gets a toast and no picker.
                new RxPermissions(mActivity).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            toChoiceImg();
                        } else {
                            MyToastUtil.showToast("未授权权限，部分功能不能使用");
                        }
                    }
                });
                break;
            case R.id.home_addressLayout:
                // With an empty city label, city keeps whatever the last location fix stored,
                // which may be null; otherwise the record's or picker's city_name is passed to the
                // chooser.
                if (TextUtils.isEmpty(choiceCityTv.getText().toString())){

                }else{
                    city = city_name;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("city",city);
                bundle1.putInt("flag",1);
                // The chooser opens with flag 1, and its reply is matched on the same 10086 code
                // in onActivityResult.
                jumpToActivityForResult(ChoiceLocationActivity.class, bundle1,10086);
                break;
            case R.id.birthLayout:
                // Built lazily on the first tap and reused afterwards; the callback writes the
                // month through DateUtils.toYYMM and switches the text to black.
                if (birth_timePicker == null) {
                    birth_timePicker = PickerViewFactory.choiceEndMonthData(mActivity, (date, v) -> {
                        birthTv.setText(DateUtils.toYYMM(date));
                        birthTv.setTextColor(Color.parseColor("#000000"));
                    });
                    birth_timePicker.show();
                } else {
                    birth_timePicker.show();
                }
                break;
            case R.id.choiceCityLayout:
                // A new picker is built when none exists or when the current one is showing;
                // otherwise the existing one is shown again. The picker receives only the province
                // and city levels, so options3Items is not used here.
                if (city_pickerView == null || city_pickerView.isShowing()) {
                    //条件选择器
                    city_pickerView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        // Reads names and codes back by index; for example, options1=2 and
                        // option2=0 give the first city of the third province in options1Items.
                        province_name = options1Items.get(options1).getLabel();
                        city_name = options2Items.get(options1).get(option2).getLabel();
                        choiceCityTv.setText(province_name + " " + city_name);
                        choiceCityTv.setTextColor(Color.parseColor("#000000"));
                        province_code = options1Items.get(options1).getValue();
                        city_code = options2Items.get(options1).get(option2).getValue();
                    });
                    //省市二级联动
                    city_pickerView.setPicker(options1Items, options2Items);
                    city_pickerView.show();
                } else {
                    city_pickerView.show();
                }
                break;
            case R.id.entry_timeLayout:
                // Same lazy create-then-reuse pattern as the birth picker, but the text color is
                // left unchanged.
                if (entry_timePicker == null) {
                    entry_timePicker = PickerViewFactory.choiceEndMonthData(mActivity, (date, v) -> {
                        entryTimeTv.setText(DateUtils.toYYMM(date));
                    });
                    entry_timePicker.show();
                } else {
                    entry_timePicker.show();
                }
                break;
            // Form text is trimmed and copied over the incoming BasicInfo when one exists, so
            // fields this form never sets, such as entry_year, go back to the server unchanged. A
            // new BasicInfo is created only when none was passed.
            case R.id.clickrightTv:
                String name = nameEdit.getText().toString().trim();
                String birth = birthTv.getText().toString().trim();
                String home_address = home_addressTv.getText().toString().trim();
                String mobile = mobileEdit.getText().toString().trim();
                String email = emailEdit.getText().toString().trim();
                String entry_time = entryTimeTv.getText().toString().trim();
                if (basicInfo==null)
                    basicInfo = new BasicInfo();
                basicInfo.name = name;
                basicInfo.birth = birth;
                basicInfo.sex = sexId;
                basicInfo.province_name = province_name;
                basicInfo.province_code = province_code;
                basicInfo.city_name = city_name;
                basicInfo.city_code = city_code;
                basicInfo.header_url = headUrl;
                basicInfo.home_address = home_address;
                basicInfo.mobile = mobile;
                basicInfo.email = email;
                basicInfo.entry_time = entry_time;
                basicInfo.lng = lng;
                basicInfo.lat = lat;
                myresume_save(basicInfo);
                break;
            default:
                break;
        }
    }


    /**
     * 开启选择图片
     */
    private void toChoiceImg() {
        //只单选的话没有勾选框，弹出列表之后就直接开始裁剪了，
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .minimumCompressSize(1)
                .forResult(REQUEST_CAPTURE);
    }

    /**
     * Serializes the whole BasicInfo with Gson into a JSON request body and posts it through
     * IMyResumeApiService, composed with CustomTransformer. A loading dialog appears on subscribe.
     * A response with error_no "200" shows a toast, sets result code 1 and closes; any other
     * response shows the server's message.
     */
    public void myresume_save(BasicInfo basicInfo) {
        Gson gson = new Gson();
        String strEntity = gson.toJson(basicInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity.toString());
        HttpUtil.getInstance().createService(IMyResumeApiService.class).myresume_save(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    //生命周期友好处理
                    if (!this.isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(data -> {
                    // Returns early if the activity is closing, so no dialog or toast is touched
                    // on a dying window.
                    if (isFinishing()) {
                        /** activity 页面的存活监测*/
                        return;
                    }
                    hideLoadingDialog();
                    if (data.error_no.equals("200")) {
                        MyToastUtil.showToast("保存成功");
                        // Result code 1 matches the code onBackPressed returns after an avatar
                        // change, so the caller can treat both the same way.
                        setResult(1,new Intent());
                        finish();
                    } else {
                        MyToastUtil.showToast(data.getError_msg());
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isFinishing()) {
                            /** activity 页面的存活监测*/
                            return;
                        }
                        // Errors go to AppUtil.showException before the dialog is hidden; the
                        // activity stays open so the user can retry.
                        AppUtil.showException(throwable);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Single-choice grid. Tapping an unselected item clears every entry, selects that item and
     * sets sexId from its extraField1; tapping the selected item only clears its highlight.
     * notifyDataSetChanged reruns convert to restyle all items.
     */
    private void initGridAdapter(MyGridView gridView, ArrayList<SelectInfo> arrayList) {
        gridView.setAdapter(new CommonAdapter<SelectInfo>(mActivity, R.layout.release_demand_grid_list_item, arrayList) {
            @Override
            protected void convert(ViewHolder holder, SelectInfo item, int position) {
                // Colors are recomputed on every convert because item views are recycled: orange
                // text and stroke when selected, grey otherwise.
                RoundTextView view = holder.getView(R.id.itemTv);
                view.setTextColor(item.select ? ContextCompat.getColor(mActivity, R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity, R.color.COLOR_666666));
                RoundViewDelegate delegate = view.getDelegate();
                delegate.setStrokeColor(item.select ? ContextCompat.getColor(mActivity, R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity, R.color.COLOR_E3E3E3));
                holder.setText(R.id.itemTv, item.text);
                holder.setOnClickListener(R.id.itemTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.select) {
                            item.select = false;
                        } else {
                            // Clearing all entries first is what keeps at most one entry selected.
                            for (int j = 0; j < arrayList.size(); j++) {
                                SelectInfo selectInfo = arrayList.get(j);
                                selectInfo.select = false;
                            }
                            item.select = true;
                            sexId = item.extraField1;
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * 拍照
     */
    private void gotoCamera() {
        // Creates a timestamp-named .jpg under external storage's image directory as the camera's
        // output target.
        Log.d("evan", "*****************打开相机********************");
        // 创建File对象，用于存储拍照后的图片
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), (System.currentTimeMillis() + ".jpg"));
        Log.d("MAIN123",Environment.getExternalStorageDirectory().getPath() + "/image/");
        //隐式启动
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Grants the camera app write access to the content URI so it can store the photo
            // there.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri imageUri = FileProvider.getUriForFile(mActivity, "com.drarono.yilukuaipin.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 打开图库
     */
    private void gotoPhoto() {
        // Opens the system image picker through a chooser; the picked URI comes back under
        // REQUEST_PICK and goes on to gotoClipActivity.
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed by request code; each branch acts only on its expected result code
        // and otherwise does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CAPTURE:       //图片选择结果
                if (resultCode == RESULT_OK) {
                    // Only the first selection is used, which matches maxSelectNum(1). Because
                    // compress(true) is set, getCompressPath gives the compressed file, passed as
                    // a "path" extra with type 1.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    String path = media.getCompressPath();
                    Intent intent = new Intent();
                    intent.setClass(this, ClipImageActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("path",path);
                    startActivityForResult(intent, REQUEST_CROP_PHOTO);
                }
                break;
            case REQUEST_PICK:          //调用图片
                if (resultCode == RESULT_OK) {
                    // Gallery picks pass a URI instead of a path; gotoClipActivity ignores a null
                    // one.
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:    //裁剪图片结果
                if (resultCode == RESULT_OK) {
                    // The cropped image comes back as a URI; it is resolved to a file path through
                    // FileUtils and then uploaded.
                    Uri uri1 = data.getData();
                    if (uri1 == null) {
                        return;
                    }
                    String cropImagePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri1);
                    uploadOnlyAli(new File(cropImagePath));
                }
                break;
            // Reply from ChoiceLocationActivity; result code 1 carries address, lng and lat. These
            // replace the fields so that save sends the chosen place instead of the location fix.
            case 10086:
                if (resultCode==1){
                   String address = data.getStringExtra("address");
                   String lng = data.getStringExtra("lng");
                   String lat = data.getStringExtra("lat");
                    this.lng = lng;
                    this.lat = lat;
                    home_addressTv.setText(address);
                }
                break;
            default:
                break;
        }
    }
    //阿里云上传
    public void uploadOnlyAli(File file) {
        // Shows a dialog and runs the upload off the UI thread. The object key is the current
        // epoch milliseconds plus ".jpg", and the target comes from UrlManager.getImageUrl. On
        // success the URL is posted to the UI thread for presenter.userseeker_editavatar.
        showLoadingDialog("上传中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String key = System.currentTimeMillis()+ ".jpg";
                OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(), key, file, new OSSHelper.Callback() {
                    @Override
                    public void onSuccess(String url) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.userseeker_editavatar(url);
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        // Failure and cancel only log and hide the dialog when the activity is
                        // still alive; headUrl is left as it was.
                        LogUtil.d("onFailure");
                        if (!isFinishing()) {
                            hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d("onFailure");
                        if (!isFinishing()) {
                            hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onProgress(long fileSize, long percentSize) {
                    }
                });
            }
        }).start();
    }


    /**
     * Used for gallery URIs; a null URI returns without opening the crop screen. Otherwise it
     * sends type 1 with the URI as intent data, while the PictureSelector path sends a file path
     * extra instead.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 1);
        intent.setData(uri);
        Log.d("main123",uri.toString()+"123");
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * Appends one entry per province to all three option lists, so each province index lines up
     * across the first two lists. options2Items receives the province's children list as-is, even
     * when it is null. options3Items gets only the grandchild lists that are non-null.
     */
    public void getAreaSuccess(String success) {

        // A parse failure is reported to the user. The option lists then keep whatever provinces were
        // appended before the exception, and the city picker shows only those.
        try {
            Type listType = new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<OpenCarAreaBean> provinces = gson.fromJson(success, listType);

            ArrayList<String> str_one = new ArrayList<>();
            ArrayList<ArrayList<String>> str_two = new ArrayList<>();
            for (int i = 0; i < provinces.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> str_trThree = new ArrayList<>();
                //一级
                String label = provinces.get(i).getLabel();
                options1Items.add(provinces.get(i));
                //二级
                List<OpenCarAreaBean.ChildrenBeanX> childrenBeanXES = provinces.get(i).getChildren();
                //三级
                if (provinces.get(i).getChildren() != null) {
                    if (provinces.get(i).getChildren().size() > 0) {
                        for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {
                            if (provinces.get(i).getChildren().get(j).getChildren() != null) {
                                str_trThree.add(provinces.get(i).getChildren().get(j).getChildren());
                            }
                        }
                    }
                }
                options2Items.add(childrenBeanXES);
                options3Items.add(str_trThree);
            }
        } catch (Exception e) {
            AppUtil.showException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Both branches close without calling super; result code 1 is set only when an avatar URL
        // is present, from the loaded record or from an upload.
        if (!headUrl.isEmpty()){
            setResult(1,new Intent());
            finish();
        }else{
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client before super.onDestroy, so no fix arrives after
        // the views are gone.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Stores the new URL so that a later save or back press carries it, then redraws the avatar
     * with the same center-crop and circle transform used in initData.
     */
    public void successUploadtAvatar(String url) {
        this.headUrl = url;
        Glide.with(mActivity).load(url).apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default).transforms(new CenterCrop(), new CircleCrop())).into(avatarIv);
    }
}

/*
 * Collects a recruiter's company profile (avatar, identity and company fields, a business licence
 * image and a map position) and saves it to the server. initData starts a one-shot location fix
 * and reads an int "status" extra, which decides whether the page is editable and whether saved
 * data is loaded. It also fetches the user's fill_status, which controls the skip button and what
 * happens after a save. Images are picked through PictureSelector and uploaded with OSSHelper on
 * worker threads; the returned URLs replace local paths in headUrl and selectList, which the
 * submit handler then serializes with Gson into the JSON request body. Skipping switches the
 * identity, refreshes the stored user and reopens MainActivity.
 */
package com.drarono.yilukuaipin.activity.company;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.activity.login.CertificationStatusActivity;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.activity.mine.ClipImageActivity;
import com.drarono.yilukuaipin.activity.pictureSelect.FullyGridLayoutManager;
import com.drarono.yilukuaipin.activity.pictureSelect.GlideEngine;
import com.drarono.yilukuaipin.activity.pictureSelect.SpaceItemDecoration;
import com.drarono.yilukuaipin.adapter.GridImageMoreAdapter;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.javabean.send.CompanyInfoSendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.oss.OSSHelper;
import com.drarono.yilukuaipin.util.ActivityManager;
import com.drarono.yilukuaipin.util.FileUtils;
import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.drarono.yilukuaipin.util.pro.UserManager;
import com.drarono.yilukuaipin.view.MyClearEditText;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements AMapLocationListener so the location client started in initLocation reports its fixes
 * back to onLocationChanged on this instance.
 */
public class PerfectInfoActivity extends BaseActivity implements AMapLocationListener {

    /**
     * 0x0065 is 101; onActivityResult handles that code by sending the picked gallery Uri on to
     * the crop screen.
     */
    private final static int REQUEST_PICK = 0x0065;
    /**
     * 0x0064 is 100, the same request code toChoiceImgSingle passes to forResult, so any result
     * under it is handled by the case 100 branch of onActivityResult.
     */
    private final static int REQUEST_CAPTURE = 0x0064;
    /**
     * 0x0066 is 102; the crop screen returns under it, and the case 102 branch uploads the cropped
     * file as the avatar.
     */
    private final static int REQUEST_CROP_PHOTO = 0x0066;
    private final static int READ_EXTERNAL_STORAGE_REQUEST_CODE = 0x0067;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.headLayout)
    RelativeLayout headLayout;
    @BindView(R.id.nicknameEdit)
    MyClearEditText nicknameEdit;
    @BindView(R.id.idcardEdit)
    MyClearEditText idcardEdit;
    @BindView(R.id.company_nameEdit)
    MyClearEditText companyNameEdit;
    @BindView(R.id.company_addressTv)
    TextView company_addressTv;
    @BindView(R.id.company_addressLayout)
    RelativeLayout companyAddressLayout;
    @BindView(R.id.legal_personEdit)
    MyClearEditText legalPersonEdit;
    @BindView(R.id.net_locationEdit)
    MyClearEditText netLocationEdit;
    @BindView(R.id.emailEdit)
    MyClearEditText emailEdit;
    @BindView(R.id.company_introduceEdit)
    MyClearEditText companyIntroduceEdit;
    @BindView(R.id.recommenderEdit)
    MyClearEditText recommenderEdit;
    @BindView(R.id.recommender_mobileEdit)
    MyClearEditText recommenderMobileEdit;
    @BindView(R.id.rootLinerLayout)
    LinearLayout rootLinerLayout;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by a successful location fix and passed to the location picker as its "city" extra; it
     * stays null until the first fix arrives.
     */
    String province;
    String city;
    String address;
    /**
     * lng and lat are strings sent with the company info; they hold whichever of the location fix,
     * the saved recruiter info or the location picker wrote last.
     */
    public String lng;
    public String lat;
    private AMapLocationClient mlocationClient;

    /**
     * Read from the intent extras in initData and defaulting to 0; 0 and 2 make the page editable,
     * while 2 and 3 load the saved recruiter info.
     */
    int status = 0;
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * True only when status is 0 or 2; it is handed to the image adapter when initRecy runs, so it
     * must be set before that call.
     */
    boolean enable;

    /**
     * Remote avatar URL sent as img; it stays empty until an upload succeeds or the saved info
     * holds an http address.
     */
    String headUrl = "";

    /**
     * The same list object is given to the adapter through setList, so adding to it and calling
     * notifyDataSetChanged updates the grid; on submit, the first entry's compress path becomes
     * business_license.
     */
    ArrayList<LocalMedia> selectList = new ArrayList<>();
    GridImageMoreAdapter adapter;
    /**
     * Upper bound on licence images; toChoiceImg subtracts the current count from it to size the
     * picker.
     */
    int maxSelect=1;
    /**
     * One past the index currently being uploaded by the list overload of uploadOnlyAli; the
     * success callback reads it to know which entry to update and whether the batch is done.
     */
    int uploadIndex=0;

    /**
     * Copied from each user_detail response and 0 until the first response arrives; with 0 the
     * skip button shows, and 3 or 4 make a successful save stay on this page.
     */
    private int fill_status;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The location client may still be running if no fix succeeded, so it is destroyed before
        // the activity goes away.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        titleTv.setText("完善信息");
        submitTv.setText("保存");
        rightTv.setText("跳过");

        // Location starts first so that a fix can fill the address while the network calls below
        // are running.
        initLocation();

        // Without extras, status stays 0, which makes the page editable and skips loading saved
        // data.
        if(getIntent()!=null&&getIntent().getExtras()!=null)
            status = getIntent().getExtras().getInt("status",0);

        enable = false;
        if(status == 0 || status == 2)
            enable = true;

        // Type 1 only records fill_status and sets the skip button's visibility; it neither stores
        // the user nor navigates.
        user_detail(1);

        // For status 1 or 3, the root layout goes through CommonUtil.setEditEnable, and then the
        // avatar row, the introduction field and the address row are set enabled explicitly so
        // they still respond.
        if(!enable){
            CommonUtil.setEditEnable(rootLinerLayout);

            headLayout.setEnabled(true);
            companyIntroduceEdit.setEnabled(true);
            companyAddressLayout.setEnabled(true);
        }

        // The adapter must exist before userrecruiter_info runs, because that call's response adds
        // the saved licence to selectList and calls adapter.notifyDataSetChanged.
        initRecy();

        if(status==2||status==3){
            userrecruiter_info();//加载已填写的招聘者信息
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    @OnClick({R.id.submitTv, R.id.rightTv, R.id.headLayout, R.id.title_finishTv,R.id.company_addressLayout})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.headLayout:
                // The camera permission gates the avatar picker, which offers a camera button; on
                // denial only a toast is shown and no picker opens.
                new RxPermissions(mActivity)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) { // 在android 6.0之前会默认返回true
                                    toChoiceImgSingle();
                                } else {
                                    // 未获取权限
                                    MyToastUtil.showToast("未授权权限，部分功能不能使用");
                                }
                            }
                        });

                break;
            case R.id.rightTv:
                // Identity 2 is sent to the server; on success, user_choiceidentity stores it
                // locally and calls user_detail(2), which saves the user and opens MainActivity.
                user_choiceidentity(2);
                break;

            case R.id.submitTv:
                // Required fields are checked in screen order, and the first empty one stops
                // submission with its own toast; recommender, website and recommender mobile may
                // stay empty.
                String nickname = nicknameEdit.getText().toString().trim();
                if (nickname.isEmpty()) {
                    MyToastUtil.showToast("请输入姓名");
                    return;
                }

                String idcard = idcardEdit.getText().toString().trim();
                if (idcard.isEmpty()) {
                    MyToastUtil.showToast("请输入身份证号码");
                    return;
                }
                String email = emailEdit.getText().toString().trim();
                if (email.isEmpty()) {
                    MyToastUtil.showToast("请输入招聘者邮箱");
                    return;
                }
                String legalPerson = legalPersonEdit.getText().toString().trim();
                if (legalPerson.isEmpty()) {
                    MyToastUtil.showToast("请输入企业法人");
                    return;
                }
                String companyName = companyNameEdit.getText().toString().trim();
                if (companyName.isEmpty()) {
                    MyToastUtil.showToast("请输入营业执照上的企业名称");
                    return;
                }
                String companyAddress = company_addressTv.getText().toString().trim();
                if (companyAddress.isEmpty()) {
                    MyToastUtil.showToast("请输入企业的具体地址");
                    return;
                }

                String companyIntroduce = companyIntroduceEdit.getText().toString().trim();
                String recommender = recommenderEdit.getText().toString().trim();
                String netLocation =netLocationEdit.getText().toString().trim();
                String recommenderMobile = recommenderMobileEdit.getText().toString().trim();

                if (companyIntroduce.isEmpty()) {
                    MyToastUtil.showToast("请输入公司介绍");
                    return;
                }

                // At least one licence entry is required; its compress path holds the remote URL
                // once the upload chain has finished, or the saved URL when it was loaded from the
                // server.
                if(selectList.size()==0){
                    MyToastUtil.showToast("请上传营业执照");
                    return;
                }

                CompanyInfoSendBean companyInfoSendBean = new CompanyInfoSendBean();
                companyInfoSendBean.nickname = nickname;
                // headUrl may still be empty here, since the avatar is never checked before
                // submitting.
                companyInfoSendBean.img = headUrl;
                companyInfoSendBean.idcard = idcard;
                companyInfoSendBean.company_name = companyName;
                companyInfoSendBean.company_address = companyAddress;
                companyInfoSendBean.email = email;
                companyInfoSendBean.legal_person = legalPerson;
                companyInfoSendBean.company_introduce = companyIntroduce;
                companyInfoSendBean.recommender = recommender;
                companyInfoSendBean.net_location = netLocation;
                companyInfoSendBean.recommender_mobile = recommenderMobile;
                companyInfoSendBean.business_license = selectList.get(0).getCompressPath();
                // lng and lat can still be null if no fix, saved value or picked location has
                // arrived; Gson leaves null fields out of the JSON by default.
                companyInfoSendBean.lng = lng;
                companyInfoSendBean.lat = lat;

                userrecruiter_update(companyInfoSendBean);
                
                break;
            case R.id.company_addressLayout:
                bundle = new Bundle();
                // city may be null before the first location fix; when the picker returns, the
                // case 10086 branch accepts only result code 1.
                bundle.putString("city", city);
                jumpToActivityForResult(ChoiceLocationActivity.class, bundle, 10086);
                break;

        }
    }

    /**
     * 获取用户信息
     */
    private void user_detail(final int type) {
        // All four network calls here follow one pattern: the loading dialog shows on subscribe,
        // and both the success and error handlers do nothing once the activity is finishing, so a
        // late response never touches a closing page. A response counts as success only when
        // error_no equals the string "200"; anything else shows error_msg.
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .user_detail()
                .compose(new CustomTransformer<BaseBean<UserBean>>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(userBean -> {
                            if (!isFinishing()) {
                                hideLoadingDialog();
                                if (userBean.error_no.equals("200")) {
                                    fill_status = userBean.result.fill_status;

                                    // With type 1, the skip button shows only while fill_status is
                                    // 0. Any other type stores the user JSON under "user_info",
                                    // passes it to ProUtil.saveUserInfo, removes the existing
                                    // MainActivity from ActivityManager, then opens a new one and
                                    // finishes this page.
                                    if(type==1){
                                        rightTv.setVisibility(fill_status==0?View.VISIBLE:View.GONE);
                                    }else{
                                        SpUtil.put("user_info", new Gson().toJson(userBean.result, UserBean.class));//保存用户信息
                                        ProUtil.saveUserInfo(userBean.result);
                                        ActivityManager.getInstance().remove(MainActivity.class);
                                        jumpToActivityAndFinish(MainActivity.class);
                                    }
                                } else {
                                    MyToastUtil.showToast(userBean.error_msg);
                                }
                            }
                        }
                        , e -> {
                            if (!isFinishing()) {
                                AppUtil.showException(e);
                                hideLoadingDialog();
                            }
                        }
                );
    }

    /**
     * 跳过 切换成求职者
     */
    private void user_choiceidentity(int identity) {
        // The identity is sent as a string, and the local identity is updated only after the
        // server accepts it; only then is the user refreshed with type 2.
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .user_choiceidentity(identity+"")
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(userBean -> {
                            if (!isFinishing()) {
                                hideLoadingDialog();
                                if (userBean.error_no.equals("200")) {
                                    UserManager.setIdentity(identity);
                                    user_detail(2);
                                } else {
                                    MyToastUtil.showToast(userBean.error_msg);
                                }
                            }
                        }
                        , e -> {
                            if (!isFinishing()) {
                                AppUtil.showException(e);
                                hideLoadingDialog();
                            }
                        }
                );
    }


    /**
     * 获取招聘者信息
     */
    private void userrecruiter_info() {
        // Runs only when status is 2 or 3 and copies the saved recruiter record into the form,
        // each field first passing through StringUtil.getString.
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .userrecruiter_info()
                .compose(new CustomTransformer<BaseBean<CompanyInfoSendBean>>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(baseBean -> {
                            if (!isFinishing()) {
                                hideLoadingDialog();
                                if (baseBean.error_no.equals("200")) {
                                    String nickname = StringUtil.getString(baseBean.result.nickname);
                                    String headImg = StringUtil.getString(baseBean.result.img);
                                    String idcard = StringUtil.getString(baseBean.result.idcard);
                                    String companyName = StringUtil.getString(baseBean.result.company_name);
                                    String email = StringUtil.getString(baseBean.result.email);
                                    String companyAddress = StringUtil.getString(baseBean.result.company_address);
                                    String legalPerson = StringUtil.getString(baseBean.result.legal_person);
                                    String netLocation = StringUtil.getString(baseBean.result.net_location);
                                    String companyIntroduce = StringUtil.getString(baseBean.result.company_introduce);
                                    String recommender = StringUtil.getString(baseBean.result.recommender);
                                    String recommenderMobile = StringUtil.getString(baseBean.result.recommender_mobile);
                                    String businessLicense = StringUtil.getString(baseBean.result.business_license);

                                    // Only values starting with "http" count as uploaded images.
                                    // The avatar is displayed and kept as headUrl, and the licence
                                    // is added as an entry whose path and compress path are both
                                    // the URL, so a later submit sends it unchanged and the list
                                    // upload skips it.
                                    if(headImg.startsWith("http"))
                                        successUploadtAvatar(headImg);

                                    if(businessLicense.startsWith("http")){
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(businessLicense);
                                        localMedia.setCompressPath(businessLicense);
                                        selectList.add(localMedia);
                                        adapter.notifyDataSetChanged();
                                    }


                                    // Text fields are set unconditionally, so saved values replace
                                    // any address text a location fix has already written.
                                    nicknameEdit.setText(nickname);
                                    idcardEdit.setText(idcard);
                                    companyNameEdit.setText(companyName);
                                    company_addressTv.setText(companyAddress);
                                    legalPersonEdit.setText(legalPerson);
                                    netLocationEdit.setText(netLocation);
                                    emailEdit.setText(email);
                                    companyIntroduceEdit.setText(companyIntroduce);
                                    recommenderEdit.setText(recommender);
                                    recommenderMobileEdit.setText(recommenderMobile);

                                    // lng and lat are overwritten from the saved record too, even
                                    // when it holds them empty.
                                    lng = StringUtil.getString(baseBean.result.lng);
                                    lat = StringUtil.getString(baseBean.result.lat);

                                } else {
                                    MyToastUtil.showToast(baseBean.error_msg);
                                }
                            }
                        }
                        , e -> {
                            if (!isFinishing()) {
                                AppUtil.showException(e);
                                hideLoadingDialog();
                            }
                        }
                );
    }

    /**
     * 获取地址
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        // The client keeps running until the first successful fix, which stops it in
        // onLocationChanged, or until the page is destroyed.
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location or a non-zero error code only logs; the client keeps running and can
        // report again.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                province = amapLocation.getProvince();//省信息
                city = amapLocation.getCity();//城市信息
                // The POI name, not a street address, becomes the address text.
                address = amapLocation.getPoiName();
                lng = amapLocation.getLongitude() + "";
                lat = amapLocation.getLatitude() + "";
                // The coordinates are also persisted through SpUtil under "lat" and "lng".
                SpUtil.put("lat", lat);
                SpUtil.put("lng", lng);

                // The address text is filled only when it is empty, so a picked or saved address
                // is kept; lng and lat above are assigned regardless.
                if (company_addressTv.getText().toString().isEmpty())
                    company_addressTv.setText(address);
                // Stopping after the first successful fix makes this a one-shot lookup.
                mlocationClient.stopLocation();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }

    }

    /**
     * 企业注册
     *
     * @param infoSendBean
     */
    public void userrecruiter_update(CompanyInfoSendBean infoSendBean) {
        // The bean is serialized with Gson and sent as a UTF-8 JSON request body.
        String d = new Gson().toJson(infoSendBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), d.toString());
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .userrecruiter_update(requestBody)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(baseBean -> {
                            if (!isFinishing()) {
                                hideLoadingDialog();
                                if (baseBean.error_no.equals("200")) {
                                    // fill_status 3 or 4 leaves the user on this page with a
                                    // toast; any other value opens CertificationStatusActivity
                                    // with status 0 and finishes this page.
                                    if(fill_status==3||fill_status==4){
                                        MyToastUtil.showToast("保存成功");
                                        return;
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("status", 0);
                                    jumpToActivityAndFinish(CertificationStatusActivity.class, bundle);
                                } else {
                                    MyToastUtil.showToast(baseBean.getError_msg());
                                }
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!isFinishing()) {
                                    AppUtil.showException(throwable);
                                    hideLoadingDialog();
                                }
                            }
                        });
    }

    /**
     * 调用相机
     */
    private void gotoCamera() {
        // The photo goes to a millisecond-timestamp jpg under the "image" directory of external
        // storage, kept in tempFile, and the camera result comes back under REQUEST_CAPTURE.
        Log.d("evan", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        Log.d("MAIN123", Environment.getExternalStorageDirectory().getPath() + "/image/");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.drarono.yilukuaipin.fileProvider", tempFile));
        }else{
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 激活系统图库，选择一张图片
     */
    private void gotoPhoto() {
        // The chooser result returns under REQUEST_PICK (101), and that branch leads on to the
        // crop screen.
        Log.d("evan", "*****************打开图库********************");
        //跳转到系统照片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Avatar picker result: the first item's compressed path goes to ClipImageActivity
            // with type 1, and the crop comes back under 102.
            case 100:
                //选择头像返回
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    String url = result.get(0).getCompressPath();

                    Intent intent = new Intent();
                    intent.setClass(this, ClipImageActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("path", url);
                    startActivityForResult(intent, REQUEST_CROP_PHOTO);
                }
                break;
            case 101:
                //图库返回
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery result: gotoClipActivity itself returns early when the picked Uri is
                    // null.
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case 102:
                //裁剪返回
                if (resultCode == Activity.RESULT_OK) {
                    // The cropped Uri is turned into a file path with FileUtils and uploaded as
                    // the avatar.
                    Uri uri = data.getData();
                    if(uri==null) return;
                    String filePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);
                    uploadOnlyAli(new File(filePath));
                }
                break;
            case 10001:
                // Licence picker result: the chosen items are uploaded one after another starting
                // at index 0, and they are appended to selectList only when the whole chain
                // succeeds.
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    uploadOnlyAli(result, 0);
                }
                break;

            case 10086://位置
                // The location picker signals success with result code 1 rather than RESULT_OK;
                // its address, lng and lat replace the current values.
                if (resultCode == 1) {
                    //返回经纬度
                    String address = data.getStringExtra("address");
                    String lng = data.getStringExtra("lng");
                    String lat = data.getStringExtra("lat");

                    this.lng = lng;
                    this.lat = lat;
                    company_addressTv.setText(address);
                }
                break;
        }
    }

    /**
     * 裁切相关
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        // A null Uri opens nothing.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 1);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    //上传头像图片至OSS
    public void uploadOnlyAli(final File file) {
        // Avatar upload: the loading dialog shows before the worker thread starts, and the file is
        // stored under a millisecond-timestamp name at the image path from UrlManager.
        showLoadingDialog("上传中");
        new Thread(new Runnable() {
            @Override
            public void run() {

                String filename = System.currentTimeMillis() + ".jpg";
                OSSHelper ossHelper = OSSHelper.getInstance(mActivity);
                ossHelper.uploadFile(UrlManager.getInstance().getImageUrl(), filename, file, new OSSHelper.Callback() {
                    @Override
                    public void onSuccess(final String url) {
                        // Each callback posts back to the UI thread before touching the dialog or
                        // the views, and does nothing if the activity is finishing. Only success
                        // changes headUrl; failure and cancel just hide the dialog.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                    successUploadtAvatar(url);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                }
                            }
                        });
                    }
                    @Override
                    public void onProgress(long bytesRead, long contentLength) {

                    }
                });
            }
        }).start();
    }

    public void successUploadtAvatar(String url) {
        // headUrl is set before Glide loads, so a submit uses the remote URL even while the image
        // is still loading.
        headUrl = url;
        // Center crop followed by circle crop gives a round avatar; head_default shows while the
        // image loads and on error.
        Glide.with(mActivity)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.head_default)
                        .error(R.drawable.head_default)
                        .transforms(new CenterCrop(), new CircleCrop())
                )
                .into(avatarIv);
    }

    /**
     * Target file for a camera capture, assigned by gotoCamera.
     */
    private File tempFile;

    private void initRecy() {
        // Three columns with vertical scrolling turned off, so the grid sizes to its content
        // inside the page.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();

        // Spacing scales with screen width on a 750-unit base: a 1080 px screen gives 1080*12/750
        // = 12960/750, which truncates to 17 px.
        int space = width * 12 / 750;
        recyclerView.addItemDecoration(new SpaceItemDecoration(space, space));
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        GridImageMoreAdapter.onAddPicClickListener onAddPicClickListener = new GridImageMoreAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                toChoiceImg();
            }
        };
        // The adapter receives enable along with the shared list and the limit, and a tap on its
        // add-picture item opens toChoiceImg.
        adapter = new GridImageMoreAdapter(mActivity, onAddPicClickListener, enable);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelect);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the remaining slots can be picked: with maxSelect 1 and an empty list the picker allows
     * 1 image, and with one entry already present it allows 0. Results return under 10001.
     */
    private void toChoiceImg() {
        // 进入相册 as 适配器方法，并指定requestCode
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelect-selectList.size())
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(1)
                .forResult(10001);
    }

    /**
     * The avatar picker allows exactly one image and returns under 100.
     */
    private void toChoiceImgSingle() {
        // 进入相册 as 适配器方法，并指定requestCode
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(1)
                .forResult(100);
    }

    public void uploadOnlyAli(final List<LocalMedia> list, final int index){
        // Entries whose compress path already contains "http" were uploaded earlier and are
        // skipped without a network call.
        String compressPath = list.get(index).getCompressPath();

        if(compressPath==null||!compressPath.contains("http")){
            showLoadingDialog();

            String path = "";

            // Local files prefer the compressed path and fall back to the original path when the
            // compressed one is null or empty.
            if(list.get(index).getCompressPath()!=null&&list.get(index).getCompressPath().length()>0)
                path = list.get(index).getCompressPath();
            else
                path = list.get(index).getPath();

            final File file = new File(path);
            // uploadIndex is set before the thread starts, so the success callback knows which
            // entry it has just finished.
            uploadIndex = index+1;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String mImageUrl = UrlManager.getInstance().getImageUrl();

                    String filename = System.currentTimeMillis() + ".jpg";
                    OSSHelper ossHelper = OSSHelper.getInstance(mActivity);
                    ossHelper.uploadFile(mImageUrl, filename, file, new OSSHelper.Callback() {
                        @Override
                        public void onSuccess(final String url) {

                            // The remote URL replaces the compress path, so the entry reads as
                            // uploaded both on submit and in any later pass.
                            list.get(uploadIndex-1).setCompressPath(url);

                            LogUtil.d(url);

                            // With two local entries starting at index 0: uploadIndex becomes 1,
                            // and success writes entry 0 and recurses with 1. uploadIndex then
                            // becomes 2, success writes entry 1, and since 2 equals the size,
                            // uploadSuccess runs on the UI thread.
                            if(uploadIndex==list.size()){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        uploadSuccess(list);

                                        hideLoadingDialog();
                                    }
                                });
                            }else{
                                uploadOnlyAli(list, uploadIndex);
                            }
                        }

                        @Override
                        public void onFailure() {

                            // On failure or cancel the chain stops and the dialog hides, but
                            // selectList is left unchanged, so nothing from the batch is added,
                            // not even entries already uploaded.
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
                        public void onProgress(long bytesRead, long contentLength) {

                        }
                    });
                }
            }).start();
        }else{
            // A skipped entry runs the same end check, so a list whose entries are all uploaded
            // already is appended without any network call.
            uploadIndex = index+1;
            if(uploadIndex==list.size()){
                uploadSuccess(list);
                hideLoadingDialog();
            }else{
                uploadOnlyAli(list, uploadIndex);
            }
        }
    }

    private void uploadSuccess(List<LocalMedia> list){
        // Appends the finished batch to the shared list and refreshes the grid.
        selectList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Lets a user post a welding job request and pay for it. The user picks a welder type, sets head
 * count and days with bounded +/- buttons, answers three single-choice grids (start day, tools,
 * work at height), picks a payment method, attaches up to nine images and sets the work site.
 * Gallery picks are uploaded to OSS one after another, and only a fully uploaded batch is added to
 * selectList, with each compressPath replaced by its uploaded URL. The site comes from one AMap
 * location fix and can be replaced by a place chosen in ChoiceLocationActivity. On submit the
 * fields are checked in order, packed into a ReleaseDemandSendBean and passed to the presenter.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.mine.SureOrderActivity;
import com.drarono.yilukuaipin.activity.pictureSelect.FullyGridLayoutManager;
import com.drarono.yilukuaipin.activity.pictureSelect.GlideEngine;
import com.drarono.yilukuaipin.activity.pictureSelect.SpaceItemDecoration;
import com.drarono.yilukuaipin.adapter.GridImageMoreAdapter;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.ItemSelectInfo;
import com.drarono.yilukuaipin.entity.SelectInfo;
import com.drarono.yilukuaipin.javabean.receive.ReleaseDemandReceiveBean;
import com.drarono.yilukuaipin.javabean.send.ReleaseDemandSendBean;
import com.drarono.yilukuaipin.oss.OSSHelper;
import com.drarono.yilukuaipin.presenter.ReleaseDemandActivityPresenter;
import com.drarono.yilukuaipin.util.DateUtils;
import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.customview.MyGridView;
import com.drarono.yilukuaipin.util.pro.CommonUtils;
import com.drarono.yilukuaipin.util.pro.PickerViewFactory;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReleaseDemandActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    ReleaseDemandActivityPresenter presenter;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.choiceTypeLayout)
    LinearLayout choiceTypeLayout;
    @BindView(R.id.choiceTypeTv)
    TextView choiceTypeTv;
    @BindView(R.id.renSubtractIv)
    ImageView renSubtractIv;
    @BindView(R.id.renTv)
    TextView renTv;
    @BindView(R.id.renAddIv)
    ImageView renAddIv;
    @BindView(R.id.tianSubtractIv)
    ImageView tianSubtractIv;
    @BindView(R.id.tianTv)
    TextView tianTv;
    @BindView(R.id.tianAddIv)
    ImageView tianAddIv;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.gridview1)
    MyGridView gridview1;
    @BindView(R.id.gridview2)
    MyGridView gridview2;
    @BindView(R.id.gridview3)
    MyGridView gridview3;
    @BindView(R.id.pay_moneyTv)
    TextView pay_moneyTv;
    @BindView(R.id.describeEdit)
    EditText describeEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    @BindView(R.id.yujijiageLayout)
    LinearLayout yujijiageLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    /**
     * Payment options shown in listView; at most one is selected at a time, and getPayType reads
     * the chosen one's id when submitting.
     */
    ArrayList<ItemSelectInfo> payDatas = new ArrayList<>();
    private OptionsPickerView choice_type_pickView;
    /**
     * Parallel lists filled in initData: the picker shows typeList, and the same index into
     * typeIdList gives the id stored in typeId.
     */
    List<String> typeList = new ArrayList<>();
    List<String> typeIdList = new ArrayList<>();
    /**
     * Bounds for the head count and day count; refreshRenTian disables a +/- button once ren or
     * tian reaches its bound.
     */
    int minRen = 1;
    int maxRen = 9999;
    int ren = 1;
    int minTian = 1;
    int maxTian = 9999;
    int tian = 1;
    String typeId;
    String time;
    ArrayList<LocalMedia> selectList = new ArrayList<>();
    GridImageMoreAdapter adapter;
    int maxSelect = 9;
    /**
     * One past the index of the image currently uploading; uploadOnlyAli sets it before each
     * upload and the OSS callback reads it to find the entry to update and the next one to start.
     */
    int k = 0;
    /**
     * Single-choice option lists for start day, tool bringing and work at height; each entry's
     * extraField1 is the value sent to the server when it is selected.
     */
    ArrayList<SelectInfo> gridList1 = new ArrayList<>();
    ArrayList<SelectInfo> gridList2 = new ArrayList<>();
    ArrayList<SelectInfo> gridList3 = new ArrayList<>();
    ReleaseDemandSendBean sendBean;
    private AMapLocationClient mlocationClient;
    /**
     * Set by the location fix; address is also overwritten by a place picked in
     * ChoiceLocationActivity, and city is passed to that screen.
     */
    String province;
    String city;
    String address;

    @Override
    protected BasePresenter createPresenter() {
        return new ReleaseDemandActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stops and releases the location client before the base teardown; the null check covers a
     * teardown that runs before initLocation has created it.
     */
    @Override
    protected void onDestroy() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_demand;
    }

    @Override
    protected void initData() {
        jubaoIv.setVisibility(View.VISIBLE);
        jubaoIv.setImageResource(R.drawable.kefu_icon);
        // Casts the base class's mPresenter to the concrete type so submit can call
        // welder_demand_save on it.
        presenter = (ReleaseDemandActivityPresenter) mPresenter;
        titleTv.setText("发布需求");
        typeList.add("电焊工");
        typeList.add("氩弧焊");
        typeList.add("二保焊");
        typeList.add("铝焊");
        typeList.add("激光焊");
        typeIdList.add("1");
        typeIdList.add("2");
        typeIdList.add("3");
        typeIdList.add("4");
        typeIdList.add("5");
        // The first start-day option is preselected and carries today's date string, so a user who
        // never touches the grid still submits a start day.
        time = DateUtils.timestamp2StrDate2(System.currentTimeMillis());
        gridList1.add(new SelectInfo(true, "立即用工", time));
        gridList1.add(new SelectInfo(false, "明天用工", DateUtils.mingtian()));
        gridList1.add(new SelectInfo(false, "后天用工", DateUtils.houtian()));

        // Both yes/no grids start on "是", whose value is "1"; "否" sends "0".
        gridList2.add(new SelectInfo(true, "是", "1"));
        gridList2.add(new SelectInfo(false, "否", "0"));
        gridList3.add(new SelectInfo(true, "是", "1"));
        gridList3.add(new SelectInfo(false, "否", "0"));
        initGridAdapter(gridview1, gridList1);
        initGridAdapter(gridview2, gridList2);
        initGridAdapter(gridview3, gridList3);
        initRecy();
        initLocation();
        payDatas.add(new ItemSelectInfo("1", "微信支付", false, R.drawable.wx_pay_icon));
        payDatas.add(new ItemSelectInfo("2", "支付宝支付", false, R.drawable.zfb_icon));
        payDatas.add(new ItemSelectInfo("3", "线下支付", false, R.drawable.xianxia_icon));
        // This local adapter shadows the image adapter field; the item click listener below
        // refreshes this pay list, not the image grid.
        CommonAdapter adapter = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.pay_select_lisst_item, payDatas) {
            @Override
            protected void convert(ViewHolder holder, ItemSelectInfo info, int position) {
                holder.setImageResource(R.id.rightIv, info.isSelect() ? R.drawable.select_icon : R.drawable.unselect_icon);
                holder.setImageResource(R.id.leftIv, info.getImgId());
                holder.setText(R.id.itemNameTv, info.getInfo());
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembers the tapped row's state before clearing all rows, so tapping the
                // selected method deselects it and leaves none chosen. Example: with WeChat
                // selected, tapping it again clears every row and getPayType then returns "".
                boolean select = payDatas.get(position).isSelect();
                for (int i = 0; i < payDatas.size(); i++) {
                    payDatas.get(i).setSelect(false);
                }
                payDatas.get(position).setSelect(!select);
                adapter.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter);
        // Runs last so the +/- buttons start in the right enabled state (both subtract buttons
        // disabled at 1) and the price text shows the one-person, one-day amount of 500.
        refreshRenTian();
    }

    /**
     * The listener is this activity; onLocationChanged stops the client after the first good fix,
     * so the site is located only once per screen.
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //开始定位
        mlocationClient.startLocation();
    }

    @OnClick({R.id.title_finishTv, R.id.renSubtractIv, R.id.renAddIv, R.id.tianSubtractIv, R.id.tianAddIv, R.id.submitTv, R.id.yujijiageLayout, R.id.locationTv, R.id.choiceTypeLayout, R.id.jubaoIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choiceTypeLayout:
                // The picker is built on the first tap and reused afterwards, keeping the last
                // chosen row.
                if (choice_type_pickView == null) {
                    choice_type_pickView = PickerViewFactory
                            .newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                                choiceTypeTv.setText(typeList.get(options1));
                                typeId = typeIdList.get(options1);
                            });
                    choice_type_pickView.setPicker(typeList);
                    choice_type_pickView.show();
                } else {
                    choice_type_pickView.show();
                }
                break;
            case R.id.yujijiageLayout:
                jumpToActivity(BillingRuleActivity.class);
                break;
            case R.id.locationTv:
                // Passes the located city to the place picker; its answer comes back through
                // onActivityResult with result code 1.
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                jumpToActivityForResult(ChoiceLocationActivity.class, bundle, 0);
                break;
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.jubaoIv:
                CommonUtils.toCallPhone(mActivity, "13000000000");
                break;
            // The +/- buttons are disabled at the bounds by refreshRenTian, which initData runs
            // first, so ren and tian stay within [min, max].
            case R.id.renSubtractIv:
                ren--;
                renTv.setText(ren + "人");
                refreshRenTian();
                break;
            case R.id.renAddIv:
                ren++;
                renTv.setText(ren + "人");
                refreshRenTian();
                break;
            case R.id.tianSubtractIv:
                tian--;
                tianTv.setText(tian + "天");
                refreshRenTian();
                break;
            case R.id.tianAddIv:
                tian++;
                tianTv.setText(tian + "天");
                refreshRenTian();
                break;
            case R.id.submitTv:
                if (TextUtils.isEmpty(typeId)) {
                    MyToastUtil.showToast("请选择需求");
                    return;
                }
                // Checks run in a fixed order and stop at the first failure with its own toast. A
                // grid whose only selected entry was tapped again has nothing selected, so getKey
                // returns "" and the matching toast shows.
                String start_day = getKey(gridList1);
                if (start_day.isEmpty()) {
                    MyToastUtil.showToast("请选择用工时间");
                    return;
                }
                String is_bring_tools = getKey(gridList2);
                if (is_bring_tools.isEmpty()) {
                    MyToastUtil.showToast("请选择是否携带工具");
                    return;
                }
                String is_work_height = getKey(gridList3);
                if (is_work_height.isEmpty()) {
                    MyToastUtil.showToast("请选择是否高空作业");
                    return;
                }
                String describes = describeEdit.getText().toString().trim();
                if (describes.isEmpty()) {
                    MyToastUtil.showToast("请描述您的需求");
                    return;
                }
                sendBean = new ReleaseDemandSendBean();
                sendBean.welder_type = typeId;
                sendBean.need_num = ren + "";
                sendBean.need_day = tian + "";
                sendBean.start_day = start_day;
                sendBean.is_bring_tools = is_bring_tools;
                sendBean.is_work_height = is_work_height;
                sendBean.describe = describes;
                // address comes from the location fix or the picked place, and is null if neither
                // has arrived.
                sendBean.address = address;
                // Recomputes the amount from the current ren and tian and also refreshes
                // pay_moneyTv.
                sendBean.pay_money = payPrice();
                // The payment method is not checked; with nothing selected the bean carries "".
                sendBean.pay_type = getPayType();
                // Each entry of selectList has already been uploaded, so its compressPath holds
                // the uploaded URL, used both as file_url and to derive file_id.
                List<ReleaseDemandSendBean.OssFilesBean> fileBines = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    ReleaseDemandSendBean.OssFilesBean fileBean = new ReleaseDemandSendBean.OssFilesBean();
                    fileBean.file_url = selectList.get(i).getCompressPath();
                    fileBean.type = "image";
                    fileBean.file_id = getFile_id(selectList.get(i).getCompressPath());
                    fileBines.add(fileBean);
                }
                sendBean.oss_files = fileBines;
                presenter.welder_demand_save(sendBean);
                break;
        }
    }

    /**
     * Returns the last path segment without its extension. Example: ".../dir/1234.jpg" gives
     * "1234". The path needs a '.' after its last '/' for the substring bounds to be in order.
     */
    private String getFile_id(String compressPath) {
        return compressPath.substring(compressPath.lastIndexOf("/") + 1, compressPath.lastIndexOf("."));
    }

    /**
     * Daily rate by days: 1–4 days 500, 5–9 days 400, 10–19 days 390, 20 or more 380; the total is
     * days × people × rate. Example: 2 people for 5 days gives 2 × 5 × 400 = 4000.
     */
    private String payPrice() {
        int price = 380;
        if (tian <= 4) {
            price = 500;
        } else if (tian <= 9) {
            price = 400;
        } else if (tian <= 19) {
            price = 390;
        } else {
            price = 380;
        }
        // The same total is shown on screen and returned as a string for the send bean, so display
        // and request agree.
        pay_moneyTv.setText((tian * ren * price) + "");
        return (tian * ren * price) + "";
    }

    /**
     * Returns the value of the first selected entry, or "" when none is selected, which the submit
     * checks treat as missing.
     */
    private String getKey(ArrayList<SelectInfo> gridList) {
        for (int i = 0; i < gridList.size(); i++) {
            if (gridList.get(i).select) {
                return gridList.get(i).extraField1;
            }
        }
        return "";
    }

    /**
     * Returns the selected payment id ("1", "2" or "3"), or "" if the user cleared the selection.
     */
    private String getPayType() {
        for (int i = 0; i < payDatas.size(); i++) {
            if (payDatas.get(i).isSelect()) {
                return payDatas.get(i).getId();
            }
        }
        return "";
    }

    /**
     * Each +/- button is enabled and drawn as active only while its count can still move in that
     * direction. Example: ren 1 with minRen 1 disables renSubtractIv, so ren never goes below 1.
     */
    private void refreshRenTian() {
        renSubtractIv.setImageResource(ren > minRen ? R.drawable.subtract_enableicon : R.drawable.subtract_icon);
        renSubtractIv.setEnabled(ren > minRen);
        renAddIv.setImageResource(ren < maxRen ? R.drawable.add_enable_icon : R.drawable.add_icon);
        renAddIv.setEnabled(ren < maxRen);

        tianSubtractIv.setImageResource(tian > minTian ? R.drawable.subtract_enableicon : R.drawable.subtract_icon);
        tianSubtractIv.setEnabled(tian > minTian);
        tianAddIv.setImageResource(tian < maxTian ? R.drawable.add_enable_icon : R.drawable.add_icon);
        tianAddIv.setEnabled(tian < maxTian);
        // Called for the side effect of updating pay_moneyTv after every count change.
        payPrice();
    }

    /**
     * Binds a single-choice grid whose adapter edits the shared list in place; getKey later reads
     * the same list, so what the grid shows and what is submitted stay in step.
     */
    private void initGridAdapter(MyGridView gridView, ArrayList<SelectInfo> gridList) {
        CommonAdapter adapter = new CommonAdapter<SelectInfo>(mActivity, R.layout.release_demand_grid_list_item, gridList) {
            @Override
            protected void convert(ViewHolder holder, SelectInfo item, int position) {
                RoundTextView roundTextView = holder.getView(R.id.itemTv);
                roundTextView.setTextColor(item.select ? ContextCompat.getColor(mActivity, R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity, R.color.COLOR_666666));
                roundTextView.getDelegate().setStrokeColor(item.select ? ContextCompat.getColor(mActivity, R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity, R.color.COLOR_E3E3E3));
                holder.setText(R.id.itemTv, item.text);
                holder.setOnClickListener(R.id.itemTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the selected option clears it; tapping another clears the whole
                        // list first, so at most one entry is selected.
                        if (item.select) {
                            item.select = false;
                        } else {
                            for (int i = 0; i < gridList.size(); i++) {
                                gridList.get(i).select = false;
                            }
                            item.select = true;
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        gridView.setAdapter(adapter);
    }

    private void initRecy() {
        // Vertical scrolling is turned off so the three-column image grid lays out at full height
        // inside the page instead of scrolling on its own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Gap scales with screen width against a 750-unit design width. Example: 1080 px wide
        // gives 1080 × 12 / 750 = 17 px after integer division.
        int space = mActivity.getWindowManager().getDefaultDisplay().getWidth() * 12 / 750;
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
        // The adapter shows selectList and offers an add tile that opens the gallery, up to
        // maxSelect images.
        adapter = new GridImageMoreAdapter(mActivity, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelect);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Allows only as many new images as slots remain. Example: with 4 already attached, 9 − 4 = 5
     * more may be picked.
     */
    private void toChoiceImg() {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())//全部PictureMimeType.ofAll() 图片PictureMimeType.ofImage() 视频PictureMimeType.ofVideo() 音频PictureMimeType.ofAudio()。
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelect - selectList.size())// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(1)// 小于多少kb的图片不压缩
                .forResult(0);//结果回调onActivityResult code
    }

    /**
     * Both the gallery and the place picker use request code 0, so the branches below tell them
     * apart only by result code: RESULT_OK for images, 1 for a picked place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectListsss = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            uploadOnlyAli(selectListsss, 0);
        }
        // Reads extras from data, so this branch expects the place picker to return an Intent.
        if (resultCode == 1) {
            // The picked place replaces the located one; city and province keep the last fix's.
            address = data.getStringExtra("address");
            String s = "在 <font color='#FA6400'>" + data.getStringExtra("address") + " ></font> 开工";
            locationTv.setText(Html.fromHtml(s));
        }
    }

    /**
     * Uploads list one entry at a time starting at position, chaining to the next entry only after
     * the current one succeeds. position must be a valid index, so list cannot be empty.
     */
    public void uploadOnlyAli(final List<LocalMedia> list, int position) {
        // Entries whose compressPath already contains "http" count as uploaded and are skipped.
        if (list.get(position).getCompressPath() == null || !list.get(position).getCompressPath().contains("http")) {
            showLoadingDialog();
            // Uploads the compressed file when one exists, otherwise the original path.
            final File file = new File(list.get(position).getCompressPath() != null && list.get(position).getCompressPath().length() > 0 ? list.get(position).getCompressPath() : list.get(position).getPath());
            // Set before the worker thread starts, because the callback uses k − 1 for the entry
            // just uploaded and k for the next one.
            k = position + 1;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Names the stored object by the current time in milliseconds with a .jpg
                    // suffix.
                    final String name = System.currentTimeMillis() + ".jpg";
                    OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(), name, file, new OSSHelper.Callback() {
                        @Override
                        public void onSuccess(String url) {
                            // Replaces the local path with the uploaded URL in place; submit later
                            // sends this URL and derives file_id from it.
                            list.get(k - 1).setCompressPath(url);
                            LogUtil.d(url);
                            // Only after the last entry is uploaded is the batch appended to
                            // selectList, on the UI thread since the adapter is notified there.
                            // Example: with 3 images, k reaches 3 after the third upload.
                            if (k == list.size()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadSuccess(list);
                                        hideLoadingDialog();
                                    }
                                });
                            } else {
                                // Continues with the next entry from the callback, so uploads run
                                // one after another, never in parallel.
                                uploadOnlyAli(list, k);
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
                        public void onProgress(final long currentSize, final long totalSize) {
                        }
                    });
                }
            }).start();
        } else {
            // Already-uploaded entries advance the chain without a network call; if it was the
            // last one the batch is added at once.
            k = position + 1;
            if (k == list.size()) {
                uploadSuccess(list);
                hideLoadingDialog();
            } else {
                uploadOnlyAli(list, k);
            }
        }
    }

    /**
     * Appends the whole batch, then refreshes the image grid so the new thumbnails appear.
     */
    private void uploadSuccess(List<LocalMedia> list) {
        selectList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Error code 0 marks a good fix; on success the province, city and point-of-interest name are
     * stored and the client is stopped, so later fixes do not overwrite a place the user picked.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // A failed fix only logs the code and message; locationTv and address keep their
            // earlier values, so address stays null until a fix or a pick arrives.
            if (amapLocation.getErrorCode() == 0) {
                province = amapLocation.getProvince();//省信息
                city = amapLocation.getCity();//城市信息
                address = amapLocation.getPoiName();

                String s = "在 <font color='#FA6400'>" + amapLocation.getPoiName() + " ></font> 开工";
                locationTv.setText(Html.fromHtml(s));
                //停止定位
                mlocationClient.stopLocation();
            } else {
                //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Returns result code 1 with an empty Intent to the calling screen and closes this one.
     */
    public void successRelease() {
        setResult(1, new Intent());
        finish();
    }

    /**
     * Opens the order confirmation screen with the order id, name and amount from the server
     * reply, then closes this screen.
     */
    public void successRelease(ReleaseDemandReceiveBean receiveBean) {
        Bundle bundle = new Bundle();
        bundle.putString("pay_order_id", receiveBean.pay_order_id);
        bundle.putString("name", receiveBean.name);
        bundle.putString("money", receiveBean.money);
        jumpToActivityAndFinish(SureOrderActivity.class, bundle);
    }
}

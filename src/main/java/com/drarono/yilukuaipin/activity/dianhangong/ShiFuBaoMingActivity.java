/*
 * Registers a worker as a tradesman. Three tap-to-select grids pick up to two trade types, a sex
 * and whether the worker can travel, text fields collect personal details, and a picture grid
 * collects photos. initData fills the option lists and wires the adapters. Photos chosen in the
 * picker come back through onActivityResult and uploadOnlyAli sends them one at a time to OSS,
 * writing each returned path into the item's compress path before the whole batch joins
 * selectList. Submitting checks every field in a fixed order, packs the values and the selectList
 * paths into a ShiFuBaoMingSendBean and passes it to the presenter.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.pictureSelect.FullyGridLayoutManager;
import com.drarono.yilukuaipin.activity.pictureSelect.GlideEngine;
import com.drarono.yilukuaipin.activity.pictureSelect.SpaceItemDecoration;
import com.drarono.yilukuaipin.adapter.GridImageMoreAdapter;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.SelectInfo;
import com.drarono.yilukuaipin.javabean.send.ShiFuBaoMingSendBean;
import com.drarono.yilukuaipin.oss.OSSHelper;
import com.drarono.yilukuaipin.presenter.ShiFuBaoMingActivityPresenter;
import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.customview.MyGridView;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.drarono.yilukuaipin.view.MyClearEditText;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主题：师傅报名
 */
public class ShiFuBaoMingActivity extends BaseActivity {

    /**
     * Views below are bound by ButterKnife from the layout ids; the clicks on title_finishTv and
     * submitTv reach onViewClicked the same way.
     */
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.clickrightTv)
    TextView clickrightTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.gridview1)
    MyGridView gridview1;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.gridview2)
    MyGridView gridview2;
    @BindView(R.id.gridview3)
    MyGridView gridview3;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.searchLayout2)
    RoundLinearLayout searchLayout2;
    /**
     * Text inputs read and trimmed at submit; any empty one stops the submit with its own toast.
     */
    @BindView(R.id.ageEdit)
    MyClearEditText ageEdit;
    @BindView(R.id.nationEdit)
    MyClearEditText nationEdit;
    @BindView(R.id.phoneEdit)
    MyClearEditText phoneEdit;
    @BindView(R.id.work_yearEdit)
    MyClearEditText workYearEdit;
    @BindView(R.id.specialityEdit)
    MyClearEditText specialityEdit;
    @BindView(R.id.salaryEdit)
    MyClearEditText salaryEdit;
    @BindView(R.id.idcardEdit)
    MyClearEditText idcardEdit;
    @BindView(R.id.idcard_addressEdit)
    MyClearEditText idcardAddressEdit;
    @BindView(R.id.live_addressEdit)
    MyClearEditText liveAddressEdit;
    @BindView(R.id.nameEdit)
    MyClearEditText nameEdit;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;


    /**
     * Option lists for the trade-type grid (multi-choice, at most two), the sex grid and the
     * business-trip grid (single-choice); each SelectInfo's select flag is the only record of what
     * the user picked.
     */
    ArrayList<SelectInfo> gridList1 = new ArrayList<>();
    ArrayList<SelectInfo> gridList2 = new ArrayList<>();
    ArrayList<SelectInfo> gridList3 = new ArrayList<>();

    /**
     * Rebuilt on every submit tap, so a failed validation never leaves stale values from an
     * earlier attempt.
     */
    ShiFuBaoMingSendBean sendBean;

    ShiFuBaoMingActivityPresenter presenter;


    @Override
    protected BasePresenter createPresenter() {
        // initData casts mPresenter back to this type, so the object returned here must stay a
        // ShiFuBaoMingActivityPresenter.
        return new ShiFuBaoMingActivityPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_fu_bao_ming;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

        titleTv.setText("师傅报名");

        presenter = (ShiFuBaoMingActivityPresenter) mPresenter;

        // The first entry of each list starts selected, so a fresh form already has one trade, sex
        // "1" and travel "1". extraField1 holds the code that gets sent, not the label.
        gridList1.add(new SelectInfo(true, "电焊工", "1"));
        gridList1.add(new SelectInfo(false, "氩弧焊", "2"));
        gridList1.add(new SelectInfo(false, "二保焊", "3"));
        gridList1.add(new SelectInfo(false, "铝焊", "4"));
        gridList1.add(new SelectInfo(false, "激光焊", "5"));

        gridList2.add(new SelectInfo(true, "男", "1"));
        gridList2.add(new SelectInfo(false, "女", "2"));

        gridList3.add(new SelectInfo(true, "能", "1"));
        gridList3.add(new SelectInfo(false, "不能", "0"));

        // Only the trade grid gets the two-choice adapter; sex and travel use the single-choice
        // one.
        initGrid1Adapter(gridview1, gridList1);
        initGridAdapter(gridview2, gridList2);
        initGridAdapter(gridview3, gridList3);

        initRecy();
    }


    @OnClick({R.id.title_finishTv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.submitTv:
                sendBean = new ShiFuBaoMingSendBean();

                // The trade grid can be cleared completely by tapping its selected items off, so
                // an empty choice is possible and must be caught here.
                if (getChoiceSize() == 0) {
                    MyToastUtil.showToast("请选择身份");
                    return;
                }

                // Checks run in this order and stop at the first failure, so the user sees only
                // one toast per tap. For example, with name filled and age empty, only "请输入年龄"
                // appears.
                String nameStr = nameEdit.getText().toString().trim();
                if (nameStr.isEmpty()) {
                    MyToastUtil.showToast("请输入姓名");
                    return;
                }

                String ageStr = ageEdit.getText().toString().trim();
                if (ageStr.isEmpty()) {
                    MyToastUtil.showToast("请输入年龄");
                    return;
                }

                // sex() returns "" when the user has tapped the selected option off, which is what
                // this check catches.
                String sexStr = sex();
                if (sexStr.isEmpty()) {
                    MyToastUtil.showToast("请选择性别");
                    return;
                }

                String phoneStr = phoneEdit.getText().toString().trim();
                if (phoneStr.isEmpty()) {
                    MyToastUtil.showToast("请输入联系电话");
                    return;
                }

                String nationStr = nationEdit.getText().toString().trim();
                if (nationStr.isEmpty()) {
                    MyToastUtil.showToast("请输入民族");
                    return;
                }

                String workYearStr = workYearEdit.getText().toString().trim();
                if (workYearStr.isEmpty()) {
                    MyToastUtil.showToast("请输入工龄");
                    return;
                }

                String specialityStr = specialityEdit.getText().toString().trim();
                if (specialityStr.isEmpty()) {
                    MyToastUtil.showToast("请输入其他特长");
                    return;
                }

                String salaryStr = salaryEdit.getText().toString().trim();
                if (salaryStr.isEmpty()) {
                    MyToastUtil.showToast("请输入工时报酬");
                    return;
                }

                // can_business_trip() is called again when the bean is filled below; both calls
                // give the same code because nothing changes the list between them.
                if (can_business_trip().isEmpty()) {
                    MyToastUtil.showToast("请选择能否出差");
                    return;
                }

                String idcardStr = idcardEdit.getText().toString().trim();
                if (idcardStr.isEmpty()) {
                    MyToastUtil.showToast("请输入身份证号码");
                    return;
                }

                String idcard_addressStr = idcardAddressEdit.getText().toString().trim();
                if (idcard_addressStr.isEmpty()) {
                    MyToastUtil.showToast("请输入身份证地址");
                    return;
                }

                String live_addressStr = liveAddressEdit.getText().toString().trim();
                if (live_addressStr.isEmpty()) {
                    MyToastUtil.showToast("请输入现地址");
                    return;
                }

                // Collects the codes of the selected trades in list order, e.g. 氩弧焊 and 激光焊
                // selected gives ["2", "5"].
                ArrayList<String> typeList = new ArrayList<>();
                for (int i = 0; i < gridList1.size(); i++) {
                    if (gridList1.get(i).select) {
                        typeList.add(gridList1.get(i).extraField1);
                    }
                }

                sendBean.type = typeList;
                sendBean.name = nameStr;
                sendBean.age = ageStr;
                sendBean.sex = sexStr;
                sendBean.phone = phoneStr;
                sendBean.nation = nationStr;
                sendBean.workYear = workYearStr;
                sendBean.speciality = specialityStr;
                sendBean.salary = salaryStr;
                sendBean.can_business_trip = can_business_trip();
                sendBean.idcard = idcardStr;
                sendBean.idcard_address = idcard_addressStr;
                sendBean.live_address = live_addressStr;

                // Each uploaded image becomes one file entry. After uploadOnlyAli the compress
                // path holds the path the OSS callback returned, so file_url and file_id both come
                // from that path.
                List<ShiFuBaoMingSendBean.OssFilesBean> listFiles = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    ShiFuBaoMingSendBean.OssFilesBean oss_files = new ShiFuBaoMingSendBean.OssFilesBean();
                    oss_files.file_url = selectList.get(i).getCompressPath();
                    oss_files.type = "image";
                    // getFile_id needs the path to contain both a "/" and a "." after it.
                    oss_files.file_id = getFile_id(selectList.get(i).getCompressPath());
                    listFiles.add(oss_files);
                }
                sendBean.oss_files = listFiles;

                presenter.welder_master_save(sendBean);
                break;
        }
    }

    /**
     * Takes the text between the last "/" and the last ".", e.g. "img/2024/abc123.jpg" gives
     * "abc123".
     */
    private String getFile_id(String path) {
        return path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
    }


    /**
     * Returns the code of the first selected sex option, or "" when none is selected; the
     * single-choice adapter keeps at most one selected.
     */
    private String sex() {
        for (int i = 0; i < gridList2.size(); i++) {
            if (gridList2.get(i).select) {
                return gridList2.get(i).extraField1;
            }
        }
        return "";
    }

    /**
     * Same as sex() for the travel grid: "1" for 能, "0" for 不能, "" if neither.
     */
    private String can_business_trip() {
        for (int i = 0; i < gridList3.size(); i++) {
            if (gridList3.get(i).select) {
                return gridList3.get(i).extraField1;
            }
        }
        return "";
    }


    /**
     * Multi-choice adapter capped at two. Tapping a selected item clears it. Tapping a new one
     * while two are already selected clears the first selected item in list order, then selects
     * the tapped one.
     */
    private void initGrid1Adapter(MyGridView gridView, final ArrayList<SelectInfo> gridList1) {
        gridView.setAdapter(new CommonAdapter<SelectInfo>(mActivity, R.layout.shifu_baoming_type_grid_list_item, gridList1) {
            @Override
            protected void convert(ViewHolder viewHolder, final SelectInfo item, int position) {
                ImageView leftIv = (ImageView) viewHolder.getView(R.id.leftIv);

                viewHolder.setText(R.id.itemTv, item.text);
                leftIv.setImageResource(item.select ? R.drawable.select_fang_icon : R.drawable.unselect_fang_icon);
                viewHolder.setOnClickListener(R.id.itemLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.select) {
                            item.select = false;
                        } else {
                            // Example: 电焊工 and 二保焊 selected, tap 铝焊; the loop meets 电焊工 first and
                            // clears it, leaving 二保焊 and 铝焊.
                            if (getChoiceSize() >= 2) {
                                for (int i = 0; i < gridList1.size(); i++) {
                                    if (gridList1.get(i).select) {
                                        gridList1.get(i).select = false;
                                        break;
                                    }
                                }
                                item.select = true;
                            } else {
                                item.select = true;
                            }
                        }
                        // Redraws every cell, because the tap can change the icon of another row
                        // as well as this one.
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Counts selected trades; used by the trade grid's two-item cap and by the submit check.
     */
    private int getChoiceSize() {
        int size = 0;
        for (int i = 0; i < gridList1.size(); i++) {
            if (gridList1.get(i).select) {
                size++;
            }
        }
        return size;
    }

    /**
     * Single-choice adapter whose selection can also be removed. Tapping a selected cell clears
     * it; tapping another clears all cells first, then selects the tapped one. Selected cells use
     * the orange text and stroke, the others grey.
     */
    private void initGridAdapter(MyGridView gridView, final ArrayList<SelectInfo> gridList1) {
        gridView.setAdapter(new CommonAdapter<SelectInfo>(mActivity, R.layout.release_demand_grid_list_item, gridList1) {
            @Override
            protected void convert(ViewHolder viewHolder, final SelectInfo item, int position) {

                RoundTextView roundtv = (RoundTextView) viewHolder.getView(R.id.itemTv);

                roundtv.setTextColor(item.select ? ContextCompat.getColor(mActivity, R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity, R.color.COLOR_666666));
                roundtv.getDelegate().setStrokeColor(item.select ? ContextCompat.getColor(mActivity, R.color.COLOR_FF8737) : ContextCompat.getColor(mActivity, R.color.COLOR_E3E3E3));
                viewHolder.setText(R.id.itemTv, item.text);
                viewHolder.setOnClickListener(R.id.itemTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.select) {
                            item.select = false;
                        } else {
                            // Clearing the whole list, not just the old choice, keeps at most one
                            // item selected.
                            for (int i = 0; i < gridList1.size(); i++) {
                                gridList1.get(i).select = false;
                            }
                            item.select = true;
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }


    /**
     * Picture grid state. selectList gains items only through uploadSuccess and is read at submit
     * to build the file entries.
     */
    GridImageMoreAdapter adapter;
    ArrayList<LocalMedia> selectList = new ArrayList<>();
    int maxSelect = 999;


    private void initRecy() {

        // Vertical scrolling is turned off so the three-column grid sits inside the page's own
        // scrolling.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Spacing is 12 units out of a 750-wide design, scaled to the screen width with integer
        // division, e.g. 1080 px gives 12960 / 750 = 17 px.
        int spacing = mActivity.getWindowManager().getDefaultDisplay().getWidth()*12/750;
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacing, spacing));
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter's add tile opens the picker; the result arrives later in onActivityResult.
        GridImageMoreAdapter.onAddPicClickListener onAddPicClickListener = new GridImageMoreAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                toChoiceImg();
            }
        };

        adapter = new GridImageMoreAdapter(mActivity, onAddPicClickListener);
        adapter.setList(selectList);
        // The grid is capped at 9 tiles; the picker's maxSelectNum only offers the tiles still free.
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);

    }

    private void toChoiceImg() {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9 - selectList.size())// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)
                .glideOverride(160, 160)
                .minimumCompressSize(1)// 小于多少kb的图片不压缩
                .forResult(0);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result returned with RESULT_OK is treated as a
        // picker result and uploading starts at index 0.
        if (resultCode == RESULT_OK) {
            uploadOnlyAli(PictureSelector.obtainMultipleResult(data), 0);
        }
    }

    /**
     * Uploads list items one after another. Each call handles item index, and only a success
     * starts the next call, so one upload runs at a time. After the last item the whole list is
     * added to selectList. A failure or cancel stops the chain and the batch is not added.
     */
    public void uploadOnlyAli(final List<LocalMedia> list, final int index) {
        // An item whose compress path already contains "http" counts as uploaded and is skipped by
        // the else branch.
        if (list.get(index).getCompressPath() == null || !list.get(index).getCompressPath().contains("http")) {
            showLoadingDialog();
            // Uses the compressed file when a non-empty compress path exists, otherwise the
            // original path.
            final File file = new File(list.get(index).getCompressPath() != null && list.get(index).getCompressPath().length() > 0 ? list.get(index).getCompressPath() : list.get(index).getPath());
            // uploadIndex is a field, set before the thread starts, that the callback reads to
            // find its item. This works only because the next upload starts from inside onSuccess,
            // after this one is done.
            uploadIndex = index + 1;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Each upload gets a millisecond-timestamp name with a .jpg ending, whatever
                    // the source format.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(),
                            fileName, file, new OSSHelper.Callback() {
                                @Override
                                public void onSuccess(final String path) {
                                    // Writes the returned path over the local compress path; the
                                    // submit step later sends that value as file_url.
                                    list.get(uploadIndex - 1).setCompressPath(path);
                                    LogUtil.d(path);
                                    // Example with three items: uploads set uploadIndex to 1, 2,
                                    // 3, and only the third success equals the size and finishes.
                                    // The first two recurse.
                                    if (uploadIndex == list.size()) {
                                        // UI work is sent to the main thread because the callback
                                        // can run on the upload thread.
                                        ShiFuBaoMingActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadSuccess(list);
                                                hideLoadingDialog();
                                            }
                                        });
                                    } else {
                                        // Starts the next item from inside this callback, so the
                                        // loading dialog stays up across the whole batch.
                                        uploadOnlyAli(list, uploadIndex);
                                    }

                                }

                                @Override
                                public void onProgress(long currentSize, long totalSize) {
                                }

                                @Override
                                public void onFailure() {
                                    // The chain ends here. Items already uploaded keep their new
                                    // paths in list but never reach selectList.
                                    ShiFuBaoMingActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtil.d("onFailure");
                                            // The dialog is not touched once the activity is
                                            // finishing.
                                            if (!isFinishing()) {
                                                hideLoadingDialog();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {
                                    ShiFuBaoMingActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtil.d("onFailure");
                                            if (!isFinishing()) {
                                                hideLoadingDialog();
                                            }
                                        }
                                    });
                                }
                            });
                }
            }).start();
        } else {
            // Skipped items still move uploadIndex forward, so a batch made only of remote paths
            // finishes right away.
            uploadIndex = index + 1;
            if (uploadIndex == list.size()) {
                uploadSuccess(list);
                hideLoadingDialog();
            } else {
                uploadOnlyAli(list, uploadIndex);
            }
        }
    }

    /**
     * Index one past the item being uploaded; shared between uploadOnlyAli and its callbacks.
     */
    int uploadIndex = 0;

    private void uploadSuccess(List<LocalMedia> list) {
        // Adds the whole batch at once, after every item has its returned path, then refreshes the
        // picture grid.
        selectList.addAll(list);
        adapter.notifyDataSetChanged();
    }


    public void successRelease() {
        // Returns result code 1 with an empty Intent to the launching screen, then closes this
        // one.
        setResult(1, new Intent());
        finish();
    }
}

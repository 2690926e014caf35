/*
 * Lets the user file a complaint against a job or a job seeker. It loads the complaint reasons
 * into a single-choice list, lets the user attach up to four images that are uploaded to OSS one
 * after another, and on submit posts a JSON body to one of two endpoints chosen by the "type"
 * extra. initData reads the intent extras, builds the terms text, sets up the image grid and then
 * fetches the reasons, so the reason list stays empty until that request succeeds. Uploaded images
 * end up in selectList with their remote URL stored in the compress path, which onViewClicked
 * later reads to build the file entries. When jumpType is 1 the form is still checked but nothing
 * is sent.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.pictureSelect.FullyGridLayoutManager;
import com.drarono.yilukuaipin.activity.pictureSelect.GlideEngine;
import com.drarono.yilukuaipin.activity.pictureSelect.SpaceItemDecoration;
import com.drarono.yilukuaipin.activity.web.WebActivity;
import com.drarono.yilukuaipin.adapter.GridImageMoreAdapter;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.entity.SelectInfo;
import com.drarono.yilukuaipin.javabean.receive.JubaoItemBean;
import com.drarono.yilukuaipin.javabean.send.JubaoSendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.oss.OSSHelper;
import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.UrlManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JubaoActivity extends BaseActivity {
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

    @BindView(R.id.applyRemarkEdit)
    EditText applyRemarkEdit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.shuomingTv)
    TextView shuomingTv;

    @BindView(R.id.listView)
    ListView listView;

    /**
     * Reason entries shown in listView. Package-level access lets JubaoSelectClickListener flip
     * their select flags directly, and getComplaint_type_id reads the chosen one back.
     */
    ArrayList<SelectInfo> mDatas = new ArrayList<SelectInfo>();
    /**
     * "1" means the target is a job; any other value is treated as a job seeker, both when
     * choosing the endpoint and when filling the send bean.
     */
    String type="1";
    /**
     * Id of the job or seeker category being reported, taken from the "id" extra.
     */
    String id;
    private int jumpType;//0默认，1只提示提交成功不请求接口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTv.setText("提交举报证据");
        // getExtras() is dereferenced directly, so the starting intent must carry a bundle; "id"
        // has no default and stays null if absent.
        id=getIntent().getExtras().getString("id");
        type=getIntent().getExtras().getString("type","1");
        jumpType=getIntent().getExtras().getInt("jumpType",0);
        setShuoming();
        initRecy();
        // Called last because the reasons request uses type, which is set just above.
        complaint_page(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jubao;
    }

    @OnClick({R.id.title_finishTv, R.id.submitTv,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;

            case R.id.submitTv:
                // The reason is checked before the description, so with both missing only the
                // reason toast appears.
                if(getComplaint_type_id().isEmpty()){
                    MyToastUtil.showToast("请选择举报原因");
                    return;
                }
                String describe=applyRemarkEdit.getText().toString().trim();
                if(describe.isEmpty()){
                    MyToastUtil.showToast("请输入具体情况说明");
                    return;
                }
                // With jumpType 1 the checks above still run, but no request is made and no result
                // is set before finishing.
                if(jumpType==1){
                    MyToastUtil.showToast("提交成功");
                    finish();
                }else {
                    JubaoSendBean sendBean = new JubaoSendBean();
                    // A job report sets job_id through its setter, while a seeker report writes
                    // seeker_cate_id directly; only one of the two is filled.
                    if (type.equals("1"))
                        sendBean.setJob_id(id);
                    else
                        sendBean.seeker_cate_id = id;
                    sendBean.setComplaint_type_id(getComplaint_type_id());
                    sendBean.setDescribe(describe);
                    List<JubaoSendBean.OssFilesBean> ossFilesBeans = new ArrayList<>();
                    // After uploadOnlyAli, each compress path holds the URL returned by OSS, so
                    // file_url is the remote address and file_id is derived from it; with no
                    // images the list is sent empty.
                    for (int i = 0; i < selectList.size(); i++) {
                        JubaoSendBean.OssFilesBean bean = new JubaoSendBean.OssFilesBean();
                        bean.setFile_url(selectList.get(i).getCompressPath());
                        bean.setType("image");
                        bean.setFile_id(getFile_id(selectList.get(i).getCompressPath()));
                        ossFilesBeans.add(bean);
                    }
                    sendBean.setOss_files(ossFilesBeans);
                    complaint_save(sendBean);
                }
                break;
        }
    }

    /**
     * 获得选中的举报原因
     */
    private String getComplaint_type_id() {
        // Returns the extraField1 of the first selected entry, or an empty string when none is
        // selected, which onViewClicked treats as no reason chosen; the click listener keeps at
        // most one entry selected.
        String id="";
        for(int i=0;i<mDatas.size();i++){
            if(mDatas.get(i).select){
                id=mDatas.get(i).extraField1;
                break;
            }
        }
        return id;
    }

    /**
     * 保存举报信息
     */
    public void complaint_save(JubaoSendBean sendBean) {
        // 把对象数据转换成json类型的字符串
        String s = new Gson().toJson(sendBean);
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());
        // Both endpoints take the same JSON body; only the call chosen by type differs.
        IJobsApiService iJobsApiService = HttpUtil.getInstance().createService(IJobsApiService.class);
        // type为1时举报职位，否则举报求职者
        (type.equals("1") ? iJobsApiService.complaint_save(requestBody) : iJobsApiService.ejob_complaintseeker(requestBody))
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The isFinishing checks keep the dialog and toasts from touching an activity
                    // that is already closing.
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                }).subscribe(jobIdBaseBean -> {
            if (!isFinishing()) {
                hideLoadingDialog();
                // Success is signalled by error_no "200" in the body, not just by a completed
                // request; any other code shows the server's message and keeps the form open.
                if (jobIdBaseBean.error_no.equals("200")) {
                    MyToastUtil.showToast("提交成功");
                    Intent intent = new Intent();
                    // Result code 1 with an empty intent tells the caller the report was saved.
                    setResult(1, intent);
                    finish();
                } else {
                    MyToastUtil.showToast(jobIdBaseBean.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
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
     * 获得举报原因
     */
    public void complaint_page(String type) {
        IJobsApiService iJobsApiService = HttpUtil.getInstance().createService(IJobsApiService.class);
        iJobsApiService.complaint_page(type).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                }).subscribe(baseBean -> {
            if (!isFinishing()) {
                hideLoadingDialog();
                if (baseBean.error_no.equals("200")) {
                    ArrayList<JubaoItemBean> reasons = baseBean.result;
                    for (int i = 0; i < reasons.size(); i++) {
                        // Entries are appended to mDatas and start unselected;
                        // getComplaint_type_id later returns the extraField1 of the chosen one as
                        // the reason id.
                        mDatas.add(new SelectInfo(false, reasons.get(i).getName(),reasons.get(i).getId()));
                    }
                    // The adapter and listener are created only after the data arrives and share
                    // the same mDatas list, so a selection change reaches the adapter after
                    // notifyDataSetChanged.
                    JubaoSelectAdapter selectAdapter = new JubaoSelectAdapter(this, mActivity, R.layout.jubao_select_list_item, mDatas);
                    listView.setOnItemClickListener(new JubaoSelectClickListener(this,selectAdapter));
                    listView.setAdapter(selectAdapter);
                } else {
                    MyToastUtil.showToast(baseBean.getError_msg());
                }
            }
        }, throwable -> {
            if (!isFinishing()) {
                AppUtil.showException(throwable);
                hideLoadingDialog();
            }
        });
    }

    private void setShuoming(){
        // The span offsets below are character indices into this string, so any change to its
        // wording must move them too.
        String s1="点击“提交”即表示你愿意遵守《用户协议》和《个人信息保护政策》并同意：\n1. 平台可调取与你提交的信息相关的记录并进行核实2.承担因虚假投诉/举报造成的一切后果";
        SpannableStringBuilder builder = new SpannableStringBuilder(s1);
        //设置字体颜色
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.color_theme));

        //《用户协议》
        UnderlineSpan urlSpan1 = new UnderlineSpan() {//UnderLineSpan是继承CharacterStyle,要调用updateDrawState方法才起作用
            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                tp.setColor(ContextCompat.getColor(mActivity,R.color.color_theme));
                tp.setUnderlineText(false); //去除下划线
            }
        };
        // Indices 14 to 20 cover the first bracketed title, from its opening bracket at index 14
        // to the closing bracket at 19, because the end index is exclusive.
        builder.setSpan(urlSpan1, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blueSpan, 21, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
        // The empty updateDrawState keeps ClickableSpan from applying its default link colour and
        // underline, so the look comes only from urlSpan1 and blueSpan.
        ClickableSpan clickSpan= new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/h5/useragreement");
                WebActivity.start(mActivity, bundle);
            }
        };
        builder.setSpan(clickSpan, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //《个人信息保护政策》
        ClickableSpan clickSpan2= new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/h5/detailsprotect");
                WebActivity.start(mActivity, bundle);
            }
        };
        // clickSpan2 uses the same range as blueSpan, so the coloured text and the tappable text
        // are the same characters.
        builder.setSpan(clickSpan2, 21, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod routes touches to the ClickableSpans; without it the titles would not
        // react to taps.
        shuomingTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background flash that appears on a pressed span.
        shuomingTv.setHighlightColor(Color.TRANSPARENT);
        //设置文本
        shuomingTv.setText(builder);
    }

    /**
     * Upper bound on attached images; the picker is asked only for the remaining slots.
     */
    int maxSelect = 4;
    /**
     * Images already uploaded and shown in the grid. The adapter is given this same list, so
     * adding to it and notifying refreshes the grid.
     */
    ArrayList<LocalMedia> selectList = new ArrayList<>();
    GridImageMoreAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 10086 is the request code passed to forResult in toChoiceImg; a cancelled picker is
            // ignored.
            case 10086:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Uploads start at index 0 and walk through the whole result before anything
                    // is added to selectList.
                    uploadOnlyAli(result,0);
                }
                break;
        }
    }

    private void initRecy(){
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity,
                3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Scrolling is disabled so the grid lays out at full height inside the page
                // instead of scrolling on its own.
                return false;
            }
        };
        // The gap between grid cells scales with screen width on a 750-unit basis; a
        // 1080-pixel-wide screen gives 1080 * 12 / 750 = 17 pixels after integer division.
        int space=mActivity.getWindowManager().getDefaultDisplay().getWidth() * 12 / 750;
        recyclerView.addItemDecoration(new SpaceItemDecoration(space,space));
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        GridImageMoreAdapter.onAddPicClickListener onAddPicClickListener = new GridImageMoreAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                toChoiceImg();
            }
        };

        adapter = new GridImageMoreAdapter(mActivity, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelect);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 选择图片
     */
    private void toChoiceImg() {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelect - selectList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)//是否可以预览图片
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(1)//小于1kb的图片不压缩
                .forResult(10086);
    }

    /**
     * Position one past the item currently uploading. The OSS callbacks read it to know which
     * entry to update and whether the batch is done.
     */
    int uploadIndex = 0;

    /**
     * Uploads list items strictly one at a time: each success updates its item and then calls this
     * method again for the next index. Only after the last item does uploadSuccess add the whole
     * batch to selectList. A failure or cancel hides the dialog and ends the chain, so none of
     * that batch is added.
     */
    public void uploadOnlyAli(final List<LocalMedia> list, final int index) {
        // A path that already contains "http" is taken as uploaded and skipped without a network
        // call.
        if (list.get(index).getCompressPath() == null || !list.get(index).getCompressPath().contains("http")) {
            showLoadingDialog();
            // Uses the compressed file when its path is non-null and non-empty, otherwise the
            // original path.
            final File file = new File(list.get(index).getCompressPath() != null ? list.get(index).getCompressPath().length() > 0 ? list.get(index).getCompressPath() : list.get(index).getPath() : list.get(index).getPath());
            uploadIndex = index + 1;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The object name is the current time in milliseconds plus ".jpg", so
                    // getFile_id later yields that millisecond number.
                    String str = System.currentTimeMillis() + ".jpg";
                    OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(), str, file, new OSSHelper.Callback() {
                        @Override
                        public void onSuccess(String url) {
                            // Replacing the compress path with the returned URL is what lets
                            // onViewClicked send remote URLs instead of local files.
                            list.get(uploadIndex - 1).setCompressPath(url);
                            LogUtil.d(url);
                            // Example with three images: after the third success uploadIndex is 3,
                            // equal to the list size, so the batch is handed to the UI thread;
                            // after the first and second successes it calls itself with index 1
                            // and then 2.
                            if (uploadIndex == list.size()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadSuccess(list);
                                        hideLoadingDialog();
                                    }
                                });
                            } else {//递归调用上传图片
                                uploadOnlyAli(list, uploadIndex);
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
            // Same bookkeeping as the upload branch, but it runs at once on the calling thread.
            uploadIndex = index + 1;
            if (uploadIndex == list.size()) {
                uploadSuccess(list);
                hideLoadingDialog();
            } else {//递归调用上传服务器
                uploadOnlyAli(list, uploadIndex);
            }
        }

    }

    /**
     * Appends rather than replaces, so earlier batches stay in the grid.
     */
    private void uploadSuccess(List<LocalMedia> list) {
        selectList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private String getFile_id(String url){
        // Takes the text between the last slash and the last dot, so "dir/123.jpg" gives "123";
        // the last dot must come after the last slash, or substring throws.
        return url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
    }
}

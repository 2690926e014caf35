/*
 * Shows the signed-in user's resume as a RecyclerView list of six sections, in this order: basic
 * info, job intentions, work history, education, self-evaluation and attachment. initData asks the
 * presenter for the resume. successDetail then rebuilds the shared data list, putting either a
 * filled card or an AddInfo placeholder into each slot. AddItemBinder and successUploadFile find
 * sections by list position. Attaching a resume goes through the document picker, then
 * onActivityResult, then FileCopyTask, which copies the PDF into the cache. Next, onFileCopied
 * calls uploadOnlyAli, which uploads it to OSS on a background thread and hands the returned URL
 * to the presenter. The path field is shared state between these steps, and a result code of 1
 * from any editor screen triggers a reload.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.web.PreviewAttachmentActivity;
import com.drarono.yilukuaipin.activity.web.WordReadHelper;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.dialog.SelectPdfTypeDialog;
import com.drarono.yilukuaipin.entity.AddInfo;
import com.drarono.yilukuaipin.entity.BasicInfo;
import com.drarono.yilukuaipin.entity.FujianInfo;
import com.drarono.yilukuaipin.entity.JiaoyuJingliInfo;
import com.drarono.yilukuaipin.entity.JiaoyuJingliItemInfo;
import com.drarono.yilukuaipin.entity.PingjiaInfo;
import com.drarono.yilukuaipin.entity.QiuzhiYixiangInfo;
import com.drarono.yilukuaipin.entity.QizhiyixiangItemInfo;
import com.drarono.yilukuaipin.entity.WorkJingliInfo;
import com.drarono.yilukuaipin.entity.WorkJingliItemInfo;
import com.drarono.yilukuaipin.javabean.receive.MyResumeDetailBean;
import com.drarono.yilukuaipin.oss.OSSHelper;
import com.drarono.yilukuaipin.presenter.MyResumeActivityPresenter;
import com.drarono.yilukuaipin.util.LogUtil;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.UrlManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的简历
 */
public class MyResumeActivity extends BaseActivity {

    public static final String TOPIC_LEVEL_SEPARATOR = "/";

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.shoucangIv)
    ImageView shoucangIv;
    @BindView(R.id.jubaoIv)
    ImageView jubaoIv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Multi-type adapter: each entry in data is drawn by the binder registered for that entry's
     * runtime class.
     */
    private BaseBinderAdapter adapter = new BaseBinderAdapter();
    /**
     * Backing list for the adapter. After successDetail it holds exactly six entries, one per
     * section slot. Slot order matters because AddItemBinder and successUploadFile index into it
     * by position.
     */
    List<Object> data = new ArrayList<>();
    MyResumeActivityPresenter presenter;
    /**
     * Indexed by adapter position in AddItemBinder. Its order must match the slot order built in
     * successDetail, or a placeholder will show the wrong heading.
     */
    static String[] title = new String[]{"基本信息", "求职意向", "工作经历", "教育经历", "自我评价", "添加附件"};
    /**
     * Placeholder call-to-action texts, indexed the same way as title. Each entry's position must
     * line up with the switch in AddItemBinder's click handler.
     */
    static String[] content = new String[]{"添加基本信息", "添加求职意向", "添加工作经验", "添加教育经历", "添加自我评价", "添加附件"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_resume;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyResumeActivityPresenter();
    }

    @Override
    protected void initData() {
        // The cast holds only while createPresenter keeps returning a MyResumeActivityPresenter.
        presenter = (MyResumeActivityPresenter) mPresenter;
        // Starts the resume fetch. The list is filled later, when successDetail runs with the
        // response.
        presenter.myresume_info(
        );
        titleTv.setText("我的简历");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // One binder per section type. AddInfo gets its own binder so that empty sections render
        // as placeholder rows instead of blank cards.
        adapter.addItemBinder(BasicInfo.class, new BasicItemBinder())
                .addItemBinder(QiuzhiYixiangInfo.class, new QiuzhiYixiangBinder())
                .addItemBinder(WorkJingliInfo.class, new WorkJingliBinder())
                .addItemBinder(JiaoyuJingliInfo.class, new JiaoyuJingliBinder())
                .addItemBinder(FujianInfo.class, new FujianBinder())
                .addItemBinder(PingjiaInfo.class, new PingjiaBinder())
                .addItemBinder(AddInfo.class, new AddItemBinder());
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.title_finishTv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_finishTv) {
            onBackPressed();
        }
    }

    /**
     * Card for a filled basic-info section. Tapping it opens BasicInfoActivity with the current
     * BasicInfo, so the user can edit it.
     */
    private final class BasicItemBinder extends QuickItemBinder<BasicInfo> {
        @Override
        public void convert(BaseViewHolder holder, BasicInfo data) {
            ImageView avatarIv = holder.getView(R.id.avatarIv);
            // Only values beginning with "http" go to Glide, with a circular crop. Any other
            // value, including an empty string, shows the default head drawable directly.
            if (data.header_url.startsWith("http")) {
                Glide.with(mActivity).load(data.header_url).apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default).transforms(new CenterCrop(), new CircleCrop())).into(avatarIv);
            } else {
                avatarIv.setImageResource(R.drawable.head_default);
            }
            holder.setText(R.id.nameTv, data.name);
            TextView infoTv = holder.getView(R.id.infoTv);
            String age = data.age;
            String province_name = data.province_name;
            String city_name = data.city_name;
            String entry_year = data.entry_year;
            // Builds "age | place | years" text. When the city is the "市辖区" placeholder, the
            // province name is shown instead. For example, age "28", entry_year "5" and a real
            // city give "28岁 | <city> | 5年工作经验".
            infoTv.setText(age + "岁 | " + (city_name.equals("市辖区") ? province_name : city_name) + " | " + entry_year + "年工作经验");
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, BasicInfo data, int position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("basicInfo", data);
            // Every editor in this screen is launched with request code 0. Editors ask for a
            // refresh by returning result code 1, which onActivityResult handles.
            jumpToActivityForResult(BasicInfoActivity.class, bundle, 0);
        }

        @Override
        public int getLayoutId() {
            return R.layout.my_resume_basic_item;
        }
    }

    /**
     * Job-intention section. It lists each intention as a child row and allows at most three
     * entries.
     */
    private final class QiuzhiYixiangBinder extends QuickItemBinder<QiuzhiYixiangInfo> {
        @Override
        public void convert(BaseViewHolder holder, QiuzhiYixiangInfo data) {
            holder.setText(R.id.titleTv, "求职意向");
            TextView addTv = holder.getView(R.id.addTv);
            ImageView addIv = holder.getView(R.id.addIv);
            int size = data.qizhiyixiangItemInfos.size();
            // The add icon is hidden once three or more intentions exist. The click handler below
            // repeats the count check, so the add text does nothing at the cap even though it
            // remains tappable.
            addIv.setVisibility(size < 3 ? View.VISIBLE : View.GONE);
            addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.qizhiyixiangItemInfos.size() < 3)
                        jumpToActivityForResult(QiuzhiYixiangActivity.class, 0);
                }
            });
            LinearLayout contentLayout = holder.getView(R.id.contentLayout);
            // Holder views are recycled. Without clearing, rebinding would append a second copy of
            // every child row.
            contentLayout.removeAllViews();
            for (int i = 0; i < data.qizhiyixiangItemInfos.size(); i++) {
                final QizhiyixiangItemInfo qizhiyixiangItemInfo = data.qizhiyixiangItemInfos.get(i);
                // Inflated without a parent so it can be added to contentLayout manually.
                // Attributes that depend on a parent's layout params in the child's root are
                // therefore not applied.
                @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.my_resume_jingli_child_item, null);
                // Each child row opens the editor in edit mode. It passes the intention captured
                // for that row, not the loop index, which would have changed by the time of the
                // click.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sendBean", qizhiyixiangItemInfo);
                        bundle.putBoolean("edit", true);
                        jumpToActivityForResult(QiuzhiYixiangActivity.class, bundle, 0);
                    }
                });
                TextView leftTv = view.findViewById(R.id.leftTv);
                leftTv.setText(data.qizhiyixiangItemInfos.get(i).cate_name);
                TextView contentTv = view.findViewById(R.id.contentTv);
                TextView lineTv = view.findViewById(R.id.lineTv);
                // The divider is hidden only under the last row. With two items, row 0 shows it
                // and row 1 hides it.
                lineTv.setVisibility(i == data.qizhiyixiangItemInfos.size() - 1 ? View.GONE : View.VISIBLE);
                contentTv.setText(data.qizhiyixiangItemInfos.get(i).expect_salary_remarks);
                contentLayout.addView(view);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.my_resume_jingli_item;
        }

        /**
         * The whole section card has no click action. Only the add text and the individual child
         * rows respond.
         */
        @Override
        public void onClick(BaseViewHolder holder, View view, QiuzhiYixiangInfo data, int position) {

        }
    }

    /**
     * Work-history section. Unlike job intentions it has no entry cap, so the add text always
     * opens a blank WorkJingliActivity.
     */
    private final class WorkJingliBinder extends QuickItemBinder<WorkJingliInfo> {
        @Override
        public void convert(BaseViewHolder holder, WorkJingliInfo data) {
            holder.setText(R.id.titleTv, "工作经历");
            TextView addTv = holder.getView(R.id.addTv);
            addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToActivityForResult(WorkJingliActivity.class, 0);
                }
            });
            LinearLayout contentLayout = holder.getView(R.id.contentLayout);
            contentLayout.removeAllViews();
            for (int i = 0; i < data.arrayList.size(); i++) {

                final WorkJingliItemInfo workJingliItemInfo = data.arrayList.get(i);
                @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.my_resume_jingli_child_item, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sendBean", workJingliItemInfo);
                        bundle.putBoolean("edit", true);
                        jumpToActivityForResult(WorkJingliActivity.class, bundle, 0);
                    }
                });
                TextView leftTv = view.findViewById(R.id.leftTv);
                leftTv.setText(data.arrayList.get(i).company_name);
                TextView rightTv = view.findViewById(R.id.rightTv);
                // The right column is the start and end values joined by a hyphen, exactly as
                // stored.
                rightTv.setText(data.arrayList.get(i).work_time_start + "-" + data.arrayList.get(i).work_time_end);
                TextView contentTv = view.findViewById(R.id.contentTv);
                TextView lineTv = view.findViewById(R.id.lineTv);
                lineTv.setVisibility(i == data.arrayList.size() - 1 ? View.GONE : View.VISIBLE);
                contentTv.setText(data.arrayList.get(i).job_cate_name);
                contentLayout.addView(view);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.my_resume_jingli_item;
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, WorkJingliInfo data, int position) {

        }
    }

    /**
     * Education section. It has the same structure as the work-history card, showing school name,
     * time range and major per entry.
     */
    private final class JiaoyuJingliBinder extends QuickItemBinder<JiaoyuJingliInfo> {
        @Override
        public void convert(BaseViewHolder holder, JiaoyuJingliInfo data) {
            holder.setText(R.id.titleTv, "教育经历");
            TextView addTv = holder.getView(R.id.addTv);
            addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToActivityForResult(JiaoyuJingliActivity.class, 0);
                }
            });
            LinearLayout contentLayout = holder.getView(R.id.contentLayout);
            contentLayout.removeAllViews();
            for (int i = 0; i < data.arrayList.size(); i++) {
                final JiaoyuJingliItemInfo itemInfo = data.arrayList.get(i);
                @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.my_resume_jingli_child_item, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sendBean", itemInfo);
                        bundle.putBoolean("edit", true);
                        jumpToActivityForResult(JiaoyuJingliActivity.class, bundle, 0);
                    }
                });
                TextView leftTv = view.findViewById(R.id.leftTv);
                leftTv.setText(data.arrayList.get(i).school_name);
                TextView rightTv = view.findViewById(R.id.rightTv);
                rightTv.setText(data.arrayList.get(i).start_time + "-" + data.arrayList.get(i).end_time);
                TextView contentTv = view.findViewById(R.id.contentTv);
                TextView lineTv = view.findViewById(R.id.lineTv);
                lineTv.setVisibility(i == data.arrayList.size() - 1 ? View.GONE : View.VISIBLE);
                contentTv.setText(data.arrayList.get(i).major);
                contentLayout.addView(view);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.my_resume_jingli_item;
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, JiaoyuJingliInfo data, int position) {

        }
    }

    /**
     * Self-evaluation card. Only the evaluate string is handed to the editor, not the whole
     * PingjiaInfo.
     */
    private final class PingjiaBinder extends QuickItemBinder<PingjiaInfo> {
        @Override
        public void convert(BaseViewHolder holder, PingjiaInfo data) {
            holder.setText(R.id.evaluateTv, data.evaluate);
        }

        @Override
        public int getLayoutId() {
            return R.layout.my_resume_pingjia_item;
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, PingjiaInfo data, int position) {
            Bundle bundle = new Bundle();
            bundle.putString("evaluate", data.evaluate);
            jumpToActivityForResult(ZiwoPingjiaActivity.class, bundle, 0);
        }
    }

    /**
     * Attachment card. Only the image opens a dialog, which offers preview, re-upload or cancel.
     * The card itself is not clickable.
     */
    private final class FujianBinder extends QuickItemBinder<FujianInfo> {
        @Override
        public void convert(BaseViewHolder holder, FujianInfo data) {
            ImageView itemIv = holder.getView(R.id.itemIv);
            itemIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectPdfTypeDialog.getInstance(getSupportFragmentManager()).setClickListener(new SelectPdfTypeDialog.IClickListener() {
                        @Override
                        public void clickWatch() {
                            // Preview opens the activity-level path, which is either the URL
                            // loaded from the server or the latest uploaded URL. Until
                            // WordReadHelper reports it has finished initialising, only a loading
                            // toast is shown.
                            if (WordReadHelper.initFinish()) {
                                PreviewAttachmentActivity.start(MyResumeActivity.this, path);
                            } else {
                                Toast.makeText(mActivity, "加载中", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void clickUpload() {
                            String[] mimeTypes = {"application/pdf"};
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                            intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                            startActivityForResult(intent, 0);
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                }
            });
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, FujianInfo data, int position) {

        }

        @Override
        public int getLayoutId() {
            return R.layout.my_resume_fujian_item;
        }
    }

    /**
     * Placeholder row for any empty section. The row's adapter position doubles as the section
     * index, which selects the heading, the call-to-action text and the target screen.
     */
    private final class AddItemBinder extends QuickItemBinder<AddInfo> {
        @Override
        public void convert(BaseViewHolder holder, AddInfo data) {
            TextView contentTv = holder.getView(R.id.contentTv);
            // Valid only for positions 0 to 5. A seventh list entry would index past the end of
            // title and content.
            holder.setText(R.id.titleTv, title[holder.getAbsoluteAdapterPosition()]);
            holder.setText(R.id.contentTv, content[holder.getAbsoluteAdapterPosition()]);
            // The extra hint is shown only on the work-history placeholder, at position 2.
            holder.setVisible(R.id.hintTv, holder.getAbsoluteAdapterPosition() == 2);
            contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read again at click time rather than captured at bind time, so
                    // the choice follows the row's current position in the adapter.
                    int position = holder.getAbsoluteAdapterPosition();
                    switch (position) {
                        case 0:
                            jumpToActivityForResult(BasicInfoActivity.class, 0);
                            break;
                        case 1:
                            jumpToActivityForResult(QiuzhiYixiangActivity.class, 0);
                            break;
                        case 2:
                            jumpToActivityForResult(WorkJingliActivity.class, 0);
                            break;
                        case 3:
                            jumpToActivityForResult(JiaoyuJingliActivity.class, 0);
                            break;
                        case 4:
                            jumpToActivityForResult(ZiwoPingjiaActivity.class, 0);
                            break;
                        // The attachment placeholder goes straight to the PDF picker, skipping the
                        // dialog that FujianBinder shows.
                        case 5:
                            String[] mimeTypes = {"application/pdf"};
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                            //是否显示高级设置（不常打开的目录）
                            intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                            startActivityForResult(intent, 0);
                            break;
                    }
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.my_resume_add_item;
        }
    }

    /**
     * Swaps the attachment slot from placeholder to the FujianInfo card and redraws. data must
     * already hold at least six entries, or List.set throws.
     */
    public void successUploadFile() {
        data.set(5, new FujianInfo());
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds all six slots from the server bean, in the fixed order the binders and
     * title/content arrays expect. Each section contributes its filled object, or an AddInfo when
     * it has no data.
     */
    public void successDetail(MyResumeDetailBean bean) {
        data.clear();
        {
            String name = StringUtil.getString(bean.getName());
            // An empty name is taken to mean basic info was never filled. Other fields are not
            // checked.
            if (!name.isEmpty()) {
                BasicInfo basicInfo = new BasicInfo();
                basicInfo.name = name;
                basicInfo.birth = StringUtil.getString(bean.getBirth());
                basicInfo.sex = StringUtil.getString(bean.getSex());
                basicInfo.province_code = StringUtil.getString(bean.getProvince_code());
                basicInfo.province_name = StringUtil.getString(bean.getProvince_name());
                basicInfo.city_code = StringUtil.getString(bean.getCity_code());
                basicInfo.city_name = StringUtil.getString(bean.getCity_name());
                basicInfo.home_address = StringUtil.getString(bean.getHome_address());
                basicInfo.mobile = StringUtil.getString(bean.getMobile());
                basicInfo.email = StringUtil.getString(bean.getEmail());
                basicInfo.entry_year = StringUtil.getString(bean.getEntry_year());
                basicInfo.header_url = StringUtil.getString(bean.getHeader_url());
                basicInfo.entry_time = StringUtil.getString(bean.getEntry_time());
                basicInfo.age = StringUtil.getString(bean.getAge());
                data.add(basicInfo);
            } else {
                AddInfo addInfo = new AddInfo();
                data.add(addInfo);
            }
        }
        {
            List<MyResumeDetailBean.JobCateBean> job_cate = bean.job_cate;
            // A null or empty list both lead to the placeholder, so the intention card never
            // renders with zero children.
            if (job_cate != null && job_cate.size() != 0) {
                QiuzhiYixiangInfo qiuzhiYixiangInfo = new QiuzhiYixiangInfo();
                ArrayList<QizhiyixiangItemInfo> qizhiyixiangItemInfos = new ArrayList<>();
                for (int i = 0; i < job_cate.size(); i++) {
                    QizhiyixiangItemInfo qizhiyixiangItemInfo = new QizhiyixiangItemInfo();
                    qizhiyixiangItemInfo.cate_id = StringUtil.getString(job_cate.get(i).cate_id);
                    qizhiyixiangItemInfo.id = StringUtil.getString(job_cate.get(i).id);
                    qizhiyixiangItemInfo.cate_name = StringUtil.getString(job_cate.get(i).cate_name);
                    qizhiyixiangItemInfo.expect_salary_min = StringUtil.getString(job_cate.get(i).expect_salary_min);
                    qizhiyixiangItemInfo.expect_salary_max = StringUtil.getString(job_cate.get(i).expect_salary_max);
                    qizhiyixiangItemInfo.describe = StringUtil.getString(job_cate.get(i).describe);
                    // Unlike the other fields, tags and expect_salary_remarks are copied as-is,
                    // without StringUtil.getString.
                    qizhiyixiangItemInfo.tags = job_cate.get(i).tags;
                    qizhiyixiangItemInfo.expect_salary_remarks = job_cate.get(i).expect_salary_remarks;
                    qizhiyixiangItemInfos.add(qizhiyixiangItemInfo);
                }
                qiuzhiYixiangInfo.qizhiyixiangItemInfos = qizhiyixiangItemInfos;
                data.add(qiuzhiYixiangInfo);
            } else {
                AddInfo addInfo = new AddInfo();
                data.add(addInfo);
            }
        }
        {
            List<MyResumeDetailBean.WorkExperienceBean> work_experience = bean.work_experience;
            // As with intentions, null and empty lists are treated alike.
            if (work_experience != null && work_experience.size() != 0) {
                WorkJingliInfo workJingliInfo = new WorkJingliInfo();
                ArrayList<WorkJingliItemInfo> workJingliItemInfos = new ArrayList<>();
                for (int i = 0; i < work_experience.size(); i++) {
                    WorkJingliItemInfo workJingliItemInfo = new WorkJingliItemInfo();
                    workJingliItemInfo.id = StringUtil.getString(work_experience.get(i).id);
                    workJingliItemInfo.company_name = StringUtil.getString(work_experience.get(i).company_name);
                    workJingliItemInfo.job_cate_name = StringUtil.getString(work_experience.get(i).job_cate_name);
                    workJingliItemInfo.work_time_start = StringUtil.getString(work_experience.get(i).work_time_start);
                    workJingliItemInfo.work_time_end = StringUtil.getString(work_experience.get(i).work_time_end);
                    workJingliItemInfo.job_content = StringUtil.getString(work_experience.get(i).job_content);
                    workJingliItemInfo.hide_company = StringUtil.getString(work_experience.get(i).hide_company);
                    workJingliItemInfos.add(workJingliItemInfo);

                }
                workJingliInfo.arrayList = workJingliItemInfos;
                data.add(workJingliInfo);
            } else {
                AddInfo addInfo = new AddInfo();
                data.add(addInfo);
            }
        }
        {
            List<MyResumeDetailBean.EducationExperienceBean> education_experience = bean.education_experience;
            // An education list that is null or has no entries falls back to the placeholder.
            if (education_experience != null && education_experience.size() != 0) {
                JiaoyuJingliInfo jiaoyuJingliInfo = new JiaoyuJingliInfo();
                ArrayList<JiaoyuJingliItemInfo> jiaoyuJingliItemInfos = new ArrayList<>();
                for (int i = 0; i < education_experience.size(); i++) {
                    JiaoyuJingliItemInfo jiaoyuJingliItemInfo = new JiaoyuJingliItemInfo();
                    jiaoyuJingliItemInfo.id = StringUtil.getString(education_experience.get(i).id);
                    jiaoyuJingliItemInfo.school_name = StringUtil.getString(education_experience.get(i).school_name);
                    jiaoyuJingliItemInfo.education = StringUtil.getString(education_experience.get(i).education);
                    jiaoyuJingliItemInfo.major = StringUtil.getString(education_experience.get(i).major);
                    jiaoyuJingliItemInfo.start_time = StringUtil.getString(education_experience.get(i).start_time);
                    jiaoyuJingliItemInfo.end_time = StringUtil.getString(education_experience.get(i).end_time);
                    jiaoyuJingliItemInfo.experience = StringUtil.getString(education_experience.get(i).experience);
                    jiaoyuJingliItemInfos.add(jiaoyuJingliItemInfo);
                }
                jiaoyuJingliInfo.arrayList = jiaoyuJingliItemInfos;
                data.add(jiaoyuJingliInfo);
            } else {
                AddInfo addInfo = new AddInfo();
                data.add(addInfo);
            }


        }
        {
            String evaluate = StringUtil.getString(bean.getEvaluate());
            // The evaluation card appears only for a non-empty text.
            if (!evaluate.isEmpty()) {
                PingjiaInfo pingjiaInfo = new PingjiaInfo();
                pingjiaInfo.evaluate = evaluate;
                data.add(pingjiaInfo);
            } else {
                AddInfo addInfo = new AddInfo();
                data.add(addInfo);
            }
        }
        // The attachment slot always starts as a placeholder. The block below upgrades it when the
        // server already holds a file.
        data.add(new AddInfo());
        {
            String enclosure = StringUtil.getString(bean.getEnclosure());
            if (!enclosure.isEmpty()) {
                // Only values beginning with "http" count as an existing attachment. Storing the
                // value in path lets the preview action open it.
                if (enclosure.startsWith("http")) {
                    path = enclosure;
                    successUploadFile();
                }
            }
        }
        // Pushes the rebuilt list. When an attachment exists, successUploadFile has already pushed
        // it once above.
        adapter.setList(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent responseIntent) {
        super.onActivityResult(requestCode, resultCode, responseIntent);
        // Any RESULT_OK under request code 0 is handled as a picked document, and its data Uri is
        // copied. Type 1 selects the 8 MB limit in isSizeOutOfRange.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            Uri result = responseIntent.getData();
            showLoadingDialog();
            new FileCopyTask(this, 1).execute(result);
        }
        // Editor screens return result code 1 after saving. The whole resume is then fetched
        // again, so every slot is rebuilt from the server.
        if (resultCode == 1) {//返回刷新数据
            presenter.myresume_info();
        }
    }

    /**
     * Outcome of a copy. type 0 means copied to path, 1 means failure with no usable path, and 2
     * means the size is unknown or over the limit (path is still set).
     */
    public static class CopyResult {
        public final String path;
        public final int type;

        CopyResult(final String path, final int type) {
            this.path = path;
            this.type = type;
        }
    }

    private void onFileCopied(CopyResult copyResult) {
        // Failure and oversize results share one message and both close the loading dialog. Only
        // type 0 continues to upload.
        if (copyResult.type != 0) {
            hideLoadingDialog();
            MyToastUtil.showToast("文件读取失败或超过8M");
            return;
        }
        // path briefly holds the local cache copy. After a successful upload it is replaced by the
        // returned URL.
        path = copyResult.path;
        File file = new File(path);
        uploadOnlyAli(file);
    }

    /**
     * The current attachment location, shared by preview, upload and successDetail. It starts
     * empty, so preview before any load or upload receives an empty path.
     */
    String path = "";

    /**
     * Uploads on a new thread under a name built from the current epoch milliseconds plus ".pdf".
     * On success the URL is stored and saved through the presenter on the UI thread. Failure and
     * cancel only close the dialog and log.
     */
    public void uploadOnlyAli(final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String documentPath = UrlManager.getInstance().getImageUrl();
                final String picName = System.currentTimeMillis() + ".pdf";
                OSSHelper instance = OSSHelper.getInstance(mActivity);
                instance.uploadFile(documentPath, picName, file, new OSSHelper.Callback() {
                    @Override
                    public void onSuccess(final String url) {
                        // The result is applied on the UI thread, where path is also read by the
                        // preview action.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                path = url;
                                presenter.myresume_enclosuresave(
                                        path
                                );
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        LogUtil.d("onFailure");
                        // The dialog is not touched once the activity is finishing.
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
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
            }
        }).start();
    }

    /**
     * Copies a picked content Uri into the app's cache so it can be uploaded as a File. It holds
     * the activity weakly so a pending copy does not keep a closed screen alive.
     */
    public static class FileCopyTask extends AsyncTask<Uri, Long, CopyResult> {
        private static final String TAG = FileCopyTask.class.getSimpleName();

        /**
         * Shared failure result, returned for every error path. Its path is null and its type is
         * 1.
         */
        private static final CopyResult EMPTY_RESULT = new CopyResult(null, 1);

        private final WeakReference<MyResumeActivity> activityRef;
        /**
         * Size-limit selector passed through to isSizeOutOfRange. 1 means 8 MB and any other value
         * means 15 MB.
         */
        private final int type;

        FileCopyTask(MyResumeActivity activity, final int type) {
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A dialog is shown here even though onActivityResult has just shown one too.
            if (getActivity() != null) {
                getActivity().showLoadingDialog();
            }
        }

        private BaseActivity getActivity() {
            if (activityRef.get() != null) {
                return (BaseActivity) activityRef.get();
            } else {
                return null;
            }
        }

        /**
         * Runs off the main thread using the application's ContentResolver rather than the
         * activity's. Any failure, including a thrown Throwable, is turned into EMPTY_RESULT, so
         * the caller only ever sees a CopyResult.
         */
        @Override
        public CopyResult doInBackground(Uri... params) {
            Application application = BaseApp.getMyInstance();
            ContentResolver resolver = application.getContentResolver();
            if (resolver == null) {
                return EMPTY_RESULT;
            }

            File cacheDirectory = getStorageDir(application);
            if (cacheDirectory == null) {
                return EMPTY_RESULT;
            }

            final Uri uri = params[0];
            // try-with-resources closes the input stream on every return path, including the early
            // returns inside.
            try (InputStream iStream = resolver.openInputStream(uri)) {
                // A stream that cannot be opened is rejected.
                if (iStream == null) {
                    return EMPTY_RESULT;
                }

                int sizeIndex;
                String size = null;

                Cursor returnCursor = null;
                try {
                    // The provider is queried for the display name and size columns. A null cursor
                    // means neither can be read, so the copy is refused.
                    returnCursor = resolver.query(uri, null, null, null, null);
                    if (returnCursor == null) {
                        return EMPTY_RESULT;
                    }

                    returnCursor.moveToFirst();
                    String fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    // Copies go under a "resume" subfolder of the chosen cache directory. The
                    // folder is created on first use.
                    File outFile = new File(cacheDirectory.getAbsolutePath() + "/resume");
                    if (!outFile.exists()) {
                        outFile.mkdirs();
                    }
                    // getName keeps only the last segment of the display name, so a name such as
                    // "../a.pdf" becomes "a.pdf". A null name becomes the file "null" through
                    // String.valueOf.
                    File file = new File(outFile, new File(String.valueOf(fileName)).getName());
                    File parent = file.getCanonicalFile().getParentFile();
                    // The canonical parent must be the resume folder itself. Otherwise the file
                    // would land elsewhere, and the copy is refused.
                    if (parent == null || !parent.equals(outFile.getCanonicalFile())) {
                        return EMPTY_RESULT;
                    }
                    sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);

                    // If the size is unknown, the value stored is null.
                    if (!returnCursor.isNull(sizeIndex)) {
                        size = returnCursor.getString(sizeIndex);
                    }

                    if (isSizeOutOfRange(type, getLong(size))) {
                        return new CopyResult(file.getAbsolutePath(), 2);
                    }

                    BufferedInputStream bis = new BufferedInputStream(iStream);
                    BufferedOutputStream bos = null;
                    try {
                        // FileOutputStream overwrites any earlier copy with the same display name.
                        bos = new BufferedOutputStream(new FileOutputStream(file));
                    } catch (Exception e) {
                        return EMPTY_RESULT;
                    }
                    int readCount;
                    byte[] buffer = new byte[1024];
                    try {
                        // Copies in 1 KB chunks. A read or write error deletes the partial file,
                        // so no truncated PDF is left for upload.
                        while ((readCount = bis.read(buffer)) != -1) {
                            bos.write(buffer, 0, readCount);
                        }
                        bos.flush();
                    } catch (Exception e) {
                        file.delete();
                        return EMPTY_RESULT;
                    } finally {
                        // Closed in finally so the output file handle is released on both success
                        // and failure.
                        bos.close();
                    }
                    CopyResult result = new CopyResult(file.getAbsolutePath(), 0);
                    return result;
                } catch (Exception e) {
                    return EMPTY_RESULT;
                } finally {
                    // The cursor is closed on every path out of the inner try.
                    if (returnCursor != null) {
                        returnCursor.close();
                    }
                }
            } catch (Exception e) {
                return EMPTY_RESULT;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return EMPTY_RESULT;
            }
        }

        @Override
        public void onProgressUpdate(Long... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        public void onPostExecute(CopyResult copyResult) {
            super.onPostExecute(copyResult);
            // The result is delivered only if the activity still exists. Otherwise it is dropped.
            if (activityRef.get() != null) {
                activityRef.get().onFileCopied(copyResult);
            }
        }
    }

    /**
     * 获取资源所在目录
     */
    public static File getStorageDir(Context context) {
        // Uses the external cache when storage is mounted or built in, and falls back to internal
        // cache if that directory is null. The result is null only if both lookups return null.
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            file = context.getExternalCacheDir();
        }
        if (file == null) {
            file = context.getCacheDir();
        }
        return file;
    }

    public static long getLong(final String string) {
        // Empty or non-numeric text yields 0, which isSizeOutOfRange treats as out of range.
        return isNumber(string) ? Long.parseLong(string) : 0L;
    }

    public static boolean isNumber(String str) {
        // Null and empty strings are rejected before parsing.
        if (empty(str)) {
            return false;
        }
        try {
            // Any text Double.parseDouble accepts counts as a number.
            Double.parseDouble(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean empty(final String string) {
        return TextUtils.isEmpty(string);
    }

    static boolean isSizeOutOfRange(int type, final long size) {
        // The limit is 8 MB for type 1 and 15 MB for any other type. With type 1 the bound is 8 ×
        // 1048576 = 8388608 bytes: exactly that size passes, one byte more fails, and a size of 0
        // or less always fails.
        long sizeLimit = 8;
        if (type != 1) {
            sizeLimit = 15;
        }
        final long oneMegabyte = 1048576;
        return size > oneMegabyte * sizeLimit || size <= 0;
    }
}

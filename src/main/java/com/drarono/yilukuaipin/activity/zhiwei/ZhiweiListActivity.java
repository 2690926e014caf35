/*
 * Shows a tabbed pager of categories. When type is 0 each tab is a ZhiweiListFrag filled by
 * ejob_list; otherwise each tab is a ZhiweiListFrag2 filled by userrecruiter_seekerlist. initData
 * reads type from the launching intent and sends one of these requests, and the response fills
 * mTitles and mFragments in step and installs a new FragmentPagerAdapter on the ViewPager and
 * SlidingTabLayout. The add button opens a picker or release screen for a result. onActivityResult
 * then either appends one tab for the returned category or clears the titles and reloads the whole
 * list.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.mine.QiuzhiYixiangActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.frag.zhiwei.ZhiweiListFrag;
import com.drarono.yilukuaipin.frag.zhiwei.ZhiweiListFrag2;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiweiListActivity extends BaseActivity {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_finishTv)
    TextView titleFinishTv;
    @BindView(R.id.searchLayout)
    RoundLinearLayout searchLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    /**
     * Tab titles, kept parallel to mFragments: getPageTitle reads mTitles.get(position) for each
     * fragment position, so both lists must grow together.
     */
    ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Null until the first successful list response assigns a new list; each later successful
     * response replaces it.
     */
    List<Fragment> mFragments;
    /**
     * Built in the response handlers; onActivityResult sets this same adapter on the pager again
     * after appending a fragment, so the new count and title are read.
     */
    FragmentPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 0 selects the job-category list and ZhiweiListFrag pages, and any other value selects the
     * seeker list and ZhiweiListFrag2 pages; set from the intent in initData and passed on to
     * search and to every fragment.
     */
    int type = 0;

    /**
     * One handler serves the three bound clickable views, telling them apart by view id.
     */
    @OnClick({R.id.searchLayout, R.id.title_finishTv, R.id.addItemIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.addItemIv:
                // Request codes 456 and 123 are matched again in onActivityResult to choose which
                // list to reload.
                if (type == 0) {
                    jumpToActivityForResult(QiuzhiYixiangActivity.class, 456);
                } else {
                    jumpToActivityForResult(ReleaseJobsActivity.class, 123);
                }
                break;
            case R.id.searchLayout:
                // SearchListActivity gets the same type so it searches the matching kind of list.
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                jumpToActivity(SearchListActivity.class, bundle);
                break;

        }
    }


    /**
     * Id and name of the last category returned with resultCode 2.
     */
    String jcate_id = "", jcate_name = "";
    /**
     * Cap on job-category tabs when type is 0: the add button hides once this many tabs exist.
     */
    int maxItem = 4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 2 is handled whatever the request code: the returned level-3 category becomes
        // one new tab appended at the end.
        if (resultCode == 2) {
            jcate_id = data.getStringExtra("level3Id");
            jcate_name = data.getStringExtra("level3Name");
            mTitles.add(jcate_name);
            if (type == 0) {
                // This reads the size before the new fragment is added, so the new tab is counted
                // as well and going from 3 to 4 tabs hides the button.
                addItemIv.setVisibility(mFragments.size() + 1 < maxItem ? View.VISIBLE : View.GONE);
            } else {
                addItemIv.setVisibility(View.VISIBLE);
            }
            if (type == 0) {
                mFragments.add(ZhiweiListFrag.newInstance(type, jcate_id));
            } else {
                mFragments.add(ZhiweiListFrag2.newInstance(type, jcate_id));
            }
            // Setting the adapter again makes the pager and tab strip pick up the new count and
            // title; getItemId gives the new fragment its own tag.
            viewPager.setAdapter(adapter);
            slidingTabLayout.setViewPager(viewPager);
        } else if (requestCode == 123 && resultCode == 1) {
            mTitles.clear();
            addItemIv.setVisibility(View.VISIBLE);
            userrecruiter_seekerlist();
        } else if (requestCode == 456 && resultCode == 1) {
            mTitles.clear();
            // mFragments still holds the old tabs here; the response handler sets the visibility
            // again from the new category count.
            addItemIv.setVisibility(mFragments.size() < maxItem ? View.VISIBLE : View.GONE);
            ejob_list();
        }
    }

    @BindView(R.id.addItemIv)
    ImageView addItemIv;

    @Override
    protected void initData() {
        // getExtras() is read without a null check, so the launching intent must carry extras; a
        // missing type key gives 0.
        type = getIntent().getExtras().getInt("type",0);
        searchLayout.setVisibility(View.VISIBLE);
        if (type == 0) {
            ejob_list();
        } else {
            userrecruiter_seekerlist();
        }

    }

    //默认多个职位
    public void ejob_list() {
        // The request asks for page 1 of size 1 with every filter empty; the handler reads only
        // the user's job categories from the result.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + 1);
        map.put("size", "" + 1);
        map.put("type", "");
        map.put("distance", "");
        map.put("salary", "");
        map.put("work_year", "");
        map.put("education", "");


        HttpUtil.getInstance().createService(IJobsApiService.class)
                .ejob_list(map)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The isFinishing checks skip dialog and view work once the activity is
                    // closing.
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        // error_no is compared as the string "200"; any other code shows error_msg
                        // as a toast and leaves the existing tabs unchanged.
                        if (bean.error_no.equals("200")) {
                            List<ZhiweiListBean.UserJobCateBean> user_job_cate = bean.result.getUser_job_cate();
                            mFragments = new ArrayList<>();
                            // Example: 3 categories leave the add button visible; 4 or more hide
                            // it.
                            addItemIv.setVisibility(user_job_cate.size() < maxItem ? View.VISIBLE : View.GONE);

                            for (int i = 0; i < user_job_cate.size(); i++) {
                                mTitles.add(user_job_cate.get(i).getCate_name());
                                if (type == 0) {
                                    mFragments.add(ZhiweiListFrag.newInstance(type, user_job_cate.get(i).getCate_id()));
                                } else {
                                    mFragments.add(ZhiweiListFrag2.newInstance(type, user_job_cate.get(i).getCate_id()));
                                }
                            }
                            // Keeps up to 4 pages on each side of the current one alive, so with
                            // maxItem tabs none is destroyed while swiping.
                            viewPager.setOffscreenPageLimit(4);
                            adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public long getItemId(int position) {
                                    // FragmentPagerAdapter tags the fragments it stores by this
                                    // id. Using the instance's identity hash gives a rebuilt list
                                    // or an appended fragment its own tag, so it does not reuse a
                                    // fragment kept from an earlier adapter at the same position.
                                    return System.identityHashCode(mFragments.get(position));
                                }

                                @Override
                                public Fragment getItem(int position) {
                                    return mFragments.get(position);
                                }

                                @Override
                                public int getCount() {
                                    return mFragments.size();
                                }

                                @Override
                                public CharSequence getPageTitle(int position) {
                                    return mTitles.get(position);
                                }
                            };

                            viewPager.setAdapter(adapter);
                            slidingTabLayout.setViewPager(viewPager);


                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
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

    //默认多个人员
    public void userrecruiter_seekerlist() {
        // Same request parameters as ejob_list, sent to the seeker-list endpoint instead.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + 1);
        map.put("size", "" + 1);
        map.put("type", "");
        map.put("distance", "");
        map.put("salary", "");
        map.put("work_year", "");
        map.put("education", "");

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .userrecruiter_seekerlist(map)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            // The same pattern as ejob_list, but the add button is always shown
                            // because this list has no tab limit.
                            List<QiuzhizheListBean.JobCateListBean> job_cate_list = bean.result.getJob_cate_list();
                            mFragments = new ArrayList<>();
                            addItemIv.setVisibility(View.VISIBLE);

                            for (int i = 0; i < job_cate_list.size(); i++) {
                                // Categories come from job_cate_list here instead of
                                // user_job_cate.
                                mTitles.add(job_cate_list.get(i).getCate_name());
                                if (type == 0) {
                                    mFragments.add(ZhiweiListFrag.newInstance(type, job_cate_list.get(i).getCate_id()));
                                } else {
                                    mFragments.add(ZhiweiListFrag2.newInstance(type, job_cate_list.get(i).getCate_id()));
                                }
                            }
                            viewPager.setOffscreenPageLimit(4);
                            adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public long getItemId(int position) {
                                    return System.identityHashCode(mFragments.get(position));
                                }

                                @Override
                                public Fragment getItem(int position) {
                                    return mFragments.get(position);
                                }

                                @Override
                                public int getCount() {
                                    return mFragments.size();
                                }

                                @Override
                                public CharSequence getPageTitle(int position) {
                                    return mTitles.get(position);
                                }
                            };

                            viewPager.setAdapter(adapter);
                            slidingTabLayout.setViewPager(viewPager);

                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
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


    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound through ZhiweiListActivity_ViewBinding.
        return R.layout.activity_zhiwei_list;
    }
}

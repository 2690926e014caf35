/*
 * Lists advert products by category, one MakeAdvertListFrag per category as tabs. From a category
 * tag of the 优选 tab (extras title, pid, type "1", list) the tabs are the sub-categories of that
 * category; from "more" or "做广告" (no extras) they are the top-level categories and the list type
 * is "2". "全部分类" opens AdvertCategoryActivity with the tab titles, and the position it returns
 * (result code 1) selects that tab.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.frag.advert.MakeAdvertListFrag;
import com.drarono.yilukuaipin.javabean.receive.MakeAdverkTagBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IYouxuanApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class MakeAdvertActivity extends BaseActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Kept in step: index i of mTitles is the tab title of the fragment at index i of mFragments,
     * and both are filled only by a successful category response. The same list goes to
     * AdvertCategoryActivity, so the position it sends back is a pager index.
     */
    ArrayList<String> mTitles = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * List type handed to every MakeAdvertListFrag; "2" when the screen was opened without extras.
     */
    String type;
    /**
     * Parent category id; empty means the top-level categories are listed.
     */
    String pid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_advert;
    }

    @Override
    protected void initData() {
        // With no extras an empty Bundle is used, so every getString falls back to its default:
        // type "2", pid "", title "做广告".
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        type = bundle.getString("type", "2");
        pid = bundle.getString("pid", "");
        titleTv.setText(bundle.getString("title", "做广告"));
        preferred_category_list();
    }

    @OnClick({R.id.title_finishTv, R.id.allCategoryTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                onBackPressed();
                break;
            case R.id.allCategoryTv:
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", mTitles);
                // Request code 100 is what onActivityResult checks; if the category request has
                // not returned yet, the list sent is empty.
                jumpToActivityForResult(AdvertCategoryActivity.class, bundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 moves the pager; any other result, such as backing out, leaves the
        // current tab. A missing position extra selects tab 0.
        if (requestCode == 100 && resultCode == 1) {
            viewPager.setCurrentItem(data.getIntExtra("position", 0));
        }
    }

    /**
     * 栏目分类：没有pid时取大分类，有pid时取它的小分类
     */
    public void preferred_category_list() {
        // The first argument is "0" for an empty pid and "1" otherwise, e.g. pid "12" sends ("1",
        // "12") and no pid sends ("0", "").
        HttpUtil.getInstance().createService(IYouxuanApiService.class)
                .preferred_category_list(pid.isEmpty() ? "0" : "1", pid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(bean -> {
                    // The response can arrive after the screen was closed; the views are then left
                    // alone.
                    if (isFinishing()) return;
                    hideLoadingDialog();
                    if (bean.error_no.equals("200")) {
                        for (MakeAdverkTagBean cate : bean.result) {
                            mTitles.add(cate.getName());
                            mFragments.add(MakeAdvertListFrag.newInstance(type, cate.getId()));
                        }
                        // A limit equal to the page count keeps every category's fragment alive,
                        // so moving between tabs does not rebuild a list.
                        viewPager.setOffscreenPageLimit(mFragments.size());
                        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                        });
                        // Linked after the adapter is set, because the tab strip takes its tab
                        // titles from getPageTitle.
                        slidingTabLayout.setViewPager(viewPager);
                    } else {
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }, throwable -> {
                    if (isFinishing()) return;
                    AppUtil.showException(throwable);
                    hideLoadingDialog();
                });
    }
}

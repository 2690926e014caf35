/*
 * Presenter for XuqiuListActivity whose single method, fetch_list, has an empty body, so calling
 * it sends no request and leaves the view unchanged.
 */
package com.drarono.yilukuaipin.presenter;

import android.annotation.SuppressLint;

import com.drarono.yilukuaipin.activity.dianhangong.XuqiuListActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;

public class XuqiuListActivityPresenter extends BasePresenter<XuqiuListActivity> {



    @SuppressLint("CheckResult")
    public void fetch_list(ZhiweiQuerySendBean bean, boolean isLoadMore) {
    }


}

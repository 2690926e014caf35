/*
 * Runs a paged, filtered product-list query for SearchMakeAdvertListActivity through
 * IYouxuanApiService. The loading dialog opens on subscribe, MakeAdvertListBean items are handed
 * to successList, and refreshFail is signalled on an error code or a thrown error. The flow
 * matches the job-list presenters, except for the request parameters.
 */
package com.drarono.yilukuaipin.presenter;

import android.annotation.SuppressLint;

import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.frag.advert.SearchMakeAdvertListActivity;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IYouxuanApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchMakeAdvertFragPresenter extends BasePresenter<SearchMakeAdvertListActivity> {



    /**
     * isLoadMore is not sent to the server; it only rides along to successList.
     */
    @SuppressLint("CheckResult")
    public void preferred_product_list(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        // page, size, cate_id, keyword, lng and lat are passed by position, so their order here
        // must match the parameter order of preferred_product_list.
        HttpUtil.getInstance().createService(IYouxuanApiService.class).preferred_product_list(bean.page, bean.size, bean.cate_id, bean.keyword, bean.lng, bean.lat)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // Only the error_no string "200" counts as success; every other code calls
                        // refreshFail and shows the server's message.
                        if (response.error_no.equals("200")) {
                            List<MakeAdvertListBean.ListBean> list = response.result.getList();
                            // A null list becomes an empty ArrayList, so the view gets a non-null
                            // list for every "200" response.
                            if (list != null) {
                                getContext().successList(list, isLoadMore);
                            } else {
                                getContext().successList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            getContext().refreshFail();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // When getContext() is null, the error is dropped without a report;
                        // otherwise refreshFail runs before the exception is shown and the dialog
                        // is closed.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



}

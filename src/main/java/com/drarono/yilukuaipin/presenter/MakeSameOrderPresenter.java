/*
 * Loads a paged list and marks orders as read for MakeSameOrderActivity, with each request built
 * from the jobs API service and passed through CustomTransformer. Both methods show the view's
 * loading dialog on subscribe and hide it when a response or error arrives. Every view call is
 * guarded by a null check on getContext(), so a view that is already gone receives nothing. A body
 * whose error_no is "200" counts as success. Any other code, or a thrown error, calls refreshFail
 * on the view, so list and read requests fail the same way.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.activity.mine.MakeSameOrderActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MakeSameOrderListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MakeSameOrderPresenter extends BasePresenter<MakeSameOrderActivity> {
    /**
     * Requests page sendBean.page holding sendBean.size items and hands the rows to successList,
     * passing isFrash through unchanged so the view can tell a fresh load from a further page. On
     * success the view is never given null: a missing list is replaced by an empty ArrayList.
     */
    public void userrecruiter_ejob_list(ZhiweiQuerySendBean sendBean, final boolean isFrash) {
        HttpUtil.getInstance().createService(IJobsApiService.class).make_same_order_list(sendBean.page, sendBean.size)
                .compose(new CustomTransformer<BaseBean<MakeSameOrderListBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription can start after the view is detached, so this callback
                        // checks getContext() before showing the dialog, as every later callback
                        // does.
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<MakeSameOrderListBean>>() {
                    @Override
                    public void accept(BaseBean<MakeSameOrderListBean> response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Success is decided by the string "200" in the body's error_no field,
                            // not by the transport status. Any other value goes to the else
                            // branch, which calls refreshFail and then shows the server's
                            // error_msg as a toast.
                            if (response.error_no.equals("200")) {
                                List<MakeSameOrderListBean.ListBean> list = response.result.getList();
                                // For example, a successful body with no list field still calls
                                // successList with an empty list, so the view can end its loading
                                // state instead of waiting.
                                if (list != null)
                                    getContext().successList(list, isFrash);
                                else
                                    getContext().successList(new ArrayList<MakeSameOrderListBean.ListBean>(), isFrash);
                            } else {
                                getContext().refreshFail();
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error takes the same refreshFail path as a non-200 code, then
                        // goes to AppUtil.showException, and the dialog is hidden last.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Sends a read-order request with no arguments. On "200" only successReadOrder is called.
     * Failure handling matches the list request: refreshFail, then a toast or
     * AppUtil.showException.
     */
    public void read_order() {
        HttpUtil.getInstance().createService(IJobsApiService.class).read_order()
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.error_no.equals("200")) {
                                getContext().successReadOrder();
                            } else {
                                getContext().refreshFail();
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}

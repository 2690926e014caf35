/*
 * Loads paged lists for SearchListActivity from ten IJobsApiService endpoints, and every method
 * follows one chain: build the call from a ZhiweiQuerySendBean, show the loading dialog on
 * subscribe, then hide it and hand the result list to the view. Six endpoints return
 * ZhiweiListBean items, which are routed to successList; four return QiuzhizheListBean items,
 * which are routed to successQiuzhiList. Only the two search methods forward search_value; the
 * rest send page and size alone. A response whose error_no is not "200", and any thrown error,
 * both end in refreshFail. Every callback checks getContext() first, so a null view gets no UI
 * call.
 */
package com.drarono.yilukuaipin.presenter;

import android.annotation.SuppressLint;

import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own, and each method creates a new service proxy through the HttpUtil
 * singleton. Calls are therefore independent, and two requests in flight at once each deliver
 * their own result to the view.
 */
public class SeachListActivityPresenter extends BasePresenter<SearchListActivity> {



    /**
     * Searches with bean.search_value plus paging. isLoadMore is never sent to the server; it only
     * travels with the result into successList. CheckResult is suppressed because the Disposable
     * returned by subscribe is not kept, so this chain is not cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void ejob_searchlist(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).ejob_searchlist(bean.page, bean.size, bean.search_value)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog opens when subscription starts, before any result arrives, so
                    // both the success callback and the error callback below must hide it again.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    // When getContext() is null, the response is dropped and no dialog or list
                    // call is made.
                    if (getContext() != null) {
                        // The dialog is hidden before the error_no test, so it closes on both the
                        // success branch and the error-code branch.
                        getContext().hideLoadingDialog();
                        // Success means error_no is exactly the string "200". Any other code, for
                        // example "401", goes to the else branch, which calls refreshFail and
                        // shows the server's message.
                        if (response.error_no.equals("200")) {
                            List<ZhiweiListBean.ListBean> list = response.result.getList();
                            // A null list is replaced by an empty ArrayList, so successList always
                            // receives a non-null list. For example, a "200" response with no list
                            // still calls successList(empty, isLoadMore).
                            if (list != null) {
                                getContext().successList(list, isLoadMore);
                            } else {
                                getContext().successList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            // Both a server error code and a thrown error call refreshFail, so the
                            // view gets the same failure signal for either cause.
                            getContext().refreshFail();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors raised anywhere in the chain arrive here instead of in the
                        // success callback. Without hideLoadingDialog here, the dialog opened in
                        // doOnSubscribe would stay on screen.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            // The exception is reported before the dialog is hidden, which is the
                            // reverse of the success path, where the dialog is hidden first.
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Takes the same path as ejob_searchlist, also sending search_value, but the endpoint returns
     * QiuzhizheListBean items, so results go to successQiuzhiList instead of successList.
     */
    @SuppressLint("CheckResult")
    public void userrecruiter_searchlist(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).userrecruiter_searchlist(bean.page, bean.size, bean.search_value)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // The "200" test and the else branch match the job-list methods: any other
                        // code calls refreshFail and shows the message.
                        if (response.error_no.equals("200")) {
                            List<QiuzhizheListBean.ListBean> list = response.result.getList();
                            if (list != null) {
                                // The empty-list fallback in the else branch mirrors the job-list
                                // methods, so successQiuzhiList never receives null either.
                                getContext().successQiuzhiList(list, isLoadMore);
                            } else {
                                getContext().successQiuzhiList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            getContext().refreshFail();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The failure handling is identical to the job-list methods: refreshFail,
                        // then the exception report, then the dialog is hidden.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Fetches browse records with paging only. search_value is not sent, so whatever the bean
     * holds there has no effect on this request.
     */
    @SuppressLint("CheckResult")
    public void ejob_browserecords(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).ejob_browserecords(bean.page, bean.size)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.error_no.equals("200")) {
                            List<ZhiweiListBean.ListBean> list = response.result.getList();
                            if (list != null) {
                                // Browse records arrive as ZhiweiListBean items and share
                                // successList with the search and collection methods, so the view
                                // cannot tell which endpoint produced a page.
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
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * The browse-record variant that yields QiuzhizheListBean items. The activity receives either
     * item type depending on which method is called, so the caller must pick the one that matches
     * the list it shows.
     */
    @SuppressLint("CheckResult")
    public void ejob_browserecords_qiuzhi(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).ejob_browserecords_qiuzhi(bean.page, bean.size)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.error_no.equals("200")) {
                            List<QiuzhizheListBean.ListBean> list = response.result.getList();
                            if (list != null) {
                                // An empty result and a missing list look the same to the view,
                                // because both arrive as an empty list.
                                getContext().successQiuzhiList(list, isLoadMore);
                            } else {
                                getContext().successQiuzhiList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            getContext().refreshFail();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



    /**
     * Collection list, paged by page and size only, and delivered through successList like the
     * other ZhiweiListBean endpoints.
     */
    @SuppressLint("CheckResult")
    public void ejob_collection_list(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).ejob_collection_list(bean.page, bean.size)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.error_no.equals("200")) {
                            List<ZhiweiListBean.ListBean> list = response.result.getList();
                            if (list != null) {
                                // isLoadMore is passed through unchanged; the presenter keeps no
                                // page counter, so the caller must advance bean.page itself.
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
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Paged by page and size only. It uses the same handlers as ejob_searchlist and returns
     * ZhiweiListBean items to successList.
     */
    @SuppressLint("CheckResult")
    public void userrecruiter_ejob_list(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).userrecruiter_ejob_list(bean.page, bean.size)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.error_no.equals("200")) {
                            List<ZhiweiListBean.ListBean> list = response.result.getList();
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
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Delivery list for jobs, paged by page and size only, with results sent to successList.
     */
    @SuppressLint("CheckResult")
    public void ejob_delivery_list(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).ejob_delivery_list(bean.page, bean.size)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.error_no.equals("200")) {
                            List<ZhiweiListBean.ListBean> list = response.result.getList();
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
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



    /**
     * Seeker-collection list returning QiuzhizheListBean items, so it reports through
     * successQiuzhiList like the other seeker endpoints.
     */
    @SuppressLint("CheckResult")
    public void userrecruiter_seekercollection_list(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).userrecruiter_seekercollection_list(bean.page, bean.size)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.error_no.equals("200")) {
                            List<QiuzhizheListBean.ListBean> list = response.result.getList();
                            if (list != null) {
                                getContext().successQiuzhiList(list, isLoadMore);
                            } else {
                                getContext().successQiuzhiList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            getContext().refreshFail();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Demand list, paged by page and size only, returning ZhiweiListBean items to successList.
     */
    @SuppressLint("CheckResult")
    public void ejob_demandlist(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).ejob_demandlist(bean.page, bean.size)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.error_no.equals("200")) {
                            List<ZhiweiListBean.ListBean> list = response.result.getList();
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
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Delivery list for seekers, the fourth QiuzhizheListBean endpoint; results go to
     * successQiuzhiList.
     */
    @SuppressLint("CheckResult")
    public void userrecruiter_delivery_list(ZhiweiQuerySendBean bean, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IJobsApiService.class).userrecruiter_delivery_list(bean.page, bean.size)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.error_no.equals("200")) {
                            List<QiuzhizheListBean.ListBean> list = response.result.getList();
                            if (list != null) {
                                getContext().successQiuzhiList(list, isLoadMore);
                            } else {
                                getContext().successQiuzhiList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            getContext().refreshFail();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An error here calls refreshFail but shows no toast of its own; only the
                        // exception report appears.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

}

/*
 * Serves PersonalDetailActivity with two jobs API calls: loading one seeker's detail by user id,
 * and saving a collection state for that seeker. Each request shows the loading dialog on
 * subscribe and hides it on response or error. error_no "200" selects the success callback; other
 * codes show error_msg as a toast, and thrown errors go to AppUtil.showException. Every view call
 * is skipped when getContext() returns null.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheDetailBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PersonalDetailActivityPresenter extends BasePresenter<PersonalDetailActivity> {
    /**
     * Fetches the detail for userId and, on "200", passes the QiuzhizheDetailBean to successDetail
     * unchanged.
     */
    public void userseekercate_detail(String userId) {
        HttpUtil.getInstance().createService(IJobsApiService.class).userseekercate_detail(userId)
                .compose(new CustomTransformer<BaseBean<QiuzhizheDetailBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<QiuzhizheDetailBean>>() {
                    @Override
                    public void accept(BaseBean<QiuzhizheDetailBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.error_no.equals("200")) {
                                getContext().successDetail(bean.result);
                            } else {
                                // A failure code here only shows a toast. The activity gets no
                                // failure callback, so the detail it already shows stays as it is.
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Sends seekerId and collectId to the collection-save endpoint. collectId is declared final
     * because the anonymous success consumer reads it after the response arrives.
     */
    public void seekercollection_save(String seekerId, final String collectId) {
        HttpUtil.getInstance().createService(IJobsApiService.class).seekercollection_save(seekerId, collectId)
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
                                // On success the same collectId that was sent is handed back to
                                // the activity. The response body carries no state the activity
                                // reads, so the view updates from the value it asked for.
                                getContext().successCollect(collectId);
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error leaves the activity's collection state untouched apart from
                        // closing the dialog.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}

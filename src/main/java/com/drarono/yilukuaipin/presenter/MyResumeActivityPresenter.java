/*
 * Runs two resume requests for MyResumeActivity through the resume API service: saving an
 * attachment key and loading resume details. Both treat error_no "200" as success and show
 * error_msg as a toast otherwise. Both hide the loading dialog on response or error. Only the
 * detail load shows the dialog when the request starts. Each callback returns early when
 * getContext() is null.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.activity.mine.MyResumeActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.MyResumeDetailBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IMyResumeApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyResumeActivityPresenter extends BasePresenter<MyResumeActivity> {
    /**
     * Sends the given key to the attachment-save endpoint. The String result in the body is not
     * read: on "200" only successUploadFile is called.
     */
    public void myresume_enclosuresave(String key) {
        HttpUtil.getInstance().createService(IMyResumeApiService.class).myresume_enclosuresave(key)
                .compose(new CustomTransformer<BaseBean<String>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This subscribe hook is empty, so the request opens no dialog of its own.
                    // hideLoadingDialog is still called when it finishes.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseBean<String>>() {
                    @Override
                    public void accept(BaseBean<String> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.error_no.equals("200")) {
                                getContext().successUploadFile();
                            } else {
                                // This presenter reads the error_msg field directly rather than
                                // through getError_msg as other presenters do.
                                MyToastUtil.showToast(bean.error_msg);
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
     * Loads the current resume with no arguments. The dialog opens on subscribe and closes in both
     * the success and error handlers.
     */
    public void myresume_info() {
        HttpUtil.getInstance().createService(IMyResumeApiService.class).myresume_info()
                .compose(new CustomTransformer<BaseBean<MyResumeDetailBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<MyResumeDetailBean>>() {
                    @Override
                    public void accept(BaseBean<MyResumeDetailBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.error_no.equals("200")) {
                                // The parsed MyResumeDetailBean is passed to successDetail as
                                // received. A non-200 code only shows a toast and calls no view
                                // failure method.
                                getContext().successDetail(bean.result);
                            } else {
                                MyToastUtil.showToast(bean.error_msg);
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

}

/*
 * Supports ReleaseJobsActivity with two release API requests: loading the job-release
 * configuration and posting a new job. Every callback checks getContext() before calling the
 * activity. Both requests treat error_no "200" as success and show error_msg as a toast otherwise,
 * and thrown errors go to AppUtil.showException. The dialog is hidden on every outcome, but only
 * the job post opens it when the request starts.
 */
package com.drarono.yilukuaipin.presenter;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.zhiwei.ReleaseJobsActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.model.ReleaseJobsConfigBean;
import com.drarono.yilukuaipin.javabean.send.EjobAddSendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IReleaseApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReleasejobsActivityPresenter extends BasePresenter<ReleaseJobsActivity> {
    /**
     * Loads the release configuration with no arguments. On "200" the ReleaseJobsConfigBean
     * reaches successConfig. This is the same request and handling used by the job-intention
     * presenter.
     */
    public void ejob_conf() {
        HttpUtil.getInstance().createService(IReleaseApiService.class).ejob_conf()
                .compose(new CustomTransformer<BaseBean<ReleaseJobsConfigBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Empty subscribe hook: the config load opens no dialog, though
                    // hideLoadingDialog runs when it completes.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseBean<ReleaseJobsConfigBean>>() {
                    @Override
                    public void accept(BaseBean<ReleaseJobsConfigBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.error_no.equals("200")) {
                                getContext().successConfig(bean.result);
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

    /**
     * Serializes the EjobAddSendBean with Gson into a UTF-8 JSON body and posts it through
     * ejob_add. The dialog opens on subscribe, so the user sees progress until the server replies
     * or the request fails.
     */
    public void ejob_add(EjobAddSendBean bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpUtil.getInstance().createService(IReleaseApiService.class).ejob_add(body)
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
                    public void accept(BaseBean response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Only the error_no field of the reply is read. A "200" shows a fixed
                            // success toast and calls successAdd with no data, because the body's
                            // result is not used.
                            if (response.error_no.equals("200")) {
                                MyToastUtil.showToast("发布成功");
                                getContext().successAdd();
                            } else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a thrown error the activity receives no callback, only the dialog
                        // closing and AppUtil.showException, so a retry must come from the user.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}

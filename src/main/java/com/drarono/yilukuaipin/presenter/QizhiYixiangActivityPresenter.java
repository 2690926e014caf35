/*
 * Handles job-intention data for QiuzhiYixiangActivity with three requests: a config load from the
 * release API service, a delete by id, and a save that either adds or edits an entry through the
 * resume API service. Every callback returns early when getContext() is null. Each request treats
 * error_no "200" as success and shows error_msg as a toast otherwise. The loading dialog is hidden
 * on every outcome, but only the save opens it on subscribe. The delete and the save show a fixed
 * success toast before calling the view.
 */
package com.drarono.yilukuaipin.presenter;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.mine.QiuzhiYixiangActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.QizhiyixiangItemInfo;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.model.ReleaseJobsConfigBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IMyResumeApiService;
import com.drarono.yilukuaipin.netWork.api.IReleaseApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QizhiYixiangActivityPresenter extends BasePresenter<QiuzhiYixiangActivity> {

    /**
     * Fetches the release configuration with no arguments and, on "200", passes the
     * ReleaseJobsConfigBean to successConfig.
     */
    public void ejob_conf() {
        HttpUtil.getInstance().createService(IReleaseApiService.class).ejob_conf()
                .compose(new CustomTransformer<BaseBean<ReleaseJobsConfigBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Empty subscribe hook: neither the config load nor the delete opens a dialog
                    // here, though both close it when they finish.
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
     * Deletes the entry with the given id through the release API service. On success the view is
     * told only through successDelQiuzhi, which runs after a fixed success toast.
     */
    public void del_qiuzhi(int id) {
        HttpUtil.getInstance().createService(IReleaseApiService.class).del_qiuzhi(id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.error_no.equals("200")) {
                                MyToastUtil.showToast("删除成功");
                                getContext().successDelQiuzhi();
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
     * Serializes infoList to JSON with Gson and sends it as the request body. isFrash selects the
     * endpoint: true calls myresume_cate_edit, false calls myresume_cate_add. For example, saving
     * an existing entry with isFrash true goes to the edit call. Both calls return
     * Observable<BaseBean>, so one chain handles either result.
     */
    public void myresume_cate_add(QizhiyixiangItemInfo infoList, boolean isFrash) {
        Gson gson = new Gson();
        String json = gson.toJson(infoList);
        // The body is built with an explicit JSON media type and UTF-8 charset, so the server
        // receives it as JSON text rather than form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        IMyResumeApiService service = HttpUtil.getInstance().createService(IMyResumeApiService.class);
        Observable<BaseBean> observable;

        if (isFrash) {
            observable = service.myresume_cate_edit(body);

        } else {
            observable = service.myresume_cate_add(body);
        }
        // The endpoint is chosen before the chain is built, so the dialog, success and error
        // handling below are identical for add and edit.
        observable.compose(new CustomTransformer<BaseBean>())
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
                                MyToastUtil.showToast("保存成功");
                                // A "200" reply shows a fixed success toast and then calls
                                // successSave. The view is not told which of the two endpoints
                                // ran.
                                getContext().successSave();
                            } else {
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
}

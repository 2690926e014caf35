/*
 * Submits a ShiFuBaoMingSendBean as a JSON body to welder_master_save for ShiFuBaoMingActivity.
 * The loading dialog is shown while the request is in flight, and successRelease is called only
 * when error_no is "200". Other outcomes only show a message, and every callback skips UI work
 * when getContext() is null.
 */
package com.drarono.yilukuaipin.presenter;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.dianhangong.ShiFuBaoMingActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.send.ShiFuBaoMingSendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShiFuBaoMingActivityPresenter extends BasePresenter<ShiFuBaoMingActivity> {



    /**
     * There is no refreshFail in this presenter; on failure the view is told nothing beyond the
     * toast or exception report.
     */
    @SuppressLint("CheckResult")
    public void welder_master_save(ShiFuBaoMingSendBean bean) {
        //创建OkHttp请求时的RequestBody
        Gson gson = new Gson();
        // Gson's default settings leave out null fields, so any bean field that is not set is
        // absent from the JSON rather than sent as null.
        String s = gson.toJson(bean);
        // The body is sent with a JSON media type and a UTF-8 charset; s is already a String, so
        // toString returns the same text.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), s.toString());

        HttpUtil.getInstance().createService(IJobsApiService.class).welder_master_save(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // The success toast is shown before successRelease, so it still appears
                        // even if the view closes itself in that callback.
                        if (response.error_no.equals("200")) {
                            MyToastUtil.showToast("发布成功");
                            getContext().successRelease();
                        } else {
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // An error hides the dialog after reporting the exception, and
                        // successRelease is not called.
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

}

/*
 * Publishes a demand for ReleaseDemandActivity. The send bean is serialized with Gson into a JSON
 * request body and posted through the jobs API service. The loading dialog opens on subscribe and
 * closes on response or error. A "200" error_no shows a fixed success toast and passes the parsed
 * ReleaseDemandReceiveBean to successRelease. Other codes show error_msg, and thrown errors go to
 * AppUtil.showException, all guarded by a null check on getContext().
 */
package com.drarono.yilukuaipin.presenter;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.dianhangong.ReleaseDemandActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.ReleaseDemandReceiveBean;
import com.drarono.yilukuaipin.javabean.send.ReleaseDemandSendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReleaseDemandActivityPresenter extends BasePresenter<ReleaseDemandActivity> {
    /**
     * Every field Gson serializes from bean becomes part of the posted JSON, so changing the send
     * bean changes the request body directly.
     */
    public void welder_demand_save(ReleaseDemandSendBean bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpUtil.getInstance().createService(IJobsApiService.class).welder_demand_save(body)
                .compose(new CustomTransformer<BaseBean<ReleaseDemandReceiveBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<ReleaseDemandReceiveBean>>() {
                    @Override
                    public void accept(BaseBean<ReleaseDemandReceiveBean> response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                MyToastUtil.showToast("发布成功");
                                // The server's ReleaseDemandReceiveBean is passed on as received,
                                // after the toast.
                                getContext().successRelease(response.result);
                            } else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure only closes the dialog and reports the error. The activity
                        // gets no failure callback, so its form stays as the user left it.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}

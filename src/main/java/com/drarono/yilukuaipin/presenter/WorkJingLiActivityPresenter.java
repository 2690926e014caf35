/*
 * Saves a WorkJingliItemInfo as JSON for WorkJingliActivity, either adding or editing a
 * work-experience entry depending on a flag. Both endpoints return Observable<BaseBean>, so a
 * single chain shows the loading dialog, checks error_no against "200", and calls successSave on
 * success. On an error code or a thrown error, the chain only shows a message and closes the
 * dialog.
 */
package com.drarono.yilukuaipin.presenter;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.mine.WorkJingliActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.WorkJingliItemInfo;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IMyResumeApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkJingLiActivityPresenter extends BasePresenter<WorkJingliActivity> {



    /**
     * isEdit selects the endpoint only; the same serialized bean is sent to either one, so any id
     * an edit needs must already be inside the bean.
     */
    @SuppressLint("CheckResult")
    public void myresume_workexperience_add(WorkJingliItemInfo bean, boolean isEdit) {
        //创建OkHttp请求时的RequestBody
        Gson gson = new Gson();
        // Gson's defaults omit null fields, so an unset field is not sent at all.
        String s = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), s.toString());

        // Declared without a value and assigned in exactly one branch of the if below, so it is
        // always set before the chain is built.
        Observable<BaseBean> request;
        IMyResumeApiService iMyResumeApiService =  HttpUtil.getInstance().createService(IMyResumeApiService.class);
        // For example, isEdit true sends the JSON to myresume_workexperience_edit, and false sends
        // it to myresume_workexperience_add. Both use the same body and the same handlers.
        if(isEdit){
            request = iMyResumeApiService.myresume_workexperience_edit(requestBody);
        }else{
            request = iMyResumeApiService.myresume_workexperience_add(requestBody);
        }
        request
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // The callback parameter bean shadows the method's bean; here it is
                            // the server's BaseBean response, not the WorkJingliItemInfo that was
                            // sent.
                            if (bean.error_no.equals("200")) {
                                MyToastUtil.showToast("保存成功");
                                getContext().successSave();
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A thrown error reports the exception and closes the dialog, but does not
                        // call successSave.
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

}

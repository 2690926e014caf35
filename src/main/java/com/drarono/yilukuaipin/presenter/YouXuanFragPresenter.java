/*
 * Sends the user's chosen city to the jobs API and reports the result back to the YouXuanFrag
 * view. The call comes from HttpUtil's IJobsApiService and passes through CustomTransformer. The
 * loading dialog shows on subscribe and is hidden on a reply or an error. A reply with error_no
 * "200" calls successCity, any other code toasts the server's message, and a thrown error goes to
 * AppUtil.showException.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.frag.main.YouXuanFrag;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class YouXuanFragPresenter extends BasePresenter<YouXuanFrag> {

    /**
     * Each callback checks getContext() before touching the view. When it is null the reply is
     * dropped: the dialog is not hidden and nothing is shown.
     */
    public void user_setcity(String userId, String cityId, String cityName, String cityCode){
        Observable<BaseBean> observable= HttpUtil.getInstance().createService(IJobsApiService.class)
                .user_setcity(userId,cityId,cityName,cityCode);
        observable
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
                            // Only the code "200" counts as success. successCity gets the cityId
                            // and cityCode passed in here, not values from the reply, and cityName
                            // is only sent to the server.
                            if (response.error_no.equals("200")) {
                                getContext().successCity(cityId, cityCode);
                            } else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}

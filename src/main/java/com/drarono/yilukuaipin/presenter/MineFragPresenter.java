/*
 * Fetches a commission count for MineFrag through the jobs API service. The fragment's loading
 * dialog is shown on subscribe and hidden on both the success and error paths. When error_no is
 * "200", the result object goes to successCommission. Other codes only show error_msg as a toast,
 * and thrown errors go to AppUtil.showException. Each callback does nothing when getContext()
 * returns null.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.frag.main.MineFrag;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.CommissionCountBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MineFragPresenter extends BasePresenter<MineFrag> {
    /**
     * Takes no arguments. Unlike the list presenters, no failure path here calls a view failure
     * method. The fragment sees a failure only as the dialog closing plus a toast or
     * AppUtil.showException.
     */
    public void index_commissionCount() {
        HttpUtil.getInstance().createService(IJobsApiService.class).index_commissionCount()
                .compose(new CustomTransformer<BaseBean<CommissionCountBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<CommissionCountBean>>() {
                    @Override
                    public void accept(BaseBean<CommissionCountBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.error_no.equals("200")) {
                                // bean.result is handed over exactly as parsed, with no null
                                // check, so successCommission must cope with whatever the body
                                // carried.
                                getContext().successCommission(bean.result);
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

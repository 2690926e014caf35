/*
 * Loads paged invitation records for MyBalanceActivity through the jobs API service. The flow is
 * the same as the other list presenters: the dialog opens on subscribe and closes on any outcome.
 * A "200" error_no delivers the rows to successList. Non-200 codes and thrown errors both call
 * refreshFail, and all view calls are skipped when getContext() is null.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.activity.mine.MyBalanceActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.BalanceBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyBalancePresenter extends BasePresenter<MyBalanceActivity> {
    /**
     * For example, a sendBean with page 2 and size 10 requests the second block of ten records.
     * isFrash is forwarded untouched to successList, so the activity decides whether to replace or
     * append the rows.
     */
    public void invitation_record(ZhiweiQuerySendBean sendBean, final boolean isFrash) {
        HttpUtil.getInstance().createService(IJobsApiService.class).invitation_record(sendBean.page, sendBean.size)
                .compose(new CustomTransformer<BaseBean<BalanceBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<BalanceBean>>() {
                    @Override
                    public void accept(BaseBean<BalanceBean> response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                List<BalanceBean.ListBean> list = response.result.getList();
                                // A successful body with a null list still reaches successList as
                                // an empty ArrayList, so the activity always gets a non-null list
                                // on success.
                                if (list != null)
                                    getContext().successList(list, isFrash);
                                else
                                    getContext().successList(new ArrayList<BalanceBean.ListBean>(), isFrash);
                            } else {
                                // refreshFail is called before the toast, so the activity is told
                                // the list request failed even though no rows arrive.
                                getContext().refreshFail();
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing error uses the same refreshFail call as a
                        // server-side failure code, so the activity handles both in one place.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}

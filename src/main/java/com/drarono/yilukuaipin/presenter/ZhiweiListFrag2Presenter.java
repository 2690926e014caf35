/*
 * Loads a page of job-seeker entries for ZhiweiListFrag2 and tells the view whether the page
 * replaces or extends its list. The query bean's fields and the stored coordinates are packed into
 * a map and sent through userrecruiter_seekerlist. The reply's list, or an empty list, goes to
 * successList together with the caller's isRefresh flag. A non-"200" code and a thrown error both
 * call refreshFail, so the view hears of a failure either way.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.frag.zhiwei.ZhiweiListFrag2;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhiweiListFrag2Presenter extends BasePresenter<ZhiweiListFrag2> {

    /**
     * isRefresh is never sent to the server. It is only carried through to successList, which
     * receives it unchanged on every success.
     */
    public void userrecruiter_seekerlist(ZhiweiQuerySendBean sendBean, final boolean isRefresh) {
        HashMap map = new HashMap<>();
        // page and size are put in as they are, while each filter field below goes through
        // StringUtil.getString first.
        map.put("page", sendBean.page);
        map.put("size", sendBean.size);
        map.put("type",StringUtil.getString(sendBean.type));
        map.put("distance",StringUtil.getString(sendBean.distance));
        map.put("salary",StringUtil.getString(sendBean.salary));
        map.put("work_year",StringUtil.getString(sendBean.work_year));
        map.put("cate_id",StringUtil.getString(sendBean.cate_id));
        map.put("education",StringUtil.getString(sendBean.education));
        // The coordinates come from SpUtil with "0" as the default, so with no stored location the
        // server receives lng "0" and lat "0".
        map.put("lng", SpUtil.get("lng","0"));
        map.put("lat", SpUtil.get("lat","0"));

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .userrecruiter_seekerlist(map)
                .compose(new CustomTransformer<BaseBean<QiuzhizheListBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<QiuzhizheListBean>>() {
                    @Override
                    public void accept(BaseBean<QiuzhizheListBean> response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                List<QiuzhizheListBean.ListBean> userSkillBeanList= response.result.getList();
                                // A null list is replaced by a new empty ArrayList, so successList
                                // always receives a non-null list.
                                if(userSkillBeanList!=null ){
                                    getContext().successList(userSkillBeanList,isRefresh);
                                }else{
                                    getContext().successList(new ArrayList<QiuzhizheListBean.ListBean>(),isRefresh);
                                }
                            } else {
                                // refreshFail is called here and again in the error callback, so a
                                // bad server code and a thrown error both reach the view as a
                                // failure.
                                getContext().refreshFail();
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            // refreshFail comes before the exception is reported and the dialog is
                            // hidden.
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

}

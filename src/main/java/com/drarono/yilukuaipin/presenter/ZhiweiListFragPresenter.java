/*
 * Loads a page of job entries through ejob_list for ZhiweiListFrag and passes it on with the
 * caller's isRefresh flag. The query bean's filter fields and the stored lng/lat are packed into
 * one map for the request. A successful reply's list, or an empty one, is handed to successList. A
 * failing code or a thrown error instead triggers refreshFail, and the loading dialog is shown on
 * subscribe and hidden on a reply or an error.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.frag.zhiwei.ZhiweiListFrag;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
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

public class ZhiweiListFragPresenter extends BasePresenter<ZhiweiListFrag> {

    /**
     * isRefresh is not part of the request. It is captured as final so the success callback can
     * pass it to successList as given.
     */
    public void ejob_list(ZhiweiQuerySendBean sendBean, final boolean isRefresh) {
        HashMap map = new HashMap<>();
        // page and size are placed in the map without conversion, and the filters below are passed
        // through StringUtil.getString.
        map.put("page", sendBean.page);
        map.put("size", sendBean.size);
        map.put("type",StringUtil.getString(sendBean.type));
        map.put("distance",StringUtil.getString(sendBean.distance));
        map.put("salary",StringUtil.getString(sendBean.salary));
        map.put("work_year",StringUtil.getString(sendBean.work_year));
        map.put("cate_id",StringUtil.getString(sendBean.cate_id));
        map.put("education",StringUtil.getString(sendBean.education));
        // If SpUtil holds no stored coordinates, both lng and lat fall back to "0" and are sent
        // that way.
        map.put("lng", SpUtil.get("lng","0"));
        map.put("lat", SpUtil.get("lat","0"));

        HttpUtil.getInstance().createService(IJobsApiService.class)
                .ejob_list(map)
                .compose(new CustomTransformer<BaseBean<ZhiweiListBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<ZhiweiListBean>>() {
                    @Override
                    public void accept(BaseBean<ZhiweiListBean> response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                List<ZhiweiListBean.ListBean> userSkillBeanList= response.result.getList();
                                // A null list from the result is swapped for an empty ArrayList,
                                // so the view never receives null from this call.
                                if(userSkillBeanList!=null ){
                                    getContext().successList(userSkillBeanList,isRefresh);
                                }else{
                                    getContext().successList(new ArrayList<ZhiweiListBean.ListBean>(),isRefresh);
                                }
                            } else {
                                // The view's refreshFail covers a rejected reply here and a thrown
                                // error in the callback below alike.
                                getContext().refreshFail();
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

}

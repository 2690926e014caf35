/*
 * Loads pages for JigongListActivity: fetch_list sends only page and size from the
 * ZhiweiQuerySendBean to welder_master_list and ignores the bean's other fields. It passes
 * isRefresh unchanged to the screen. The loading dialog is shown on subscribe and hidden on any
 * result or error, and only error_no "200" counts as success.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.activity.dianhangong.JigongListActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.receive.JiGongListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class JigongListActivityPresenter extends BasePresenter<JigongListActivity> {

	public void fetch_list(ZhiweiQuerySendBean zhiweiQuerySendBean,
												 boolean isRefresh) {
		HttpUtil.getInstance().createService(IJobsApiService.class)
				.welder_master_list(zhiweiQuerySendBean.page, zhiweiQuerySendBean.size)
				.compose(new CustomTransformer<>())
				.doOnSubscribe(disposable -> {
					if (getContext() != null) {
						getContext().showLoadingDialog();
					}
				})
				.subscribe(bean -> {
					if (getContext() != null) {
						getContext().hideLoadingDialog();
						if (bean.error_no.equals("200")) {
							List<JiGongListBean.ListBean> wxMarketJigongItemInfoList =
									bean.result.getList();
							// A null list is replaced with an empty ArrayList, so successList
							// never gets null. A non-200 code and a thrown error both call
							// refreshFail; the non-200 path also shows error_msg as a toast.
							if (wxMarketJigongItemInfoList != null) {
								getContext().successList(wxMarketJigongItemInfoList, isRefresh);
							} else {
								getContext().successList(new ArrayList<JiGongListBean.ListBean>(), isRefresh);
							}
						} else {
							getContext().refreshFail();
							MyToastUtil.showToast(bean.getError_msg());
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

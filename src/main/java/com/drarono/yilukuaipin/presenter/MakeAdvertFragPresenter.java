/*
 * Loads pages for MakeAdvertListFrag: preferred_product_list forwards page, size, cate_id,
 * keyword, lng and lat from the ZhiweiQuerySendBean to the IYouxuanApiService call. It hands the
 * returned items to successList with isRefresh unchanged. The loading dialog is shown on subscribe
 * and hidden on any result or error, and every callback does nothing when getContext() returns
 * null.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.frag.advert.MakeAdvertListFrag;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertListBean;
import com.drarono.yilukuaipin.javabean.send.ZhiweiQuerySendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IYouxuanApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MakeAdvertFragPresenter extends BasePresenter<MakeAdvertListFrag> {
	public MakeAdvertFragPresenter() {
	}

	public void preferred_product_list(ZhiweiQuerySendBean zhiweiQuerySendBean,
																		 boolean isRefresh) {
		HttpUtil.getInstance().createService(IYouxuanApiService.class)
				.preferred_product_list(zhiweiQuerySendBean.page,
						zhiweiQuerySendBean.size
						, zhiweiQuerySendBean.cate_id
						, zhiweiQuerySendBean.keyword
						, zhiweiQuerySendBean.lng
						, zhiweiQuerySendBean.lat)
				.compose(new CustomTransformer<>())
				.doOnSubscribe(disposable -> {
					if (getContext() != null) {
						getContext().showLoadingDialog();
					}
				})
				.subscribe(bean -> {
					if (getContext() != null) {
						getContext().hideLoadingDialog();
						// Only error_no "200" counts as success. A null list is then replaced with
						// an empty ArrayList, so successList always gets a list. A non-200 code
						// shows error_msg as a toast, and both that path and a thrown error call
						// refreshFail.
						if (bean.error_no.equals("200")) {
							List<MakeAdvertListBean.ListBean> wxMarketItemInfoList =
									bean.result.getList();
							if (wxMarketItemInfoList != null) {
								getContext().successList(wxMarketItemInfoList, isRefresh);
							} else {
								getContext().successList(new ArrayList<MakeAdvertListBean.ListBean>(), isRefresh);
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

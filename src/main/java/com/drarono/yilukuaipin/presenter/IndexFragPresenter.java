/*
 * Feeds IndexFrag: index_list and index_listQiuzhi load its two lists, servicecontrol loads a
 * menu, and user_setcity saves a chosen province and city. Each call builds a service from the
 * HttpUtil singleton and runs it through CustomTransformer. It shows the loading dialog on
 * subscribe, hides it when a result or an error arrives, and treats only error_no "200" as
 * success. The isRefresh flag is not read here; it is passed unchanged to the list callbacks. Both
 * list loads call refreshFail on a non-200 code and on a thrown error.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.frag.main.IndexFrag;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ICommonApiService;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.StringUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class IndexFragPresenter extends BasePresenter<IndexFrag> {

	public void index_list(boolean isRefresh) {
		HttpUtil.getInstance().createService(IJobsApiService.class)
				.index_list(SpUtil.get("lng", "0"),
						SpUtil.get("lat", "0"))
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
							// link_znzs is passed through StringUtil.getString and delivered to
							// successLink before the list callback runs.
							String link = StringUtil.getString(bean.result.link_znzs);
							getContext().successLink(link);
							List<ZhiweiListBean.ListBean> list =
									bean.result.getList();
							// A null list is replaced with an empty ArrayList, so successList
							// always receives a non-null list on a 200 response.
							if (list != null) {
								getContext().successList(list, isRefresh);
							} else {
								getContext().successList(new ArrayList<ZhiweiListBean.ListBean>(), isRefresh);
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

	public void index_listQiuzhi(boolean isRefresh) {
		HttpUtil.getInstance().createService(IJobsApiService.class)
				.index_listQiuzhi()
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
							String link = StringUtil.getString(bean.result.link_znzs);
							getContext().successLink(link);
							List<QiuzhizheListBean.ListBean> list =
									bean.result.getList();
							// This applies the same null-to-empty rule as index_list, here to the
							// QiuzhizheListBean items.
							if (list != null) {
								getContext().successQiuzhiList(list, isRefresh);
							} else {
								getContext().successQiuzhiList(new ArrayList<>(), isRefresh);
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

	public void servicecontrol() {
		HttpUtil.getInstance().createService(ICommonApiService.class)
				.servicecontrol()
				.compose(new CustomTransformer<>())
				.doOnSubscribe(disposable -> {
					if (getContext() != null) {
						getContext().showLoadingDialog();
					}
				})
				.subscribe(bean -> {
					if (getContext() != null) {
						getContext().hideLoadingDialog();
						// Only the group list of the first element of result's list is passed on.
						// A non-200 code shows no toast and makes no call beyond hiding the
						// dialog.
						if (bean.error_no.equals("200")) {
							getContext().successMenu(bean.result.getList().get(0)
									.getGroup_list());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable)
							throws Exception {
						if (getContext() != null) {
							AppUtil.showException(throwable);
							getContext().hideLoadingDialog();
						}
					}
				});
	}

	public void user_setcity(String pId, String pName, String cId, String cName) {
		HttpUtil.getInstance().createService(IJobsApiService.class)
				.user_setcity(pId, pName, cId, cName)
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
							// On success the fragment gets back the names it sent, pName and
							// cName; the ids pId and cId only go to the server.
							getContext().successCity(pName, cName);
						} else{
							MyToastUtil.showToast(bean.getError_msg());
						}
					}
				}, e -> {
					if (getContext() != null) {
						AppUtil.showException(e);
						getContext().hideLoadingDialog();
					}
				});
	}
}

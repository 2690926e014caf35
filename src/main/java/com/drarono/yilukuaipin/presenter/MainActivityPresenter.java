/*
 * Serves MainActivity with two requests: version_update fetches version data for successVersion,
 * and getArea fetches area data for getAreaSuccess. Each request is built from the HttpUtil
 * singleton and passed through CustomTransformer, with error_no "200" as the success code. Errors
 * go to AppUtil.showException and hide the loading dialog, but only when getContext() is non-null.
 */
package com.drarono.yilukuaipin.presenter;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ICommonApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.functions.Consumer;

public class MainActivityPresenter extends BasePresenter<MainActivity> {
	public void version_update() {
		HttpUtil.getInstance().createService(ICommonApiService.class)
				.version_update()
				.compose(new CustomTransformer<>())
				.doOnSubscribe(disposable -> {
					getContext();
				})
				.subscribe(bean -> {
					if (getContext() != null) {
						getContext().hideLoadingDialog();
						if (bean.error_no.equals("200")) {
							// Only a 200 response reaches successVersion; when the screen is
							// present, any other code makes no call beyond hiding the dialog.
							getContext().successVersion(bean.result);
						}
					} else {
						MyToastUtil.showToast(bean.getError_msg());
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
	/**
	 * This follows the same request and handling as getArea in BasicInfoActivityPresenter: the
	 * loading dialog wraps the call, and the result is serialized back to a JSON string with Gson
	 * before getAreaSuccess is called.
	 */
	public void getArea() {
		HttpUtil.getInstance().createService(ICommonApiService.class)
				.getArea("area")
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
							String json = new Gson().toJson(bean.result);
							getContext().getAreaSuccess(json);
						} else {
							MyToastUtil.showToast(bean.error_msg);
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

/*
 * Backs JiaoyuJingliActivity: ejob_conf fetches configuration for the screen, and
 * myresume_educationexperience_add saves one JiaoyuJingliItemInfo, either as a new entry or as an
 * edit. Results go to the screen returned by getContext(), with error_no "200" as the only success
 * code and error_msg shown as a toast otherwise. Each callback does nothing when getContext()
 * returns null.
 */
package com.drarono.yilukuaipin.presenter;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.mine.JiaoyuJingliActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.entity.JiaoyuJingliItemInfo;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IMyResumeApiService;
import com.drarono.yilukuaipin.netWork.api.IReleaseApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JiaoyuJingliActivityPresenter extends BasePresenter<JiaoyuJingliActivity> {
	public JiaoyuJingliActivityPresenter() {
	}

	public void ejob_conf() {
		HttpUtil.getInstance().createService(IReleaseApiService.class)
				.ejob_conf()
				.compose(new CustomTransformer<>())
				.doOnSubscribe(disposable -> {
				})
				.subscribe(bean -> {
					if (getContext() != null) {
						getContext().hideLoadingDialog();
						if (bean.error_no.equals("200")) {
							getContext().successConfig(bean.result);
						} else {
							MyToastUtil.showToast(bean.error_msg);
						}
					}
				}, e -> {
					if (getContext() != null) {
						AppUtil.showException(e);
						getContext().hideLoadingDialog();
					}
				});

	}


	public void myresume_educationexperience_add(JiaoyuJingliItemInfo jiaoyuJingliItemInfo,
																							 boolean isEdit) {
		Gson g = new Gson();
		// The whole item is serialized with Gson and sent as one JSON body with media type
		// application/json; charset=utf-8, not as separate form fields.
		String tmpstr = g.toJson(jiaoyuJingliItemInfo);
		RequestBody requestBody = RequestBody
				.create(MediaType.parse("application/json; charset=utf-8"),
						tmpstr.toString());
		// isEdit only chooses the endpoint: true calls myresume_educationexperience_edit and false
		// calls myresume_educationexperience_add. Both get the same body and the same handling
		// below.
		Observable<BaseBean> observer =
				isEdit ? HttpUtil.getInstance().createService(IMyResumeApiService.class)
						.myresume_educationexperience_edit(requestBody) :
						HttpUtil.getInstance().createService(IMyResumeApiService.class)
						.myresume_educationexperience_add(requestBody);
		observer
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
							// The success toast is shown first, and then successSave is called on
							// the screen.
							MyToastUtil.showToast("保存成功");
							getContext().successSave();
						} else {
							MyToastUtil.showToast(bean.getError_msg());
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

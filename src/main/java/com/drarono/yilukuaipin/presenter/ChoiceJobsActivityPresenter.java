/*
 * Loads the job categories for ChoiceJobsActivity: ejobcategory sends the fixed argument "3" and
 * shows the loading dialog while subscribed. When error_no is "200" it passes bean.result straight
 * to successJobsList; any other code shows error_msg as a toast, and a thrown error goes to
 * AppUtil.showException. Every callback does nothing when getContext() returns null.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.activity.zhiwei.ChoiceJobsActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

public class ChoiceJobsActivityPresenter extends BasePresenter<ChoiceJobsActivity> {
	public void ejobcategory(){
		HttpUtil.getInstance().createService(IJobsApiService.class)
				.ejobcategory("3")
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
							getContext().successJobsList(bean.result);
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

/*
 * Settings screen that turns taps into navigation, logout, account cancellation or a version
 * check. onViewClicked dispatches on the tapped view's id. The two network calls follow the same
 * pipeline: create the service through HttpUtil, apply CustomTransformer, show a loading dialog on
 * subscribe, then hide it and act on the result or report the error. Every callback skips UI work
 * once the activity is finishing. Logout and a successful cancellation both overwrite the stored
 * user_info and token before opening LoginActivity.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.login.ChoiceIdentityActivity;
import com.drarono.yilukuaipin.activity.login.LoginActivity;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.dialog.CommonNoticeDialog;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.VersionUpBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ICommonApiService;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.CommonUtils;

import io.reactivex.functions.Consumer;

public class SettingActivity extends BaseActivity {
	/**
	 * SettingActivity_ViewBinding fills all of these fields and throws if any of the ids is absent
	 * from activity_setting.
	 */
	@BindView(R.id.left_icon)
	ImageView leftIcon;

	@BindView(R.id.title_finishTv)
	TextView titleFinishTv;

	@BindView(R.id.searchLayout)
	RoundLinearLayout searchLayout;

	@BindView(R.id.searchEdit)
	EditText searchEdit;

	@BindView(R.id.searchLayout2)
	RoundLinearLayout searchLayout2;

	@BindView(R.id.titleTv)
	TextView titleTv;

	@BindView(R.id.jubaoIv)
	ImageView jubaoIv;

	@BindView(R.id.shoucangIv)
	ImageView shoucangIv;

	@BindView(R.id.rightTv)
	TextView rightTv;

	@BindView(R.id.clickrightTv)
	TextView clickrightTv;

	@BindView(R.id.switchIdentityLayout)
	RelativeLayout switchIdentityLayout;

	@BindView(R.id.checkVersionLayout)
	RelativeLayout checkVersionLayout;

	@Override
	protected int getLayoutId() {
		// BaseActivity inflates this layout, and it must contain every id that is bound or listed
		// in @OnClick.
		return R.layout.activity_setting;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void initData() {
		// The title is the only view this screen sets up itself.
		titleTv.setText("设置");
	}

	/**
	 * Each listed id reaches this method through the binding class. loginOutTv and cancellationTv
	 * are bound for clicks only and have no field here.
	 */
	@OnClick({R.id.title_finishTv, R.id.switchIdentityLayout, R.id.loginOutTv, R.id.cancellationTv,R.id.checkVersionLayout})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.title_finishTv:
				onBackPressed();
				break;
			case R.id.switchIdentityLayout:
				jumpToActivity(ChoiceIdentityActivity.class);
				break;
			case R.id.loginOutTv:
				// Overwrites the session entries before leaving, so LoginActivity opens without
				// the previous user_info and token.
				SpUtil.put("user_info", "");
				SpUtil.put("token", "");
				jumpToActivityAndFinish(LoginActivity.class);
				break;
			case R.id.cancellationTv:
				// Cancellation runs only from the listener passed to the dialog. The listener
				// reads the dialog from the mCommonNoticeDialog field so it can dismiss the dialog
				// after starting the request.
				mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "注销账号后将清空所有数据且无法登录，确认注销当前账号吗？", "取消", "查看", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						user_accountcancel();
						mCommonNoticeDialog.dismiss();
					}
				});
				mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
				break;
			case R.id.checkVersionLayout:
				version_update();
				break;
		}

	}
	/**
	 * Sends the account cancellation request. On success it clears the same session entries as
	 * logout and opens LoginActivity.
	 */
	private void user_accountcancel() {
		HttpUtil.getInstance()
				.createService(ILoginApiService.class)
				.user_accountcancel()
				.compose(new CustomTransformer<>())
				.doOnSubscribe(disposable -> {//显示加载框
					// A request can finish after the user has left the screen, so each dialog or
					// toast call checks isFinishing first.
					if (!isFinishing()) {
						showLoadingDialog();
					}
				})
				.subscribe(
						bean -> {//成功
							if (!isFinishing()) {
								hideLoadingDialog();
								// Only error_no "200" counts as success. Any other code shows the
								// server's error_msg and leaves the session untouched.
								if (bean.error_no.equals("200")) {
									SpUtil.put("user_info", "");
									SpUtil.put("token","");
									jumpToActivityAndFinish(LoginActivity.class);
								} else {
									MyToastUtil.showToast(bean.error_msg);
								}
							}
						},
						e -> {//失败
							// On failure the exception is reported before the loading dialog is
							// hidden.
							if (!isFinishing()) {
								AppUtil.showException(e);
								hideLoadingDialog();
							}
						});
	}
	/**
	 * Asks the server for version information. A "200" reply passes its result to successVersion,
	 * and anything else shows a toast.
	 */
	public void version_update() {

		HttpUtil.getInstance()
				.createService(ICommonApiService.class)
				.version_update()
				.compose(new CustomTransformer<>())
				.doOnSubscribe(disposable -> {//显示加载框
					if (!isFinishing()) {
						showLoadingDialog();
					}
				})
				.subscribe(
						(BaseBean<VersionUpBean> bean) -> {//成功
							if (!isFinishing()) {
								hideLoadingDialog();
								if (bean.error_no.equals("200")) {
									successVersion(bean.result);
								} else {
									MyToastUtil.showToast(bean.getError_msg());
								}
							}
						},
						new Consumer<Throwable>() {//失败
							@Override
							public void accept(Throwable e) throws Exception {
								if (!isFinishing()) {
									AppUtil.showException(e);
									hideLoadingDialog();
								}
							}
						});
	}
	public void successVersion(VersionUpBean bean) {
		// Forwards the version bean, with this activity as the context, to
		// CommonUtils.toUpdateActivity.
		CommonUtils.toUpdateActivity(bean, mActivity, true);
	}
	/**
	 * Replaced each time cancellationTv is tapped; it holds the most recently created dialog.
	 */
	private CommonNoticeDialog mCommonNoticeDialog;
}

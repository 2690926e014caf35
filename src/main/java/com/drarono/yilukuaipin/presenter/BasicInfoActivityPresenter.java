/*
 * Drives the network calls behind BasicInfoActivity: getArea fetches area data and hands it to the
 * screen as a JSON string, and userseeker_editavatar submits an image value and reports that value
 * back on success. Both build a service from the HttpUtil singleton, pass it through
 * CustomTransformer and deliver results to the screen returned by getContext(). A response counts
 * as success only when error_no equals the string "200"; any other code shows error_msg as a
 * toast. Every callback does nothing when getContext() returns null.
 */
package com.drarono.yilukuaipin.presenter;

import com.google.gson.Gson;
import com.drarono.yilukuaipin.activity.mine.BasicInfoActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ICommonApiService;
import com.drarono.yilukuaipin.netWork.api.IMyResumeApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;


import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BasicInfoActivityPresenter extends BasePresenter<BasicInfoActivity> {
	OkHttpClient client;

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
							// The result object is serialized back to text with Gson, so
							// getAreaSuccess receives the area data as a JSON string rather than
							// as an object.
							String json = new Gson().toJson(bean.result);
							getContext().getAreaSuccess(json);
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

	public void userseeker_editavatar(String img) {
		HttpUtil.getInstance().createService(IMyResumeApiService.class)
				.userseeker_editavatar(img)
				.compose(new CustomTransformer<>())
				.doOnSubscribe(disposable -> {
				})
				.subscribe(bean -> {
					if (getContext() != null) {
						getContext().hideLoadingDialog();
						if (bean.error_no.equals("200")) {
							// On success the img argument that was sent is passed back to the
							// screen; nothing from the response body is used.
							getContext().successUploadtAvatar(img);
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

	/**
	 * 构建OKHttpClient
	 */
	private void buildHttpClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		encrypt(builder);
		client = builder.addInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request request = chain.request();
				okhttp3.Response response = chain.proceed(request);
				return response;
			}
		})
				.connectTimeout(4000, TimeUnit.MILLISECONDS)
				.readTimeout(4000, TimeUnit.MILLISECONDS)
				.writeTimeout(4000, TimeUnit.MILLISECONDS)
				.build();
	}

	/**
	 * Builds a TLS SSLContext around the platform's default X509 trust manager, taken as the first
	 * one the default TrustManagerFactory returns after init with a null key store. It then
	 * installs both the socket factory and that trust manager on the builder. If any of the three
	 * checked exceptions is thrown, the stack trace is printed and the builder keeps its default
	 * socket factory.
	 */
	private static void encrypt(OkHttpClient.Builder builder) {
		SSLContext sslContext;
		try {
			// 使用系统默认的证书校验
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			X509TrustManager trustManger = (X509TrustManager) factory.getTrustManagers()[0];
			sslContext = SSLContext.getInstance("TLS");  //TLS,SSL
			//参数一：密钥 KeyManager
			//参数二：信任 TrustManager
			//参数三：随机数源
			sslContext.init(null, new TrustManager[]{trustManger}, new SecureRandom());
			builder.sslSocketFactory(sslContext.getSocketFactory(), trustManger);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Backs the ZuoTongkuan activity with two requests. getArea fetches the "area" list from
 * ICommonApiService and gives it to the view as a JSON string. preferred_order_add serializes the
 * send bean to JSON and posts it as the body to IYouxuanApiService. Both show the loading dialog
 * on subscribe, hide it on a reply or an error, and succeed only on error_no "200". The class also
 * holds an OkHttpClient field and private helpers that configure one with system-default TLS trust
 * and fixed timeouts.
 */
package com.drarono.yilukuaipin.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.drarono.yilukuaipin.activity.youxuan.ZuoTongkuanActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.send.ZuoTongKuanSendBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ICommonApiService;
import com.drarono.yilukuaipin.netWork.api.IYouxuanApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ZuoTongKuanActivityPresenter extends BasePresenter<ZuoTongkuanActivity>{
    /**
     * Assigned by buildHttpClient. The two request methods go through HttpUtil instead.
     */
    OkHttpClient client;

    /**
     * Asks for the "area" data; the region list is written back to a JSON string for the
     * activity.
     */
    public void getArea(){
        // The literal "area" is the argument getArea passes to ICommonApiService.
        Observable<BaseBean<List<OpenCarAreaBean>>> observable= HttpUtil.getInstance().createService(ICommonApiService.class)
                .getArea("area");
        observable
                .compose(new CustomTransformer<BaseBean<List<OpenCarAreaBean>>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<List<OpenCarAreaBean>>>() {
                    @Override
                    public void accept(BaseBean<List<OpenCarAreaBean>> response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                // The result list is written back to JSON text with Gson before
                                // reaching the view. An empty result list, for example, arrives as
                                // "[]".
                                String json= new Gson().toJson(response.result);
                                getContext().getAreaSuccess(json);
                            } else {
                                MyToastUtil.showToast(response.error_msg);
                            }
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

    public void preferred_order_add(ZuoTongKuanSendBean sendBean) {
        // Gson writes the bean's fields as JSON, and that text becomes the request body with the
        // application/json UTF-8 media type.
        String json= new Gson().toJson(sendBean);
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json.toString());
        Observable<BaseBean> observable= HttpUtil
                .getInstance().createService(IYouxuanApiService.class)
                .preferred_order_add(requestBody);
        observable
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if(response.error_no.equals("200")) {
                                // successSubmit gets nothing from the reply; only the "200" code
                                // decides that it runs.
                                getContext().successSubmit();
                            } else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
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


    private void buildHttpClient() {
        // The builder first gets the TLS setup from encrypt, then an interceptor that passes each
        // request on unchanged. It also gets connect, read and write timeouts of 4000 ms, that is
        // four seconds each.
        OkHttpClient.Builder builder=new OkHttpClient.Builder();
        this.encrypt(builder);
        //添加拦截器
        this.client= builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request= chain.request();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS) //设置连接超时
                .readTimeout(4000, TimeUnit.MILLISECONDS) //设置读取超时
                .writeTimeout(4000, TimeUnit.MILLISECONDS) //设置写入超时
                .build();
    }


    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trusted
     * certificates. The first trust manager it returns is cast to X509TrustManager and used both
     * in the SSLContext and in sslSocketFactory, which OkHttp requires to match.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
                //使用系统默认的证书校验
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            }  catch (NoSuchAlgorithmException e) {
                // Each of the three checked exceptions is printed and swallowed, leaving the
                // builder without the custom socket factory so OkHttp keeps its own default.
                e.printStackTrace();
            } catch (
                KeyManagementException e) {
                    e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }
}

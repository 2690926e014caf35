/*
 * Lazily built singleton that owns one OkHttpClient and one Retrofit instance for the app;
 * createService returns an implementation of any Retrofit interface on it. Each request passes
 * first through the header interceptor and then through logging, so the logged request already
 * shows the token header.
 */
package com.drarono.yilukuaipin.netWork;

import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.Configs;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The Retrofit services on ApiConstants.BASE_URL. Every call carries the saved login token in the
 * "token" header.
 */
public class HttpUtil {
    private static HttpUtil instance;
    private final Retrofit retrofit;

    private HttpUtil() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        // At BODY level, every request and response is logged in full through HttpLogger, headers
        // included.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The token is read from SpUtil on every request, not once here. A token saved after login
        // therefore applies to later calls without rebuilding the client, and with none saved the
        // header is sent as an empty string.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(Configs.TOKEN, SpUtil.get(Configs.TOKEN, ""))
                        .build()))
                .addInterceptor(logging)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // The Rx call adapter lets service methods return RxJava 2 types such as Observable. With
        // the 15-second connect and read timeouts set above, a stalled call fails after that long.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .client(client)
                .addConverterFactory(new CustomGsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized, so two threads asking at the same moment still get the same single instance.
     */
    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}

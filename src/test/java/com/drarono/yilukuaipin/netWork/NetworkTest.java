/*
 * Exercises the network layer directly, without any screens. HttpUtil services call the test
 * server with the token saved in SpUtil, and UrlManager is checked against the config
 * TestServer.prepare writes. CustomResponseBodyConverter is fed fixed JSON bodies, and OSSHelper
 * uploads a cache file from a background thread. Results are read synchronously with
 * blockingFirst, or polled with TestServer.waitFor where a callback delivers them.
 */
package com.drarono.yilukuaipin.netWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.OpenCarAreaBean;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.oss.OSSHelper;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void callsCarryTheSavedToken() {
        TestServer.login("13900000001", 1);
        // blockingFirst makes the call synchronous, so the result is available to the asserts on
        // the next line.
        BaseBean<UserBean> withToken = HttpUtil.getInstance().createService(ILoginApiService.class).user_detail().blockingFirst();
        assertEquals("200", withToken.error_no);
        assertEquals("13900000001", withToken.result.getMobile());

        // Once the token is cleared, the server answers 401 inside the body's error_no rather than
        // through a failed observable.
        SpUtil.commit("token", "");
        BaseBean<UserBean> without = HttpUtil.getInstance().createService(ILoginApiService.class).user_detail().blockingFirst();
        assertEquals("401", without.error_no);
    }

    @Test
    public void urlManagerReadsTheSavedConfig() {
        ApiServer server = TestServer.prepare();
        // The API base URL ends with a slash and the h5 URL does not; callers append paths
        // accordingly.
        assertEquals(server.baseUrl() + "/", UrlManager.getInstance().getUrl());
        assertEquals(server.baseUrl() + "/h5", UrlManager.getInstance().geth5Url());
        assertTrue(UrlManager.getInstance().getImageUrl().startsWith(server.baseUrl()));
    }

    /**
     * Builds the converter from a Gson adapter for the given type and runs it on one JSON body,
     * the same path a real response takes.
     */
    private static <T> T convert(TypeToken<T> type, String body) throws IOException {
        Gson gson = new Gson();
        return new CustomResponseBodyConverter<>(gson, gson.getAdapter(type))
                .convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void converterCopesWithMissingAndEmptyResults() throws IOException {
        BaseBean<UserBean> nullResult = convert(new TypeToken<BaseBean<UserBean>>() {
        }, "{\"code\":\"200\",\"msg\":\"ok\",\"result\":null}");
        assertEquals("200", nullResult.error_no);
        assertEquals(null, nullResult.result.getMobile());

        BaseBean<List<OpenCarAreaBean>> emptyList = convert(new TypeToken<BaseBean<List<OpenCarAreaBean>>>() {
        }, "{\"code\":\"200\",\"msg\":\"ok\"}");
        assertTrue(emptyList.result.isEmpty());

        List<OpenCarAreaBean> array = convert(new TypeToken<List<OpenCarAreaBean>>() {
        }, "[{\"label\":\"北京市\",\"value\":\"110000\"}]");
        assertEquals("北京市", array.get(0).getLabel());
    }

    @Test
    public void ossUploadReachesTheServer() throws Exception {
        ApiServer server = TestServer.prepare();
        File file = new File(BaseApp.getInstance().getCacheDir(), "resume.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4 stand-in".getBytes(StandardCharsets.UTF_8));
        }
        AtomicReference<String> url = new AtomicReference<>();
        // The upload runs off the test thread; the callback writes into an AtomicReference so the
        // waiting thread sees the URL.
        new Thread(() -> OSSHelper.getInstance(BaseApp.getInstance()).uploadFile(
                UrlManager.getInstance().getImageUrl(), "resume.pdf", file, new OSSHelper.Callback() {
                    @Override
                    public void onSuccess(String u) {
                        url.set(u);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }

                    @Override
                    public void onFailure() {
                        // "failed" is set so the wait ends, and the next assertion then fails and
                        // shows the value.
                        url.set("failed");
                    }

                    @Override
                    public void onCancel() {
                    }
                })).start();
        TestServer.waitFor(() -> url.get() != null);
        assertTrue(url.get(), url.get().startsWith(server.baseUrl() + "/files/upload/"));
        assertTrue(url.get().endsWith(".pdf"));
    }
}

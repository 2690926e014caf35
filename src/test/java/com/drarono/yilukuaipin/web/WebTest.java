/*
 * Covers the web-facing screens and helpers against the test server. WebActivity should load its
 * URL with a matching title, and PreviewAttachmentActivity should download an uploaded file to
 * disk. CommonUtils.toUpdateActivity starts UpVersionActivity only when the server reports a newer
 * version. The QR code drawn by NewQrCodeDialog is decoded with ZXing. The version test changes
 * server state and restores it in a finally block, so later tests see the app's own version.
 */
package com.drarono.yilukuaipin.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.main.UpVersionActivity;
import com.drarono.yilukuaipin.activity.web.PreviewAttachmentActivity;
import com.drarono.yilukuaipin.activity.web.WebActivity;
import com.drarono.yilukuaipin.dialog.NewQrCodeDialog;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.VersionUpBean;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ICommonApiService;
import com.drarono.yilukuaipin.util.DownloadUtils;
import com.drarono.yilukuaipin.util.pro.CommonUtils;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void webActivityLoadsTheGivenUrl() {
        TestServer.prepare();
        // The URL is built from the h5 base plus a hash route; the screen's title must follow from
        // that route.
        String url = UrlManager.getInstance().geth5Url() + "/#/h5/aboutme";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtras(bundle)).setup().get();
        // The WebView is the first child of the webview container, so the container must already
        // hold it after setup.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void previewDownloadsTheAttachment() throws Exception {
        ApiServer server = TestServer.prepare();
        byte[] pdf = "%PDF-1.4 résumé".getBytes(StandardCharsets.UTF_8);
        String url;
        // Uploads the bytes with a plain PUT; the server's JSON reply gives the download URL under
        // result.url.
        try (Response put = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "/kuaipin-static/upload/cv.pdf")
                .put(RequestBody.create(MediaType.parse("application/pdf"), pdf)).build()).execute()) {
            url = com.google.gson.JsonParser.parseString(put.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").get("url").getAsString();
        }
        PreviewAttachmentActivity activity = Robolectric.buildActivity(PreviewAttachmentActivity.class,
                new Intent().putExtra("fileUrl", url)).setup().get();
        RelativeLayout container = activity.findViewById(R.id.fl_container);
        // The preview container gains its single child only after the download finishes.
        TestServer.waitFor(() -> container.getChildCount() == 1);
        File saved = new File(DownloadUtils.DOWNLOAD_PATH + "/Download/示例应用/.pdf");
        // The file saved to disk must hold exactly the bytes that were uploaded.
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
    }

    private static VersionUpBean versionCheck() {
        BaseBean<VersionUpBean> bean = HttpUtil.getInstance().createService(ICommonApiService.class)
                .version_update().blockingFirst();
        // Returns only the result part of the server's version-check response.
        return bean.result;
    }

    @Test
    public void updateScreenOpensOnlyForANewerVersion() {
        ApiServer server = TestServer.prepare();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonUtils.toUpdateActivity(versionCheck(), host, false);
        // Before any change, the server reports a version that is not newer, so nothing is
        // started.
        assertNull(shadowOf(host).getNextStartedActivity());

        // The last argument marks the update as forced; the back-press check below relies on it.
        server.state.setNewVersion("1.4.0", "修复问题", server.baseUrl() + "/files/app.apk", true);
        try {
            CommonUtils.toUpdateActivity(versionCheck(), host, false);
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(UpVersionActivity.class.getName(), started.getComponent().getClassName());

            UpVersionActivity update = Robolectric.buildActivity(UpVersionActivity.class, started).setup().get();
            assertEquals("修复问题", ((TextView) update.findViewById(R.id.tvContext)).getText().toString());
            // Back is pressed on a forced update, and the screen must stay open.
            update.onBackPressed();
            assertFalse("a forced update can't be dismissed", update.isFinishing());
            // The update button opens the APK URL with ACTION_VIEW.
            update.findViewById(R.id.tvUp).performClick();
            Intent view = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(server.baseUrl() + "/files/app.apk", view.getDataString());
        } finally {
            // the app's own version: no update for the tests that follow
            server.state.setNewVersion("1.3.0", "", "", false);
        }
    }

    @Test
    public void sharePosterEncodesItsLink() throws Exception {
        TestServer.prepare();
        String link = UrlManager.getInstance().geth5Url() + "/#/h5/register?service_net_id=7";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        // Type 2 with qrStr is the set of arguments under which the dialog draws qrCodeIv2 from
        // the link.
        args.putInt("type", 2);
        args.putString("qrStr", link);
        NewQrCodeDialog dialog = new NewQrCodeDialog();
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "qr");
        // The dialog draws its view asynchronously, so the wait covers both the view and the image
        // inside it.
        TestServer.waitFor(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.qrCodeIv2) != null);
        ImageView qr = dialog.getView().findViewById(R.id.qrCodeIv2);
        Bitmap small = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertNotNull(small);
        // one pixel per module is too fine for the reader: enlarge without smoothing
        Bitmap bitmap = Bitmap.createScaledBitmap(small, small.getWidth() * 8, small.getHeight() * 8, false);
        // getPixels fills the array row by row in ARGB, the layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals(link, decoded);
        // After the QR code is drawn, the dialog must still be added.
        assertTrue(dialog.isAdded());
    }
}

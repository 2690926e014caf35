/*
 * Tests the résumé basic-info form: one test fills name, phone, sex, birth month and region, takes
 * an address back from the location chooser and saves, then reads the stored résumé row; the other
 * picks a photo, passes it through the crop screen and waits for the upload to set the same
 * header_url on the user and the résumé. Results of other screens are delivered by hand with
 * receiveResult, and waitForLoading runs after each setup so the form's first request has finished
 * before it is used.
 */
package com.drarono.yilukuaipin.mine;

import static com.drarono.yilukuaipin.Screens.choose;
import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.pickPicture;
import static com.drarono.yilukuaipin.Screens.texts;
import static com.drarono.yilukuaipin.Screens.withText;
import static com.drarono.yilukuaipin.TestServer.rowsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.activity.mine.BasicInfoActivity;
import com.drarono.yilukuaipin.activity.mine.ClipImageActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.entity.BasicInfo;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BasicInfoTest {

    /** Waits until the loading dialog the screen opened for its request is gone. */
    private static void waitForLoading() {
        // A null latest dialog means none was opened, which also counts as finished.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savesTheFormWithTheRegionAndTheChosenAddress() {
        String userId = TestServer.login("13920000011", 1).get("id").getAsString();
        BasicInfoActivity form = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        waitForLoading();

        ((TextView) form.findViewById(R.id.nameEdit)).setText("韩梅梅");
        ((TextView) form.findViewById(R.id.mobileEdit)).setText("13920000011");
        click(withText(form, "女"));
        click(form.findViewById(R.id.birthLayout));
        // Year 1995 and month 1 end up saved as birth 1995-01.
        choose(1995, 1);
        click(form.findViewById(R.id.choiceCityLayout));
        // Index 0 in both columns is 北京市 under 北京市, saved as city_code 110100.
        choose(0, 0);
        assertEquals("北京市 北京市", ((TextView) form.findViewById(R.id.choiceCityTv)).getText().toString());

        click(form.findViewById(R.id.home_addressLayout));
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(ChoiceLocationActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser receives the chosen city and flag 1.
        assertEquals("北京市", chooser.getExtras().getString("city"));
        assertEquals(1, chooser.getExtras().getInt("flag"));
        // Hands the form result code 1 with an address and coordinates, as the chooser returns
        // them.
        shadowOf(form).receiveResult(chooser, 1, new Intent().putExtra("address", "朝阳区建国路88号")
                .putExtra("lng", "116.46").putExtra("lat", "39.91"));
        assertTrue(texts(form).contains("朝阳区建国路88号"));

        click(form.findViewById(R.id.clickrightTv));
        TestServer.waitFor(form::isFinishing);
        // Result code 1 is RESULT_FIRST_USER, not RESULT_OK (-1).
        assertEquals(1, shadowOf(form).getResultCode());
        JsonObject resume = rowsOf("resumes", userId).get(0);
        assertEquals("韩梅梅", resume.get("name").getAsString());
        // Choosing 女 is stored as sex 2.
        assertEquals("2", resume.get("sex").getAsString());
        assertEquals("1995-01", resume.get("birth").getAsString());
        assertEquals("110100", resume.get("city_code").getAsString());
        assertEquals("朝阳区建国路88号", resume.get("home_address").getAsString());
        assertEquals("39.91", resume.get("lat").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start draws
    public void changesTheAvatarThroughTheCropScreenAndTheUpload() throws IOException {
        JsonObject user = TestServer.login("13920000012", 1);
        ApiServer api = TestServer.get();
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // The form starts from the BasicInfo passed under the basicInfo extra, here with an empty
        // header_url.
        BasicInfo info = new BasicInfo();
        info.name = "韩梅梅";
        info.header_url = "";
        Bundle extras = new Bundle();
        extras.putSerializable("basicInfo", info);
        BasicInfoActivity form = Robolectric.buildActivity(BasicInfoActivity.class,
                new Intent(BaseApp.getInstance(), BasicInfoActivity.class).putExtras(extras)).setup().get();
        waitForLoading();

        click(form.findViewById(R.id.headLayout));
        Intent selector = shadowOf(form).getNextStartedActivity();
        // A 300x200 solid blue bitmap compressed to JPEG gives the crop screen real image bytes.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // pickPicture answers the selector with these bytes as photo.jpg and returns the picked
        // LocalMedia.
        LocalMedia photo = pickPicture(form, selector, "photo.jpg", jpeg.toByteArray());

        // Picking a photo leads straight to the crop screen, which gets the picked file's path.
        Intent crop = shadowOf(form).getNextStartedActivity();
        assertEquals(ClipImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo.getPath(), crop.getStringExtra("path"));
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        click(clip.findViewById(R.id.sureTv));
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        // The crop result is handed back to the form by hand, since the two activities are built
        // separately.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());

        // The upload leaves a URL under the test server's /files/ path on the user row.
        TestServer.waitFor(() -> api.state.find("users", user.get("id").getAsInt()).get("header_url").getAsString()
                .startsWith(api.baseUrl() + "/files/"));
        String url = api.state.find("users", user.get("id").getAsInt()).get("header_url").getAsString();
        // The résumé row gets the same avatar URL.
        assertEquals(url, rowsOf("resumes", user.get("id").getAsString()).get(0).get("header_url").getAsString());
        click(form.findViewById(R.id.title_finishTv));
        // Leaving through the title's back button also reports result code 1.
        assertEquals(1, shadowOf(form).getResultCode());
    }
}

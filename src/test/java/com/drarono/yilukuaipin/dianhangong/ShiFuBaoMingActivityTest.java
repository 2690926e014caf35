/*
 * Drives a craftsman sign-up from end to end on Robolectric against the test API server. The list
 * screen launches the form for a result, a picture is picked and uploaded, the filled form is
 * submitted, and the stored welder_masters row is checked. The form's result is then handed back
 * to the list, which must show the new entry first. The list activity and its request intent stay
 * in use across both halves, so the form has to finish before its result code is fed back to the
 * list.
 */
package com.drarono.yilukuaipin.dianhangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.JigongListActivity;
import com.drarono.yilukuaipin.activity.dianhangong.ShiFuBaoMingActivity;
import com.drarono.yilukuaipin.javabean.receive.JiGongListBean;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.List;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShiFuBaoMingActivityTest {

    @Test
    public void signUpWithAPhotoAndTheNewCraftsmanShowsInTheList() throws IOException {
        JsonObject user = TestServer.login("13940000003", 1);
        ApiServer server = TestServer.get();

        JigongListActivity list = Robolectric.buildActivity(JigongListActivity.class).setup().get();
        list.findViewById(R.id.toBaomingLayout).performClick();
        // The click starts the form for a result. Its request intent is kept so the same request
        // can be answered on the list at the end.
        ShadowActivity.IntentForResult signUp = shadowOf(list).getNextStartedActivityForResult();
        ShiFuBaoMingActivity form = Robolectric.buildActivity(ShiFuBaoMingActivity.class, signUp.intent).setup().get();

        // the photo: the add tile opens the picture picker, which hands back the picked file
        RecyclerView photos = form.findViewById(R.id.recyclerView);
        // Lays the form out so the photo grid has child views; without a layout pass,
        // getChildAt(0) has no tile to click.
        Screens.layout(form);
        photos.getChildAt(0).findViewById(R.id.gridImageIv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        LocalMedia media = Screens.pickPicture(form, picker.intent, "welder-signup.jpg",
                new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        // The upload counts as done once the picked media's compress path has become a server URL
        // and the grid has grown to two items.
        TestServer.waitFor(() -> media.getCompressPath().startsWith("http") && photos.getAdapter().getItemCount() == 2);

        Screens.type(form, R.id.nameEdit, "报名师傅");
        Screens.type(form, R.id.ageEdit, "41");
        Screens.type(form, R.id.phoneEdit, "13940000301");
        Screens.type(form, R.id.nationEdit, "汉族");
        Screens.type(form, R.id.work_yearEdit, "12");
        Screens.type(form, R.id.specialityEdit, "管道焊接");
        Screens.type(form, R.id.salaryEdit, "420");
        Screens.type(form, R.id.idcardEdit, "210106198301012345");
        Screens.type(form, R.id.idcard_addressEdit, "沈阳市铁西区");
        Screens.type(form, R.id.live_addressEdit, "沈阳市皇姑区黄河大街1号");
        form.findViewById(R.id.submitTv).performClick();
        // Submitting is asynchronous, and the form finishing is the sign that it went through.
        // Result code 1 is the value later handed to the list.
        TestServer.waitFor(form::isFinishing);
        assertEquals(1, shadowOf(form).getResultCode());

        List<JsonObject> masters = server.state.table("welder_masters");
        // The last row of the table is checked as the new entry. Its user_id must match the user
        // logged in at the start, and its photo URL must equal the path the picked media now
        // holds.
        JsonObject saved = masters.get(masters.size() - 1);
        assertEquals("报名师傅", saved.get("name").getAsString());
        assertEquals("12", saved.get("work_year").getAsString());
        assertEquals("1", saved.getAsJsonArray("type").get(0).getAsString());
        assertEquals(user.get("id").getAsInt(), saved.get("user_id").getAsInt());
        String url = saved.getAsJsonArray("oss_media_file").get(0).getAsJsonObject().get("file_url").getAsString();
        assertEquals(media.getCompressPath(), url);
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/upload/"));

        // back on the list, the sign-up's result refreshes it
        shadowOf(list).receiveResult(signUp.intent, 1, new Intent());
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<JiGongListBean.ListBean, ?> rows = (BaseQuickAdapter<JiGongListBean.ListBean, ?>) recyclerView.getAdapter();
        // The list refreshes asynchronously, so the wait needs both non-empty data and the new
        // entry arriving as row 0.
        TestServer.waitFor(() -> !rows.getData().isEmpty() && rows.getData().get(0).getName().equals("报名师傅"));
        assertEquals("13940000301", rows.getData().get(0).getPhone());
    }
}

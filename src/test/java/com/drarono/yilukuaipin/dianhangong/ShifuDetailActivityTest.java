/*
 * Checks three things about a craftsman stored on the test server: he appears in the list, his row
 * opens the detail screen with his fields rendered, and the detail's button starts a dial intent
 * for his phone. He is inserted before the list activity is built, so the list's first load
 * already contains him.
 */
package com.drarono.yilukuaipin.dianhangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.JigongListActivity;
import com.drarono.yilukuaipin.activity.dianhangong.ShifuDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShifuDetailActivityTest {

    @Test
    public void aRowOpensTheCraftsmansDetailAndItsButtonDialsHim() {
        ApiServer server = TestServer.prepare();
        // Fixture.craftsman supplies the fields behind the type, info and tag texts asserted
        // below. One photo entry is then attached, so the detail grid must hold exactly one item.
        JsonObject craftsman = Fixture.craftsman("详情师傅", "13940000201", "0", "2", "5");
        JsonArray photos = new JsonArray();
        JsonObject photo = new JsonObject();
        photo.addProperty("file_url", server.baseUrl() + "/files/upload/welder-photo.jpg");
        photos.add(photo);
        craftsman.add("oss_media_file", photos);
        server.state.insert("welder_masters", craftsman);

        JigongListActivity list = Robolectric.buildActivity(JigongListActivity.class).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) recyclerView.getAdapter();
        // The list loads from the server asynchronously, so the click waits for data and then a
        // layout pass that creates row views.
        TestServer.waitFor(() -> !rows.getData().isEmpty());
        Screens.layout(list);
        Screens.clickRow(recyclerView, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ShifuDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The detail is built from the exact intent the row click produced, so whatever extras the
        // list put on it reach the detail unchanged.
        ShifuDetailActivity detail = Robolectric.buildActivity(ShifuDetailActivity.class, opened).setup().get();
        assertEquals("师傅详情", Screens.text(detail, R.id.titleTv));
        assertEquals("详情师傅", Screens.text(detail, R.id.nameTv));
        assertEquals("氩弧焊/激光焊", Screens.text(detail, R.id.typeTv));
        assertEquals("6年经验 | 35岁 | 350元/天", Screens.text(detail, R.id.infoTv));
        assertTrue(Screens.texts(detail.findViewById(R.id.tagLayout)).contains("不能出差"));
        assertEquals("沈阳市铁西区北二路8号", Screens.text(detail, R.id.live_addressTv));
        assertEquals(1, ((GridView) detail.findViewById(R.id.gridview)).getAdapter().getCount());

        detail.findViewById(R.id.submitTv).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent must carry the craftsman's stored phone as a tel: URI.
        assertEquals("tel:13940000201", dial.getDataString());
    }
}

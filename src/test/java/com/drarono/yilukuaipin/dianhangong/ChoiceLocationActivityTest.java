/*
 * Tests the address picker as the home-address form opens it: the city and hint set from the
 * extras, a city picked from the server's seeded regions, the empty search hiding the results, and
 * cancel closing the screen. The expected city is read from the server seed, so the test follows
 * whatever regions it holds.
 */
package com.drarono.yilukuaipin.dianhangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ChoiceLocationActivityTest {

    @Test
    public void picksACityFromTheServersRegionsAndSearchesInIt() {
        ApiServer server = TestServer.prepare();
        // Index 1 is the seed's second province and child 0 its first city; Screens.choose(1, 0)
        // below picks the same positions.
        JsonObject province = server.seed("regions").getAsJsonArray().get(1).getAsJsonObject();
        String city = province.getAsJsonArray("children").get(0).getAsJsonObject().get("label").getAsString();

        // as the home-address form opens it: the user's city and flag 1
        Intent intent = new Intent().putExtra("city", "北京市").putExtra("flag", 1);
        ChoiceLocationActivity picker = Robolectric.buildActivity(ChoiceLocationActivity.class, intent).setup().get();
        TextView cityTv = picker.findViewById(R.id.cityTv);
        EditText searchEdit = picker.findViewById(R.id.searchEdit);
        assertEquals("北京市", cityTv.getText().toString());
        assertEquals("请输入您的家庭住址", searchEdit.getHint().toString());

        // a tap before the regions have arrived only asks for them again
        TestServer.waitFor(() -> {
            if (Screens.picker() == null) {
                picker.findViewById(R.id.choiceCityLayout).performClick();
            }
            return Screens.picker() != null;
        });
        Screens.choose(1, 0);
        assertEquals(city, cityTv.getText().toString());

        // the search runs in the chosen city; AMap answers nothing here, and clearing hides the list
        searchEdit.setText("中街");
        searchEdit.setText("");
        assertEquals(View.GONE, picker.findViewById(R.id.recyclerView).getVisibility());

        // Lets any request still in flight from the search or the region load finish, so its
        // answer cannot post into a later test.
        TestServer.waitFor(() -> true);
        picker.findViewById(R.id.cacelLayout).performClick();
        assertTrue(picker.isFinishing());
    }
}

/*
 * Exercises the preferred tab of the main shell: it waits for the category tags and the product
 * list, counts the expected products from the server's own table, changes the city through the
 * picker and checks the reload and the saved city_code, then clicks each entry point and checks
 * which screen opens with which extras. The product inserted during the test is removed in finally
 * so the shared table keeps its seeded content.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.activity.youxuan.AdvertDetailActivity;
import com.drarono.yilukuaipin.activity.youxuan.MakeAdvertActivity;
import com.drarono.yilukuaipin.activity.youxuan.ServiceBranchesActivity;
import com.drarono.yilukuaipin.frag.advert.SearchMakeAdvertListActivity;
import com.drarono.yilukuaipin.frag.main.YouXuanFrag;
import com.drarono.yilukuaipin.javabean.receive.YouXuanListBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class YouXuanFragTest {

    @Test
    public void theIndexListsCategoriesAndProductsReloadsOnACityChangeAndLeadsIntoTheArea() {
        ApiServer server = TestServer.get();
        JsonObject user = TestServer.login("13950000501", 1);
        int products = 0;
        // Only products of type 1 are counted, as only those are listed; e.g. four rows with three
        // of type 1 give 3.
        for (JsonObject product : server.state.table("preferred_products")) {
            products += product.get("type").getAsInt() == 1 ? 1 : 0;
        }
        // Copied to a local that stays unchanged because the lambdas below can capture only
        // effectively final variables, and products changes in the loop.
        int listed = products;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        YouXuanFrag tab = Screens.fragment(main, YouXuanFrag.class);
        View page = tab.getView();
        RecyclerView tags = page.findViewById(R.id.tagRecyclerView);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The three category tags and the product list both load from the server.
        TestServer.waitFor(() -> Screens.rows(tags).size() == 3 && Screens.rows(list).size() == listed);
        assertEquals("广告设计", Screens.<YouXuanListBean.CategoryListBean>rows(tags).get(0).getName());

        // a city change saves the city and reloads the list, which now holds the product added meanwhile
        JsonObject added = new JsonObject();
        added.addProperty("type", 1);
        added.addProperty("name", "门头招牌制作");
        added.addProperty("first_cate_id", 2);
        added.addProperty("cate_id", 21);
        added.addProperty("banner_url", "");
        added.addProperty("price", "1200");
        added.addProperty("specs", "3米以内");
        added.addProperty("address", "杭州市拱墅区湖墅南路1号");
        // Inserted after the first load, so it can only appear through the reload the city change
        // triggers.
        server.state.insert("preferred_products", added);
        try {
            // The picker is opened only once its province list is loaded.
            TestServer.waitFor(() -> tab.options1Items.size() == 5);
            page.findViewById(R.id.choiceCityLayout).performClick();
            // Province index 3 and city index 0 select 杭州市, city code 330100.
            Screens.choose(3, 0);
            TestServer.waitFor(() -> Screens.rows(list).size() == listed + 1);
            List<YouXuanListBean.ListBean> rows = Screens.rows(list);
            // The new product comes after the earlier ones, at index listed.
            assertEquals("门头招牌制作", rows.get(listed).getName());
            assertEquals("杭州市", Screens.text(page, R.id.cityTv));
            assertEquals("330100", server.state.find("users", user.get("id").getAsInt()).get("city_code").getAsString());

            // a category and a product open their screens, as do the entries
            Screens.layout(main);
            tags.getChildAt(0).performClick();
            Intent category = Screens.started(main, MakeAdvertActivity.class);
            assertEquals("广告设计", category.getStringExtra("title"));
            // The category opens MakeAdvertActivity with its id as pid and type 1, both passed as
            // strings.
            assertEquals("1", category.getStringExtra("pid"));
            assertEquals("1", category.getStringExtra("type"));
            list.getChildAt(0).performClick();
            Intent detail = Screens.started(main, AdvertDetailActivity.class);
            assertEquals(rows.get(0).getName(), detail.getStringExtra("title"));
            assertEquals(String.valueOf(rows.get(0).getId()), detail.getStringExtra("id"));
            page.findViewById(R.id.toSearchLayout).performClick();
            // The search entry passes an empty pid.
            assertEquals("", Screens.started(main, SearchMakeAdvertListActivity.class).getStringExtra("pid"));
            page.findViewById(R.id.serviceBranchesTv).performClick();
            Screens.started(main, ServiceBranchesActivity.class);
            page.findViewById(R.id.toMakeAdvertTv).performClick();
            Screens.started(main, MakeAdvertActivity.class);
        } finally {
            // Removing the product keeps the list count right for later tests on the shared
            // server.
            server.state.table("preferred_products").remove(added);
        }
    }
}

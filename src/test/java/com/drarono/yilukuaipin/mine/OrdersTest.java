/*
 * Checks the order screens of the mine tab against the test server: the user's own résumé-pack
 * orders, the make-same orders filtered to the user's city, and the balance screen with its
 * commission and invited users. Data is made either by posting the pack order request with the
 * current login token or by inserting rows into the server's state directly. Each screen is then
 * built and waited on until its loaded text appears.
 */
package com.drarono.yilukuaipin.mine;

import static com.drarono.yilukuaipin.Screens.clickRow;
import static com.drarono.yilukuaipin.Screens.texts;
import static com.drarono.yilukuaipin.TestServer.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.MakeSameOrderActivity;
import com.drarono.yilukuaipin.activity.mine.MakeSameOrderDetailsActivity;
import com.drarono.yilukuaipin.activity.mine.MyBalanceActivity;
import com.drarono.yilukuaipin.activity.mine.MyOrderListActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.javabean.receive.CommissionCountBean;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.api.ApiServer;
import stubs.api.State;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** A résumé-pack order as the pack screen makes it; returns its pay_order_id. */
    private static String packOrder(String propId) {
        // Posts with token(), so the order is placed under the most recent login; the pay_order_id
        // sits inside the result object.
        return TestServer.post("/app/v1/prop/createOrder", token(), "prop_id", propId)
                .getAsJsonObject("result").get("pay_order_id").getAsString();
    }

    @Test
    public void listsMyOrders() {
        TestServer.login("13920000071", 2);
        packOrder("1");
        packOrder("2");
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        // Both packs' names and prices must appear once the list has loaded.
        TestServer.waitFor(() -> texts(orders).contains("简历10份"));
        assertTrue(texts(orders).contains("30天50份"));
        assertTrue(texts(orders).contains("30.00"));
        assertTrue(texts(orders).contains("98.00"));
    }

    /**
     * Inserts a preferred_orders row with a fixed address, phone and status 0; only the product,
     * city code and contact vary, which is what the city filter and the detail screen tell apart.
     */
    private static JsonObject makeSameOrder(State state, String product, String cityCode, String contact) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", 1);
        order.addProperty("product_id", "1");
        order.addProperty("product_name", product);
        order.addProperty("province_name", "浙江省");
        order.addProperty("province_code", "330000");
        order.addProperty("city_name", "杭州市");
        order.addProperty("city_code", cityCode);
        order.addProperty("county_name", "西湖区");
        order.addProperty("address", "文三路90号");
        order.addProperty("contact_user", contact);
        order.addProperty("contact_phone", "13700001111");
        order.addProperty("status", 0);
        order.addProperty("created_at", "2024-05-01 10:00:00");
        return state.insert("preferred_orders", order);
    }

    @Test
    public void showsTheMakeSameOrdersOfMyCityAndMarksThemRead() {
        JsonObject user = TestServer.login("13920000072", 4);
        ApiServer api = TestServer.get();
        // The city code is set straight on the stored user so the list filter has a city to match:
        // 330100 matches the first order and not the second, which uses 440300.
        api.state.find("users", user.get("id").getAsInt()).addProperty("city_code", "330100");
        JsonObject mine = makeSameOrder(api.state, "企业Logo设计", "330100", "王先生");
        makeSameOrder(api.state, "门头招牌", "440300", "赵女士");

        MakeSameOrderActivity list = Robolectric.buildActivity(MakeSameOrderActivity.class).setup().get();
        TestServer.waitFor(() -> texts(list).contains("企业Logo设计"));
        // The address line joins province, city, county and street with no separators.
        assertTrue(texts(list).contains("浙江省杭州市西湖区文三路90号"));
        assertTrue(!texts(list).contains("门头招牌"));
        // Loading the list is expected to add the viewer's id to read_user_ids on the shown order;
        // the array may be absent, hence the null check.
        JsonArray readers = mine.getAsJsonArray("read_user_ids");
        assertTrue(readers != null && readers.contains(user.get("id")));

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        clickRow(rows, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The detail screen is opened with the order's id as a string extra.
        assertEquals(mine.get("id").getAsString(), next.getStringExtra("id"));
        MakeSameOrderDetailsActivity detail = Robolectric.buildActivity(MakeSameOrderDetailsActivity.class, next).setup().get();
        TestServer.waitFor(() -> texts(detail).contains("王先生"));
        assertTrue(texts(detail).contains("13700001111"));
    }

    @Test
    public void showsTheCommissionAndTheInvitedUsers() {
        // The order of logins matters: the invitee logs in first so the pack order is theirs, and
        // it is marked paid before the partner logs in.
        State state = TestServer.get().state;
        String invitee = TestServer.login("13920000074", 2).get("id").getAsString();
        state.markPaid(packOrder("2"));
        String partner = TestServer.login("13920000073", 5).get("id").getAsString();
        JsonObject invitation = new JsonObject();
        // Ids are stored as numbers, so the string ids from login are parsed.
        invitation.addProperty("user_id", Integer.parseInt(partner));
        invitation.addProperty("invitee_id", Integer.parseInt(invitee));
        invitation.addProperty("created_at", "2024-05-02 09:30:00");
        state.insert("invitations", invitation);

        // What the mine tab loads and hands on.
        CommissionCountBean count = HttpUtil.getInstance().createService(IJobsApiService.class)
                .index_commissionCount().blockingFirst().result;
        Bundle bundle = new Bundle();
        bundle.putSerializable("commissionCount", count);
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class,
                new Intent(BaseApp.getInstance(), MyBalanceActivity.class).putExtras(bundle)).setup().get();
        TestServer.waitFor(() -> texts(balance).contains("13920000074"));
        assertTrue(texts(balance).contains("2024-05-02 09:30:00"));
        assertEquals("1", count.getInvite_user_count());
        assertTrue(texts(balance).contains("98.00"));
        // 9.80 is a tenth of the invitee's 98.00 pack order.
        assertTrue(texts(balance).contains("9.80"));
    }
}

/*
 * Tests the welder demand form: the full path from the list's button to a posted order and the pay
 * screen, the people and day counters with their price, and a refusal when no place is chosen.
 * fill and tap drive the form through its own views. Each test logs in with its own number, and
 * results are read both from the screen and from the server's orders and welder_demands tables.
 */
package com.drarono.yilukuaipin.dianhangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.activity.dianhangong.JigongListActivity;
import com.drarono.yilukuaipin.activity.dianhangong.ReleaseDemandActivity;
import com.drarono.yilukuaipin.activity.mine.SureOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReleaseDemandActivityTest {

    @Test
    public void postsADemandAtThePickedPlaceAndGoesToPayItsOrder() {
        // Opened from the list's button rather than built alone, so the test also covers the list
        // starting the form.
        JsonObject user = TestServer.login("13940000004", 2);
        ApiServer server = TestServer.get();
        JigongListActivity list = Robolectric.buildActivity(JigongListActivity.class).setup().get();
        list.findViewById(R.id.sureTv).performClick();
        ReleaseDemandActivity form = Robolectric.buildActivity(ReleaseDemandActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // Trade index 1, 2 people, 5 days. The 5～9 day tier at 400 a day gives 2 × 5 × 400 = 4000.
        fill(form, 1, 2, 5, "厂房钢结构焊接，约两百米焊缝");
        assertEquals("氩弧焊", Screens.text(form, R.id.choiceTypeTv));
        assertEquals("4000", Screens.text(form, R.id.pay_moneyTv));
        // One tap on the location row starts the picker for a result. The test answers with result
        // code 1 and an address with coordinates.
        tap(form, R.id.locationTv, 1);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChoiceLocationActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(picker.intent, 1, new Intent()
                .putExtra("address", "浑南新区创新路99号").putExtra("lng", "123.46").putExtra("lat", "41.72"));
        assertTrue(Screens.text(form, R.id.locationTv).contains("浑南新区创新路99号"));
        ListView payMethods = form.findViewById(R.id.listView);
        // Picks the pay method at position 1; the pay_type checked below shows the choice reached
        // the server.
        payMethods.performItemClick(null, 1, 1);

        form.findViewById(R.id.submitTv).performClick();
        // The form finishes only after the server has answered, so waiting on isFinishing also
        // waits for the post.
        TestServer.waitFor(form::isFinishing);
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(SureOrderActivity.class.getName(), pay.getComponent().getClassName());

        List<JsonObject> orders = server.state.table("orders");
        // The newest order is taken as this test's own, because all tests in the sandbox share the
        // table.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("welder", order.get("type").getAsString());
        assertEquals(user.get("id").getAsInt(), order.get("user_id").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        Bundle extras = pay.getExtras();
        assertEquals(order.get("pay_order_id").getAsString(), extras.getString("pay_order_id"));
        // The pay screen gets the trade with 2人×5天 as its name and the form's price as its money.
        assertEquals("氩弧焊需求（2人×5天）", extras.getString("name"));
        assertEquals("4000", extras.getString("money"));
        // The order points to its demand row by demand_id; that row holds the chosen address,
        // trade and pay method.
        JsonObject demand = server.state.find("welder_demands", order.get("demand_id").getAsInt());
        assertEquals("浑南新区创新路99号", demand.get("address").getAsString());
        // List position 1 for both the trade and the pay method arrives as "2".
        assertEquals("2", demand.get("welder_type").getAsString());
        assertEquals("2", demand.get("pay_type").getAsString());
    }

    @Test
    public void countersStartAtOneWithMinusOffAndThePriceFollowsTheBillingRule() {
        TestServer.login("13940000005", 2);
        ReleaseDemandActivity form = Robolectric.buildActivity(ReleaseDemandActivity.class).setup().get();
        // Both counters start at 1 with minus disabled: 1 person × 1 day at the 1～4 day tier gives
        // 500.
        assertFalse(form.findViewById(R.id.renSubtractIv).isEnabled());
        assertFalse(form.findViewById(R.id.tianSubtractIv).isEnabled());
        assertEquals("500", Screens.text(form, R.id.pay_moneyTv));

        // Nine taps take the days from 1 to 10, the 10～19 tier: 10 × 390 = 3900. A second person
        // doubles it to 7800.
        tap(form, R.id.tianAddIv, 9);
        assertEquals("10天", Screens.text(form, R.id.tianTv));
        assertEquals("3900", Screens.text(form, R.id.pay_moneyTv));
        tap(form, R.id.renAddIv, 1);
        assertEquals("7800", Screens.text(form, R.id.pay_moneyTv));
        // Back at one person, minus turns off again at the floor.
        tap(form, R.id.renSubtractIv, 1);
        assertEquals("1人", Screens.text(form, R.id.renTv));
        assertFalse(form.findViewById(R.id.renSubtractIv).isEnabled());
        // Ten more days make 20, the top tier: 20 × 380 = 7600.
        tap(form, R.id.tianAddIv, 10);
        assertEquals("7600", Screens.text(form, R.id.pay_moneyTv));
    }

    @Test
    public void aDemandWithNoPlaceIsRefusedWithTheServersMessage() {
        TestServer.login("13940000006", 2);
        ApiServer server = TestServer.get();
        // Counted before the submit, so the last assertion proves no order row was added.
        int orders = server.state.table("orders").size();
        ReleaseDemandActivity form = Robolectric.buildActivity(ReleaseDemandActivity.class).setup().get();
        // Trade index 0, one person, one day, and no place chosen.
        fill(form, 0, 1, 1, "补焊两处");
        form.findViewById(R.id.submitTv).performClick();
        // Waits for the refusal toast; the form stays open and starts nothing.
        TestServer.waitFor(() -> "请选择开工地点".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(orders, server.state.table("orders").size());
    }

    /** Picks the trade, sets people and days with the +/- buttons, and describes the work. */
    private static void fill(ReleaseDemandActivity form, int trade, int people, int days, String describe) {
        // The trade row opens a picker, and Screens.choose takes the item at position trade.
        form.findViewById(R.id.choiceTypeLayout).performClick();
        Screens.choose(trade);
        // The counters start at 1, so reaching n takes n - 1 taps; for n = 1 the loop taps
        // nothing.
        tap(form, R.id.renAddIv, people - 1);
        tap(form, R.id.tianAddIv, days - 1);
        ((EditText) form.findViewById(R.id.describeEdit)).setText(describe);
    }

    private static void tap(ReleaseDemandActivity form, int id, int times) {
        for (int i = 0; i < times; i++) {
            // the buttons ignore a second tap until the main thread has run once
            Screens.click(form.findViewById(id));
        }
    }
}

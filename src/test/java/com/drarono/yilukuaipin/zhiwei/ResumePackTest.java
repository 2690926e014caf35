/*
 * Checks the resume-pack screen JljlbActivity against TestServer: buying a pack creates an unpaid
 * order and opens SureOrderActivity with that order, and only paid orders count toward the
 * allowance shown. Tests log in a recruiter, then either tap through the screen or create and mark
 * orders directly with TestServer.post and markPaid before opening it.
 */
package com.drarono.yilukuaipin.zhiwei;

import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.shows;
import static com.drarono.yilukuaipin.Screens.waitFor;
import static com.drarono.yilukuaipin.Screens.withText;
import static com.drarono.yilukuaipin.TestServer.token;
import static com.drarono.yilukuaipin.zhiwei.Fixture.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.SureOrderActivity;
import com.drarono.yilukuaipin.activity.zhiwei.JljlbActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ResumePackTest {

    @Before
    public void setUp() {
        TestServer.clearJobs();
    }

    @Test
    public void buyingAPackMakesAnUnpaidOrderAndOpensTheOrderToPay() {
        int recruiter = login("13910000071", 2);
        JljlbActivity activity = Robolectric.buildActivity(JljlbActivity.class).setup().get();
        // A new recruiter starts with zero views; the pack label has two spaces between count and
        // price, as the screen renders it.
        waitFor(activity, () -> shows(activity, "简历10份  30元") && shows(activity, "剩余可查看简历0份"));

        click(withText(activity.getWindow().getDecorView(), "简历10份  30元"));
        click(activity.findViewById(R.id.submitTv));
        // The order is created on the server before the next screen starts, so the test polls with
        // peek, which leaves the intent for getNextStartedActivity to take.
        waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SureOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("简历10份", started.getStringExtra("name"));
        // The price reaches the order screen with two decimals, 30 becoming "30.00".
        assertEquals("30.00", started.getStringExtra("money"));
        List<JsonObject> orders = TestServer.get().state.table("orders");
        // The newest order is the last row of the table.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(started.getStringExtra("pay_order_id"), order.get("pay_order_id").getAsString());
        assertEquals(recruiter, order.get("user_id").getAsInt());
        // Status 0: buying alone does not mark the order paid.
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void aPaidPackShowsAsTheRemainingAllowance() {
        login("13910000072", 2);
        // prop_id 2 is the pack worth the 50 views asserted below, and only this order is marked
        // paid.
        JsonObject order = TestServer.post("/app/v1/prop/createOrder", token(), "prop_id", "2").getAsJsonObject("result");
        TestServer.get().state.markPaid(order.get("pay_order_id").getAsString());
        // A second, unpaid order for pack 1 must not add its views, so the total stays at 50.
        TestServer.post("/app/v1/prop/createOrder", token(), "prop_id", "1");

        JljlbActivity activity = Robolectric.buildActivity(JljlbActivity.class).setup().get();
        // Expiry is thirty days from now, date only; 30L keeps the product long, since 30 * 24 *
        // 60 * 60 * 1000 = 2,592,000,000 would overflow int.
        String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000));
        waitFor(activity, () -> shows(activity, "剩余可查看简历50份") && shows(activity, "过期时间:" + expiry));
    }
}

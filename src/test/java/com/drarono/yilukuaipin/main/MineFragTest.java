/*
 * Checks the Mine tab of the main shell for two identities: a job seeker (1), whose profile,
 * job-status picker, grid and settings row are exercised, and an outlet (3), whose commission
 * header, unread badges, balance screen and share poster are exercised. Rows the outlet test adds
 * to the shared server are removed in finally so later tests see the tables as before. Grid cells
 * are read only after Screens.layout, and texts that depend on server replies are awaited through
 * TestServer.waitFor.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.activity.mine.MyBalanceActivity;
import com.drarono.yilukuaipin.activity.mine.MyResumeActivity;
import com.drarono.yilukuaipin.activity.mine.SettingActivity;
import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.dialog.NewQrCodeDialog;
import com.drarono.yilukuaipin.frag.main.MineFrag;
import com.drarono.yilukuaipin.javabean.receive.CommissionCountBean;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragTest {

    @Test
    public void aJobSeekerSeesTheProfileSetsTheJobStatusAndOpensTheGridAndRows() {
        JsonObject user = TestServer.login("13950000601", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tab's status list loads first; the picker offers what it holds
        TestServer.waitFor(() -> true);
        View page = Screens.fragment(main, MineFrag.class).getView();
        // The seeded name is 用户 plus the last four digits of the phone number, here 0601.
        assertEquals("用户0601", Screens.text(page, R.id.nameTv));
        assertEquals("13950000601", Screens.text(page, R.id.mobileTv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout1).getVisibility());
        // For a job seeker layout1 shows while layout3 and the company tag stay hidden.
        assertEquals(View.GONE, page.findViewById(R.id.layout3).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.companyTagTv).getVisibility());

        page.findViewById(R.id.jobStatusLayout).performClick();
        // Choosing index 1 shows 在职-月内到岗 and is saved on the server as job_status 2.
        Screens.choose(1);
        TestServer.waitFor(() -> Screens.text(page, R.id.jobStatusTv).equals("在职-月内到岗"));
        assertEquals("2", TestServer.get().state.find("users", user.get("id").getAsInt()).get("job_status").getAsString());

        // Lays the shell out so the GridView creates its cell views; before that getChildAt has no
        // cells to return.
        Screens.layout(main);
        GridView grid = page.findViewById(R.id.gridview);
        assertEquals("我的简历", Screens.text(grid.getChildAt(0), R.id.itemTv));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Screens.started(main, MyResumeActivity.class);
        // Cell 2 opens the search list with uiType 2 and type 0.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent deliveries = Screens.started(main, SearchListActivity.class);
        assertEquals(2, deliveries.getIntExtra("uiType", -1));
        assertEquals(0, deliveries.getIntExtra("type", -1));
        page.findViewById(R.id.setLayout).performClick();
        Screens.started(main, SettingActivity.class);
    }

    @Test
    public void anOutletSeesItsCommissionUnreadBadgesAndShares() {
        ApiServer server = TestServer.get();
        // Identity 3 is the outlet, tagged 合作网点 on the page.
        JsonObject user = TestServer.login("13950000602", 3);
        int userId = user.get("id").getAsInt();
        JsonObject delivery = new JsonObject();
        delivery.addProperty("user_id", 0);
        delivery.addProperty("job_id", 0);
        // recruiter_id points the delivery at the outlet and is_read 0 leaves it unread, which the
        // received-résumé badge below shows.
        delivery.addProperty("recruiter_id", userId);
        delivery.addProperty("is_read", 0);
        delivery.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        server.state.insert("job_deliveries", delivery);
        // a make-same order placed in the outlet's city is handed to it
        server.state.find("users", userId).addProperty("city_code", "320500");
        JsonObject order = new JsonObject();
        order.addProperty("city_code", "320500");
        order.addProperty("product_name", "企业Logo设计");
        // Giving the user and the order the same city_code 320500 is what hands the order to the
        // outlet; the make-order count then reads 1.
        server.state.insert("preferred_orders", order);
        try {
            // The controller is kept, not only the activity, so the lifecycle can be driven
            // through pause and restart below.
            ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = shell.get();
            View page = Screens.fragment(main, MineFrag.class).getView();
            assertEquals("合作网点", Screens.text(page, R.id.companyTagTv));
            assertEquals("订单服务费", Screens.text(page, R.id.tv_service_title));
            assertEquals(View.VISIBLE, page.findViewById(R.id.rll_top_layout).getVisibility());
            TestServer.waitFor(() -> Screens.text(page, R.id.tv_make_num).equals("1"));
            assertEquals(View.VISIBLE, page.findViewById(R.id.tv_make_num).getVisibility());

            Screens.layout(main);
            GridView grid = page.findViewById(R.id.gridview);
            assertEquals("已收简历", Screens.text(grid.getChildAt(0), R.id.itemTv));
            // The received-résumé cell's badge turns visible once the unread delivery is counted.
            TestServer.waitFor(() -> grid.getChildAt(0).findViewById(R.id.msgnumTv).getVisibility() == View.VISIBLE);
            // leaving the shell and coming back refreshes the received-résumé badge, not the orders cell's
            shell.pause().stop().restart().start().resume();
            TestServer.waitFor(() -> true);
            assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.msgnumTv).getVisibility());
            // Cell 3's badge stays hidden after the restart.
            assertEquals(View.GONE, grid.getChildAt(3).findViewById(R.id.msgnumTv).getVisibility());

            // Nobody has registered through this outlet, so the invited count is 0; the balance
            // screen then receives the same count in its CommissionCountBean.
            TestServer.waitFor(() -> Screens.text(page, R.id.tv_cumulative_invited).equals("0"));
            page.findViewById(R.id.rll_top_layout).performClick();
            CommissionCountBean commission = (CommissionCountBean) Screens.started(main, MyBalanceActivity.class)
                    .getSerializableExtra("commissionCount");
            assertEquals("0", commission.getInvite_user_count());

            page.findViewById(R.id.wdfxLayout).performClick();
            // The wait polls the fragment manager until the share dialog has been added.
            TestServer.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewQrCodeDialog));
            NewQrCodeDialog poster = Screens.fragment(main, NewQrCodeDialog.class);
            // The QR text is the H5 register page carrying the outlet's user id, e.g. ending in
            // service_net_id=42 for user 42.
            assertEquals(UrlManager.getInstance().geth5Url() + "/#/h5/register?service_net_id=" + userId,
                    poster.getArguments().getString("qrStr"));
        } finally {
            // Removing the added rows keeps the shared tables' counts and badges unchanged for
            // later tests.
            server.state.table("job_deliveries").remove(delivery);
            server.state.table("preferred_orders").remove(order);
        }
    }
}

/*
 * Walks the order confirm screen through a WeChat payment against the test server. confirm logs
 * in, creates a pack order and opens the screen with its id, name and price. payWithWechat picks
 * the first method and submits, and wechatAnswers delivers a pay response through the callback
 * screen. resultAfterPolling then advances the clock until the confirm screen finishes and opens
 * the result screen. In these tests the order's paid state on the server, not WeChat's answer
 * code, decides between success and failure.
 */
package com.drarono.yilukuaipin.mine;

import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.passTime;
import static com.drarono.yilukuaipin.Screens.texts;
import static com.drarono.yilukuaipin.TestServer.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.PayResultActivity;
import com.drarono.yilukuaipin.activity.mine.SureOrderActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Holds the screen's controller so the teardown can run its later lifecycle steps.
     */
    private ActivityController<SureOrderActivity> controller;

    @After
    public void closeTheConfirmScreen() {
        // It listens on the app-wide event bus until it is destroyed.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Orders a résumé pack as JljlbActivity does and opens the confirm screen with what it passes on. */
    private SureOrderActivity confirm(String mobile) {
        TestServer.login(mobile, 2);
        JsonObject order = TestServer.post("/app/v1/prop/createOrder", token(), "prop_id", "1").getAsJsonObject("result");
        Bundle bundle = new Bundle();
        bundle.putString("pay_order_id", order.get("pay_order_id").getAsString());
        bundle.putString("name", order.get("name").getAsString());
        // The price is passed as the text 30 and shown on screen as 30元.
        bundle.putString("money", "30");
        controller = Robolectric.buildActivity(SureOrderActivity.class,
                new Intent(BaseApp.getInstance(), SureOrderActivity.class).putExtras(bundle)).setup();
        return controller.get();
    }

    private static String payOrderId(SureOrderActivity screen) {
        return screen.getIntent().getStringExtra("pay_order_id");
    }

    private static JsonObject orderOf(SureOrderActivity screen) {
        // Finds the stored order whose pay_order_id matches the screen's extra; get() throws if
        // none matches.
        return TestServer.get().state.table("orders").stream()
                .filter(o -> o.get("pay_order_id").getAsString().equals(payOrderId(screen))).findFirst().get();
    }

    /** Chooses WeChat and pays; the server hands out WeChat's pay parameters. */
    private static void payWithWechat(SureOrderActivity screen) {
        ListView methods = screen.findViewById(R.id.listView);
        // Position 0 of the method list is WeChat, which the stored pay_method confirms.
        methods.performItemClick(methods.getChildAt(0), 0, 0);
        click(screen.findViewById(R.id.submitTv));
        // Submitting records the chosen method on the order, so the test waits until that field
        // exists.
        TestServer.waitFor(() -> orderOf(screen).has("pay_method"));
        assertEquals("wechat", orderOf(screen).get("pay_method").getAsString());
    }

    /** WeChat's answer arrives on its callback screen. */
    private static void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A fresh callback screen receives the response; 0 and -2 are the codes these tests use
        // for a completed and a cancelled payment.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
    }

    /** The confirm screen asks the server for the order's status four times, three seconds apart. */
    private static PayResultActivity resultAfterPolling(SureOrderActivity screen) {
        TestServer.waitFor(() -> {
            // Each check moves the clock by half a second, so the polling runs on simulated time
            // rather than real seconds.
            passTime(500);
            return screen.isFinishing();
        });
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
    }

    @Test
    public void anUnpaidOrderEndsOnThePaymentFailedScreen() {
        SureOrderActivity screen = confirm("13920000081");
        assertTrue(texts(screen).contains("简历10份"));
        assertTrue(texts(screen).contains("30元"));
        payWithWechat(screen);
        // WeChat reports code 0, yet the order is still unpaid on the server, so the polled status
        // leads to the failure screen.
        wechatAnswers(0);
        PayResultActivity result = resultAfterPolling(screen);
        assertTrue(texts(result).contains("支付失败"));
        assertTrue(texts(result).contains("未支付"));
    }

    @Test
    public void aPaidOrderEndsOnThePaymentSucceededScreen() {
        SureOrderActivity screen = confirm("13920000082");
        payWithWechat(screen);
        // Marked paid before WeChat answers, so the polling finds the order paid.
        TestServer.get().state.markPaid(payOrderId(screen));
        wechatAnswers(0);
        PayResultActivity result = resultAfterPolling(screen);
        assertTrue(texts(result).contains("支付成功"));
        assertTrue(texts(result).contains("支付完成 "));
    }

    @Test
    public void asksForAPayMethodAndStaysWhenThePaymentIsCancelled() {
        SureOrderActivity screen = confirm("13920000083");
        click(screen.findViewById(R.id.submitTv));
        // With no method chosen, submit only shows a prompt and the order gets no pay_method.
        TestServer.waitFor(() -> "请选择支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(orderOf(screen).has("pay_method"));

        payWithWechat(screen);
        wechatAnswers(-2);
        TestServer.waitFor(() -> "您已取消付款!".equals(ShadowToast.getTextOfLatestToast()));
        // 15 seconds is longer than four polls three seconds apart, so a cancelled payment starts
        // no polling and the screen stays open.
        passTime(15000);
        assertFalse(screen.isFinishing());
    }
}

/*
 * Tests SplashActivity's start sequence: the consent dialog on first launch, keyed by the
 * IS_FIRST_LOGIN preference, the loading of the API config, and the routing that follows from
 * login state, identity and, for an enterprise, fill_status. Each test calls TestServer.prepare
 * first, and each routing case builds a new SplashActivity because the route is taken as the
 * activity sets up. A config request to a port with no listener checks that a failed load still
 * reaches the login screen.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.company.PerfectInfoActivity;
import com.drarono.yilukuaipin.activity.login.CertificationStatusActivity;
import com.drarono.yilukuaipin.activity.login.ChoiceIdentityActivity;
import com.drarono.yilukuaipin.activity.login.LoginActivity;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.activity.main.SplashActivity;
import com.drarono.yilukuaipin.activity.web.WebActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.IntentKeys;
import com.drarono.yilukuaipin.util.pro.SharedPreferencesUtil;
import com.drarono.yilukuaipin.util.pro.UrlManager;
import com.drarono.yilukuaipin.util.pro.UserManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchAsksForConsentWhoseLinksOpenThePageAndAgreeingGoesOn() {
        TestServer.prepare();
        // IS_FIRST_LOGIN true makes the splash show the consent dialog instead of moving on.
        SpUtil.commit("IS_FIRST_LOGIN", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The consent text carries exactly two links, privacy policy first, then user agreement.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Clicking the agreement span opens WebActivity on the H5 user-agreement page.
        links[1].onClick(content);
        Intent page = Screens.started(splash, WebActivity.class);
        assertEquals("https://www.portal.example/#/h5/useragreement", page.getStringExtra("url"));

        // Agreeing closes the dialog, stores IS_FIRST_LOGIN false so later starts skip it, and
        // continues to login since nobody is logged in.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SpUtil.get("IS_FIRST_LOGIN", true));
        Screens.started(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingClosesTheAppAndAsksAgainNextTime() {
        TestServer.prepare();
        SpUtil.commit("IS_FIRST_LOGIN", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Disagreeing finishes the splash without starting any screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();

        assertTrue(splash.isFinishing());
        // The default passed here is false, so reading true proves the flag stayed set and the
        // dialog comes back next launch.
        assertTrue(SpUtil.get("IS_FIRST_LOGIN", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startLoadsTheConfigThenOpensLoginOrTheScreenOfTheSavedIdentity() {
        ApiServer server = TestServer.prepare();
        // Empties the stored JSURL value so the base URL checked below has to come from the config
        // this start loads.
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), IntentKeys.MYJS).putString("JSURL", "");

        // nobody logged in: the config is loaded, then the login screen opens
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.started(splash, LoginActivity.class);
        // The loaded config points the base URL at the test server, with a trailing slash.
        assertEquals(server.baseUrl() + "/", UrlManager.getInstance().getUrl());

        // a job seeker goes to the main screen
        TestServer.login("13950000001", 1);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.started(splash, MainActivity.class);
        // The user data kept for the session holds the seeded name 用户0001.
        assertEquals("用户0001", UserManager.getUserBean().getName());

        // an enterprise goes to its profile, then to the review state, then in once approved
        JsonObject company = TestServer.login("13950000002", 2);
        // The user row is edited in place between starts to step the enterprise through its fill
        // states.
        JsonObject row = server.state.find("users", company.get("id").getAsInt());
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the row as login leaves it, the enterprise is sent to complete its profile.
        Screens.started(splash, PerfectInfoActivity.class);
        row.addProperty("fill_status", 2);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // fill_status 2 opens the certification status screen with status 1.
        assertEquals(1, Screens.started(splash, CertificationStatusActivity.class).getIntExtra("status", -1));
        row.addProperty("fill_status", 3);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // fill_status 3 lets the enterprise into the main screen.
        Screens.started(splash, MainActivity.class);

        // no identity chosen yet
        TestServer.login("13950000003", 0);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.started(splash, ChoiceIdentityActivity.class);
        // Identity 0 means none chosen, so the identity choice screen opens.
        assertEquals(0, UserManager.getIdentity());
    }

    @Test
    public void aConfigRequestThatFailsGoesOnWithTheSavedConfig() throws IOException {
        TestServer.prepare();
        int closedPort;
        // Binding port 0 takes a free port; closing the socket right away leaves a port with no
        // listener, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the saved config script address at that closed port so the config load fails.
        SpUtil.commit("app_js", "http://localhost:" + closedPort + "/getapiconfig.js");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Even with the load failing, the start still opens login and finishes.
        Screens.started(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }
}

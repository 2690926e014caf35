/*
 * Drives SettingActivity on its own for a logged-in job seeker: one test walks identity switching,
 * both outcomes of the version check and logout; the other cancels the account through the
 * confirmation dialog and then checks on the server that the old token is refused and the same
 * number registers as a new user. The server's version is reset to 1.3.0 in finally, since the
 * server state outlives the test.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.login.ChoiceIdentityActivity;
import com.drarono.yilukuaipin.activity.login.LoginActivity;
import com.drarono.yilukuaipin.activity.main.UpVersionActivity;
import com.drarono.yilukuaipin.activity.mine.SettingActivity;
import com.drarono.yilukuaipin.dialog.CommonNoticeDialog;
import com.drarono.yilukuaipin.util.pro.UserManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchesIdentityChecksTheVersionAndLogsOut() {
        TestServer.login("13950000701", 1);
        ApiServer server = TestServer.get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", Screens.text(settings, R.id.titleTv));

        settings.findViewById(R.id.switchIdentityLayout).performClick();
        Screens.started(settings, ChoiceIdentityActivity.class);

        // With 1.3.0, the app's own version, the check answers with the up-to-date toast.
        server.state.setNewVersion("1.3.0", "", "", false);
        settings.findViewById(R.id.checkVersionLayout).performClick();
        TestServer.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // A newer version makes the same button open the update screen instead.
        server.state.setNewVersion("9.1.0", "优化体验", server.baseUrl() + "/files/app-9.1.0.apk", false);
        try {
            settings.findViewById(R.id.checkVersionLayout).performClick();
            Screens.started(settings, UpVersionActivity.class);
        } finally {
            server.state.setNewVersion("1.3.0", "", "", false);
        }

        // Logging out opens login, clears the local login and finishes the settings screen.
        settings.findViewById(R.id.loginOutTv).performClick();
        Screens.started(settings, LoginActivity.class);
        assertFalse(UserManager.isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancellingTheAccountEndsItAndTheNumberStartsAnew() {
        JsonObject user = TestServer.login("13950000702", 1);
        // Kept before cancelling so the old token can be replayed against the server afterwards.
        String token = TestServer.token();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.cancellationTv).performClick();
        // Cancelling first asks for confirmation in a CommonNoticeDialog; the account ends only
        // when its confirm button is clicked.
        TestServer.waitFor(() -> settings.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommonNoticeDialog));
        Screens.fragment(settings, CommonNoticeDialog.class).getView().findViewById(R.id.noticeConfirmTv).performClick();

        Screens.started(settings, LoginActivity.class);
        assertFalse(UserManager.isLogin());
        JsonObject refused = TestServer.post("/app/v1/user/choiceIdentity", token, "identity", "1");
        // The server refuses the cancelled account's token with code 401.
        assertEquals("401", refused.get("code").getAsString());
        JsonObject again = TestServer.login("13950000702", 0);
        // Logging the same number in again yields a different user id with identity 0.
        assertNotEquals(user.get("id").getAsInt(), again.get("id").getAsInt());
        assertEquals(0, again.get("identity").getAsInt());
    }
}

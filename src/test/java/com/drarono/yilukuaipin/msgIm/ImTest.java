/*
 * Checks how the app's login data reaches the in-memory IM service and how IM events show up on
 * screens. ProUtil.saveUserInfo signs the IM account in, and the first three tests depend on that.
 * A message sent through InMemoryImService then reaches ReminderManager callbacks and the main tab
 * badge. The résumé test plays two roles in turn against one shared TestServer: the seeker saves
 * an attachment and sends it in a chat, then the recruiter logs in and opens it.
 */
package com.drarono.yilukuaipin.msgIm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.dialog.CommonNoticeDialog;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.msgIm.config.preference.Preferences;
import com.drarono.yilukuaipin.msgIm.main.reminder.ReminderManager;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppStatusConstant;
import com.drarono.yilukuaipin.util.pro.AppStatusManager;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.SessionActivity;
import com.netease.nimlib.sdk.InMemoryImService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImTest {

    /** MainActivity reaches the server at its start (update check, region list). */
    @Before
    public void prepare() {
        // Runs before each test, so the server MainActivity contacts on start is ready in every
        // test.
        TestServer.prepare();
    }

    private static UserBean user(String imAlias, String imToken) {
        // The JSON is assembled by concatenation, so the arguments must not contain quotes or
        // backslashes.
        return new Gson().fromJson("{\"im_alias\":\"" + imAlias + "\",\"im_token\":\"" + imToken + "\"}", UserBean.class);
    }

    @Test
    public void saveUserInfoLogsTheImAccountIn() {
        ProUtil.saveUserInfo(user("seeker_12", "token_12"));

        assertEquals("seeker_12", InMemoryImService.getInstance().getAccount());
        assertEquals("seeker_12", Preferences.getUserAccount());
    }

    @Test
    public void aMessageForTheUserRaisesTheUnreadCount() {
        ProUtil.saveUserInfo(user("seeker_12", "token_12"));
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda write a result; -1 means the callback never fired.
        int[] reported = {-1};
        ReminderManager.UnreadNumChangedCallback callback = item -> reported[0] = item.getUnread();
        ReminderManager.getInstance().registerUnreadNumChangedCallback(callback);

        InMemoryImService.getInstance().send("recruiter_5", SessionTypeEnum.P2P, "seeker_12", "你好", null);
        // Unregistering before asserting keeps the callback from staying on the singleton manager
        // into later tests.
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(callback);

        assertEquals(1, reported[0]);
        // the tab bar's badge (the mine tab's grid cells carry badges of the same id)
        assertEquals("1", ((TextView) main.findViewById(R.id.item5Layout).findViewById(R.id.msgnumTv)).getText().toString());
    }

    @Test
    public void aResumeSentInAChatOpensForTheRecruiterThroughTheResumePack() {
        JsonObject recruiter = TestServer.login("13960000002", 2);
        JsonObject seeker = TestServer.login("13960000001", 1);
        // Saves an attachment URL on the seeker's résumé, so the seeker has a résumé to send.
        TestServer.post("/app/v1/userSeeker/myResume/enclosureSave", TestServer.token(),
                "enclosure_url", TestServer.get().baseUrl() + "/files/resume.pdf");
        // The server row is edited in place, and the chat message later shows this name after the
        // "[简历]" marker.
        TestServer.rowsOf("resumes", seeker.get("id").getAsString()).get(0).addProperty("name", "韩梅梅");
        ProUtil.saveUserInfo(new Gson().fromJson(seeker, UserBean.class));
        ActivityController<MainActivity> seekerMain = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the background load has stored jianli_url in SpUtil before the chat is
        // opened and the résumé is sent.
        TestServer.waitFor(() -> !SpUtil.get("jianli_url", "").isEmpty());
        ProUtil.toP2P(seekerMain.get(), "recruiter_" + recruiter.get("id").getAsString());
        SessionActivity seekerChat = Robolectric.buildActivity(SessionActivity.class,
                Screens.started(seekerMain.get(), SessionActivity.class)).setup().get();
        Screens.click(Screens.withText(seekerChat, "发送简历"));
        // The seeker's main screen is destroyed before the test switches user.
        seekerMain.destroy();

        // Logging in again makes the saved token the recruiter's, because the seeker's login
        // replaced it.
        TestServer.login("13960000002", 2);
        ProUtil.saveUserInfo(new Gson().fromJson(recruiter, UserBean.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProUtil.toP2P(main, "seeker_" + seeker.get("id").getAsString());
        SessionActivity chat = Robolectric.buildActivity(SessionActivity.class, Screens.started(main, SessionActivity.class)).setup().get();
        // Locates the message row by its account-prefixed text; its parent is the ListView of
        // messages.
        ListView messages = (ListView) Screens.withText(chat, "seeker_" + seeker.get("id").getAsString() + "：[简历] 韩梅梅").getParent();
        messages.performItemClick(messages.getChildAt(0), 0, 0);

        // Clicking the résumé message must end in a CommonNoticeDialog on the chat screen.
        TestServer.waitFor(() -> chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommonNoticeDialog));
    }

    @Test
    public void toP2POpensTheSessionScreenForTheAccount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ProUtil.toP2P(activity, "recruiter_12");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("recruiter_12", started.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }
}

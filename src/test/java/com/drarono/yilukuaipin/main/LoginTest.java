/*
 * Walks the SMS login against the test server. The login screen requests a code and opens the code
 * screen. A wrong code is refused with a toast and leaves the user logged out. The right code logs
 * in, finishes both screens and opens the identity choice. A number that fails the format check
 * gets a toast and starts nothing.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.login.ChoiceIdentityActivity;
import com.drarono.yilukuaipin.activity.login.LoginActivity;
import com.drarono.yilukuaipin.activity.login.VerifyCodeActivity;
import com.drarono.yilukuaipin.util.pro.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInWithTheSmsCodeAfterAWrongCodeIsRefused() {
        ApiServer server = TestServer.prepare();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobileEdit)).setText("13950000101");
        login.findViewById(R.id.sendCodeTv).performClick();
        Intent next = Screens.started(login, VerifyCodeActivity.class);
        assertEquals("13950000101", next.getStringExtra("mobile"));
        // The code the server generated is read from its state, so the test can type both a wrong
        // code and the right one.
        String code = server.state.smsCode("13950000101");

        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, next).setup().get();
        assertEquals("验证码已发送至 13950000101", Screens.text(verify, R.id.mobileTv));
        EditText boxes = verify.findViewById(R.id.verificationcode);
        // The wrong code can never equal the real one: it is 1111 when the real code is 0000,
        // otherwise 0000.
        boxes.setText(code.equals("0000") ? "1111" : "0000");
        verify.findViewById(R.id.submitTv).performClick();
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.isLogin());
        // A refused code must neither log in nor start another screen.
        assertNull(shadowOf(verify).getNextStartedActivity());

        boxes.setText(code);
        verify.findViewById(R.id.submitTv).performClick();
        // a new number is a new user with no identity yet
        Screens.started(verify, ChoiceIdentityActivity.class);
        assertTrue(UserManager.isLogin());
        // The stored login carries the mobile typed on the first screen, and both the code screen
        // and the login screen finish.
        assertEquals("13950000101", UserManager.getUserBean().getMobile());
        assertTrue(verify.isFinishing());
        assertTrue(login.isFinishing());
        // the saved token is the server's
        assertEquals("200", TestServer.post("/app/v1/user/choiceIdentity", TestServer.token(), "identity", "1")
                .get("code").getAsString());
    }

    @Test
    public void aBadNumberGetsNoCode() {
        TestServer.prepare();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobileEdit)).setText("1395000");
        login.findViewById(R.id.sendCodeTv).performClick();
        TestServer.waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

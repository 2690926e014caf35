/*
 * Checks the shared screen behaviour through one screen, BillingRuleActivity. With the app status
 * set to force-killed, building the screen finishes it and starts SplashActivity instead. With the
 * normal status that TestServer.prepare leaves behind, the screen stays open, shows its title, and
 * the title bar's back button closes it.
 */
package com.drarono.yilukuaipin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.BillingRuleActivity;
import com.drarono.yilukuaipin.activity.main.SplashActivity;
import com.drarono.yilukuaipin.util.pro.AppStatusConstant;
import com.drarono.yilukuaipin.util.pro.AppStatusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void aScreenStartedInAFreshProcessGoesBackToTheSplash() {
        TestServer.prepare();
        // Set after prepare, because prepare marks the status normal; the screen then sees the
        // state of a process started straight into it.
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_FORCE_KILLED);
        BillingRuleActivity screen = Robolectric.buildActivity(BillingRuleActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        // Only the first started intent is read, and it must name the splash.
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void aNormalStartBindsTheViewsAndRunsInitData() {
        TestServer.prepare();
        BillingRuleActivity screen = Robolectric.buildActivity(BillingRuleActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals("计费规则", ((TextView) screen.findViewById(R.id.titleTv)).getText().toString());
        // Clicking the back view through performClick runs the listener bound by the base screen,
        // so finishing shows that binding took place.
        screen.findViewById(R.id.title_finishTv).performClick();
        assertTrue("the title bar's back closes the screen", screen.isFinishing());
    }
}

/*
 * Follows a push through AwakeTempActivity in both app states. When the app is not alive, the push
 * is stored and MainActivity opens with routing extras. MainActivity then forwards the stored push
 * to a new page and clears it. When the app is alive, the push goes straight to a MainActivity
 * page. Both halves share the same push bean and the static flags on Util.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.jpush.AwakePageInfoBean;
import com.drarono.yilukuaipin.jpush.AwakeTempActivity;
import com.drarono.yilukuaipin.jpush.SharedPreferencesUtil;
import com.drarono.yilukuaipin.jpush.Util;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AwakeTempActivityTest {

    @Test
    public void aPushWakesTheMainShellWhichOpensThePushedPage() {
        TestServer.login("13950000801", 1);
        AwakePageInfoBean push = new Gson().fromJson("{\"msg\":{\"type\":\"job\"},\"openVC\":\"jobDetail\"}", AwakePageInfoBean.class);
        // These are static flags that carry over between tests, so they are set before the first
        // wake.
        Util.isAPPAlive = false;
        Util.isDoubleClickExit = false;

        // the app is not running: the push is kept and the main shell opens
        AwakeTempActivity wake = Robolectric.buildActivity(AwakeTempActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AwakeTempActivity.class).putExtra("AwakePageInfoBean", push)).setup().get();
        Intent shell = Screens.started(wake, MainActivity.class);
        assertTrue(wake.isFinishing());
        assertEquals("jobDetail", shell.getStringExtra("router"));
        assertTrue(shell.getBooleanExtra("fromXCX", false));

        // the shell hands the kept push on once it shows, and forgets it
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shell).setup().get();
        // Showing the shell starts another MainActivity with the push's type and router. The
        // stored bean is then gone, so the push is delivered once.
        Intent page = Screens.started(main, MainActivity.class);
        assertEquals("job", page.getStringExtra("type"));
        assertEquals("jobDetail", page.getStringExtra("router"));
        assertNull(new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).getAwakeAPPBean());

        // the app is running: the push goes straight to the page
        wake = Robolectric.buildActivity(AwakeTempActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AwakeTempActivity.class).putExtra("AwakePageInfoBean", push)).setup().get();
        // No flag is reset before this wake. It depends on the state left by the shell set up
        // above.
        assertEquals("job", Screens.started(wake, MainActivity.class).getStringExtra("type"));
    }
}

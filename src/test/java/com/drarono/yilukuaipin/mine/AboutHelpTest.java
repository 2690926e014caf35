/*
 * Checks the About screen opened with type extra 1, which shows business cooperation and the
 * service number from Configs, and the help screen's FAQ list, whose row count has to match the
 * faq seed the test server serves.
 */
package com.drarono.yilukuaipin.mine;

import static com.drarono.yilukuaipin.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.AboutActivity;
import com.drarono.yilukuaipin.activity.mine.HelpAndFeedbackActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.util.pro.Configs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutHelpTest {

    @Test
    public void showsBusinessCooperationAndTheCommonQuestions() {
        TestServer.login("13920000091", 3);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(BaseApp.getInstance(), AboutActivity.class).putExtra("type", 1)).setup().get();
        assertTrue(texts(about).contains("商务合作"));
        assertTrue(texts(about).contains("商务合作请联系：" + Configs.KEFU_MOBILE));

        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        ListView list = help.findViewById(R.id.listView);
        // The FAQ list fills from a server reply, so the wait runs until the adapter has rows.
        TestServer.waitFor(() -> list.getAdapter().getCount() > 0);
        // Every entry of the server's faq seed becomes one row.
        assertEquals(TestServer.get().seed("faq").getAsJsonArray().size(), list.getAdapter().getCount());
        assertTrue(texts(help).contains("最多可以添加几个求职意向？"));
        assertTrue(texts(help).contains("每位求职者最多可添加3个求职意向。"));
    }
}

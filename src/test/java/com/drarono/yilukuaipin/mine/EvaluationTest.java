/*
 * Drives the self-evaluation form through Robolectric against the test server in two roles. Opened
 * with an "evaluate" extra, it edits the résumé's evaluation text; opened from the intent the help
 * screen starts, it sends feedback. Each test logs in, fills the text field, presses the
 * right-hand title action and then checks the stored row for that user id.
 */
package com.drarono.yilukuaipin.mine;

import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.text;
import static com.drarono.yilukuaipin.TestServer.rowsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.HelpAndFeedbackActivity;
import com.drarono.yilukuaipin.activity.mine.ZiwoPingjiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    @Test
    public void savesTheSelfEvaluation() {
        String userId = TestServer.login("13920000041", 1).get("id").getAsString();
        Bundle bundle = new Bundle();
        // The "evaluate" extra seeds the edit field, as the assertion after setup shows; the same
        // screen opened without it, below, acts as the feedback form.
        bundle.putString("evaluate", "踏实");
        ZiwoPingjiaActivity form = Robolectric.buildActivity(ZiwoPingjiaActivity.class, new Intent().putExtras(bundle)).setup().get();
        assertEquals("自我评价", text(form, R.id.titleTv));
        assertEquals("踏实", text(form, R.id.evaluateEdit));
        ((TextView) form.findViewById(R.id.evaluateEdit)).setText("踏实肯干，五年焊接经验");
        click(form.findViewById(R.id.clickrightTv));
        // Saving is asynchronous, so the test waits for the screen to finish before it reads the
        // result code and the stored résumé row.
        TestServer.waitFor(form::isFinishing);
        assertEquals(1, shadowOf(form).getResultCode());
        assertEquals("踏实肯干，五年焊接经验", rowsOf("resumes", userId).get(0).get("evaluate").getAsString());
    }

    @Test
    public void sendsFeedbackFromHelpAndFeedback() {
        String userId = TestServer.login("13920000042", 2).get("id").getAsString();
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        click(help.findViewById(R.id.feedBackLayout));
        // The feedback form is built from the exact intent the help screen started, so whatever
        // extras select feedback mode are carried over.
        Intent next = shadowOf(help).getNextStartedActivity();
        ZiwoPingjiaActivity form = Robolectric.buildActivity(ZiwoPingjiaActivity.class, next).setup().get();
        assertEquals("我要反馈", text(form, R.id.titleTv));
        assertEquals("具体情况说明", text(form, R.id.title2Tv));

        // Submitting with the field still empty must raise the prompt toast and keep the screen
        // open; only the second, filled submit reaches the server.
        click(form.findViewById(R.id.clickrightTv));
        TestServer.waitFor(() -> "请输入您想要反馈的内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        ((TextView) form.findViewById(R.id.evaluateEdit)).setText("希望增加夜班岗位筛选");
        click(form.findViewById(R.id.clickrightTv));
        TestServer.waitFor(form::isFinishing);
        assertEquals("希望增加夜班岗位筛选", rowsOf("feedbacks", userId).get(0).get("describe").getAsString());
    }
}

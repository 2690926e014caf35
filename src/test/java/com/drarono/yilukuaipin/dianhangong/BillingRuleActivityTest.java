/*
 * Follows the path from the demand form's estimate row to the billing-rule screen. The click's
 * intent is captured rather than launched, then used to build the rules screen, whose title, four
 * price tiers and back button are checked.
 */
package com.drarono.yilukuaipin.dianhangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.BillingRuleActivity;
import com.drarono.yilukuaipin.activity.dianhangong.ReleaseDemandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingRuleActivityTest {

    @Test
    public void theEstimateOpensTheBillingRules() {
        // login also runs prepare, so a token and an identity are saved before the form is
        // created.
        TestServer.login("13940000008", 2);
        ReleaseDemandActivity form = Robolectric.buildActivity(ReleaseDemandActivity.class).setup().get();
        form.findViewById(R.id.yujijiageLayout).performClick();
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals(BillingRuleActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the captured intent, so any extras the form puts on it reach the rules screen
        // as they would in the app.
        BillingRuleActivity rules = Robolectric.buildActivity(BillingRuleActivity.class, opened).setup().get();
        assertEquals("计费规则", ((TextView) rules.findViewById(R.id.titleTv)).getText().toString());
        // The screen's texts are joined into one string, so each tier is checked as a substring;
        // on a failure the whole text is shown as the message.
        String text = String.join("\n", Screens.texts(rules.getWindow().getDecorView()));
        for (String tier : List.of("1～4天：500元", "5～9天：400元", "10～19天：390元", "20天及以上：380元")) {
            assertTrue(text, text.contains(tier));
        }
        rules.findViewById(R.id.title_finishTv).performClick();
        assertTrue(rules.isFinishing());
    }
}

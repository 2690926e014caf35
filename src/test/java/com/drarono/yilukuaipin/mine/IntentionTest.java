/*
 * Tests job-intention entries on the résumé: adding one from the résumé screen, editing and
 * deleting a stored one, and the cap of three per user. Rows are either made through the forms or
 * inserted straight into the test server's state by cate. Forms are opened from the intent a
 * screen started, or in edit mode with a serialized item. The job chooser is never built; its
 * answer is handed to the form with receiveResult. The tag screen's and the form's own results are
 * passed back to their openers the same way.
 */
package com.drarono.yilukuaipin.mine;

import static com.drarono.yilukuaipin.Screens.choose;
import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.texts;
import static com.drarono.yilukuaipin.Screens.wheels;
import static com.drarono.yilukuaipin.Screens.withText;
import static com.drarono.yilukuaipin.TestServer.rowsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.AddTagActivity;
import com.drarono.yilukuaipin.activity.mine.MyResumeActivity;
import com.drarono.yilukuaipin.activity.mine.QiuzhiYixiangActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ChoiceJobsActivity;
import com.drarono.yilukuaipin.entity.QizhiyixiangItemInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import stubs.api.State;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class IntentionTest {

    /**
     * Inserts a seeker_cates row for the user straight into server state, bypassing the form:
     * category 111, salary 3000 to 5000 with its 3K-5K label, an empty description and one tag. It
     * returns the inserted row, which the edit test later reads from.
     */
    private static JsonObject cate(String userId, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Integer.parseInt(userId));
        row.addProperty("cate_id", "111");
        row.addProperty("cate_name", name);
        row.addProperty("expect_salary_min", "3000");
        row.addProperty("expect_salary_max", "5000");
        row.addProperty("expect_salary_remarks", "3K-5K");
        row.addProperty("describe", "");
        JsonArray tags = new JsonArray();
        tags.add("能吃苦");
        row.add("tags", tags);
        return TestServer.get().state.insert("seeker_cates", row);
    }

    /** Opens the monthly-salary picker once the screen has its salary ranges from the server. */
    private static void openSalaryPicker(QiuzhiYixiangActivity form) {
        // waitFor keeps calling this until it returns true. Each try opens the picker and checks
        // whether the first wheel has entries; an empty wheel means the salary ranges have not
        // arrived yet. In that case the dialog is dismissed before the next try, so dialogs do not
        // pile up.
        TestServer.waitFor(() -> {
            click(form.findViewById(R.id.salaryLayout));
            boolean loaded = wheels().get(0).getMaxValue() > 0;
            if (!loaded) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            return loaded;
        });
    }

    @Test
    public void addsAnIntentionFromTheResume() {
        String userId = TestServer.login("13920000021", 1).get("id").getAsString();
        MyResumeActivity resume = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        // The résumé loads its sections from the server, so the add link appears only after that
        // request answers.
        TestServer.waitFor(() -> texts(resume).contains("添加求职意向"));
        click(withText(resume, "添加求职意向"));
        Intent open = shadowOf(resume).getNextStartedActivity();
        QiuzhiYixiangActivity form = Robolectric.buildActivity(QiuzhiYixiangActivity.class, open).setup().get();

        click(form.findViewById(R.id.toChoiceJobsLayout));
        Intent jobs = shadowOf(form).getNextStartedActivity();
        assertEquals(ChoiceJobsActivity.class.getName(), jobs.getComponent().getClassName());
        // Stands in for the job chooser: result code 2 with level3Id and level3Name is what the
        // form takes as the chosen job.
        shadowOf(form).receiveResult(jobs, 2, new Intent().putExtra("level3Id", "111").putExtra("level3Name", "电焊工"));
        openSalaryPicker(form);
        // Position 1 on the first wheel is the 3K-5K range, which is saved below as minimum 3000
        // and maximum 5000.
        choose(1, 0);
        assertEquals("3K-5K", ((TextView) form.findViewById(R.id.salaryTv)).getText().toString());

        // The tag label sits inside a clickable container, so the click goes to its parent view.
        click((View) withText(form, "添加标签").getParent());
        Intent addTag = shadowOf(form).getNextStartedActivity();
        AddTagActivity tagScreen = Robolectric.buildActivity(AddTagActivity.class, addTag).setup().get();
        ((TextView) tagScreen.findViewById(R.id.tagEdit)).setText(" 能吃苦 ");
        click(tagScreen.findViewById(R.id.clickrightTv));
        // The tag screen's own result code and intent are handed to the form, as the system would
        // do once that screen finishes.
        shadowOf(form).receiveResult(addTag, shadowOf(tagScreen).getResultCode(), shadowOf(tagScreen).getResultIntent());
        ((TextView) form.findViewById(R.id.describeEdit)).setText("持证上岗");
        click(form.findViewById(R.id.clickrightTv));
        TestServer.waitFor(form::isFinishing);

        JsonObject saved = rowsOf("seeker_cates", userId).get(0);
        assertEquals("电焊工", saved.get("cate_name").getAsString());
        assertEquals("3000", saved.get("expect_salary_min").getAsString());
        assertEquals("5000", saved.get("expect_salary_max").getAsString());
        assertEquals("持证上岗", saved.get("describe").getAsString());
        assertEquals("[\"能吃苦\"]", saved.get("tags").toString());
        // Passing the form's result back to the résumé makes it reload, after which the new job
        // name appears in its list.
        shadowOf(resume).receiveResult(open, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        TestServer.waitFor(() -> texts(resume).contains("电焊工"));
    }

    private static QiuzhiYixiangActivity openToEdit(JsonObject row) {
        QizhiyixiangItemInfo info = new QizhiyixiangItemInfo();
        info.id = row.get("id").getAsString();
        info.cate_id = row.get("cate_id").getAsString();
        info.cate_name = row.get("cate_name").getAsString();
        info.expect_salary_min = row.get("expect_salary_min").getAsString();
        info.expect_salary_max = row.get("expect_salary_max").getAsString();
        info.expect_salary_remarks = row.get("expect_salary_remarks").getAsString();
        info.describe = row.get("describe").getAsString();
        // Tags are set by hand rather than read from the row's JSON array; cate always stores this
        // single tag.
        info.tags = new ArrayList<>(Arrays.asList("能吃苦"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendBean", info);
        bundle.putBoolean("edit", true);
        return Robolectric.buildActivity(QiuzhiYixiangActivity.class,
                new Intent().putExtras(bundle)).setup().get();
    }

    @Test
    public void editsAndDeletesAnIntention() {
        String userId = TestServer.login("13920000022", 1).get("id").getAsString();
        JsonObject row = cate(userId, "电焊工");

        QiuzhiYixiangActivity form = openToEdit(row);
        assertEquals("电焊工", ((TextView) form.findViewById(R.id.jobsNameTv)).getText().toString());
        // Clicking a shown tag's container removes it, so the saved tags come back as an empty
        // array.
        click((View) withText(form, "能吃苦").getParent());
        ((TextView) form.findViewById(R.id.describeEdit)).setText("五年经验");
        click(form.findViewById(R.id.clickrightTv));
        TestServer.waitFor(form::isFinishing);
        assertEquals("五年经验", row.get("describe").getAsString());
        assertEquals("[]", row.get("tags").toString());

        QiuzhiYixiangActivity again = openToEdit(row);
        // In edit mode the bottom bar holding the delete action is shown.
        assertEquals(View.VISIBLE, again.findViewById(R.id.bottomLayout).getVisibility());
        click(withText(again, "删除"));
        TestServer.waitFor(again::isFinishing);
        // Delete finishes with result code 1 and leaves the user with no intention rows.
        assertEquals(1, shadowOf(again).getResultCode());
        assertTrue(rowsOf("seeker_cates", userId).isEmpty());
    }

    @Test
    public void takesAtMostThreeIntentions() {
        String userId = TestServer.login("13920000023", 1).get("id").getAsString();
        for (String name : new String[]{"电焊工", "氩弧焊工", "操作工"}) {
            cate(userId, name);
        }
        MyResumeActivity resume = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        TestServer.waitFor(() -> texts(resume).contains("操作工"));
        // With three intentions stored, the add icon is hidden and tapping the add text starts no
        // screen.
        assertEquals(View.GONE, resume.findViewById(R.id.addIv).getVisibility());
        click(resume.findViewById(R.id.addTv));
        assertNull(shadowOf(resume).getNextStartedActivity());

        // A fourth one from an older screen is refused by the server, and the form says why.
        QiuzhiYixiangActivity form = Robolectric.buildActivity(QiuzhiYixiangActivity.class).setup().get();
        click(form.findViewById(R.id.toChoiceJobsLayout));
        // The chooser's intent is taken and answered in one step, so the form has a job to save
        // before it is refused.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 2,
                new Intent().putExtra("level3Id", "121").putExtra("level3Name", "操作工"));
        click(form.findViewById(R.id.clickrightTv));
        TestServer.waitFor(() -> "最多添加3个求职意向".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the count at three.
        assertEquals(3, rowsOf("seeker_cates", userId).size());
    }
}

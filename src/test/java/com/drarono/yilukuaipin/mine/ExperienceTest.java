/*
 * Covers adding and then editing a work-experience entry and an education entry on the résumé.
 * Each test fills a new form, picks dates through the wheel picker, saves, and reads the stored
 * row back from the test server. It then rebuilds a serializable item from that row and passes it
 * as "sendBean" with "edit" set to true. Finally it checks that saving the changed form updates
 * that one row rather than adding a second.
 */
package com.drarono.yilukuaipin.mine;

import static com.drarono.yilukuaipin.Screens.choose;
import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.text;
import static com.drarono.yilukuaipin.Screens.type;
import static com.drarono.yilukuaipin.TestServer.rowsOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.JiaoyuJingliActivity;
import com.drarono.yilukuaipin.activity.mine.WorkJingliActivity;
import com.drarono.yilukuaipin.entity.JiaoyuJingliItemInfo;
import com.drarono.yilukuaipin.entity.WorkJingliItemInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    @Test
    public void addsAndEditsWorkExperience() {
        String userId = TestServer.login("13920000031", 1).get("id").getAsString();
        WorkJingliActivity form = Robolectric.buildActivity(WorkJingliActivity.class).setup().get();
        assertEquals("工作经历", text(form, R.id.titleTv));
        type(form, R.id.company_nameEdit, "杭州机械厂");
        type(form, R.id.job_cate_nameEdit, "焊工");
        type(form, R.id.job_contentEdit, "车间焊接");
        click(form.findViewById(R.id.work_time_startTv));
        // choose takes wheel positions here: as the assertion below shows, position 1 on the year
        // wheel gives last year and position 2 on the month wheel gives March, written as the
        // year, a dot and 03.
        choose(1, 2);
        click(form.findViewById(R.id.work_time_endTv));
        // Position 0 on both wheels gives the open-ended end marker instead of a date.
        choose(0, 0);
        // Taken from the device clock, so the expected text follows the year the test runs in.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        assertEquals(lastYear + ".03", text(form, R.id.work_time_startTv));
        assertEquals("至今", text(form, R.id.work_time_endTv));
        click(form.findViewById(R.id.clickrightTv));
        TestServer.waitFor(form::isFinishing);
        assertEquals(1, shadowOf(form).getResultCode());
        JsonObject row = rowsOf("work_experiences", userId).get(0);
        assertEquals("杭州机械厂", row.get("company_name").getAsString());
        // The hide-company toggle was never touched, so 1 is the form's default; the single click
        // on it during the edit below is expected to store 0.
        assertEquals("1", row.get("hide_company").getAsString());

        // The edit screen shows its starting values from this item, so every field the form
        // displays is copied from the stored row, including its id.
        WorkJingliItemInfo info = new WorkJingliItemInfo();
        info.id = row.get("id").getAsString();
        info.company_name = row.get("company_name").getAsString();
        info.job_cate_name = row.get("job_cate_name").getAsString();
        info.work_time_start = row.get("work_time_start").getAsString();
        info.work_time_end = row.get("work_time_end").getAsString();
        info.job_content = row.get("job_content").getAsString();
        info.hide_company = row.get("hide_company").getAsString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendBean", info);
        bundle.putBoolean("edit", true);
        WorkJingliActivity edit = Robolectric.buildActivity(WorkJingliActivity.class, new Intent().putExtras(bundle)).setup().get();
        assertEquals("杭州机械厂", text(edit, R.id.company_nameEdit));
        type(edit, R.id.job_cate_nameEdit, "焊接班长");
        click(edit.findViewById(R.id.hide_companyIv));
        click(edit.findViewById(R.id.clickrightTv));
        TestServer.waitFor(edit::isFinishing);
        // Still one row: opened with "edit" and an id, the save updates the entry instead of
        // inserting a new one.
        assertEquals(1, rowsOf("work_experiences", userId).size());
        assertEquals("焊接班长", row.get("job_cate_name").getAsString());
        assertEquals("0", row.get("hide_company").getAsString());
    }

    /**
     * Opens the education form in edit mode on a given stored row, the same way the work test
     * builds its edit screen inline.
     */
    private static JiaoyuJingliActivity openToEdit(JsonObject row) {
        JiaoyuJingliItemInfo info = new JiaoyuJingliItemInfo();
        info.id = row.get("id").getAsString();
        info.school_name = row.get("school_name").getAsString();
        info.education = row.get("education").getAsString();
        info.major = row.get("major").getAsString();
        info.start_time = row.get("start_time").getAsString();
        info.end_time = row.get("end_time").getAsString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendBean", info);
        bundle.putBoolean("edit", true);
        return Robolectric.buildActivity(JiaoyuJingliActivity.class, new Intent().putExtras(bundle)).setup().get();
    }

    @Test
    public void addsAndEditsEducation() {
        String userId = TestServer.login("13920000032", 1).get("id").getAsString();
        JiaoyuJingliActivity form = Robolectric.buildActivity(JiaoyuJingliActivity.class).setup().get();
        assertEquals("教育经历", text(form, R.id.titleTv));
        type(form, R.id.school_nameEdit, "浙江工业大学");
        type(form, R.id.majorEdit, "材料成型");
        click(form.findViewById(R.id.start_timeTv));
        // Here the arguments match the stored values: 2012 and 9 become 2012-09, with the month
        // zero-padded.
        choose(2012, 9);
        click(form.findViewById(R.id.end_timeTv));
        choose(2016, 6);
        click(form.findViewById(R.id.clickrightTv));
        TestServer.waitFor(form::isFinishing);
        assertEquals(1, shadowOf(form).getResultCode());
        JsonObject row = rowsOf("education_experiences", userId).get(0);
        assertEquals("浙江工业大学", row.get("school_name").getAsString());
        assertEquals("2012-09", row.get("start_time").getAsString());
        assertEquals("2016-06", row.get("end_time").getAsString());

        // Gives the row education key 2 before editing, so the edit screen opens with a known
        // level to display.
        row.addProperty("education", "2");
        JiaoyuJingliActivity edit = openToEdit(row);
        // The saved key is shown by its name once the form config has come from the server.
        TestServer.waitFor(() -> text(edit, R.id.educationTv).equals("大专"));
        click(edit.findViewById(R.id.educationLayout));
        // Position 3 in the education list shows as 本科 and is saved as key 3, so list positions
        // and keys line up here.
        choose(3);
        assertEquals("本科", text(edit, R.id.educationTv));
        // The edit also fills the experience field, which the add step never typed into, and the
        // row must carry it afterwards.
        type(edit, R.id.experienceEdit, "校焊接社团负责人");
        click(edit.findViewById(R.id.clickrightTv));
        TestServer.waitFor(edit::isFinishing);
        assertEquals(1, rowsOf("education_experiences", userId).size());
        assertEquals("3", row.get("education").getAsString());
        assertEquals("校焊接社团负责人", row.get("experience").getAsString());
    }
}

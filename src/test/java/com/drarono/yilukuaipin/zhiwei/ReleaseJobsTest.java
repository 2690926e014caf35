/*
 * Drives the recruiter's job form and the job-category chooser under Robolectric against
 * TestServer, checking both what the screens show and the rows the server stores. Each test logs a
 * user in through Fixture, builds an activity, taps views with the Screens helpers and polls with
 * waitFor until loads settle. Results from sub-screens such as the chooser or the tag screen are
 * fed back with receiveResult instead of running those screens. setUp runs first, so lookups on
 * the jobs table by position or size see only the current test's posts.
 */
package com.drarono.yilukuaipin.zhiwei;

import static com.drarono.yilukuaipin.Screens.choose;
import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.clickRow;
import static com.drarono.yilukuaipin.Screens.rows;
import static com.drarono.yilukuaipin.Screens.shows;
import static com.drarono.yilukuaipin.Screens.waitFor;
import static com.drarono.yilukuaipin.Screens.wheels;
import static com.drarono.yilukuaipin.zhiwei.Fixture.login;
import static com.drarono.yilukuaipin.zhiwei.Fixture.postJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.AddTagActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ChoiceJobsActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ReleaseJobsActivity;
import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReleaseJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so assertions such as table("jobs").get(0) or a size of 1 count
        // only what this test posted.
        TestServer.clearJobs();
    }

    /** Picks the given rows in the picker a tap on the field opens, and confirms. */
    private static void pick(ReleaseJobsActivity activity, int field, int... values) {
        // field is the id of a layout; tapping it opens the picker dialog, and choose then selects
        // one row index per wheel in order, e.g. (2, 0) for the two salary columns.
        click(activity.findViewById(field));
        choose(values);
    }

    /** Opens the owner's job detail, waits for its description, and taps edit, as the owner reaches the form. */
    private static ReleaseJobsActivity openEditor(int job, String describe) {
        // The extras open the detail in the owner's mode, where sureTv is the edit action; the job
        // id travels as a string in "id".
        ZhiweiDetailActivity detail = Robolectric.buildActivity(ZhiweiDetailActivity.class,
                new Intent(BaseApp.getInstance(), ZhiweiDetailActivity.class).putExtra("id", String.valueOf(job))
                        .putExtra("status", "1").putExtra("bottomType", 1)).setup().get();
        // Waiting for the description makes sure the job has loaded before the edit tap.
        waitFor(detail, () -> shows(detail, describe));
        click(detail.findViewById(R.id.sureTv));
        // The editor is built from the intent the detail actually started, so it gets the same
        // extras a real navigation would pass.
        return Robolectric.buildActivity(ReleaseJobsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aRecruiterPostsAJobThatThenShowsInMyPosts() {
        // login returns the user's id; role 2 is the recruiter role these tests use.
        login("13910000061", 2);
        ReleaseJobsActivity activity = Robolectric.buildActivity(ReleaseJobsActivity.class).setup().get();
        // A new form carries this title, while editing shows "岗位编辑", as the edit tests check.
        assertTrue(shows(activity, "发布新职位"));
        // the salary picker is built anew on each tap: once it offers the configured ranges, the form's lists are loaded
        waitFor(activity, () -> {
            click(activity.findViewById(R.id.salary_rangeLayout));
            // The first wheel starts with "面议" only once the configured ranges have arrived, which
            // also signals that the form's other lists are in.
            boolean loaded = "面议".equals(wheels().get(0).getDisplayedValues()[0]);
            // Dismissing each probe keeps getLatestDialog pointing at the next tap's picker and
            // leaves no dialog over the form.
            ShadowDialog.getLatestDialog().dismiss();
            return loaded;
        });

        click(activity.findViewById(R.id.choiceJobsLayout));
        Intent choice = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoiceJobsActivity.class.getName(), choice.getComponent().getClassName());
        // Result code 2 with level3Id and level3Name is what ChoiceJobsActivity returns, as
        // choosingAJobWalksTheThreeCategoryLevels asserts.
        shadowOf(activity).receiveResult(choice, 2, new Intent().putExtra("level3Id", "112").putExtra("level3Name", "氩弧焊工"));
        // Salary rows (2, 0) display as "5K-6K" and are stored as salary_min 5000 and salary_max
        // 6000, as checked after submit.
        pick(activity, R.id.salary_rangeLayout, 2, 0);
        pick(activity, R.id.work_yearLayout, 2);
        pick(activity, R.id.educationLayout, 3);
        ((EditText) activity.findViewById(R.id.describeEdit)).setText("负责管道氩弧焊接");
        // The first child of the tag layout opens AddTagActivity; its result code 1 with a "tag"
        // extra adds that tag to the form.
        click(((TagFlowLayout) activity.findViewById(R.id.tagFlowLayout)).getChildAt(0));
        Intent addTag = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddTagActivity.class.getName(), addTag.getComponent().getClassName());
        shadowOf(activity).receiveResult(addTag, 1, new Intent().putExtra("tag", "五险一金"));
        // Polling until every chosen value is displayed makes sure the form holds them all before
        // submit reads it.
        waitFor(activity, () -> shows(activity, "氩弧焊工") && shows(activity, "5K-6K") && shows(activity, "1-3年")
                && shows(activity, "本科") && shows(activity, "五险一金"));

        click(activity.findViewById(R.id.submitTv));
        // Submitting goes through the server, so the test waits for the activity to finish and
        // then expects result code 1.
        waitFor(activity, activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
        JsonObject job = TestServer.get().state.table("jobs").get(0);
        assertEquals(112, job.get("jcate_id").getAsInt());
        assertEquals(5000, job.get("salary_min").getAsInt());
        assertEquals(6000, job.get("salary_max").getAsInt());
        assertEquals("本科", job.get("education_name").getAsString());
        // tags is stored as a JSON array, so the element's JSON text is compared.
        assertEquals("[\"五险一金\"]", job.get("tags").toString());

        // type 1 with uiType 2 is the recruiter's own posts list.
        SearchListActivity myPosts = Robolectric.buildActivity(SearchListActivity.class,
                new Intent(BaseApp.getInstance(), SearchListActivity.class).putExtra("type", 1).putExtra("uiType", 2)).setup().get();
        waitFor(myPosts, () -> shows(myPosts, "氩弧焊工") && shows(myPosts, "5K-6K") && shows(myPosts, "已上架"));
    }

    @Test
    public void theOwnerEditsAJobFromItsDetail() {
        login("13910000062", 2);
        // postJob takes the category id, job type, salary text, description and a flag that is 1
        // for jobs posted for another company, and returns the new job id; type 2 shows below as
        // "兼职".
        int job = postJob("111", 2, "5K-8K", "负责钢结构焊接", 0);
        ReleaseJobsActivity activity = openEditor(job, "负责钢结构焊接");
        // The editor fills from the stored job: category 111 appears as "电焊工", along with the
        // job's "包吃住" tag.
        waitFor(activity, () -> shows(activity, "岗位编辑") && shows(activity, "电焊工") && shows(activity, "包吃住"));
        assertEquals("兼职", ((TextView) activity.findViewById(R.id.jobsTypeTv)).getText().toString());
        ((EditText) activity.findViewById(R.id.describeEdit)).setText("负责钢结构和管道焊接");
        click(activity.findViewById(R.id.submitTv));

        waitFor(activity, activity::isFinishing);
        // Still one row: submitting an edit updates the job in place rather than posting a second
        // one.
        assertEquals(1, TestServer.get().state.table("jobs").size());
        assertEquals("负责钢结构和管道焊接", TestServer.get().state.find("jobs", job).get("describe").getAsString());
        // The job type survives the edit instead of being reset.
        assertEquals(2, TestServer.get().state.find("jobs", job).get("type").getAsInt());
    }

    @Test
    public void editingAJobPostedForAnotherCompanyKeepsItsStoredRegionWhenTheLocationFixArrives() {
        login("13910000065", 2);
        // Flag 1 marks a job posted for another company; its replace_* region fields are then
        // written straight into the stored row.
        int job = postJob("111", 2, "5K-8K", "负责钢结构焊接", 1);
        JsonObject stored = TestServer.get().state.find("jobs", job);
        stored.addProperty("replace_lng", "120.13");
        stored.addProperty("replace_lat", "30.27");
        stored.addProperty("replace_province_name", "浙江省");
        stored.addProperty("replace_province_code", "330000");
        stored.addProperty("replace_city_name", "杭州市");
        stored.addProperty("replace_city_code", "330100");
        stored.addProperty("replace_county_name", "西湖区");
        stored.addProperty("replace_county_code", "330106");
        // The editor opens after these writes, so it loads the Hangzhou region with the job.
        ReleaseJobsActivity activity = openEditor(job, "负责钢结构焊接");
        waitFor(activity, () -> shows(activity, "岗位编辑") && shows(activity, "外包合作工厂"));

        // The fix names a different province, city and district, so any overwrite of the stored
        // region would show in the saved fields.
        AMapLocation fix = new AMapLocation("gps");
        fix.setProvince("北京市");
        fix.setCity("北京市");
        fix.setDistrict("朝阳区");
        fix.setAdCode("110105");
        // Delivered after the form has loaded, like a late location callback, with submit
        // following at once.
        activity.onLocationChanged(fix);
        click(activity.findViewById(R.id.submitTv));

        waitFor(activity, activity::isFinishing);
        JsonObject saved = TestServer.get().state.find("jobs", job);
        // The Zhejiang names and codes must come back unchanged despite the Beijing fix.
        assertEquals("浙江省", saved.get("replace_province_name").getAsString());
        assertEquals("330100", saved.get("replace_city_code").getAsString());
        assertEquals("330106", saved.get("replace_county_code").getAsString());
    }

    @Test
    public void choosingAJobWalksTheThreeCategoryLevels() {
        login("13910000063", 2);
        ChoiceJobsActivity activity = Robolectric.buildActivity(ChoiceJobsActivity.class).setup().get();
        // Once loaded, the first category's lists show: "技工/普工" at level 1, "焊工" at level 2 and
        // "电焊工" at level 3.
        waitFor(activity, () -> shows(activity, "技工/普工") && shows(activity, "焊工") && shows(activity, "电焊工"));

        RecyclerView level1 = activity.findViewById(R.id.leftRecyclerView);
        // Row 1 is the second level-1 category; its lists replace the first one's, hence the wait
        // for "电话销售".
        clickRow(level1, 1);
        waitFor(activity, () -> shows(activity, "电话销售"));
        RecyclerView level2 = activity.findViewById(R.id.rightRecyclerView);
        // Each level-2 row holds its level-3 items in a GridView, so level 3 is reached through
        // the first row's view holder.
        GridView level3 = level2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gridview);
        // Item 1 is "电话销售" with id "212"; tapping it finishes the activity at once, so the result
        // is checked without waiting.
        level3.performItemClick(level3.getChildAt(1), 1, 1);

        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("212", shadowOf(activity).getResultIntent().getStringExtra("level3Id"));
        assertEquals("电话销售", shadowOf(activity).getResultIntent().getStringExtra("level3Name"));
    }

    @Test
    public void aMatchingSearchAfterOneWithoutMatchesHidesTheNoResultText() {
        login("13910000064", 2);
        ChoiceJobsActivity activity = Robolectric.buildActivity(ChoiceJobsActivity.class).setup().get();
        waitFor(activity, () -> shows(activity, "电焊工"));
        EditText search = activity.findViewById(R.id.searchEdit2);
        TextView noResult = activity.findViewById(R.id.noResultTv);

        search.setText("不存在的岗位");
        // No wait is used: the no-result text changes as soon as the query text changes.
        assertEquals(View.VISIBLE, noResult.getVisibility());
        search.setText("专员");
        // A matching query after an empty one must hide the text again.
        assertEquals(View.GONE, noResult.getVisibility());

        RecyclerView results = activity.findViewById(R.id.resultRecyclerView);
        // "专员" matches four level-3 items, shown with their level path such as "销售/客服-客服"; row 0
        // carries id "221".
        waitFor(activity, () -> rows(results).size() == 4 && shows(activity, "销售/客服-客服"));
        clickRow(results, 0);
        assertEquals("221", shadowOf(activity).getResultIntent().getStringExtra("level3Id"));
    }
}

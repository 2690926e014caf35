/*
 * Drives the job detail screen and the seeker profile screen through Robolectric against the
 * in-process TestServer, checking what each screen shows and the server rows its buttons add or
 * remove. Each test logs in through Fixture, which leaves the app acting as the last account
 * logged in, so a recruiter posts a job first and a seeker logs in afterwards, before the screen
 * is built. Each tap is followed by waitFor on a toast or label because the screens answer only
 * after server calls. Activities that a tap starts are checked as recorded intents and are not
 * launched.
 */
package com.drarono.yilukuaipin.zhiwei;

import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.shows;
import static com.drarono.yilukuaipin.Screens.waitFor;
import static com.drarono.yilukuaipin.zhiwei.Fixture.intention;
import static com.drarono.yilukuaipin.zhiwei.Fixture.login;
import static com.drarono.yilukuaipin.zhiwei.Fixture.postJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.youxuan.JubaoActivity;
import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ReleaseJobsActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.javabean.receive.GangweiDetailBean;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.SessionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void setUp() {
        // Clearing jobs before each test keeps jobs from earlier tests out of the counts and
        // lookups below.
        TestServer.clearJobs();
    }

    /**
     * The caller's extras are copied first and id is put after them, so an id in extras is
     * replaced by jobId as a string; setup() takes the activity through create, start and resume.
     */
    private static ZhiweiDetailActivity jobDetail(int jobId, Intent extras) {
        Intent intent = new Intent(BaseApp.getInstance(), ZhiweiDetailActivity.class).putExtras(extras).putExtra("id", String.valueOf(jobId));
        return Robolectric.buildActivity(ZhiweiDetailActivity.class, intent).setup().get();
    }

    /**
     * Counts the rows in a server table whose integer field equals value. For example, after one
     * successful apply there is one job_deliveries row whose job_id is the job, so a tap's server
     * effect is checked and not only its toast.
     */
    private static int count(String table, String field, int value) {
        return (int) TestServer.get().state.table(table).stream().filter(row -> row.get(field).getAsInt() == value).count();
    }

    /** A recruiter with company details (as the company profile saves them) and one job; returns the job's id. */
    private static int companyJob(String mobile) {
        // This login must come before postJob, which posts as whichever account is logged in. The
        // company fields are written straight into this user's row so the detail screen has a
        // company name to show.
        int recruiter = login(mobile, 2);
        JsonObject user = TestServer.get().state.find("users", recruiter);
        user.addProperty("company_name", "精工焊接有限公司");
        user.addProperty("company_address", "杭州市滨江区");
        user.addProperty("legal_person", "陈总");
        return postJob("111", 1, "5K-8K", "负责钢结构焊接", 0);
    }

    @Test
    public void aSeekerAppliesCollectsReportsAndChats() {
        // The recruiter's id is read from the job row because the chat button must open a session
        // with the account recruiter_ plus that id.
        int job = companyJob("13910000051");
        int recruiter = TestServer.get().state.find("jobs", job).get("user_id").getAsInt();
        // Logging in as a seeker afterwards makes the detail screen act for a seeker, so its
        // buttons apply, collect, report and chat.
        login("13910000052", 1);

        ZhiweiDetailActivity activity = jobDetail(job, new Intent());
        // Waiting for the description means the detail request has answered; the title and company
        // checks after it depend on that load.
        waitFor(activity, () -> shows(activity, "负责钢结构焊接"));
        assertTrue(shows(activity, "电焊工"));
        assertTrue(shows(activity, "精工焊接有限公司"));

        // For a seeker, leftTv applies for the job; the test checks both the toast and that
        // exactly one job_deliveries row exists.
        click(activity.findViewById(R.id.leftTv));
        waitFor(activity, () -> "投递成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("job_deliveries", "job_id", job));

        click(activity.findViewById(R.id.shoucangIv));
        waitFor(activity, () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("job_collections", "job_id", job));
        // The star toggles, so a second tap removes the collection row and the count goes from 1
        // back to 0.
        click(activity.findViewById(R.id.shoucangIv));
        waitFor(activity, () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count("job_collections", "job_id", job));

        click(activity.findViewById(R.id.jubaoIv));
        // The started intent is read from the shadow; the report screen receives the job id as a
        // string under id.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(JubaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(String.valueOf(job), report.getStringExtra("id"));

        click(activity.findViewById(R.id.sureTv));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("recruiter_" + recruiter, chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void aJobWhoseIdIsTheSeekersOwnIdStillOffersApplyingAndChat() {
        int job = companyJob("13910000058");
        int seeker = login("13910000059", 1);
        // Rewriting the job row's id to equal the seeker's user id sets up a collision between the
        // two ids. The screen is then opened with that id and must still show the bottom bar.
        TestServer.get().state.find("jobs", job).addProperty("id", seeker);

        ZhiweiDetailActivity activity = jobDetail(seeker, new Intent());
        waitFor(activity, () -> shows(activity, "负责钢结构焊接"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomLayout).getVisibility());
    }

    @Test
    public void applyingTwiceShowsTheServersRefusal() {
        int job = companyJob("13910000053");
        login("13910000054", 1);

        ZhiweiDetailActivity activity = jobDetail(job, new Intent());
        waitFor(activity, () -> shows(activity, "负责钢结构焊接"));
        click(activity.findViewById(R.id.leftTv));
        waitFor(activity, () -> "投递成功".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.leftTv));

        // The second apply is refused by the server, and its message must appear as the toast
        // while the delivery count stays at 1.
        waitFor(activity, () -> "您已投递过该岗位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("job_deliveries", "job_id", job));
    }

    @Test
    public void theOwnerUnlistsListsAndOpensTheEditor() {
        int job = companyJob("13910000055");

        // Extras status 1 and bottomType 1 open the screen as the owner of a listed job, so leftTv
        // reads 下架 and sureTv opens the editor.
        ZhiweiDetailActivity activity = jobDetail(job, new Intent().putExtra("status", "1").putExtra("bottomType", 1));
        waitFor(activity, () -> shows(activity, "负责钢结构焊接"));
        TextView shelves = activity.findViewById(R.id.leftTv);
        assertEquals("下架", shelves.getText().toString());

        click(shelves);
        // Unlisting sets the job's server status to 2 and changes the label to 上架. A second tap
        // sets the status back to 1, so the button follows the status both ways.
        waitFor(activity, () -> "上架".equals(shelves.getText().toString()) && "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, TestServer.get().state.find("jobs", job).get("status").getAsInt());
        click(shelves);
        waitFor(activity, () -> "下架".equals(shelves.getText().toString()));
        assertEquals(1, TestServer.get().state.find("jobs", job).get("status").getAsInt());

        click(activity.findViewById(R.id.sureTv));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReleaseJobsActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets type 1, and the loaded job is passed as a serialized GangweiDetailBean
        // whose id must match the job.
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals(job, ((GangweiDetailBean) edit.getSerializableExtra("gangweiDetailBean")).getId());
    }

    @Test
    public void aRecruiterCollectsReportsPhonesAndChatsWithASeeker() {
        int seeker = login("13910000056", 1);
        // intention returns the seeker_cates row id, which the profile screen takes as id
        // alongside the seeker's user_id.
        int cate = intention(seeker, "郑十", "221", "客服专员", "普通话标准");
        String mobile = TestServer.get().state.table("resumes").get(0).get("mobile").getAsString();
        // Logging in as a recruiter after setting up the seeker makes the profile screen act for
        // the recruiter, so collections are counted by the recruiter's user_id.
        int recruiter = login("13910000057", 2);

        Intent intent = new Intent(BaseApp.getInstance(), PersonalDetailActivity.class)
                .putExtra("id", String.valueOf(cate)).putExtra("user_id", String.valueOf(seeker));
        PersonalDetailActivity activity = Robolectric.buildActivity(PersonalDetailActivity.class, intent).setup().get();
        waitFor(activity, () -> shows(activity, "郑十"));
        assertTrue(shows(activity, "客服专员"));
        assertTrue(shows(activity, "普通话标准"));

        click(activity.findViewById(R.id.shoucangIv));
        waitFor(activity, () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("seeker_collections", "user_id", recruiter));
        click(activity.findViewById(R.id.shoucangIv));
        waitFor(activity, () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count("seeker_collections", "user_id", recruiter));

        click(activity.findViewById(R.id.jubaoIv));
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(JubaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(String.valueOf(cate), report.getStringExtra("id"));
        // Reporting a seeker passes the intention id together with type 2.
        assertEquals("2", report.getStringExtra("type"));

        // For a recruiter, leftTv dials and does not apply: it starts an ACTION_DIAL intent whose
        // data is tel: followed by the mobile read from the résumé row above.
        click(activity.findViewById(R.id.leftTv));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());

        // Chat opens a session with the account seeker_ plus the seeker's user id, matching the
        // recruiter_ account used from the job screen.
        click(activity.findViewById(R.id.sureTv));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("seeker_" + seeker, chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }
}

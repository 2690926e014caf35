/*
 * Covers SearchListActivity in the list modes these tests open it with: type picks jobs (0) or
 * seekers (1), and uiType picks keyword search, favourites, deliveries or own posts, browse
 * history, the demand pool, or received resumes. Each test seeds TestServer by logging in
 * recruiters and seekers in turn and posting jobs, intentions, collections or applications through
 * Fixture and TestServer.post, then logs in as the viewer and opens the list. Rows are counted
 * with Screens.rows and polled with waitFor because every load goes through the server. The
 * received-resume tests continue into the view-allowance dialog and the screens it leads to.
 */
package com.drarono.yilukuaipin.zhiwei;

import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.clickRow;
import static com.drarono.yilukuaipin.Screens.dialog;
import static com.drarono.yilukuaipin.Screens.rows;
import static com.drarono.yilukuaipin.Screens.shows;
import static com.drarono.yilukuaipin.Screens.waitFor;
import static com.drarono.yilukuaipin.TestServer.token;
import static com.drarono.yilukuaipin.zhiwei.Fixture.intention;
import static com.drarono.yilukuaipin.zhiwei.Fixture.login;
import static com.drarono.yilukuaipin.zhiwei.Fixture.postJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.web.PreviewAttachmentActivity;
import com.drarono.yilukuaipin.activity.zhiwei.JljlbActivity;
import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ReleaseJobsActivity;
import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchListTest {

    @Before
    public void setUp() {
        TestServer.clearJobs();
    }

    private static SearchListActivity open(int type, int uiType) {
        Intent intent = new Intent(BaseApp.getInstance(), SearchListActivity.class).putExtra("type", type).putExtra("uiType", uiType);
        // setup takes the activity through its start, so its first load begins before the test
        // polls.
        return Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
    }

    private static RecyclerView list(SearchListActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static void search(SearchListActivity activity, String keyword) {
        EditText searchEdit = activity.findViewById(R.id.searchEdit);
        searchEdit.setText(keyword);
        // The list reloads on the keyboard search action, so the action is fired after the text is
        // set.
        searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void seekerSearchesJobsByKeyword() {
        login("13910000021", 2);
        postJob("112", 1, "6K-8K", "夜班氩弧焊接", 0);
        postJob("221", 1, "4K-5K", "电话回访客户", 0);
        // Logging in as the seeker last makes the list open from the seeker's side.
        login("13910000022", 1);

        SearchListActivity activity = open(0, 0);
        // Both jobs must show first, so the later drop to one row comes from the keyword.
        waitFor(activity, () -> rows(list(activity)).size() == 2);
        // "夜班" appears only in the first job's description; that row is shown by its category name
        // "氩弧焊工".
        search(activity, "夜班");

        waitFor(activity, () -> rows(list(activity)).size() == 1);
        assertTrue(shows(activity, "氩弧焊工"));
        assertFalse(shows(activity, "客服专员"));
    }

    @Test
    public void recruiterSearchesSeekersByKeyword() {
        int welder = login("13910000023", 1);
        // intention gives the seeker a name and a wanted category and returns that intention's id.
        intention(welder, "赵六", "112", "氩弧焊工");
        int clerk = login("13910000024", 1);
        intention(clerk, "孙七", "322", "前台");
        login("13910000025", 2);

        SearchListActivity activity = open(1, 0);
        waitFor(activity, () -> rows(list(activity)).size() == 2);
        // "前台" matches only the clerk's wanted category.
        search(activity, "前台");

        waitFor(activity, () -> rows(list(activity)).size() == 1);
        assertTrue(shows(activity, "孙七"));
        assertFalse(shows(activity, "赵六"));
    }

    @Test
    public void aNewSearchAfterLoadingMoreStartsFromTheFirstPage() {
        login("13910000026", 2);
        // Twelve jobs plus one more make 13, more than the first page of 10 rows.
        for (int i = 0; i < 12; i++) {
            postJob("121", 1, "4K-6K", "长白班操作" + i, 0);
        }
        postJob("122", 1, "3K-5K", "夜班包装", 0);
        login("13910000027", 1);

        SearchListActivity activity = open(0, 0);
        waitFor(activity, () -> rows(list(activity)).size() == 10);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(activity, () -> rows(list(activity)).size() == 13);
        search(activity, "夜班");

        // A single row shows the search started again from page one and replaced the list instead
        // of adding to the 13 rows already loaded.
        waitFor(activity, () -> rows(list(activity)).size() == 1 && shows(activity, "包装工"));
    }

    @Test
    public void favouritesShowTheCollectedJobs() {
        login("13910000028", 2);
        int kept = postJob("211", 1, "6K-10K", "销售", 0);
        postJob("212", 1, "5K-8K", "电销", 0);
        login("13910000029", 1);
        // collection_status "1" saves only the kept job to the seeker's favourites.
        TestServer.post("/app/v1/ejob/collection/save", token(), "job_id", String.valueOf(kept), "collection_status", "1");

        SearchListActivity activity = open(0, 1);
        waitFor(activity, () -> rows(list(activity)).size() == 1);
        assertTrue(shows(activity, "我的收藏"));
        // Category 211 shows as "销售代表"; the uncollected 212 job, "电话销售", must be absent.
        assertTrue(shows(activity, "销售代表"));
        assertFalse(shows(activity, "电话销售"));
    }

    @Test
    public void aCollectedSeekerOpensTheDetailWithTheSeekersUserId() {
        int seeker = login("13910000030", 1);
        int cate = intention(seeker, "周八", "311", "人事专员");
        login("13910000031", 2);
        // The recruiter collects the seeker through the intention id, not the seeker's user id.
        TestServer.post("/app/v1/userRecruiter/seekerCollection/save", token(), "seeker_cate_id", String.valueOf(cate), "collection_status", "1");

        SearchListActivity activity = open(1, 1);
        waitFor(activity, () -> rows(list(activity)).size() == 1);
        clickRow(list(activity), 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the seeker's user id rather than the intention id the collection was
        // saved with.
        assertEquals(String.valueOf(seeker), started.getStringExtra("user_id"));
        PersonalDetailActivity detail = Robolectric.buildActivity(PersonalDetailActivity.class, started).setup().get();
        // The detail loading the seeker's name shows that the id resolves to the right person.
        waitFor(detail, () -> shows(detail, "周八"));
    }

    @Test
    public void deliveryRecordsShowTheJobsAppliedTo() {
        login("13910000032", 2);
        int applied = postJob("221", 1, "4K-6K", "客服", 0);
        postJob("311", 1, "5K-7K", "人事", 0);
        login("13910000033", 1);
        // Applying to one job makes the single delivery record listed below.
        TestServer.post("/app/v1/ejob/delivery/save", token(), "job_id", String.valueOf(applied));

        SearchListActivity activity = open(0, 2);
        waitFor(activity, () -> rows(list(activity)).size() == 1);
        assertTrue(shows(activity, "投递记录"));
        assertTrue(shows(activity, "客服专员"));
        assertFalse(shows(activity, "人事专员"));
    }

    @Test
    public void myPostsShowMyJobsWithTheirStatusAndPostANewOne() {
        login("13910000034", 2);
        postJob("321", 1, "4K-6K", "行政", 0);
        int unlisted = postJob("322", 1, "3K-5K", "前台接待", 0);
        // type "2" on this endpoint takes the job off the list, shown as "未上架".
        TestServer.post("/app/v1/userRecruiter/ejob/up", token(), "type", "2", "job_id", String.valueOf(unlisted));
        // Another recruiter's welding job must not appear among the first recruiter's posts; the
        // next login restores the owner.
        login("13910000035", 2);
        postJob("111", 1, "5K-8K", "别人的岗位", 0);
        login("13910000034", 2);

        SearchListActivity activity = open(1, 2);
        waitFor(activity, () -> rows(list(activity)).size() == 2);
        assertTrue(shows(activity, "我的发布"));
        assertTrue(shows(activity, "已上架"));
        assertTrue(shows(activity, "未上架"));
        assertFalse(shows(activity, "电焊工"));

        // The post button on this list opens the job form.
        click(activity.findViewById(R.id.submitTv));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReleaseJobsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void browseHistoryShowsAJobSeenInDetail() {
        login("13910000036", 2);
        int seen = postJob("113", 1, "7K-9K", "二保焊", 0);
        postJob("121", 1, "4K-6K", "操作", 0);
        login("13910000037", 1);
        // Opening the detail as the seeker records the view; waiting for the category name makes
        // sure it loaded before history is read.
        ZhiweiDetailActivity detail = Robolectric.buildActivity(ZhiweiDetailActivity.class,
                new Intent(BaseApp.getInstance(), ZhiweiDetailActivity.class).putExtra("id", String.valueOf(seen))).setup().get();
        waitFor(detail, () -> shows(detail, "二保焊工"));

        SearchListActivity activity = open(0, 3);
        waitFor(activity, () -> rows(list(activity)).size() == 1);
        assertTrue(shows(activity, "浏览记录"));
        assertTrue(shows(activity, "二保焊工"));
    }

    @Test
    public void theDemandPoolShowsJobsPostedOnAnotherCompanysBehalf() {
        login("13910000038", 3);
        // Flag 1 posts on another company's behalf; only that job belongs in the demand pool,
        // labelled "外包合作工厂".
        postJob("122", 1, "4K-5K", "代招包装", 1);
        postJob("212", 1, "5K-8K", "自招电销", 0);
        login("13910000039", 1);

        SearchListActivity activity = open(0, 4);
        waitFor(activity, () -> rows(list(activity)).size() == 1);
        assertTrue(shows(activity, "需求库"));
        assertTrue(shows(activity, "包装工"));
        assertTrue(shows(activity, "外包合作工厂"));
    }

    /** A recruiter who received the seeker's application; returns the seeker's id. */
    private static int received(String seekerMobile, String recruiterMobile) {
        // Order matters: the recruiter posts, the seeker sets an intention and applies, and the
        // recruiter logs in again so the rest of the test acts as the recruiter.
        login(recruiterMobile, 2);
        int job = postJob("111", 1, "5K-8K", "焊接", 0);
        int seeker = login(seekerMobile, 1);
        intention(seeker, "吴九", "111", "电焊工");
        TestServer.post("/app/v1/ejob/delivery/save", token(), "job_id", String.valueOf(job));
        login(recruiterMobile, 2);
        return seeker;
    }

    @Test
    public void aReceivedResumeWithoutAPackSendsTheRecruiterToBuyOne() {
        received("13910000040", "13910000041");

        // type 1 with uiType 5 is the received-resume list.
        SearchListActivity activity = open(1, 5);
        waitFor(activity, () -> rows(list(activity)).size() == 1);
        assertTrue(shows(activity, "已收简历"));
        assertTrue(shows(activity, "吴九"));
        clickRow(list(activity), 0);

        // With no pack the tap asks whether to buy views; the dialog may arrive later, so it is
        // polled.
        waitFor(activity, () -> dialog(activity) != null && shows(dialog(activity), "您已没有简历查看次数，是否前往购买？"));
        // Confirming sends the recruiter to the pack screen.
        click(dialog(activity).findViewById(R.id.noticeConfirmTv));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(JljlbActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aReceivedResumeOpensWithAPaidPackAndUsesOneView() {
        int seeker = received("13910000042", "13910000043");
        // prop_id 1 is a 10-view pack, as the dialog text below counts; paying it before the list
        // opens makes views available.
        JsonObject order = TestServer.post("/app/v1/prop/createOrder", token(), "prop_id", "1").getAsJsonObject("result");
        TestServer.get().state.markPaid(order.get("pay_order_id").getAsString());

        SearchListActivity activity = open(1, 5);
        waitFor(activity, () -> rows(list(activity)).size() == 1);
        clickRow(list(activity), 0);
        waitFor(activity, () -> dialog(activity) != null && shows(dialog(activity), "您还有10次简历查看次数，确认查看此份简历吗？"));
        click(dialog(activity).findViewById(R.id.noticeConfirmTv));

        // The preview starts some time after the confirmation, so its start is polled.
        waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewAttachmentActivity.class.getName(), started.getComponent().getClassName());
        // The file url is the server base plus the seeker's id, e.g. seeker 7 gives baseUrl +
        // "/files/cv-7.pdf".
        assertEquals(TestServer.get().baseUrl() + "/files/cv-" + seeker + ".pdf", started.getStringExtra("fileUrl"));
        // One purchase row records the view this opening used.
        assertEquals(1, TestServer.get().state.table("cv_purchases").size());
    }
}

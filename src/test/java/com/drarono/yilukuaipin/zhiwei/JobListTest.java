/*
 * Drives the list screen in both of its modes against the in-process TestServer. Mode 0 shows a
 * seeker jobs in one tab per job intention, and mode 1 shows a recruiter seekers in one tab per
 * posted job category. Tabs are fragments found by their key argument, which holds the category
 * id, and rows are read from each tab's RecyclerView once a waitFor predicate sees them. Each
 * screen is built separately, so results from the filter and intention screens are passed to the
 * list with receiveResult.
 */
package com.drarono.yilukuaipin.zhiwei;

import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.clickRow;
import static com.drarono.yilukuaipin.Screens.rows;
import static com.drarono.yilukuaipin.Screens.shows;
import static com.drarono.yilukuaipin.Screens.waitFor;
import static com.drarono.yilukuaipin.Screens.withText;
import static com.drarono.yilukuaipin.zhiwei.Fixture.intention;
import static com.drarono.yilukuaipin.zhiwei.Fixture.login;
import static com.drarono.yilukuaipin.zhiwei.Fixture.postJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.zhiwei.FilterActivity;
import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiListActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobListTest {

    @Before
    public void setUp() {
        // Clearing jobs before each test keeps earlier tests' jobs out of the row counts.
        TestServer.clearJobs();
    }

    /** The tab fragment showing that category, once its view exists. */
    private static ZhiweiListActivity openList(int type) {
        // type selects the mode as the tests use it: 0 for a seeker browsing jobs and 1 for a
        // recruiter browsing seekers.
        return Robolectric.buildActivity(ZhiweiListActivity.class,
                new Intent(BaseApp.getInstance(), ZhiweiListActivity.class).putExtra("type", type)).setup().get();
    }

    /**
     * Returns null until a fragment for cateId has arguments and a created view, so waitFor
     * predicates can poll it. list dereferences the result, so a caller must check for the tab
     * first or already know that it exists.
     */
    private static Fragment tab(ZhiweiListActivity activity, String cateId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && cateId.equals(fragment.getArguments().getString("key")) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static RecyclerView list(ZhiweiListActivity activity, String cateId) {
        return tab(activity, cateId).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void seekerBrowsesJobsByIntentionTabsPagesAndFilters() {
        login("13910000001", 2);
        // Twelve full-time welding jobs, one part-time welding job and one job in 121 give tab 111
        // thirteen rows: ten on the first page and three more after loading more.
        for (int i = 0; i < 12; i++) {
            postJob("111", 1, "5K-8K", "白班焊接" + i, 0);
        }
        postJob("111", 2, "200元/天", "周末兼职焊接", 0);
        postJob("121", 1, "4K-6K", "流水线操作", 0);
        int seeker = login("13910000002", 1);
        intention(seeker, "王五", "111", "电焊工");
        intention(seeker, "王五", "121", "操作工");

        ZhiweiListActivity activity = openList(0);
        waitFor(activity, () -> tab(activity, "111") != null && rows(list(activity, "111")).size() == 10);
        assertTrue(shows(activity, "电焊工"));
        assertTrue(shows(activity, "操作工"));

        ((SmartRefreshLayout) tab(activity, "111").getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(activity, () -> rows(list(activity, "111")).size() == 13);

        click(tab(activity, "111").getView().findViewById(R.id.toFilterLayout));
        Intent toFilter = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), toFilter.getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
        waitFor(filter, () -> shows(filter, "兼职"));
        // Choosing 兼职 and confirming produces the filter screen's result, which is then passed to
        // the list as if the filter had returned to it.
        click(withText(filter.getWindow().getDecorView(), "兼职"));
        click(filter.findViewById(R.id.sureTv));
        shadowOf(activity).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // Only the single part-time job, type 2 with 200元/天, passes the filter.
        waitFor(activity, () -> rows(list(activity, "111")).size() == 1 && shows(tab(activity, "111").getView(), "200元/天"));
    }

    @Test
    public void changedIntentionsReloadTheTabsWithTheNewCategoriesLists() {
        login("13910000006", 2);
        postJob("321", 1, "4K-6K", "行政文员", 0);
        int seeker = login("13910000007", 1);
        intention(seeker, "赵六", "111", "电焊工");
        intention(seeker, "赵六", "121", "操作工");
        ZhiweiListActivity activity = openList(0);
        waitFor(activity, () -> tab(activity, "121") != null);

        click(activity.findViewById(R.id.addItemIv));
        Intent toIntentions = shadowOf(activity).getNextStartedActivity();
        // The intention change is made directly in server state while the intention screen counts
        // as open: 121 is removed and 321 is added.
        TestServer.get().state.table("seeker_cates").removeIf(cate ->
                cate.get("user_id").getAsInt() == seeker && "121".equals(cate.get("cate_id").getAsString()));
        intention(seeker, "赵六", "321", "行政专员");
        // Result code 1 with no data is enough for the list to reload its tabs, and the new 321
        // tab must list the one job posted there.
        shadowOf(activity).receiveResult(toIntentions, 1, null);

        waitFor(activity, () -> tab(activity, "321") != null && rows(list(activity, "321")).size() == 1);
        assertTrue(shows(tab(activity, "321").getView(), "4K-6K"));
    }

    @Test
    public void recruiterBrowsesSeekersByJobCategoryTabs() {
        int welder = login("13910000003", 1);
        intention(welder, "张三", "111", "电焊工", "能吃苦");
        int clerk = login("13910000004", 1);
        intention(clerk, "李四", "321", "行政专员");
        // The recruiter posts in 111 and 321, so tab 111 must list only the welder's intention
        // with its tag and not the clerk's.
        login("13910000005", 2);
        postJob("111", 1, "5K-8K", "白班焊接", 0);
        postJob("321", 1, "4K-6K", "行政", 0);

        ZhiweiListActivity activity = openList(1);
        waitFor(activity, () -> tab(activity, "111") != null && rows(list(activity, "111")).size() == 1);
        View welders = tab(activity, "111").getView();
        assertTrue(shows(welders, "张三"));
        assertTrue(shows(welders, "能吃苦"));
        assertFalse(shows(welders, "李四"));

        // Tapping the first row opens that seeker's profile and passes their user id as a string.
        clickRow(list(activity, "111"), 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(welder), detail.getStringExtra("user_id"));
    }
}

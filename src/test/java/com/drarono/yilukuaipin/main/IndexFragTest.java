/*
 * Exercises the home fragment inside MainActivity for two kinds of user. For a job seeker it lists
 * jobs ten per page, newest first, and moves a chosen city's job to the top. It saves that city on
 * the user, shows it on the other tab too, reloads on a pull, and routes rows and shortcuts to
 * their screens. For a recruiter it lists job seekers with their category and hides the entries
 * that are switched off. Each test clears the jobs table first, and server state outlives a test,
 * so a changed switch is restored.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.JigongListActivity;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.activity.youxuan.ServiceBranchesActivity;
import com.drarono.yilukuaipin.activity.zhiwei.PersonalDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.SearchListActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiListActivity;
import com.drarono.yilukuaipin.frag.main.IndexFrag;
import com.drarono.yilukuaipin.frag.main.YouXuanFrag;
import com.drarono.yilukuaipin.javabean.receive.QiuzhizheListBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
import com.drarono.yilukuaipin.util.customview.NoScrollViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class IndexFragTest {

    @Test
    public void aJobSeekersHomeListsJobsTenAtATimeTheChosenCityFirstAndLeadsOn() {
        TestServer.clearJobs();
        ApiServer server = TestServer.get();
        // Two companies in different cities are created. One Beijing job goes in first, then
        // eleven Hangzhou jobs, so twelve jobs exist and a first page of ten cannot hold them all.
        JsonObject hangzhou = TestServer.login("13950000401", 2);
        Shell.company(hangzhou, "杭州青禾科技", "330100", "120.1471", "30.2786");
        JsonObject beijing = TestServer.login("13950000402", 2);
        Shell.company(beijing, "北京燕园制造", "110100", "116.3074", "39.9847");
        JsonObject beijingJob = server.state.insert("jobs", Shell.job(beijing.get("id").getAsInt(), "北京焊工"));
        for (int i = 1; i <= 11; i++) {
            server.state.insert("jobs", Shell.job(hangzhou.get("id").getAsInt(), String.format("焊工%02d", i)));
        }
        JsonObject seeker = TestServer.login("13950000403", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFrag home = Screens.fragment(main, IndexFrag.class);
        View page = home.getView();
        RecyclerView feed = page.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // The first page stops at ten rows. Its first row is 焊工11, the last job inserted, so
        // before any city is chosen the feed runs newest first.
        TestServer.waitFor(() -> Screens.<ZhiweiListBean.ListBean>rows(feed).size() == 10);
        List<ZhiweiListBean.ListBean> jobs = Screens.rows(feed);
        assertEquals("焊工11", jobs.get(0).getJcate_name());
        assertEquals("杭州青禾科技", jobs.get(0).getUser_recruiter().getCompany_name());

        // the menu switches show a seeker's entries
        TestServer.waitFor(() -> page.findViewById(R.id.fuwuLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.woyaoqiuzhiIv).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.woyaozhaopinIv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.renliwaibaoIv).getVisibility());

        // choosing 北京 saves the city and brings its job to the top
        TestServer.waitFor(() -> home.options1Items.size() == 5);
        page.findViewById(R.id.choiceCityLayout).performClick();
        Screens.choose(0, 0);
        TestServer.waitFor(() -> Screens.<ZhiweiListBean.ListBean>rows(feed).get(0).getJcate_name().equals("北京焊工"));
        JsonObject row = server.state.find("users", seeker.get("id").getAsInt());
        // The chosen city is saved on the seeker's users row and shown on both the home tab and
        // the YouXuanFrag tab.
        assertEquals("110100", row.get("city_code").getAsString());
        assertEquals("北京市", Screens.text(page, R.id.cityTv));
        assertEquals("北京市", Screens.text(Screens.fragment(main, YouXuanFrag.class).getView(), R.id.cityTv));

        // a pull reloads
        server.state.insert("jobs", Shell.job(hangzhou.get("id").getAsInt(), "焊工12"));
        // autoRefresh is called only once the layout is idle, so the pull starts a new reload
        // instead of meeting one still in progress.
        TestServer.waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // After the reload the Beijing job keeps row 0, and the newly inserted 焊工12 follows it at
        // index 1.
        TestServer.waitFor(() -> Screens.<ZhiweiListBean.ListBean>rows(feed).get(1).getJcate_name().equals("焊工12"));

        // a row opens the job; the shortcuts lead to the other areas
        Screens.layout(main);
        feed.getChildAt(0).performClick();
        // Row 0 is still the Beijing job, so the detail must receive that job's id. The job list
        // and search are then both opened with type 0, and the -1 defaults make a missing extra
        // fail.
        assertEquals(beijingJob.get("id").getAsString(), Screens.started(main, ZhiweiDetailActivity.class).getStringExtra("id"));
        page.findViewById(R.id.woyaoqiuzhiIv).performClick();
        assertEquals(0, Screens.started(main, ZhiweiListActivity.class).getIntExtra("type", -1));
        page.findViewById(R.id.toSearchLayout).performClick();
        assertEquals(0, Screens.started(main, SearchListActivity.class).getIntExtra("type", -1));
        page.findViewById(R.id.toJigongListIv).performClick();
        Screens.started(main, JigongListActivity.class);
        page.findViewById(R.id.zhinengzhushouIv).performClick();
        Screens.started(main, ServiceBranchesActivity.class);
        page.findViewById(R.id.qiyefuwuIv).performClick();
        // qiyefuwuIv starts no activity. Instead it switches the main pager to page 1.
        NoScrollViewPager pager = main.findViewById(R.id.viewPager);
        TestServer.waitFor(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void aRecruitersHomeListsJobSeekersAndTheSwitchedOffEntriesStayHidden() {
        TestServer.clearJobs();
        ApiServer server = TestServer.get();
        JsonObject seeker = TestServer.login("13950000404", 1);
        JsonObject resume = new JsonObject();
        resume.addProperty("user_id", seeker.get("id").getAsInt());
        resume.addProperty("name", "李师傅");
        resume.addProperty("evaluate", "十年管道焊接经验");
        // The seeker gets one resume and one category row. Insert gives cate its id, which the
        // detail extras are compared with later, and the category supplies the salary text shown
        // in the feed.
        server.state.insert("resumes", resume);
        JsonObject cate = new JsonObject();
        cate.addProperty("user_id", seeker.get("id").getAsInt());
        cate.addProperty("cate_id", 111);
        cate.addProperty("cate_name", "电焊工");
        cate.addProperty("expect_salary_remarks", "8000-10000元/月");
        JsonArray tags = new JsonArray();
        tags.add("持证上岗");
        cate.add("tags", tags);
        server.state.insert("seeker_cates", cate);
        TestServer.login("13950000405", 2);
        // The third menu switch is turned off in the shared server state. The finally block sets
        // status back to 1, so tests run later against the same server see it on again.
        JsonObject outsourcing = server.state.table("menu_switches").get(2);
        outsourcing.addProperty("status", 0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View page = Screens.fragment(main, IndexFrag.class).getView();
            RecyclerView feed = page.findViewById(R.id.recyclerView);
            TestServer.waitFor(() -> Screens.<QiuzhizheListBean.ListBean>rows(feed).size() == 1);
            QiuzhizheListBean.ListBean first = Screens.<QiuzhizheListBean.ListBean>rows(feed).get(0);
            assertEquals("李师傅", first.getUser_seeker().getName());
            assertEquals("8000-10000元/月", first.getExpect_salary_remarks());

            // For a recruiter, woyaozhaopinIv shows while woyaoqiuzhiIv and renliwaibaoIv stay
            // hidden.
            TestServer.waitFor(() -> page.findViewById(R.id.woyaozhaopinIv).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.findViewById(R.id.woyaoqiuzhiIv).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.renliwaibaoIv).getVisibility());

            Screens.layout(main);
            feed.getChildAt(0).performClick();
            // The detail receives the category row's id and the seeker's user id, both as string
            // extras.
            Intent detail = Screens.started(main, PersonalDetailActivity.class);
            assertEquals(cate.get("id").getAsString(), detail.getStringExtra("id"));
            assertEquals(seeker.get("id").getAsString(), detail.getStringExtra("user_id"));
        } finally {
            outsourcing.addProperty("status", 1);
        }
    }
}

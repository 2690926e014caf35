/*
 * Drives the main shell as a Robolectric activity against the shared test server: each test logs a
 * phone number in with an identity, builds MainActivity through setup(), and then checks the tabs,
 * the centre button per identity, the start-up version check, the location handling and the back
 * key. Expectations on data loaded from the server go through TestServer.waitFor rather than being
 * asserted right after a click. Each test uses its own phone number, so the users it creates on
 * the server do not collide with other tests'.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.activity.main.UpVersionActivity;
import com.drarono.yilukuaipin.activity.mine.MyResumeActivity;
import com.drarono.yilukuaipin.activity.zhiwei.ReleaseJobsActivity;
import com.drarono.yilukuaipin.frag.main.IndexFrag;
import com.drarono.yilukuaipin.frag.main.MineFrag;
import com.drarono.yilukuaipin.frag.main.SessionListFragment;
import com.drarono.yilukuaipin.frag.main.YouXuanFrag;
import com.drarono.yilukuaipin.javabean.receive.VersionUpBean;
import com.drarono.yilukuaipin.javabean.receive.ZhiweiListBean;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.customview.NoScrollViewPager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fourTabsTheCentreButtonByIdentityAndTheRegionsForTheCityPickers() {
        // Identity 1 is the job seeker; the centre-button check further down depends on it.
        TestServer.login("13950000301", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NoScrollViewPager pager = main.findViewById(R.id.viewPager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        // Four pages in a fixed order: home, preferred, sessions, mine; the tap table below relies
        // on these indices.
        assertEquals(4, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof IndexFrag);
        assertTrue(tabs.getItem(1) instanceof YouXuanFrag);
        assertTrue(tabs.getItem(2) instanceof SessionListFragment);
        assertTrue(tabs.getItem(3) instanceof MineFrag);

        // Each pair is a bottom-bar layout id and the pager index it must select; the ids do not
        // follow the page order, e.g. item4Layout selects page 1 and item2Layout page 3. Ending on
        // item1Layout leaves the home tab selected for the colour checks.
        int[][] taps = {{R.id.item4Layout, 1}, {R.id.item5Layout, 2}, {R.id.item2Layout, 3}, {R.id.item1Layout, 0}};
        for (int[] tap : taps) {
            main.findViewById(tap[0]).performClick();
            TestServer.waitFor(() -> pager.getCurrentItem() == tap[1]);
        }
        // After the last tap the selected tab's label is dark (0xFF333333) while an unselected one
        // such as item2Tv is grey (0xFF999999).
        assertEquals(0xFF333333, ((TextView) main.findViewById(R.id.item1Tv)).getCurrentTextColor());
        assertEquals(0xFF999999, ((TextView) main.findViewById(R.id.item2Tv)).getCurrentTextColor());

        // the region list reaches both city pickers
        IndexFrag home = Screens.fragment(main, IndexFrag.class);
        // The seeded region list has five provinces; index 3 is 浙江省, and its city at index 1 is
        // 宁波市.
        TestServer.waitFor(() -> home.options1Items.size() == 5);
        assertEquals("浙江省", home.options1Items.get(3).getLabel());
        assertEquals("宁波市", home.options2Items.get(3).get(1).getLabel());
        assertEquals(5, Screens.fragment(main, YouXuanFrag.class).options1Items.size());

        // the centre button: a job seeker's résumé
        main.findViewById(R.id.item3Layout).performClick();
        // Screens.started checks the class of the next started activity, so a seeker's centre
        // button must open the résumé.
        Screens.started(main, MyResumeActivity.class);

        // a recruiter's centre button posts a job
        TestServer.login("13950000302", 2);
        // A fresh shell is built after logging in as identity 2, so the centre button is read
        // under the recruiter's login.
        MainActivity recruiterMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        recruiterMain.findViewById(R.id.item3Layout).performClick();
        Screens.started(recruiterMain, ReleaseJobsActivity.class);
    }

    @Test
    public void theStartChecksForANewerVersion() {
        TestServer.login("13950000303", 1);
        ApiServer server = TestServer.get();
        // Publishes 9.0.0, newer than the app's own version, with a download URL on the test
        // server and the last argument false.
        server.state.setNewVersion("9.0.0", "新增企业服务", server.baseUrl() + "/files/app-9.0.0.apk", false);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent update = Screens.started(main, UpVersionActivity.class);
            VersionUpBean version = (VersionUpBean) update.getSerializableExtra("versionBean");
            assertEquals("9.0.0", version.getNewversion().getVersion());
        } finally {
            // the app's own version: no newer one (the server lives as long as the sandbox)
            server.state.setNewVersion("1.3.0", "", "", false);
        }
    }

    @Test
    public void aLocationFixIsSavedAndTheListsReloadWithDistances() {
        // Empties the job table first so the feed holds exactly the one job inserted below.
        TestServer.clearJobs();
        ApiServer server = TestServer.get();
        JsonObject recruiter = TestServer.login("13950000304", 2);
        // Places the recruiter's company at fixed coordinates; the distance checked at the end is
        // measured from here.
        Shell.company(recruiter, "杭州青禾科技", "330100", "120.1471", "30.2786");
        server.state.insert("jobs", Shell.job(recruiter.get("id").getAsInt(), "电焊工"));
        TestServer.login("13950000305", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = Screens.fragment(main, IndexFrag.class).getView().findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> Screens.<ZhiweiListBean.ListBean>rows(feed).size() == 1);
        // Before any saved user position the job's distance text is empty.
        assertEquals("", Screens.<ZhiweiListBean.ListBean>rows(feed).get(0).pretty_distance);

        // the location SDK started with the permissions; here the test hands the app the fix it reports
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(120.1551);
        fix.setLatitude(30.2741);
        // Calling the listener directly delivers the fix synchronously on the test thread.
        main.onLocationChanged(fix);

        // The fix is saved as strings under lng and lat, and the preferred tab's lng takes the
        // same value.
        assertEquals("120.1551", SpUtil.get("lng", ""));
        assertEquals("30.2741", SpUtil.get("lat", ""));
        assertEquals("120.1551", Screens.fragment(main, YouXuanFrag.class).lng);
        TestServer.waitFor(() -> !Screens.<ZhiweiListBean.ListBean>rows(feed).get(0).pretty_distance.isEmpty());
        // With the user at 120.1551, 30.2741 and the company at 120.1471, 30.2786 the reloaded
        // feed reports 917m.
        assertEquals("917m", Screens.<ZhiweiListBean.ListBean>rows(feed).get(0).pretty_distance);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        TestServer.login("13950000306", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first back press only shows the toast and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after the first finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}

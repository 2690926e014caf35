/*
 * Exercises the advert and preferred-products screens end to end against the test server. Each
 * test either prepares the server or logs in a fresh user, then builds activities with explicit
 * intents and waits for their asynchronous loads. It then drives pickers, results and taps, and
 * checks both the screen and the rows the server stored. The helpers read server tables directly,
 * collect row names from RecyclerViews, wait for exact name lists, and add pictures through the
 * selector. Two tests change a server row in place or through setup and restore it afterwards, so
 * that state is shared with later tests.
 */
package com.drarono.yilukuaipin.youxuan;

import static com.drarono.yilukuaipin.Screens.choose;
import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.pickPicture;
import static com.drarono.yilukuaipin.Screens.text;
import static com.drarono.yilukuaipin.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.activity.web.WebActivity;
import com.drarono.yilukuaipin.activity.youxuan.AdvertCategoryActivity;
import com.drarono.yilukuaipin.activity.youxuan.AdvertDetailActivity;
import com.drarono.yilukuaipin.activity.youxuan.JubaoActivity;
import com.drarono.yilukuaipin.activity.youxuan.MakeAdvertActivity;
import com.drarono.yilukuaipin.activity.youxuan.QifuRuzhuActivity;
import com.drarono.yilukuaipin.activity.youxuan.ServiceBranchesActivity;
import com.drarono.yilukuaipin.activity.youxuan.ZuoTongkuanActivity;
import com.drarono.yilukuaipin.frag.advert.SearchMakeAdvertListActivity;
import com.drarono.yilukuaipin.javabean.receive.MakeAdvertListBean;
import com.drarono.yilukuaipin.javabean.receive.WangdianListBean;
import com.drarono.yilukuaipin.javabean.receive.YouXuanListBean;
import com.drarono.yilukuaipin.util.SpUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class YouxuanTest {

    // ---- advert products by category ----

    @Test
    public void aCategoryTagShowsItsSubCategoriesAsTabsAndAllCategoriesSelectsOne() {
        TestServer.prepare();
        Bundle extras = new Bundle();
        extras.putString("title", "印刷制作");
        extras.putString("pid", "2");
        extras.putString("type", "1");
        extras.putSerializable("list", new Gson().fromJson("{\"pid\":2,\"name\":\"印刷制作\",\"banner\":\"\"}",
                YouXuanListBean.CategoryListBean.class));
        // The extras choose category 2, so its sub-categories become the tabs.
        MakeAdvertActivity activity = Robolectric.buildActivity(MakeAdvertActivity.class, intent(MakeAdvertActivity.class, extras))
                .setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Category 2 has two sub-categories, so the tabs are ready once there are two.
        TestServer.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("印刷制作", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("名片印刷", tabs.getTitleView(0).getText().toString());
        assertEquals("宣传单页", tabs.getTitleView(1).getText().toString());
        // the join card (no name) shows in every category
        waitForNames(page(pager, 0), "高档名片印刷", "");

        click(activity.findViewById(R.id.allCategoryTv));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvertCategoryActivity.class.getName(), chooser.getComponent().getClassName());
        AdvertCategoryActivity category = Robolectric.buildActivity(AdvertCategoryActivity.class, chooser).setup().get();
        GridView grid = category.findViewById(R.id.gridview);
        // Builds the grid's second cell straight from the adapter, so it can be tapped without a
        // layout pass.
        View second = grid.getAdapter().getView(1, null, grid);
        assertEquals("宣传单页", ((TextView) second.findViewById(R.id.itemTv)).getText().toString());
        second.findViewById(R.id.itemTv).performClick();
        ShadowActivity categoryShadow = shadowOf(category);
        assertTrue(category.isFinishing());
        // Passes the chooser's finish result back to the advert screen, as the framework would.
        shadowOf(activity).receiveResult(chooser, categoryShadow.getResultCode(), categoryShadow.getResultIntent());

        // The pager moves to the chosen sub-category's page, which is index 1.
        assertEquals(1, pager.getCurrentItem());
        waitForNames(page(pager, 1), "宣传单页印刷", "");
    }

    @Test
    public void withoutExtrasTheTabsAreTheTopLevelCategoriesHoldingTheirSubCategoriesProducts() {
        TestServer.prepare();
        // Without extras, the screen lists the top-level categories, with its default title and
        // three tabs.
        MakeAdvertActivity activity = Robolectric.buildActivity(MakeAdvertActivity.class).setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
        TestServer.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("做广告", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("广告设计", tabs.getTitleView(0).getText().toString());
        waitForNames(page(activity.findViewById(R.id.viewPager), 0), "企业Logo设计", "活动海报设计", "");
    }

    @Test
    public void aProductWithoutABannerWidthIsListedInItsCategoryAndInSearch() {
        TestServer.prepare();
        // find returns the server's live row, so removing banner_width changes what the server
        // serves.
        JsonObject logo = TestServer.get().state.find("preferred_products", productId("企业Logo设计"));
        // The removed value is kept so the finally block can put it back for later tests.
        JsonElement width = logo.remove("banner_width");
        try {
            MakeAdvertActivity activity = Robolectric.buildActivity(MakeAdvertActivity.class).setup().get();
            waitForNames(page(activity.findViewById(R.id.viewPager), 0), "企业Logo设计", "活动海报设计", "");

            // The same product must also appear in search results while it lacks a banner width.
            RecyclerView list = openSearch().findViewById(R.id.recyclerView);
            TestServer.waitFor(() -> names(list).contains("企业Logo设计"));
        } finally {
            logo.add("banner_width", width);
        }
    }

    // ---- search ----

    @Test
    public void searchNarrowsTheProductsToTheKeyword() {
        TestServer.prepare();
        SearchMakeAdvertListActivity activity = openSearch();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Without a keyword, search lists all seven products.
        TestServer.waitFor(() -> names(list).size() == 7);

        EditText search = activity.findViewById(R.id.searchEdit);
        search.setText("印刷");
        // The search action on the editor runs the search, as pressing the keyboard's search key
        // does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Only products whose names contain the keyword remain, in this order; the join card is
        // not in search results.
        waitForNames(list, "高档名片印刷", "宣传单页印刷");
    }

    // ---- detail and contact ----

    @Test
    public void theDetailShowsTheProviderAndContactDialsItsPhone() {
        TestServer.prepare();
        Bundle extras = new Bundle();
        extras.putString("id", productId("高档名片印刷"));
        extras.putString("title", "高档名片印刷");
        extras.putString("type", "1");
        AdvertDetailActivity activity = Robolectric.buildActivity(AdvertDetailActivity.class,
                intent(AdvertDetailActivity.class, extras)).setup().get();
        TextView company = activity.findViewById(R.id.company_tv);
        // The company line becomes visible only after the detail has loaded.
        TestServer.waitFor(() -> company.getVisibility() == View.VISIBLE);
        assertEquals("公司名称：杭州墨印印务有限公司", company.getText().toString());
        assertEquals("300克铜版纸名片印刷，覆膜可选。", text(activity, R.id.describeTv));
        // Type "1" makes the button a contact button; type "2" makes it a make-same button.
        assertEquals("联系Ta", text(activity, R.id.submitTv));

        click(activity.findViewById(R.id.submitTv));

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Contact opens the dialer with the provider's phone number, and places no call.
        assertEquals("tel:13800001102", dial.getDataString());
    }

    // ---- make-same order ----

    @Test
    public void makeSameFromTheDetailStoresTheOrderWithRegionAndAddress() {
        JsonObject user = TestServer.login("13930000004", 1);
        Bundle extras = new Bundle();
        extras.putString("id", productId("企业Logo设计"));
        extras.putString("title", "企业Logo设计");
        extras.putString("type", "2");
        AdvertDetailActivity detail = Robolectric.buildActivity(AdvertDetailActivity.class,
                intent(AdvertDetailActivity.class, extras)).setup().get();
        assertEquals("做同款", text(detail, R.id.submitTv));
        click(detail.findViewById(R.id.submitTv));
        ZuoTongkuanActivity activity = Robolectric.buildActivity(ZuoTongkuanActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("企业Logo设计", text(activity, R.id.productNameTv));
        // Reads the private options1Items by reflection; the region picker can only be used once
        // it is filled.
        TestServer.waitFor(() -> !((List<?>) ReflectionHelpers.getField(activity, "options1Items")).isEmpty());

        click(activity.findViewById(R.id.choiceCityLayout));
        // Picking the first entry yields province, city and county joined with spaces, including
        // the double space before the county.
        choose(0);
        assertEquals("北京市 北京市  东城区", text(activity, R.id.choiceCityTv));
        click(activity.findViewById(R.id.addressEdit));
        Intent location = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoiceLocationActivity.class.getName(), location.getComponent().getClassName());
        // The location picker is told the chosen city.
        assertEquals("北京市", location.getStringExtra("city"));
        // Result code 1 carries the address and coordinates back to the form.
        shadowOf(activity).receiveResult(location, 1, new Intent().putExtra("address", "王府井大街1号")
                .putExtra("lng", "116.41").putExtra("lat", "39.91"));
        type(activity, R.id.contact_userEdit, "张三");
        type(activity, R.id.contact_phoneEdit, "13930000004");
        activity.findViewById(R.id.submitTv).performClick();

        TestServer.waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = last("preferred_orders", "contact_phone", "13930000004");
        assertEquals(user.get("id").getAsInt(), order.get("user_id").getAsInt());
        assertEquals("企业Logo设计", order.get("product_name").getAsString());
        // The first county in the region list is stored with its code and name.
        assertEquals("110101", order.get("county_code").getAsString());
        assertEquals("东城区", order.get("county_name").getAsString());
        assertEquals("王府井大街1号", order.get("address").getAsString());
        assertEquals("116.41", order.get("lng").getAsString());
        assertEquals("张三", order.get("contact_user").getAsString());
    }

    // ---- join as a service provider ----

    @Test
    public void joiningUploadsThePicturesAndStoresTheApplication() throws Exception {
        TestServer.login("13930000005", 2);
        QifuRuzhuActivity activity = Robolectric.buildActivity(QifuRuzhuActivity.class).setup().get();
        // Waits for the private category list, so the category pickers have options.
        TestServer.waitFor(() -> !((List<?>) ReflectionHelpers.getField(activity, "categaryList")).isEmpty());

        click(activity.findViewById(R.id.first_cate_idLayout));
        // The second first-level entry is category 2, and its first sub-category is 21.
        choose(1);
        assertEquals("印刷制作", text(activity, R.id.first_cate_idTv));
        click(activity.findViewById(R.id.second_cate_idLayout));
        choose(0);
        assertEquals("名片印刷", text(activity, R.id.second_cate_idTv));
        click(activity.findViewById(R.id.addressLayout));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 1,
                new Intent().putExtra("address", "解放路100号").putExtra("lng", "120.18").putExtra("lat", "30.25"));
        type(activity, R.id.nameEdit, "彩色名片");
        type(activity, R.id.companyEdit, "杭州彩印社");
        type(activity, R.id.contactsEdit, "李四");
        type(activity, R.id.contact_phoneEdit, "13930000005");
        type(activity, R.id.priceEdit, "60");
        type(activity, R.id.specsEdit, "200张");
        type(activity, R.id.describeEdit, "双面彩色名片");
        addPicture(activity, activity.findViewById(R.id.recyclerView), "cover");
        // the picture selector ignores a second opening within 800 ms
        Thread.sleep(900);
        addPicture(activity, activity.findViewById(R.id.recyclerView2), "picture");

        activity.findViewById(R.id.submitTv).performClick();

        TestServer.waitFor(activity::isFinishing);
        JsonObject application = last("preferred_applications", "contact_phone", "13930000005");
        assertEquals("彩色名片", application.get("name").getAsString());
        assertEquals("2", application.get("first_cate_id").getAsString());
        assertEquals("21", application.get("second_cate_id").getAsString());
        assertEquals("解放路100号", application.get("address").getAsString());
        // The cover picture's width, 800, is stored as banner_width.
        assertEquals("800", application.get("banner_width").getAsString());
        String base = TestServer.get().baseUrl() + "/files/";
        assertTrue(application.get("banner_url").getAsString().startsWith(base));
        String picture = application.getAsJsonArray("oss_files").get(0).getAsJsonObject().get("file_url").getAsString();
        assertTrue(picture.startsWith(base));
        // Downloading the stored picture URL must return exactly the uploaded text.
        assertEquals("picture", download(picture));
    }

    @Test
    public void changingTheCategoryAsksForItsSubCategoryAgain() {
        TestServer.login("13930000011", 2);
        QifuRuzhuActivity activity = Robolectric.buildActivity(QifuRuzhuActivity.class).setup().get();
        TestServer.waitFor(() -> !((List<?>) ReflectionHelpers.getField(activity, "categaryList")).isEmpty());
        type(activity, R.id.nameEdit, "彩色名片");
        click(activity.findViewById(R.id.first_cate_idLayout));
        choose(1);
        click(activity.findViewById(R.id.second_cate_idLayout));
        choose(0);

        // Choosing a different first-level category clears the sub-category already chosen.
        click(activity.findViewById(R.id.first_cate_idLayout));
        choose(0);
        click(activity.findViewById(R.id.submitTv));

        assertEquals("", text(activity, R.id.second_cate_idTv));
        // Submitting without a sub-category is stopped with this prompt.
        assertEquals("请选择商品细分类别", ShadowToast.getTextOfLatestToast());
    }

    // ---- outlets and consultants ----

    @Test
    public void outletsNearestFirstThenTheConsultantsTab() {
        TestServer.prepare();
        // The saved location is the origin for distances, so the nearest outlet shows "0m" and
        // comes first.
        SpUtil.commit("lng", "120.1651");
        SpUtil.commit("lat", "30.2785");
        ServiceBranchesActivity activity = Robolectric.buildActivity(ServiceBranchesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> shops(list).size() == 2);
        assertEquals("西湖服务网点", shops(list).get(0).getShop_name());
        assertEquals("0m", shops(list).get(0).getPretty_distance());
        assertEquals("滨江服务网点", shops(list).get(1).getShop_name());

        // The consultant tab reloads the same list with consultants.
        click(activity.findViewById(R.id.recruitmentCconsultantTv));

        TestServer.waitFor(() -> shops(list).get(0).getShop_name().startsWith("招聘顾问"));
        assertEquals(2, shops(list).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab2).getVisibility());
    }

    // ---- reports ----

    @Test
    public void reportingAJobStoresTheReasonTextAndPicture() throws Exception {
        JsonObject user = TestServer.login("13930000007", 1);
        JsonObject job = new JsonObject();
        job.addProperty("user_id", 0);
        // insert assigns the row an id, which is read back on the next lines; user_id 0 makes the
        // job belong to no test user.
        TestServer.get().state.insert("jobs", job);
        Bundle extras = new Bundle();
        extras.putString("id", job.get("id").getAsString());
        JubaoActivity activity = Robolectric.buildActivity(JubaoActivity.class, intent(JubaoActivity.class, extras))
                .setup().get();
        ListView reasons = activity.findViewById(R.id.listView);
        TestServer.waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 4);
        // Position 1 is the second reason, stored with type id 2.
        reasons.performItemClick(null, 1, 1);
        type(activity, R.id.applyRemarkEdit, "要求先交培训费");
        addPicture(activity, activity.findViewById(R.id.recyclerView), "evidence");

        activity.findViewById(R.id.submitTv).performClick();

        TestServer.waitFor(activity::isFinishing);
        // The report screen finishes with result code 1.
        assertEquals(1, shadowOf(activity).getResultCode());
        JsonObject complaint = last("complaints", "user_id", user.get("id").getAsString());
        assertEquals(job.get("id").getAsString(), complaint.get("job_id").getAsString());
        assertEquals("2", complaint.get("complaint_type_id").getAsString());
        assertEquals("收取费用", complaint.get("complaint_type_name").getAsString());
        assertEquals("要求先交培训费", complaint.get("describe").getAsString());
        // The uploaded evidence must download as the text it was created from.
        assertEquals("evidence", download(complaint.getAsJsonArray("oss_files").get(0).getAsJsonObject()
                .get("file_url").getAsString()));
    }

    @Test
    public void reportingAJobSeekerGoesToTheSeekerComplaintsWithTheSeekerReasons() {
        JsonObject user = TestServer.login("13930000008", 2);
        JsonObject cate = new JsonObject();
        cate.addProperty("user_id", 0);
        TestServer.get().state.insert("seeker_cates", cate);
        Bundle extras = new Bundle();
        extras.putString("id", cate.get("id").getAsString());
        // Type "2" makes this a report on a job seeker, which uses three reasons and a
        // seeker_cate_id instead of job_id.
        extras.putString("type", "2");
        JubaoActivity activity = Robolectric.buildActivity(JubaoActivity.class, intent(JubaoActivity.class, extras))
                .setup().get();
        ListView reasons = activity.findViewById(R.id.listView);
        TestServer.waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 3);
        reasons.performItemClick(null, 0, 0);
        type(activity, R.id.applyRemarkEdit, "简历信息不实");

        activity.findViewById(R.id.submitTv).performClick();

        TestServer.waitFor(activity::isFinishing);
        JsonObject complaint = last("complaints", "user_id", user.get("id").getAsString());
        assertEquals(cate.get("id").getAsString(), complaint.get("seeker_cate_id").getAsString());
        assertEquals("虚假信息", complaint.get("complaint_type_name").getAsString());
        assertFalse(complaint.has("job_id"));
    }

    @Test
    public void reportingAJobThatIsGoneShowsTheServersMessageAndKeepsTheForm() {
        TestServer.login("13930000009", 1);
        Bundle extras = new Bundle();
        // No job has this id, so the server rejects the report.
        extras.putString("id", "999999");
        JubaoActivity activity = Robolectric.buildActivity(JubaoActivity.class, intent(JubaoActivity.class, extras))
                .setup().get();
        ListView reasons = activity.findViewById(R.id.listView);
        TestServer.waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 4);
        reasons.performItemClick(null, 0, 0);
        type(activity, R.id.applyRemarkEdit, "职位不存在");

        activity.findViewById(R.id.submitTv).performClick();

        // The server's error message is shown as a toast unchanged, and the form stays open.
        TestServer.waitFor(() -> "没有找到 jobs 999999".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theReportTermsOpenTheUserAgreementAndThePrivacyPolicy() {
        TestServer.login("13930000010", 1);
        Bundle extras = new Bundle();
        extras.putString("id", "1");
        JubaoActivity activity = Robolectric.buildActivity(JubaoActivity.class, intent(JubaoActivity.class, extras))
                .setup().get();
        TextView terms = activity.findViewById(R.id.shuomingTv);
        Spanned text = (Spanned) terms.getText();
        String s = text.toString();

        // Finds the span covering the first character of each phrase; each click is followed by a
        // read of the next started activity, so each intent is taken in order.
        text.getSpans(s.indexOf("用户协议"), s.indexOf("用户协议") + 1, ClickableSpan.class)[0].onClick(terms);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        text.getSpans(s.indexOf("个人信息"), s.indexOf("个人信息") + 1, ClickableSpan.class)[0].onClick(terms);
        Intent privacy = shadowOf(activity).getNextStartedActivity();

        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getExtras().getString("url").endsWith("/#/h5/useragreement"));
        assertTrue(privacy.getExtras().getString("url").endsWith("/#/h5/detailsprotect"));
    }

    // ---- helpers ----

    private static Intent intent(Class<? extends Activity> screen, Bundle extras) {
        // An explicit intent naming the screen class, with the given extras attached.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
    }

    private static String productId(String name) {
        // Returns the first product with that exact name; it throws if there is none.
        return ApiServer.where(TestServer.get().state.table("preferred_products"), "name", name).get(0)
                .get("id").getAsString();
    }

    /** The newest row of the server's table whose field has that value. */
    private static JsonObject last(String table, String field, String value) {
        List<JsonObject> rows = ApiServer.where(TestServer.get().state.table(table), field, value);
        assertFalse("no " + table + " row with " + field + " " + value, rows.isEmpty());
        // The list comes back in table order, so the last match is taken as the newest.
        return rows.get(rows.size() - 1);
    }

    private static RecyclerView page(ViewPager pager, int index) {
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // Waits until the page's fragment has a view, then returns its list.
        TestServer.waitFor(() -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (MakeAdvertListBean.ListBean item : Screens.<MakeAdvertListBean.ListBean>rows(list)) {
            // A null name becomes "", which is how the nameless join card appears in the expected
            // lists.
            names.add(item.getName() == null ? "" : item.getName());
        }
        return names;
    }

    private static SearchMakeAdvertListActivity openSearch() {
        Bundle extras = new Bundle();
        // An empty pid with type "1" is how search is opened for all products.
        extras.putString("pid", "");
        extras.putString("type", "1");
        return Robolectric.buildActivity(SearchMakeAdvertListActivity.class,
                intent(SearchMakeAdvertListActivity.class, extras)).setup().get();
    }

    private static void waitForNames(RecyclerView list, String... expected) {
        List<String> want = Arrays.asList(expected);
        // Equality needs the same names in the same order and no extras.
        TestServer.waitFor(() -> names(list).equals(want));
    }

    private static List<WangdianListBean.ListBean> shops(RecyclerView list) {
        // Reads the adapter rows as outlet beans.
        return Screens.rows(list);
    }

    /**
     * Taps a picture grid's add cell and answers the picture selector with one new picture holding the
     * text, then waits until it is uploaded and shown in the grid.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void addPicture(Activity activity, RecyclerView grid, String content) throws IOException {
        RecyclerView.Adapter adapter = grid.getAdapter();
        int count = adapter.getItemCount();
        // The last item is the add cell; its view type is kept to detect when it changes.
        int lastType = adapter.getItemViewType(count - 1);
        // Creates and binds a fresh holder for the last position, so it can be clicked even if
        // that cell is not on screen.
        RecyclerView.ViewHolder add = adapter.createViewHolder(grid, lastType);
        adapter.bindViewHolder(add, count - 1);
        add.itemView.findViewById(R.id.gridImageIv).performClick();
        ShadowActivity.IntentForResult selector = shadowOf(activity).getNextStartedActivityForResult();
        // The selector's answer is one picture named after the content, whose bytes are that text.
        pickPicture(activity, selector.intent, content + ".jpg", content.getBytes("UTF-8"));
        // the add cell becomes the picture, or the picture is put before it
        TestServer.waitFor(() -> adapter.getItemCount() > count || adapter.getItemViewType(count - 1) != lastType);
    }

    private static String download(String url) throws IOException {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build())
                .execute()) {
            // Returns the downloaded body as text, for comparison with what was uploaded.
            return response.body().string();
        }
    }
}

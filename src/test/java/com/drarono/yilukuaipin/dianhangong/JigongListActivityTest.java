package com.drarono.yilukuaipin.dianhangong;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.JigongListActivity;
import com.drarono.yilukuaipin.javabean.receive.JiGongListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class JigongListActivityTest {

    @Test
    public void browsesTodaysFreeCraftsmenTenAPageWithLoadMoreAndRefresh() {
        ApiServer server = TestServer.prepare();
        // Rows from earlier tests in the same sandbox stay in the table, so the expected count
        // after load-more is computed from this size.
        int before = server.state.table("welder_masters").size();
        // Tests the free-craftsmen list against the server's welder_masters table. The first page
        // holds ten rows, newest first; load-more appends the next page; refresh goes back to one
        // page. The second test wraps the list route so that page 2 fails once, checks that the
        // same page is asked for again, and puts the original handler back in finally for the
        // sandbox's other tests.
        for (int i = 1; i <= 12; i++) {
            // Inserted 01 to 12. With the newest first, page one runs 12 down to 03, and 02 and 01
            // open page two.
            server.state.insert("welder_masters", Fixture.craftsman(String.format("列表师傅%02d", i), "13940000100", "1", "1", "3"));
        }

        JigongListActivity list = Robolectric.buildActivity(JigongListActivity.class).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<JiGongListBean.ListBean, ?> rows = (BaseQuickAdapter<JiGongListBean.ListBean, ?>) recyclerView.getAdapter();
        TestServer.waitFor(() -> rows.getData().size() == 10);
        // Lays the list out so that the RecyclerView has child views to read texts from.
        Screens.layout(list);
        List<String> first = Screens.texts(recyclerView.getChildAt(0));
        assertEquals("今日空闲师傅", ((TextView) list.findViewById(R.id.titleTv)).getText().toString());
        // The texts of row 0 in layout order: name, the trades line for the codes given, the fixed
        // years, age and salary line, the business-trip text for flag 1, and the publish date.
        assertEquals(List.of("列表师傅12", "电焊工/二保焊", "6年经验 | 35岁 | 350元/天", "能出差", "2024-05-01发布"), first);

        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Page two adds whatever follows the first ten, capped at one more page. With no earlier
        // rows, min(0 + 12, 20) = 12; with 15 earlier rows, min(27, 20) = 20.
        TestServer.waitFor(() -> rows.getData().size() == Math.min(before + 12, 20));
        assertEquals("列表师傅02", rows.getData().get(10).getName());
        assertEquals("列表师傅01", rows.getData().get(11).getName());

        server.state.insert("welder_masters", Fixture.craftsman("列表师傅13", "13940000100", "0", "2"));
        // Refresh is started only once the layout is idle again after the load-more.
        TestServer.waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // Refresh goes back to a single page of ten, with the newest insert, 13, on top and 12
        // after it.
        TestServer.waitFor(() -> rows.getData().size() == 10 && rows.getData().get(0).getName().equals("列表师傅13"));
        assertEquals("列表师傅12", rows.getData().get(1).getName());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        ApiServer server = TestServer.prepare();
        for (int i = 1; i <= 12; i++) {
            server.state.insert("welder_masters", Fixture.craftsman(String.format("重试师傅%02d", i), "13940000100", "1", "1", "3"));
        }
        String path = "/app/v1/welder/master/list";
        // The route map is a private field of ApiServer, so the original handler is taken by
        // reflection, to be wrapped here and put back afterwards.
        ApiServer.Handler masters = ReflectionHelpers.<Map<String, ApiServer.Handler>>getField(server, "routes").get(path);
        AtomicBoolean refused = new AtomicBoolean();
        server.on(path, req -> {
            // compareAndSet makes only the first page-2 request fail; later requests go to the
            // real handler.
            if ("2".equals(req.param("page")) && refused.compareAndSet(false, true)) {
                throw new ApiServer.ApiError("500", "服务器繁忙");
            }
            return masters.handle(req);
        });
        try {
            JigongListActivity list = Robolectric.buildActivity(JigongListActivity.class).setup().get();
            RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
            @SuppressWarnings("unchecked")
            BaseQuickAdapter<JiGongListBean.ListBean, ?> rows = (BaseQuickAdapter<JiGongListBean.ListBean, ?>) recyclerView.getAdapter();
            TestServer.waitFor(() -> rows.getData().size() == 10);
            SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);

            refresh.autoLoadMore();
            // Waits both for the refusal to have happened and for the footer to be idle, so the
            // second load-more is not dropped as a duplicate.
            TestServer.waitFor(() -> refused.get() && refresh.getState() == RefreshState.None);
            // The failed page adds no rows.
            assertEquals(10, rows.getData().size());
            refresh.autoLoadMore();
            TestServer.waitFor(() -> rows.getData().size() > 10);
            // Index 10 is the first row of page two, so 重试师傅02 shows the retry fetched page 2
            // again rather than moving on to page 3.
            assertEquals("重试师傅02", rows.getData().get(10).getName());
        } finally {
            // Restored in finally so that a failing assertion cannot leave the wrapped route for
            // later tests in the sandbox.
            server.on(path, masters);
        }
    }
}

/*
 * Feeds one requirement straight into the list through successList, without any server data. It
 * then checks that clicking the row opens the requirement detail with the id passed as a string
 * extra.
 */
package com.drarono.yilukuaipin.dianhangong;

import static com.drarono.yilukuaipin.Screens.clickRow;
import static com.drarono.yilukuaipin.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.dianhangong.XuqiuDeatilActivity;
import com.drarono.yilukuaipin.activity.dianhangong.XuqiuListActivity;
import com.drarono.yilukuaipin.javabean.receive.XuqiuListBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class XuqiuListActivityTest {

    @Test
    public void aRequirementOpensTheRequirementDetail() {
        TestServer.prepare();
        XuqiuListActivity activity = Robolectric.buildActivity(XuqiuListActivity.class).setup().get();
        // The bean is parsed from JSON that sets only the id, 7, which is all the click path under
        // test reads back.
        activity.successList(Collections.singletonList(new Gson().fromJson("{\"id\":7}", XuqiuListBean.ListBean.class)), false);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(activity, () -> list.findViewHolderForAdapterPosition(0) != null);

        clickRow(list, 0);
        // The numeric id 7 reaches the detail as the string "7", so the extra is read with
        // getStringExtra.
        assertEquals("7", Screens.started(activity, XuqiuDeatilActivity.class).getStringExtra("id"));
    }
}

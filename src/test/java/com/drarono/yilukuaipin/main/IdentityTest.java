/*
 * Covers the identity choice made after login. A job seeker's choice is saved locally and on the
 * server and leads straight to the main screen. An enterprise's choice is saved and leads to the
 * profile form. That form refuses to save until a licence picture has been uploaded, then stores
 * the profile and opens the review status screen. Server rows are live objects, so a row fetched
 * before a submit already shows what the submit wrote.
 */
package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.Screens;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.company.PerfectInfoActivity;
import com.drarono.yilukuaipin.activity.dianhangong.ChoiceLocationActivity;
import com.drarono.yilukuaipin.activity.login.CertificationStatusActivity;
import com.drarono.yilukuaipin.activity.login.ChoiceIdentityActivity;
import com.drarono.yilukuaipin.activity.main.MainActivity;
import com.drarono.yilukuaipin.util.pro.UserManager;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {

    @Test
    public void aJobSeekerGoesStraightToTheMainScreen() {
        JsonObject user = TestServer.login("13950000201", 0);
        ChoiceIdentityActivity choice = Robolectric.buildActivity(ChoiceIdentityActivity.class).setup().get();

        choice.findViewById(R.id.seekerTv).performClick();

        Screens.started(choice, MainActivity.class);
        assertTrue(choice.isFinishing());
        // Identity 1 must land in both places: in UserManager on the device and on the user's row
        // in the test server.
        assertEquals(1, UserManager.getIdentity());
        assertEquals(1, TestServer.get().state.find("users", user.get("id").getAsInt()).get("identity").getAsInt());
    }

    @Test
    public void anEnterpriseFillsInItsProfileWithTheLicenceAndAwaitsReview() throws IOException {
        JsonObject user = TestServer.login("13950000202", 0);
        ApiServer server = TestServer.get();
        ChoiceIdentityActivity choice = Robolectric.buildActivity(ChoiceIdentityActivity.class).setup().get();
        choice.findViewById(R.id.companyTv).performClick();
        Intent next = Screens.started(choice, PerfectInfoActivity.class);
        // The row is fetched once and asserted again after the later submit. Being the server's
        // own object, it reflects the values that submit writes.
        JsonObject row = server.state.find("users", user.get("id").getAsInt());
        assertEquals(2, row.get("identity").getAsInt());

        PerfectInfoActivity form = Robolectric.buildActivity(PerfectInfoActivity.class, next).setup().get();
        // Typing starts only once the skip button has become visible.
        TestServer.waitFor(() -> form.findViewById(R.id.rightTv).getVisibility() == View.VISIBLE);
        assertEquals("完善信息", Screens.text(form, R.id.titleTv));
        assertEquals("跳过", Screens.text(form, R.id.rightTv));
        Screens.type(form, R.id.nicknameEdit, "王经理");
        Screens.type(form, R.id.idcardEdit, "330106198001011234");
        Screens.type(form, R.id.emailEdit, "hr@qinghe.example");
        Screens.type(form, R.id.legal_personEdit, "王青禾");
        Screens.type(form, R.id.company_nameEdit, "杭州青禾科技有限公司");
        Screens.type(form, R.id.company_introduceEdit, "专注智能制造的科技企业");

        // without the licence the save is refused
        form.findViewById(R.id.company_addressLayout).performClick();
        // The address row starts the location picker for a result. Answering with code 1 and
        // address, lng and lat extras fills the address text, and lng is checked on the saved row
        // later.
        ShadowActivity.IntentForResult place = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChoiceLocationActivity.class.getName(), place.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(place.intent, 1, new Intent()
                .putExtra("address", "杭州市西湖区文三路90号").putExtra("lng", "120.1471").putExtra("lat", "30.2786"));
        assertEquals("杭州市西湖区文三路90号", Screens.text(form, R.id.company_addressTv));
        Screens.click(form.findViewById(R.id.submitTv));
        // Every text field and the address are filled at this point, so only the licence is
        // missing and the refusal toast must name it.
        TestServer.waitFor(() -> "请上传营业执照".equals(ShadowToast.getTextOfLatestToast()));

        // the licence: the add tile opens the picture picker, the picked file goes up to OSS
        RecyclerView licence = form.findViewById(R.id.recyclerView);
        // The first tile's view type is recorded so the wait below can tell when position 0 holds
        // the picked picture instead of the add tile.
        int addTile = licence.getAdapter().getItemViewType(0);
        Screens.layout(form);
        licence.getChildAt(0).findViewById(R.id.gridImageIv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        LocalMedia media = Screens.pickPicture(form, picker.intent, "licence.jpg",
                new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 5, 6, 7, 8});
        TestServer.waitFor(() -> licence.getAdapter().getItemViewType(0) != addTile);

        form.findViewById(R.id.submitTv).performClick();
        Intent status = Screens.started(form, CertificationStatusActivity.class);
        // Status 0 is what the review screen is opened with. The -1 default makes a missing extra
        // fail the check.
        assertEquals(0, status.getIntExtra("status", -1));
        // The fill status, company name, lng and licence URL on the users row show the submit
        // reached the server. The URL must equal the uploaded media's path under the server's
        // upload folder.
        assertEquals(1, row.get("fill_status").getAsInt());
        assertEquals("杭州青禾科技有限公司", row.get("company_name").getAsString());
        assertEquals("120.1471", row.get("lng").getAsString());
        String licenceUrl = row.get("business_license").getAsString();
        assertEquals(media.getCompressPath(), licenceUrl);
        assertTrue(licenceUrl, licenceUrl.startsWith(server.baseUrl() + "/files/upload/"));

        CertificationStatusActivity review = Robolectric.buildActivity(CertificationStatusActivity.class, status).setup().get();
        assertEquals("认证审核中…", Screens.text(review, R.id.statusTv));
        assertEquals(View.GONE, review.findViewById(R.id.reStartCertTv).getVisibility());
        // the screen sends identity 2 again as it opens: its answer must land here, not in the next test's main looper
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}

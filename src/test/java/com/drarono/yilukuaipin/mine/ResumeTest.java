/*
 * Drives the résumé screen under Robolectric against the in-process test server. Each test logs a
 * fresh user in, seeds that user's résumé tables through the server state or leaves them empty,
 * opens MyResumeActivity, and waits for the rendered text. PdfProvider and pdf() answer for the
 * document picker: the provider reports a chosen name and size, and the shadow content resolver
 * serves fixed bytes. receiveResult then hands picker and editor results back to the activity.
 * Assertions check both the screen and the rows the server stored, so an upload or a refusal is
 * seen on both sides.
 */
package com.drarono.yilukuaipin.mine;

import static com.drarono.yilukuaipin.Screens.click;
import static com.drarono.yilukuaipin.Screens.texts;
import static com.drarono.yilukuaipin.Screens.withText;
import static com.drarono.yilukuaipin.TestServer.rowsOf;
import static com.drarono.yilukuaipin.TestServer.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.activity.mine.MyResumeActivity;
import com.drarono.yilukuaipin.activity.mine.ZiwoPingjiaActivity;
import com.drarono.yilukuaipin.activity.web.PreviewAttachmentActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import stubs.api.ApiServer;
import stubs.api.State;

/**
 * The very tall screen keeps every résumé row laid out at once. attachmentRow depends on this,
 * because findViewHolderForAdapterPosition returns null for a row that is not currently bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ResumeTest {

    /** The document picker's side: the name and size it reports for the picked PDF. */
    public static class PdfProvider extends ContentProvider {
        /**
         * These are static because Robolectric creates the provider instance itself; pdf() sets
         * both fields before registering the provider, so query reads whatever the current test
         * chose.
         */
        static String name;
        static long size;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the projection and selection and returns one row with the display name and
            // size, which is where the activity gets the file's name and its size for the limit
            // check.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{name, size});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Reports the PDF MIME type for every uri, whatever document is asked about.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Takes the fields as alternating name/value pairs, so an odd count throws on fields[i + 1].
     * The user id is stored as a number and every other value as a string, e.g. row("7", "age",
     * "30") gives {"user_id":7,"age":"30"}.
     */
    private static JsonObject row(String userId, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Integer.parseInt(userId));
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return row;
    }

    /** Row 5 of the résumé, the attachment slot. */
    private static View attachmentRow(MyResumeActivity resume) {
        RecyclerView list = resume.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(5).itemView;
    }

    private static MyResumeActivity open() {
        // setup() runs create, start, resume and visible, so the screen has begun its asynchronous
        // résumé load when this returns.
        return Robolectric.buildActivity(MyResumeActivity.class).setup().get();
    }

    @Test
    public void showsEachSectionOrItsPlaceholderAndReloadsWhenAnEditorSaved() {
        String userId = TestServer.login("13920000001", 1).get("id").getAsString();
        State state = TestServer.get().state;
        // The header line shown later is built from age, city and entry_year as "30岁 | 杭州市 |
        // 5年工作经验"; province_name does not appear in it.
        state.insert("resumes", row(userId, "name", "李雷", "age", "30", "province_name", "浙江省",
                "city_name", "杭州市", "entry_year", "5", "header_url", ""));
        JsonObject cate = row(userId, "cate_id", "111", "cate_name", "电焊工", "expect_salary_remarks", "5K-8K");
        // row() can only add strings, so the tags list is attached separately as an empty JSON
        // array.
        cate.add("tags", new JsonArray());
        state.insert("seeker_cates", cate);
        state.insert("work_experiences", row(userId, "company_name", "杭州机械厂", "job_cate_name", "焊工",
                "work_time_start", "2019.03", "work_time_end", "至今", "hide_company", "1"));

        MyResumeActivity resume = open();
        // The load is asynchronous; waiting for the name first means every later assertion reads
        // an already filled screen.
        TestServer.waitFor(() -> texts(resume).contains("李雷"));
        assertTrue(texts(resume).contains("30岁 | 杭州市 | 5年工作经验"));
        assertTrue(texts(resume).contains("电焊工"));
        assertTrue(texts(resume).contains("5K-8K"));
        assertTrue(texts(resume).contains("杭州机械厂"));
        assertTrue(texts(resume).contains("2019.03-至今"));
        // No education, evaluation or attachment rows were seeded, so those three sections must
        // show their add placeholders.
        assertTrue(texts(resume).contains("添加教育经历"));
        assertTrue(texts(resume).contains("添加自我评价"));
        assertTrue(texts(resume).contains("添加附件"));

        click(withText(resume, "添加自我评价"));
        Intent editor = shadowOf(resume).getNextStartedActivity();
        assertEquals(ZiwoPingjiaActivity.class.getName(), editor.getComponent().getClassName());
        // The editor activity is never actually run, so the test saves the evaluation on the
        // server itself before reporting the editor's result.
        TestServer.post("/app/v1/userSeeker/myResume/evaluate/save", token(), "evaluate", "踏实肯干，能吃苦");
        // Result code 1 is what makes the résumé screen reload, after which the new text replaces
        // the placeholder.
        shadowOf(resume).receiveResult(editor, 1, new Intent());
        TestServer.waitFor(() -> texts(resume).contains("踏实肯干，能吃苦"));
        assertFalse(texts(resume).contains("添加自我评价"));
    }

    /** A PDF as the document picker hands it over, reporting the given size. */
    private static Uri pdf(long reportedSize) {
        PdfProvider.name = "my-resume.pdf";
        PdfProvider.size = reportedSize;
        // Registers the provider under the authority used in the uri below, so content resolver
        // queries on that uri reach PdfProvider.
        Robolectric.setupContentProvider(PdfProvider.class, "mine.test.documents");
        Uri uri = Uri.parse("content://mine.test.documents/document/1");
        // The provider has no openFile, so the bytes the activity reads for upload come from this
        // registered stream instead.
        shadowOf(BaseApp.getInstance().getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream("%PDF-1.4 李雷的简历".getBytes(StandardCharsets.UTF_8)));
        return uri;
    }

    @Test
    public void uploadsAPdfAttachmentAndOpensIt() {
        String userId = TestServer.login("13920000002", 1).get("id").getAsString();
        ApiServer api = TestServer.get();
        MyResumeActivity resume = open();
        TestServer.waitFor(() -> texts(resume).contains("添加附件"));

        // The tap has to land on contentTv inside the attachment row; that is the view that opens
        // the picker.
        click(attachmentRow(resume).findViewById(R.id.contentTv));
        Intent picker = shadowOf(resume).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // A reported size of 1024 bytes is well under the limit, so the upload proceeds.
        shadowOf(resume).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pdf(1024)));
        TestServer.waitFor(() -> !texts(resume).contains("添加附件"));
        // The upload leaves an enclosure URL on the user's résumé row, pointing into the server's
        // files path with a .pdf ending.
        String url = rowsOf("resumes", userId).get(0).get("enclosure").getAsString();
        assertTrue(url, url.startsWith(api.baseUrl() + "/files/") && url.endsWith(".pdf"));

        click(resume.findViewById(R.id.itemIv));
        // Idling the main looper lets the dialog fragment's commit run, so findFragmentByTag can
        // find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) resume.getSupportFragmentManager().findFragmentByTag("SelectPdfTypeDialog");
        click(menu.getDialog().findViewById(R.id.pdfWatchTv));
        Intent preview = shadowOf(resume).getNextStartedActivity();
        assertEquals(PreviewAttachmentActivity.class.getName(), preview.getComponent().getClassName());
        // The preview must receive exactly the URL that was stored on upload.
        assertEquals(url, preview.getStringExtra("fileUrl"));
    }

    @Test
    public void refusesAnAttachmentOverEightMegabytes() {
        String userId = TestServer.login("13920000003", 1).get("id").getAsString();
        MyResumeActivity resume = open();
        TestServer.waitFor(() -> texts(resume).contains("添加附件"));

        click(attachmentRow(resume).findViewById(R.id.contentTv));
        Intent picker = shadowOf(resume).getNextStartedActivity();
        // 9L * 1024 * 1024 = 9437184 bytes is reported, which is above the 8 MB limit. The long
        // suffix keeps the product from being computed as an int.
        shadowOf(resume).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pdf(9L * 1024 * 1024)));
        TestServer.waitFor(() -> "文件读取失败或超过8M".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the placeholder stays and no résumé row gains an enclosure field.
        assertTrue(texts(resume).contains("添加附件"));
        assertTrue(rowsOf("resumes", userId).stream().noneMatch(r -> r.has("enclosure")));
    }
}

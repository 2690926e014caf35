package com.drarono.yilukuaipin.zhiwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.yilukuaipin.TestServer;
import com.drarono.yilukuaipin.util.SpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.api.State;

/** Server data the jobs screens read, set up the way the app's own calls make it, and ways to look at a screen. */
final class Fixture {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Fixture() {
    }

    /**
     * Each test starts from no jobs, seekers' résumés or records (the server lives as long as the sandbox).
     */
    static void reset() {
        State state = TestServer.get().state;
        for (String table : new String[]{"jobs", "job_collections", "job_deliveries", "job_browse", "seeker_browse",
                "seeker_collections", "cv_purchases", "seeker_cates", "resumes", "work_experiences", "education_experiences"}) {
            state.table(table).clear();
        }
    }

    /** Logs in (the app is left logged in as this user) and returns the user's id. */
    static int login(String mobile, int identity) {
        return TestServer.login(mobile, identity).get("id").getAsInt();
    }

    static String token() {
        return SpUtil.get("token", "");
    }

    /** A JSON POST as the logged-in user; returns the envelope. */
    static JsonObject postJson(String path, JsonObject body) {
        Request request = new Request.Builder().url(TestServer.get().baseUrl() + path).header("token", token())
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts a job as the logged-in recruiter (as the posting screen sends it) and returns its id. */
    static int postJob(String jcateId, int type, String salaryRemarks, String describe, int isReplace) {
        JsonObject body = new JsonObject();
        body.addProperty("job_id", 0);
        body.addProperty("type", String.valueOf(type));
        body.addProperty("jcate_id", jcateId);
        body.addProperty("salary_type", "3");
        body.addProperty("salary_min", "5000");
        body.addProperty("salary_max", "8000");
        body.addProperty("salary_remarks", salaryRemarks);
        body.addProperty("work_year", "2");
        body.addProperty("education", "2");
        body.addProperty("describe", describe);
        JsonArray tags = new JsonArray();
        tags.add("包吃住");
        body.add("tags", tags);
        body.addProperty("is_replace", isReplace);
        if (isReplace == 1) {
            body.addProperty("replace_company_name", "外包合作工厂");
            body.addProperty("replace_company_address", "杭州市西湖区");
            body.addProperty("replace_company_introduce", "一家工厂");
        }
        assertEquals("200", postJson("/app/v1/ejob/add", body).get("code").getAsString());
        List<JsonObject> jobs = TestServer.get().state.table("jobs");
        return jobs.get(jobs.size() - 1).get("id").getAsInt();
    }

    /** A seeker's résumé (with an attachment) and one job intention, as the résumé screens keep them; returns the intention's id. */
    static int intention(int userId, String name, String cateId, String cateName, String... tags) {
        State state = TestServer.get().state;
        if (state.table("resumes").stream().noneMatch(r -> r.get("user_id").getAsInt() == userId)) {
            JsonObject resume = new JsonObject();
            resume.addProperty("user_id", userId);
            resume.addProperty("name", name);
            resume.addProperty("mobile", "1391000" + String.format("%04d", userId));
            resume.addProperty("entry_year", "3");
            resume.addProperty("evaluate", name + "的自我评价");
            resume.addProperty("enclosure", TestServer.get().baseUrl() + "/files/cv-" + userId + ".pdf");
            state.insert("resumes", resume);
        }
        JsonObject cate = new JsonObject();
        cate.addProperty("user_id", userId);
        cate.addProperty("cate_id", cateId);
        cate.addProperty("cate_name", cateName);
        cate.addProperty("expect_salary_min", "5000");
        cate.addProperty("expect_salary_max", "8000");
        cate.addProperty("expect_salary_remarks", "5K-8K");
        cate.addProperty("describe", "");
        JsonArray tagArray = new JsonArray();
        for (String tag : tags) {
            tagArray.add(tag);
        }
        cate.add("tags", tagArray);
        return state.insert("seeker_cates", cate).get("id").getAsInt();
    }

    /** Taps the view, then runs what the tap posted to the main looper (ButterKnife re-enables clicks there). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock, for animations) and lays the screen out until the condition holds. */
    static void waitFor(Activity activity, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout(activity.getWindow().getDecorView());
            for (Fragment fragment : activity instanceof FragmentActivity
                    ? ((FragmentActivity) activity).getSupportFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    layout(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts of the shown text views under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static boolean shows(View view, String text) {
        return texts(view).contains(text);
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The shown text view with exactly that text, or null. */
    static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows a list holds (its adapter's data, not counting the empty view). */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static void clickRow(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The dialog fragment the screen shows, with its view laid out. */
    static View dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }
}

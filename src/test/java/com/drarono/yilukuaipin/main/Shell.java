package com.drarono.yilukuaipin.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.yilukuaipin.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.api.State;

/** What the start and main-shell tests do on the screens and the server. */
final class Shell {

    private Shell() {
    }

    /** Runs the main looper with its clock moving (the refresh layouts animate) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    /** Waits until the activity has started a screen of that class and returns its intent (other starts are passed over). */
    static Intent started(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Lays the screen out at a phone's size, so its lists make their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The fragment of that class the activity holds. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rows a BaseQuickAdapter list holds. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Turns the picker on screen to the given rows and presses 确定. */
    static void choose(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        List<NumberPicker> wheels = find(root, NumberPicker.class);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
        }
        for (TextView text : find(root, TextView.class)) {
            if (text.getText().toString().equals("确定")) {
                text.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> List<V> find(View view, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** No jobs, intentions, résumés or records left from other tests (the server lives as long as the sandbox). */
    static void clearJobs() {
        State state = TestServer.get().state;
        for (String table : new String[]{"jobs", "job_collections", "job_deliveries", "job_browse", "seeker_browse",
                "seeker_collections", "cv_purchases", "seeker_cates", "resumes", "work_experiences", "education_experiences"}) {
            state.table(table).clear();
        }
    }

    /** A listed job of the recruiter, as the posting screen leaves it on the server. */
    static JsonObject job(int recruiterId, String name) {
        JsonObject job = new JsonObject();
        job.addProperty("user_id", recruiterId);
        job.addProperty("status", 1);
        job.addProperty("publish_time", "2024-05-01");
        job.addProperty("type", 1);
        job.addProperty("jcate_id", 111);
        job.addProperty("jcate_name", name);
        job.addProperty("salary_type", 3);
        job.addProperty("salary_min", 6000);
        job.addProperty("salary_max", 9000);
        job.addProperty("salary_remarks", "6000-9000元/月");
        job.addProperty("work_year", 0);
        job.addProperty("education", 0);
        job.addProperty("describe", "负责车间焊接");
        JsonArray tags = new JsonArray();
        tags.add("五险一金");
        job.add("tags", tags);
        job.addProperty("is_replace", 0);
        return job;
    }

    /** A recruiter's user row filled as the company profile leaves it, in a city at a place. */
    static void company(JsonObject user, String companyName, String cityCode, String lng, String lat) {
        JsonObject row = TestServer.get().state.find("users", user.get("id").getAsInt());
        row.addProperty("company_name", companyName);
        row.addProperty("company_address", "文三路90号");
        row.addProperty("nickname", "王经理");
        row.addProperty("city_code", cityCode);
        row.addProperty("lng", lng);
        row.addProperty("lat", lat);
        row.addProperty("fill_status", 3);
    }
}

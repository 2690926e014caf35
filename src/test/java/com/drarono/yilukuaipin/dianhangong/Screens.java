package com.drarono.yilukuaipin.dianhangong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the craftsmen tests do on the screens: wait with the clock running, read texts, pick in a picker. */
final class Screens {

    private Screens() {
    }

    /**
     * Runs the main looper, moving its clock on (the refresh layout and the views animate), until the
     * condition holds.
     */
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

    /** Lays the screen out at a phone's size, so its lists make their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
    }

    /** Every visible text under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The picker dialog on screen, or null. */
    static Dialog picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !find(dialog.getWindow().getDecorView(), NumberPicker.class).isEmpty()
                ? dialog : null;
    }

    /** Turns the picker's columns to the given rows (a later column's row 0 fits any earlier row) and presses 确定. */
    static void choose(int... rows) {
        View root = picker().getWindow().getDecorView();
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

    /** A craftsman as the server keeps a sign-up. */
    static JsonObject craftsman(String name, String phone, String canTravel, String... trades) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        JsonArray type = new JsonArray();
        for (String trade : trades) {
            type.add(trade);
        }
        row.add("type", type);
        row.addProperty("work_year", "6");
        row.addProperty("age", "35");
        row.addProperty("sex", "1");
        row.addProperty("salary", "350");
        row.addProperty("phone", phone);
        row.addProperty("can_business_trip", canTravel);
        row.addProperty("live_address", "沈阳市铁西区北二路8号");
        row.addProperty("publish_time", "2024-05-01");
        row.addProperty("header_url", "");
        row.add("oss_media_file", new JsonArray());
        return row;
    }
}

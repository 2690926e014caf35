package com.drarono.yilukuaipin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests of every area do on the screens: lay out, read texts, press, pick in a picker or a picture selector. */
public final class Screens {

    private Screens() {
    }

    /**
     * Runs the main looper as {@link TestServer#waitFor} does, laying the screen and its dialog fragments out
     * each time (lists make their rows only when laid out), until the condition holds.
     */
    public static void waitFor(Activity activity, BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            layout(activity);
            for (Fragment fragment : activity instanceof FragmentActivity
                    ? ((FragmentActivity) activity).getSupportFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    layout(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
            return condition.getAsBoolean();
        });
    }

    /** Waits until the activity has started a screen of that class and returns its intent (other starts are passed over). */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        TestServer.waitFor(() -> {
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

    /** Lets delayed main-thread work (such as a status poll) come due. */
    public static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lays the screen out at a phone's size, so its lists make their rows. */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** Lays the view out at a phone's size. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
    }

    /** Every non-empty text of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of the screen once the main thread has caught up. */
    public static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }

    /** Whether a shown text view under the view has exactly that text. */
    public static boolean shows(View view, String text) {
        return texts(view).contains(text);
    }

    /** Whether a shown text view of the screen has exactly that text. */
    public static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** The shown text view with exactly that text. */
    public static TextView withText(View view, String text) {
        TextView found = find(view, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /** The shown text view of the screen with exactly that text. */
    public static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the screen's text view with that id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the text view with that id under the view. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types the text into the screen's field with that id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Presses the view after the main thread has caught up, then runs what the press posted (the screens'
     * bound clicks ignore a press that follows another before the main thread has run).
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a BaseQuickAdapter list holds (its adapter's data, not counting the empty view); none before it has an adapter. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return list.getAdapter() == null ? Collections.<T>emptyList() : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Presses the list's row at that position (the list must be laid out). */
    public static void clickRow(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The fragment of that class the activity holds. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of the dialog fragment the screen shows, or null. */
    public static View dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The picker dialog on screen (the one shown last, with its wheels), or null. */
    public static Dialog picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !wheels(dialog.getWindow().getDecorView()).isEmpty()
                ? dialog : null;
    }

    /** The wheels of the picker on screen, in order. */
    public static List<NumberPicker> wheels() {
        Dialog picker = picker();
        assertNotNull("no picker shown", picker);
        return wheels(picker.getWindow().getDecorView());
    }

    private static List<NumberPicker> wheels(View view) {
        List<NumberPicker> out = new ArrayList<>();
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Turns the picker's wheels to the given rows, in order (a later wheel's row 0 fits any earlier row), and presses 确定. */
    public static void choose(int... rows) {
        List<NumberPicker> wheels = wheels();
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
        }
        click(withText(picker().getWindow().getDecorView(), "确定"));
    }

    /**
     * Answers the picture selector the screen started (its intent) with one picture: the content saved in the
     * cache under the name, already compressed there, 800×600. Returns the picture as handed over.
     */
    public static LocalMedia pickPicture(Activity activity, Intent selector, String name, byte[] content) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/jpeg");
        media.setWidth(800);
        media.setHeight(600);
        // the selector hands its pictures over as an ArrayList
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return media;
    }
}

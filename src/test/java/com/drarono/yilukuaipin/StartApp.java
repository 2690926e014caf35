/*
 * Drives the app from its launcher activity through each screen it opens by itself, under
 * Robolectric with native graphics so that drawing into a Bitmap gives real pixels. start saves
 * the preference and builds the splash. settle runs the main looper until an explicit activity
 * intent appears or SETTLE_MS of wall time passes. show draws the screen and any showing dialogs
 * into one PNG and prints the texts that collect gathers. open builds the next screen from the
 * intent's class name.
 */
package com.drarono.yilukuaipin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarono.yilukuaipin.activity.main.SplashActivity;
import com.drarono.yilukuaipin.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer;

/**
 * Starts the app as its host would: the stand-in server, the "app_js" preference pointing at it, then
 * the launcher screen. It follows each screen the app itself opens and, for each, prints its class and
 * visible texts and writes a picture of it to target/screens/. It stops where the app waits for the user.
 * Run with: mvn -q test -Dtest=StartApp (the name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class StartApp {
    /** How long a screen may stay without opening another before it counts as waiting for the user. */
    private static final long SETTLE_MS = 6000;

    @Test
    public void start() throws IOException {
        // TestServer.get starts the server once per sandbox and reuses it. The preference is saved
        // before the splash is built, because setup() runs the splash's create, start and resume
        // right away.
        ApiServer server = TestServer.get();
        SpUtil.commit("app_js", server.configScriptUrl());
        File dir = new File("target/screens");
        // mkdirs also creates target/ when needed and does no harm when the folder already exists.
        // A failure here shows up only later, as an IOException when the PNG file is opened.
        dir.mkdirs();

        // Built like the system's own launch intent, with the MAIN action, the launcher category
        // and an explicit class, so the splash receives what a tap on its icon would give it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // settle runs before show so that each picture is taken after the screen has had its time
        // to load. If the splash opens one screen and that screen waits for the user, n goes 1
        // then 2, and the loop ends after writing the 02- file.
        for (int n = 1; screen != null; n++) {
            Intent next = settle(screen);
            show(screen, n, dir);
            screen = next == null ? null : open(next);
        }
    }

    /** Runs the app until the screen opens another (returned) or stays put for SETTLE_MS (null). */
    private static Intent settle(Activity screen) {
        // The deadline is on the wall clock, not the looper clock. Each pass moves the looper 100
        // ms ahead, while real time still passes for the app's background threads, such as network
        // calls, to answer.
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity takes the intent off the shadow's queue, so each start is
            // seen once. An intent with no component, such as an implicit one, is taken off and
            // passed over.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // Gives the current screen another 500 ms of looper time to finish its own posted
                // work, for example finishing itself, before it is drawn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return next;
            }
            try {
                // The short real sleep lets background threads run between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // Only explicit intents reach here, because settle returns only intents that have a
            // component. Their class name is loaded by reflection.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the new screen through create, start, resume and visible, so it is
            // live before settle starts timing it.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity screen, int n, File dir) throws IOException {
        // The size comes from the @Config qualifiers: 360x780 dp at xxhdpi (density 3) gives a
        // 1080x2340 pixel picture.
        DisplayMetrics display = screen.getResources().getDisplayMetrics();
        int width = display.widthPixels;
        int height = display.heightPixels;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // Painted white first so that areas the views leave transparent don't come out transparent
        // in the PNG.
        canvas.drawColor(0xFFFFFFFF);
        View root = screen.getWindow().getDecorView();
        // Measured and laid out by hand with EXACTLY specs, so the decor view fills the whole
        // bitmap whatever layout pass has or hasn't run.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        collect(root, texts);

        // Dialogs live in their own windows, not under the activity's decor view, so each one is
        // drawn separately on top of the screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Skipped when the dialog is hidden or owned by another activity (&& binds before ||).
            // A dialog with no owner is drawn on whatever screen is being shown while it is
            // showing.
            if (!dialog.isShowing() || dialog.getOwnerActivity() != null && dialog.getOwnerActivity() != screen) {
                continue;
            }
            View window = dialog.getWindow().getDecorView();
            // AT_MOST lets a dialog take its wrapped size, bounded by the screen, and it is then
            // centred. For example, a 900x600 dialog on a 1080x2340 picture is shifted by (90,
            // 870).
            window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            // Half-opaque black (alpha 0x80) dims everything drawn so far, so with two dialogs the
            // screen is dimmed twice.
            canvas.drawColor(0x80000000);
            // save and restore keep this dialog's translation from carrying over to the next
            // dialog.
            canvas.save();
            canvas.translate((width - window.getMeasuredWidth()) / 2f, (height - window.getMeasuredHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
            // Marks where the screen's texts end and the dialog's texts begin in the printed list.
            texts.add("-- dialog --");
            collect(window, texts);
        }

        // Gives names such as 01-SplashActivity.png. The two-digit prefix keeps up to 99 screens
        // in the order they were reached when sorted by name.
        File file = new File(dir, String.format("%02d-%s.png", n, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + n + " " + screen.getClass().getName() + "  (" + file.getPath() + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    /** The texts on screen, and the descriptions of pictures that stand for a text. */
    private static void collect(View view, List<String> out) {
        // Any non-visible view, whether INVISIBLE or GONE, ends the walk for its whole subtree, so
        // its children are skipped even when they are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView, which includes buttons and edit fields, gives its text. The content
        // description counts only when there is no text, so a labelled image prints as [label].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            out.add("[" + view.getContentDescription() + "]");
        }
        // Depth-first in child index order, so the texts come out in the order the views sit in
        // the layout.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

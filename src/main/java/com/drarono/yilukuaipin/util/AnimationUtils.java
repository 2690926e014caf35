package com.drarono.yilukuaipin.util;

import android.view.View;

public class AnimationUtils {
    private static final long DURATION = 200;

    /**
     * Shows the view, fading it in.
     */
    public static void visibleAnimator(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    /**
     * Fades the view out, then takes it out of the layout.
     */
    public static void invisibleAnimator(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}

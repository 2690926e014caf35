/*
 * Tracks open activities in creation order through the lifecycle callbacks; only creation and
 * destruction change the list. currentActivity returns the last created activity still alive. That
 * can differ from the one on screen when an older activity is brought back to the front.
 */
package com.drarono.yilukuaipin.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the app's open activities, the chat screen among them; BaseApp registers it for every
 * activity's creation and destruction.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes and forgets every open activity of that class.
     */
    public void remove(Class<?> cls) {
        // Iterates over a copy because the list changes inside the loop. finish() later leads to
        // onActivityDestroyed, whose remove then finds nothing.
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches the exact class only, so instances of subclasses of cls stay open.
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public Activity currentActivity() {
        // Returns null when no activity is open.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void finishAll() {
        // Iterates over a copy for the same reason. clear() empties the list at once instead of
        // waiting for each onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

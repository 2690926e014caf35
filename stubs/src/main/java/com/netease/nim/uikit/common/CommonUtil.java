/*
 * Stand-in for the chat vendor's UI kit (the app's customised copy of it): a view helper.
 */
package com.netease.nim.uikit.common;

import android.view.View;
import android.view.ViewGroup;

public class CommonUtil {

    /** Disables every view inside the group, at any depth, to lock a form. */
    public static void setEditEnable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(false);
            if (child instanceof ViewGroup) {
                setEditEnable((ViewGroup) child);
            }
        }
    }
}

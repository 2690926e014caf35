/*
 * Declares three callbacks: a touch event, a window-focus change and a back press.
 */
package com.drarono.yilukuaipin.base.interfaces;

import android.view.MotionEvent;

public interface IFragmentListener {
    boolean dispatchTouchEvent(MotionEvent event);
    void onWindowFocusChanged(boolean hasFocus);
    boolean onBackPressed();
}

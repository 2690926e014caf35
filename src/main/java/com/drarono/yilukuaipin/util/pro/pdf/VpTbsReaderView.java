/*
 * Resolves scroll conflicts between the reader and a parent that scrolls sideways. On touch down
 * it records the start point and, in portrait, blocks the parent from intercepting. Each move is
 * then compared with that point: a mostly horizontal move releases the parent and is withheld from
 * the reader, while a mostly vertical one keeps the parent blocked. Up and all other actions
 * release the parent.
 */
package com.drarono.yilukuaipin.util.pro.pdf;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.tencent.smtt.sdk.TbsReaderView;

/**
 * 竖屏时处理横向与纵向滑动冲突的TbsReaderView
 */
public class VpTbsReaderView extends TbsReaderView {
    protected int touchSlop;
    float lastDownX;
    float lastDownY;

    public VpTbsReaderView(Context context, ReaderCallback callback) throws RuntimeException {
        super(context, callback);
        // This is the system touch slop, scaled for the device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Compares the total travel since the down event: a move from (100, 200) to (160,
                // 220) travels 60 horizontally and 20 vertically, so it counts as horizontal.
                if (Math.abs(event.getX() - lastDownX) > Math.abs(event.getY() - lastDownY)) {
                    if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // Returning false skips super.dispatchTouchEvent, so the reader never sees
                    // horizontal moves, in any orientation.
                    return false;
                } else {
                    // A mostly vertical move keeps the parent from intercepting in portrait.
                    if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            default:
                // Reached by ACTION_UP and other actions, which release the parent in portrait.
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            // This case comes after default but still matches ACTION_DOWN by its own label; the
            // stored point is the baseline for every later move.
            case MotionEvent.ACTION_DOWN:
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastDownX = event.getX();
                lastDownY = event.getY();
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}

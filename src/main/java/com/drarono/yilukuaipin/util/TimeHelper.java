/*
 * Wraps an Android CountDownTimer that counts down a set number of seconds and reports each tick
 * and each finish to an optional TimerListener. Each constructor picks the length, with a fallback
 * when it is zero or negative, and decides what happens at the end: the first two restart the
 * countdown so it repeats, and the third restarts or stops according to cancelOnFinish. start,
 * cancel and reset act on the one inner timer, and isRunning gates start.
 */
package com.drarono.yilukuaipin.util;

import android.os.CountDownTimer;

public class TimeHelper {
    public static final int MAX_TIME = 30;
    public static final int TICK_TIME = 1;
    public static final int WEATHER_DATA_TIME = 300;
    /**
     * Set true only in onTick and false only in cancel(), so start() does nothing once ticks have
     * begun, until cancel() is called.
     */
    private boolean isRunning = false;
    private CountDownTimer mDownTimer = null;
    private TimerListener mTimerListener = null;

    public TimeHelper(final int maxSenconds, final int tickSenconds) {
        int tempMaxSenconds = maxSenconds;
        // Example: TimeHelper(0, 1) gives 30 * 1000 = 30000 ms, counted down in 1000 ms steps.
        if (tempMaxSenconds <= 0) {
            tempMaxSenconds = MAX_TIME;
        }
        /* 利用CountDownTimer来实现该定时器功能 */
        mDownTimer = new CountDownTimer(tempMaxSenconds * 1000, tickSenconds * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                isRunning = true;
                if (mTimerListener != null) {
                    mTimerListener.onTimeTick(millisUntilFinished);
                }
                LogUtil.d(Thread.currentThread().getName()
                        + " ----- " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
            	// This resolves to the inner CountDownTimer's own start, not TimeHelper.start, so
            	// it restarts the countdown without the isRunning check, and the timer repeats
            	// until it is cancelled.
            	start();
                if (mTimerListener != null) {
                    mTimerListener.onTimeFinish();
                }
            }

        };
    }

    /**
     * @param maxSenconds 时间
     * @param defaultSenconds 默认开始时间
     */
    public TimeHelper(final int maxSenconds, final int tickSenconds, final int defaultSenconds) {
        int tempMaxSenconds = maxSenconds;
        if (tempMaxSenconds <= 0) {
            // Unlike the other constructors, a non-positive length falls back to the caller's
            // defaultSenconds rather than MAX_TIME.
            tempMaxSenconds = defaultSenconds;
        }
        /* 利用CountDownTimer来实现该定时器功能 */
        mDownTimer = new CountDownTimer(tempMaxSenconds * 1000, tickSenconds * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                isRunning = true;
                if (mTimerListener != null) {
                    mTimerListener.onTimeTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Both calls are the inner CountDownTimer's methods, so the countdown restarts
                // from its full length while isRunning keeps its value.
                cancel();
                start();
                if (mTimerListener != null) {
                    mTimerListener.onTimeFinish();
                }
            }

        };
    }

    public TimeHelper(final int maxSenconds, final int tickSenconds, final boolean cancelOnFinish) {
        int tempMaxSenconds = maxSenconds;
        if (tempMaxSenconds <= 0) {
            tempMaxSenconds = MAX_TIME;
        }
        /* 利用CountDownTimer来实现该定时器功能 */
        mDownTimer = new CountDownTimer(tempMaxSenconds * 1000, tickSenconds * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                isRunning = true;
                if (mTimerListener != null) {
                    mTimerListener.onTimeTick(millisUntilFinished);
                }
                LogUtil.d(Thread.currentThread().getName()
                        + " ----- " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (mTimerListener != null) {
                    mTimerListener.onTimeFinish();
                }
                // The listener hears of the finish before this choice is made, and cancel here is
                // TimeHelper's own, so isRunning is cleared and a later start() works again.
                if (cancelOnFinish) {
                    TimeHelper.this.cancel();
                } else {
                    start();
                }

            }

        };
    }

    public TimeHelper() {
        /* 默认是30秒 */
        this(MAX_TIME, TICK_TIME);
    }

    public TimeHelper(final int maxSenconds) {
        this(maxSenconds, TICK_TIME);
    }

    /**
     * cancel timer
     */
    public synchronized void cancel() {
        // Cleared first so that a later start() can start the countdown again.
        isRunning = false;
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    /**
     * start timer
     */
    public synchronized void start() {
        if (isRunning) {
            return;
        }

        if (mDownTimer != null) {
            mDownTimer.start();
        }
    }

    /**
     * Restarts the countdown from its full length whether or not it was running, and neither reads
     * nor changes isRunning.
     */
    public synchronized void reset() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer.start();
        }
    }

    public interface TimerListener {
        public void onTimeTick(long millisUntilFinished);

        public void onTimeFinish();
    }

    /**
     * @param mTimerListener the mTimerListener to set
     */
    public void setTimerListener(TimerListener mTimerListener) {
        this.mTimerListener = mTimerListener;
    }

}

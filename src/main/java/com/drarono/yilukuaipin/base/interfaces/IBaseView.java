/*
 * BaseActivity implements every method; the plain jumps may be called from any thread, the
 * for-result jumps only from the main thread, and their result comes back to the implementing
 * screen's onActivityResult.
 */
package com.drarono.yilukuaipin.base.interfaces;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drarono.yilukuaipin.base.BaseActivity;

/**
 * What a presenter's view offers: click throttling and the jumps to other screens.
 */
public interface IBaseView {
    boolean isFastClick();

    /**
     * True when the previous accepted tap is at most intervalMs old.
     */
    boolean isFastClick(long intervalMs);

    void jumpToActivity(@NonNull Class<? extends BaseActivity> cls);

    void jumpToActivity(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle);

    void jumpToActivityAndFinish(@NonNull Class<? extends BaseActivity> cls);

    void jumpToActivityAndFinish(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle);

    void jumpToActivityForResult(@NonNull Class<? extends BaseActivity> cls, int requestCode);

    void jumpToActivityForResult(@NonNull Class<? extends BaseActivity> cls, @NonNull Bundle bundle, int requestCode);
}

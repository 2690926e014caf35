/*
 * Holds its view only weakly: connectionView stores it, getContext returns it, and it returns null
 * after removeView or once the view is collected.
 */
package com.drarono.yilukuaipin.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V> {
    protected WeakReference<V> mViewRef;

    public void connectionView(V view) {
        mViewRef = new WeakReference<V>(view);
    }

    public void removeView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getContext() {
        if(mViewRef == null){
            return null;
        }
        return mViewRef.get();
    }
}

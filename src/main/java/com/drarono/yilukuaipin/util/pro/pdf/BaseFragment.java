package com.drarono.yilukuaipin.util.pro.pdf;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A fragment that keeps the activity it is attached to.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }
}

/*
 * Stand-in for RoundLinearLayout of FlycoRoundView (com.flyco.roundview), which no package registry
 * serves: a LinearLayout whose rounded background a RoundViewDelegate paints from the rv_* attributes.
 */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.applyBackground();
    }
}

/*
 * Stand-in for RoundViewDelegate of FlycoRoundView (com.flyco.roundview), which no package
 * registry serves: reads the rv_* attributes of a round view and paints its background as a
 * rounded rectangle with fill and stroke colours (and the pressed colours while pressed, when
 * given); setStrokeColor and setBackgroundColor repaint it.
 */
package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private Integer backgroundPressColor;
    private final float cornerRadius;
    private final int strokeWidth;
    private int strokeColor;
    private Integer strokePressColor;
    private final boolean radiusHalfHeight;

    /** Both round views read their attributes through the RoundTextView set, which holds every rv_ attribute. */
    RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0);
        backgroundPressColor = ta.hasValue(R.styleable.RoundTextView_rv_backgroundPressColor)
                ? ta.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, 0) : null;
        cornerRadius = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, 0);
        strokePressColor = ta.hasValue(R.styleable.RoundTextView_rv_strokePressColor)
                ? ta.getColor(R.styleable.RoundTextView_rv_strokePressColor, 0) : null;
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        if (view instanceof TextView && ta.hasValue(R.styleable.RoundTextView_rv_textPressColor)) {
            TextView textView = (TextView) view;
            textView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{ta.getColor(R.styleable.RoundTextView_rv_textPressColor, 0),
                            textView.getCurrentTextColor()}));
        }
        ta.recycle();
        applyBackground();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        applyBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
    }

    /** Paints the background; the views call it again when their size changes (half-height radius). */
    void applyBackground() {
        StateListDrawable background = new StateListDrawable();
        if (backgroundPressColor != null || strokePressColor != null) {
            background.addState(new int[]{android.R.attr.state_pressed}, shape(
                    backgroundPressColor != null ? backgroundPressColor : backgroundColor,
                    strokePressColor != null ? strokePressColor : strokeColor));
        }
        background.addState(new int[]{}, shape(backgroundColor, strokeColor));
        view.setBackground(background);
    }

    private GradientDrawable shape(int fillColor, int lineColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fillColor);
        shape.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        shape.setStroke(strokeWidth, lineColor);
        return shape;
    }
}

package com.drarono.yilukuaipin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * SMS code entry: one digits-only EditText drawn as a row of boxes, one digit per box. The code
 * typed so far is read with getText(); the listener hears when every box is filled.
 */
public class Verificationcode extends AppCompatEditText {
    /**
     * Number of digits (boxes) in a code.
     */
    private static final int CODE_LENGTH = 4;

    private Paint boxPaint;
    private Paint textPaint;
    private OnInputCompleteListener mListener;

    public interface OnInputCompleteListener {
        void onInputComplete(String code);
    }

    public Verificationcode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);

        float density = getResources().getDisplayMetrics().density;
        // Square-ish boxes even when the layout gives a wrap_content height.
        setMinHeight((int) (48 * density));
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(22 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == CODE_LENGTH && mListener != null) {
                    mListener.onInputComplete(s.toString());
                }
            }
        });
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Typing and deleting always happen at the end of the code.
        if (getText() != null && (selStart != length() || selEnd != length())) {
            setSelection(length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes replace the EditText's own text drawing.
        float density = getResources().getDisplayMetrics().density;
        float gap = 12 * density;
        float inset = boxPaint.getStrokeWidth() / 2;
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (CODE_LENGTH - 1)) / CODE_LENGTH;
        float top = getPaddingTop() + inset;
        float bottom = getHeight() - getPaddingBottom() - inset;
        String code = getText() == null ? "" : getText().toString();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = getPaddingLeft() + i * (boxWidth + gap);
            // The box that takes the next digit is drawn in the theme colour while focused.
            boolean current = isFocused() && i == Math.min(code.length(), CODE_LENGTH - 1);
            boxPaint.setColor(Color.parseColor(current ? "#FF8737" : "#CACACA"));
            canvas.drawRect(left + inset, top, left + boxWidth - inset, bottom, boxPaint);
            if (i < code.length()) {
                canvas.drawText(code.substring(i, i + 1), left + boxWidth / 2, baseline, textPaint);
            }
        }
    }
}

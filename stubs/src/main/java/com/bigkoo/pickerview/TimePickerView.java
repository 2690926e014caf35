/*
 * Stand-in for TimePickerView of Android-PickerView 3.x (com.bigkoo.pickerview), which no package
 * registry serves: a bottom dialog with year, month and day columns (shown as setType says; the app
 * never turns on hours, minutes or seconds, so those columns are not offered), starting at setDate
 * and kept within setRangDate, each value followed by its label. Submit reports the chosen day, at
 * midnight, as a Date to the listener; a hidden column keeps the value it started with.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels;
        private boolean centerLabel;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Which of year, month, day, hours, minutes, seconds are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins,
                                String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** true: each label stands once beside its column; false: it follows every value. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** true: the dialog sits in the middle of the screen; false: at the bottom. */
        public Builder isDialog(boolean dialog) {
            this.centered = dialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Dialog dialog;

    private TimePickerView(final Builder builder) {
        this.builder = builder;
        LinearLayout columns = new LinearLayout(builder.context);
        yearWheel = column(columns, 0);
        monthWheel = column(columns, 1);
        dayWheel = column(columns, 2);

        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        setRange(yearWheel, start.get(Calendar.YEAR), end.get(Calendar.YEAR), 0);
        yearWheel.setValue(builder.date.get(Calendar.YEAR));
        refresh();
        monthWheel.setValue(builder.date.get(Calendar.MONTH) + 1);
        refresh();
        dayWheel.setValue(builder.date.get(Calendar.DAY_OF_MONTH));

        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> refresh());
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> refresh());
        dialog = builder.makeDialog(columns, v -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
            builder.listener.onTimeSelect(chosen.getTime(), v);
        });
    }

    public void show() {
        dialog.show();
    }

    private NumberPicker column(LinearLayout columns, int index) {
        NumberPicker wheel = builder.newWheel(columns);
        int visibility = builder.type[index] ? View.VISIBLE : View.GONE;
        wheel.setVisibility(visibility);
        if (builder.centerLabel) {
            TextView label = new TextView(builder.context);
            label.setText(builder.labels[index]);
            label.setVisibility(visibility);
            columns.addView(label);
        }
        return wheel;
    }

    /** Limits month and day to the chosen year and month and to the range's ends. */
    private void refresh() {
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        int year = yearWheel.getValue();
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        setRange(monthWheel, startYear ? start.get(Calendar.MONTH) + 1 : 1,
                endYear ? end.get(Calendar.MONTH) + 1 : 12, 1);

        int month = monthWheel.getValue();
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        setRange(dayWheel,
                startYear && month == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endYear && month == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH)
                        : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH), 2);
    }

    private void setRange(NumberPicker wheel, int min, int max, int labelIndex) {
        String label = builder.centerLabel ? "" : builder.labels[labelIndex];
        List<String> texts = new ArrayList<>();
        for (int value = min; value <= max; value++) {
            texts.add(value + label);
        }
        PickerBuilder.setItems(wheel, min, texts);
    }
}

/*
 * Stand-in for OptionsPickerView of Android-PickerView 3.x (com.bigkoo.pickerview), which no
 * package registry serves: a bottom dialog with one to three linked option columns (turning the
 * first column refreshes the second and third, turning the second refreshes the third). Items show
 * getPickerViewText() when they are IPickerViewData, else toString(); submit reports the selected
 * index of each column (0 for a column that is not there) to the listener.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnOptionsSelectListener listener;
        private int contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Text size of the wheel items, in pixels (applied from Android 10 on). */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final Dialog dialog;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(final Builder builder) {
        LinearLayout columns = new LinearLayout(builder.context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = builder.newWheel(columns);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheels[i].setTextSize(builder.contentTextSize);
            }
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(1);
            fill(2);
        });
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(2));
        dialog = builder.makeDialog(columns, v -> builder.listener.onOptionsSelect(
                wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        for (int i = 0; i < wheels.length; i++) {
            fill(i);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Loads a column from the lists given to setPicker, linked to the columns before it. */
    private void fill(int column) {
        List<?> items;
        if (column == 0) {
            items = options1Items;
        } else if (column == 1) {
            items = options2Items == null ? null : at(options2Items, wheels[0].getValue());
        } else {
            items = options3Items == null ? null
                    : at(at(options3Items, wheels[0].getValue()), wheels[1].getValue());
        }
        wheels[column].setVisibility(items == null ? View.GONE : View.VISIBLE);
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        PickerBuilder.setItems(wheels[column], 0, texts);
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return index < lists.size() ? lists.get(index) : Collections.<E>emptyList();
    }
}

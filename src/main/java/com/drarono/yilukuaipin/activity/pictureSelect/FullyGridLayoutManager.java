package com.drarono.yilukuaipin.activity.pictureSelect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for the picked-image grids. GridLayoutManager already measures a
 * wrap_content RecyclerView to the height of all its rows; callers subclass this to turn off
 * vertical scrolling so the grid grows inside the page's own scroll view.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}

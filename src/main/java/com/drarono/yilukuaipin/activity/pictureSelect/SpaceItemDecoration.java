/*
 * Spaces out RecyclerView items by giving every item the same right and top offset, set once in
 * the constructor.
 */
package com.drarono.yilukuaipin.activity.pictureSelect;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int wSpace;
    int hSpace;

    /**
     * pSpace becomes both the right and the top offset of each item.
     */
    public SpaceItemDecoration(int pSpace, int hSpace) {
        this.wSpace = pSpace;
        this.hSpace = hSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //这里不做判断，按照Grid形式来
        outRect.right = wSpace;
        outRect.top = wSpace;
    }
}

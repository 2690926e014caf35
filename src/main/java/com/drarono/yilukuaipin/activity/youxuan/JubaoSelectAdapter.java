/*
 * Renders each complaint reason as a row with its text and a selected or unselected icon, driven
 * only by the item's select flag; JubaoSelectClickListener changes those flags and calls
 * notifyDataSetChanged to redraw the rows.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.content.Context;

import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.entity.SelectInfo;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

class JubaoSelectAdapter extends CommonAdapter<SelectInfo> {
    final JubaoActivity activity;
    JubaoSelectAdapter(JubaoActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity=activity;
    }

    @Override
    protected void convert(ViewHolder viewHolder, SelectInfo item, int position) {
        // The icon is set in both branches because rows are recycled and would otherwise keep the
        // icon of the row they last showed.
        if(item.select){
            viewHolder.setImageResource(R.id.leftIv,R.drawable.select_icon);
        }else {
            viewHolder.setImageResource(R.id.leftIv,R.drawable.unselect_icon_gray);
        }
        viewHolder.setText(R.id.itemTv,item.text);
    }
}

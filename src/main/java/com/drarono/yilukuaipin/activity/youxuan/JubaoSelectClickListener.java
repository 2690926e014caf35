/*
 * Makes the reason list single-choice by editing the select flags in the activity's mDatas and
 * then refreshing the adapter.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.view.View;
import android.widget.AdapterView;

import com.zhy.adapter.abslistview.CommonAdapter;

class JubaoSelectClickListener implements AdapterView.OnItemClickListener {
    final JubaoActivity activity;
    final CommonAdapter selectAdapter;
    JubaoSelectClickListener(JubaoActivity activity, CommonAdapter selectAdapter) {
        this.activity=activity;
        this.selectAdapter=selectAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the old state before clearing every flag, then sets the tapped row to its inverse:
        // tapping an unselected row selects only it, while tapping the selected row leaves nothing
        // selected.
        boolean select= activity.mDatas.get(position).select;
        for(int i=0; i< activity.mDatas.size(); i++){
            activity.mDatas.get(i).select=false;
        }
        activity.mDatas.get(position).select=!select;
        selectAdapter.notifyDataSetChanged();
    }
}

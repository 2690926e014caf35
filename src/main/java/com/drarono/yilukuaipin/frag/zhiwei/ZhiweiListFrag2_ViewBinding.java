/*
 * Connects ZhiweiListFrag2 to its layout. The constructor looks up the list and refresh-layout
 * views into the fragment's fields and routes clicks on the filter and history views to
 * onViewClicked. unbind later removes those listeners and clears the fields.
 */
package com.drarono.yilukuaipin.frag.zhiwei;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

public class ZhiweiListFrag2_ViewBinding implements Unbinder {
  private ZhiweiListFrag2 target;

  /**
   * Kept so unbind can remove the click listener from the filter view.
   */
  private View view7f0905a8;

  private View view7f09021d;

  public ZhiweiListFrag2_ViewBinding(final ZhiweiListFrag2 target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toFilterLayout, "method 'onViewClicked'");
    view7f0905a8 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap does not open FilterActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.historyLayout, "method 'onViewClicked'");
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhiweiListFrag2 target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
  }
}

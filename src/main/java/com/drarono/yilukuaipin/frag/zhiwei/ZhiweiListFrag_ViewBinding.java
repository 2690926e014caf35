/*
 * Connects a ZhiweiListFrag to its layout. The constructor looks up the recycler view and the
 * refresh layout in the given root view and stores them in the fragment's fields. It also routes
 * clicks on the toFilterLayout and historyLayout views to the fragment's onViewClicked, using
 * debouncing listeners. unbind undoes all of this and may run only once per binding.
 */
package com.drarono.yilukuaipin.frag.zhiwei;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

public class ZhiweiListFrag_ViewBinding implements Unbinder {
  private ZhiweiListFrag target;

  /**
   * Kept so unbind can detach the listener from the toFilterLayout view; view7f09021d plays the
   * same role for historyLayout.
   */
  private View view7f0905a8;

  private View view7f09021d;

  public ZhiweiListFrag_ViewBinding(final ZhiweiListFrag target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A required lookup, so construction fails if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.toFilterLayout, "method 'onViewClicked'");
    view7f0905a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both views call the same handler, so onViewClicked must tell them apart by the clicked
        // view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.historyLayout, "method 'onViewClicked'");
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZhiweiListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are released makes a second unbind call fail at the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
  }
}

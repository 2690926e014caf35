/*
 * Binds the order list screen's views. The constructor finds the close text, title, list and
 * refresh views inside a root view, casts each one and stores it in the activity's fields. Clicks
 * on the close view are debounced and passed to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind clears everything exactly once.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

public class MakeSameOrderActivity_ViewBinding implements Unbinder {
  private MakeSameOrderActivity target;

  /**
   * Keeps the raw close view so unbind can remove its click listener after the activity field has
   * been nulled.
   */
  private View titleFinishView;

  public MakeSameOrderActivity_ViewBinding(MakeSameOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeSameOrderActivity_ViewBinding(final MakeSameOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MakeSameOrderActivity target = this.target;
    // A second unbind call fails here, so clearing happens only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishTv = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener holds a reference to the target, so it is detached after the fields are
    // cleared.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}

/*
 * Binds the balance screen's views. The constructor finds the close text, title, list, refresh
 * layout and three summary text views in a root view and stores them in the activity's fields. It
 * wires debounced clicks on the close view to onViewClicked. With one argument, the window's decor
 * view is the root. unbind clears all of it once.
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

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  /**
   * Kept so unbind can still reach the close view to remove its listener.
   */
  private View titleFinishView;

  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout missing title_finishTv throws with this description.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishView = view;
    // The debounced listener calls the activity's onViewClicked, which goes back only for the
    // close view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The three summary views must exist in activity_my_balance, or construction throws.
    target.tvCumulativeInvitation = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_invitation, "field 'tvCumulativeInvitation'", TextView.class);
    target.tvCumulativeTotal = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_total, "field 'tvCumulativeTotal'", TextView.class);
    target.tvCumulativeReward = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_reward, "field 'tvCumulativeReward'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // Guards against a second unbind; the target reference is read before it is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishTv = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvCumulativeInvitation = null;
    target.tvCumulativeTotal = null;
    target.tvCumulativeReward = null;

    // The listener goes last, after the fields are nulled.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}

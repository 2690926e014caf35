/*
 * Connects JigongListActivity to its layout. The constructor finds each view by id under the given
 * root, casts it, stores it in the activity's fields and attaches click listeners that all forward
 * to onViewClicked. The views that got listeners are kept here so unbind can detach them. Binding
 * needs the activity's content view to exist already, and unbind may run only once, after which
 * the activity's bound fields are null.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

public class JigongListActivity_ViewBinding implements Unbinder {
  private JigongListActivity target;

  private View titleFinishTvView;

  private View jubaoIvView;

  private View sureTvView;

  private View toBaomingLayoutView;

  @UiThread
  public JigongListActivity_ViewBinding(JigongListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JigongListActivity_ViewBinding(final JigongListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field or
    // method that needed it.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishTvView = view;
    // The debouncing listener drops clicks that arrive right after another one, so a double tap
    // does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jubaoIv, "field 'jubaoIv' and method 'onViewClicked'");
    target.jubaoIv = Utils.castView(view, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    jubaoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", RoundTextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // toBaomingLayout has no field in the activity; only its listener is bound, and its view is
    // kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.toBaomingLayout, "method 'onViewClicked'");
    toBaomingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JigongListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.sureTv = null;

    // The listeners are removed because the anonymous listeners capture target, and leaving them
    // would keep the views holding on to the activity.
    titleFinishTvView.setOnClickListener(null);
    titleFinishTvView = null;
    jubaoIvView.setOnClickListener(null);
    jubaoIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    toBaomingLayoutView.setOnClickListener(null);
    toBaomingLayoutView = null;
  }
}

/*
 * Binds JljlbActivity's views and its title-finish and submit clicks, then releases them. The
 * constructor fills the view fields and sends both clicks to onViewClicked. unbind nulls the
 * fields, detaches both listeners and throws if it is called a second time.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.yilukuaipin.R;

public class JljlbActivity_ViewBinding implements Unbinder {
  private JljlbActivity target;

  private View submitTvView;
  private View titleFinishView;

  public JljlbActivity_ViewBinding(JljlbActivity target) {
    // Searches every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JljlbActivity_ViewBinding(final JljlbActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    View view;
    // submitTv is both a field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    // The debouncing listener drops quick repeat taps, which limits double order creation from one
    // fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.remainingDayTv = Utils.findRequiredViewAsType(source, R.id.remainingDayTv, "field 'remainingDayTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    // title_finishTv only gets a click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "method 'onViewClicked'");
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JljlbActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.submitTv = null;
    target.listview = null;
    target.remainingDayTv = null;
    target.dateTv = null;

    // Removing the listeners stops clicks reaching the activity after its views are nulled.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}

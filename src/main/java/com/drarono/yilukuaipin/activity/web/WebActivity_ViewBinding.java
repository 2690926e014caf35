/*
 * Binds WebActivity's title text and routes taps on the finish view to onViewClicked. It keeps
 * that view so unbind can detach the listener and clear the field; a second unbind throws.
 */
package com.drarono.yilukuaipin.activity.web;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.yilukuaipin.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View titleFinishView;

  public WebActivity_ViewBinding(WebActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The finish view is only a click target here, not a field, so it is not cast.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "method 'onViewClicked'");
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}

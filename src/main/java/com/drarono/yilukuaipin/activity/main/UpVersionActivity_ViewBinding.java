/*
 * Wires UpVersionActivity's views from its layout into the activity's fields with Butterknife.
 * Clicks on exit, tvFinsh and tvUp all go to the single onViewClicked(View) method, which receives
 * the clicked view and must tell the three apart by its id. The constructor does every lookup and
 * listener setup at once, and unbind undoes both. The three view fields exist only so unbind can
 * detach their listeners. Every lookup is required, so a layout that lacks one of these ids, or
 * holds a different widget type under one, fails inside the constructor.
 */
package com.drarono.yilukuaipin.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.yilukuaipin.R;

public class UpVersionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already spent.
   */
  private UpVersionActivity target;

  private View view7f0901d7;

  private View view7f0905c8;

  private View view7f0905c3;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public UpVersionActivity_ViewBinding(UpVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpVersionActivity_ViewBinding(final UpVersionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    view7f0901d7 = view;
    // Butterknife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFinsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tvFinsh, "field 'tvFinsh'", TextView.class);
    view7f0905c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tvUp, "field 'tvUp'", TextView.class);
    view7f0905c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInstallation = Utils.findRequiredViewAsType(source, R.id.tvInstallation, "field 'tvInstallation'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpVersionActivity target = this.target;
    // Reading and nulling target before anything else makes a second call throw here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exit = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvFinsh = null;
    target.tvUp = null;
    target.tvInstallation = null;
    target.ll = null;

    // Listeners are removed because each anonymous listener holds the captured target, which would
    // keep the activity reachable through the views.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
  }
}

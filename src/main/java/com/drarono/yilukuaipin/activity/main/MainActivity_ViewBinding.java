/*
 * Attaches a MainActivity to its views: the constructor finds the pager, five item layouts with
 * their text and icon views, and a RoundTextView, and writes each onto the activity. All five
 * layouts send clicks through debouncing listeners to the one onViewClicked method, which gets the
 * clicked view so it can tell them apart. The layouts are also kept in fields here, so unbind can
 * detach their listeners after clearing the activity's references. unbind may run only once.
 */
package com.drarono.yilukuaipin.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.customview.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each view7f field holds one clickable layout so unbind can remove its listener. The
   * constructor fills them in order, item1Layout through item5Layout.
   */
  private View view7f090260;

  private View view7f090263;

  private View view7f090266;

  private View view7f09026a;

  private View view7f09026d;

  /**
   * Lookups run under the decor view, so the content view must already be set. A missing or
   * wrongly typed required view makes the lookup throw instead of leaving a null field.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.item1Tv = Utils.findRequiredViewAsType(source, R.id.item1Tv, "field 'item1Tv'", TextView.class);
    target.item1Iv = Utils.findRequiredViewAsType(source, R.id.item1Iv, "field 'item1Iv'", ImageView.class);
    // findRequiredView returns a plain View, so the same object can be cast into the typed field
    // and also kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.item1Layout, "field 'item1Layout' and method 'onViewClicked'");
    target.item1Layout = Utils.castView(view, R.id.item1Layout, "field 'item1Layout'", RelativeLayout.class);
    view7f090260 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has been posted back to the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.item2Tv = Utils.findRequiredViewAsType(source, R.id.item2Tv, "field 'item2Tv'", TextView.class);
    target.item2Iv = Utils.findRequiredViewAsType(source, R.id.item2Iv, "field 'item2Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item2Layout, "field 'item2Layout' and method 'onViewClicked'");
    target.item2Layout = Utils.castView(view, R.id.item2Layout, "field 'item2Layout'", RelativeLayout.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The third item binds only an icon and a layout, with no TextView, so item3 has one field
    // fewer to clear in unbind.
    target.item3Iv = Utils.findRequiredViewAsType(source, R.id.item3Iv, "field 'item3Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item3Layout, "field 'item3Layout' and method 'onViewClicked'");
    target.item3Layout = Utils.castView(view, R.id.item3Layout, "field 'item3Layout'", RelativeLayout.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.item4Tv = Utils.findRequiredViewAsType(source, R.id.item4Tv, "field 'item4Tv'", TextView.class);
    target.item4Iv = Utils.findRequiredViewAsType(source, R.id.item4Iv, "field 'item4Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item4Layout, "field 'item4Layout' and method 'onViewClicked'");
    target.item4Layout = Utils.castView(view, R.id.item4Layout, "field 'item4Layout'", RelativeLayout.class);
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.item5Tv = Utils.findRequiredViewAsType(source, R.id.item5Tv, "field 'item5Tv'", TextView.class);
    target.item5Iv = Utils.findRequiredViewAsType(source, R.id.item5Iv, "field 'item5Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item5Layout, "field 'item5Layout' and method 'onViewClicked'");
    target.item5Layout = Utils.castView(view, R.id.item5Layout, "field 'item5Layout'", RelativeLayout.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // msgnumTv gets no click listener, so unbind clears it but has nothing to detach.
    target.msgnumTv = Utils.findRequiredViewAsType(source, R.id.msgnumTv, "field 'msgnumTv'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // This check makes unbind single-use: the first call sets target to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.item1Tv = null;
    target.item1Iv = null;
    target.item1Layout = null;
    target.item2Tv = null;
    target.item2Iv = null;
    target.item2Layout = null;
    target.item3Iv = null;
    target.item3Layout = null;
    target.item4Tv = null;
    target.item4Iv = null;
    target.item4Layout = null;
    target.item5Tv = null;
    target.item5Iv = null;
    target.item5Layout = null;
    target.msgnumTv = null;

    // Listeners are detached after the activity's fields are cleared. This still works because the
    // layouts are held in this object's own fields.
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
  }
}

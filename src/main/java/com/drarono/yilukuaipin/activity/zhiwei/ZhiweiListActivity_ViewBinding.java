/*
 * Connects ZhiweiListActivity to its layout. The constructor finds each bound id under the given
 * root and casts it into the matching activity field. On the three clickable views it installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those three views are kept in fields
 * so unbind can remove their listeners and null every reference.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.drarono.yilukuaipin.R;

public class ZhiweiListActivity_ViewBinding implements Unbinder {
  private ZhiweiListActivity target;

  /**
   * This field and the next two hold the clickable views (title_finishTv, searchLayout, addItemIv)
   * so unbind can remove their listeners.
   */
  private View view2131297695;

  private View view2131297446;

  private View view2131296359;

  @UiThread
  public ZhiweiListActivity_ViewBinding(ZhiweiListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiweiListActivity_ViewBinding(final ZhiweiListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing or has the wrong type, and the message
    // names the field.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view2131297695 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.addItemIv, "field 'addItemIv' and method 'onViewClicked'");
    target.addItemIv = Utils.castView(view, R.id.addItemIv, "field 'addItemIv'", ImageView.class);
    view2131296359 = view;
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
    ZhiweiListActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.viewPager = null;
    target.slidingTabLayout = null;
    target.addItemIv = null;

    // The listeners are removed so these views no longer hold a reference back to the activity.
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}

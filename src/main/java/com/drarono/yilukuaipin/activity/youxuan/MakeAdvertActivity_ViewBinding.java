/*
 * Butter Knife binding for MakeAdvertActivity, written by hand in the shape of the shipped ones:
 * the title, the tab strip and the pager, with clicks on the back text and "全部分类" routed to
 * onViewClicked.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.drarono.yilukuaipin.R;

public class MakeAdvertActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private MakeAdvertActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners; the activity has no
   * field for either of them.
   */
  private View viewTitleFinishTv;

  private View viewAllCategoryTv;

  @UiThread
  public MakeAdvertActivity_ViewBinding(MakeAdvertActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAdvertActivity_ViewBinding(final MakeAdvertActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_finishTv, "method 'onViewClicked'");
    viewTitleFinishTv = view;
    // Butter Knife's debouncing listener drops a tap that comes before the main thread has
    // finished with the previous one, on any bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.allCategoryTv, "method 'onViewClicked'");
    viewAllCategoryTv = view;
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
    MakeAdvertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the views' references to the activity through target.
    viewTitleFinishTv.setOnClickListener(null);
    viewTitleFinishTv = null;
    viewAllCategoryTv.setOnClickListener(null);
    viewAllCategoryTv = null;
  }
}

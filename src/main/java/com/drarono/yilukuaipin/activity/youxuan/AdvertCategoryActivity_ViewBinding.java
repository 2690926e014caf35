/*
 * Butter Knife binding for AdvertCategoryActivity. The two-argument constructor finds each
 * annotated view under a root view by id and stores it in the activity's field. It also routes
 * clicks on the finish text view to onViewClicked. unbind reverses all of this once, clearing the
 * fields and the listener. The constructor must run after the activity's layout is inflated,
 * because every lookup is a required one.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;

public class AdvertCategoryActivity_ViewBinding implements Unbinder {
  private AdvertCategoryActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view7f09059f;

  public AdvertCategoryActivity_ViewBinding(AdvertCategoryActivity target) {
    // Activities bind against their window's decor view, which contains the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertCategoryActivity_ViewBinding(final AdvertCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // If the id is missing, this description string goes into the exception message, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f09059f = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // posted and handled. A rapid double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    AdvertCategoryActivity target = this.target;
    // A second unbind call fails loudly rather than clearing fields that may belong to a later
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.gridview = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
  }
}

/*
 * Connects a WorkJingliActivity instance to the views of its layout through ButterKnife. The
 * constructor looks up each view by resource id and stores it in the activity's fields. Clicks on
 * five of those views are routed to the activity's single onViewClicked handler. The same five
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * The binding must be built after the activity's content view exists, unbind may be called only
 * once, and afterwards every bound field on the activity is null.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.view.MyClearEditText;

public class WorkJingliActivity_ViewBinding implements Unbinder {
  private WorkJingliActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because unbind clears the
   * activity fields first and still needs these references to remove the listeners.
   */
  private View titleFinishView;

  private View clickrightView;

  private View workTimeStartView;

  private View workTimeEndView;

  private View hideCompanyView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must already be
   * present in the activity's current window hierarchy.
   */
  public WorkJingliActivity_ViewBinding(WorkJingliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkJingliActivity_ViewBinding(final WorkJingliActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string only names the field in that error message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, and the activity tells them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clickrightTv, "field 'clickrightTv' and method 'onViewClicked'");
    target.clickrightTv = Utils.castView(view, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    clickrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_time_startTv, "field 'workTimeStartTv' and method 'onViewClicked'");
    target.workTimeStartTv = Utils.castView(view, R.id.work_time_startTv, "field 'workTimeStartTv'", TextView.class);
    workTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_time_endTv, "field 'workTimeEndTv' and method 'onViewClicked'");
    target.workTimeEndTv = Utils.castView(view, R.id.work_time_endTv, "field 'workTimeEndTv'", TextView.class);
    workTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_nameEdit, "field 'companyNameEdit'", MyClearEditText.class);
    target.jobCateNameEdit = Utils.findRequiredViewAsType(source, R.id.job_cate_nameEdit, "field 'jobCateNameEdit'", MyClearEditText.class);
    target.jobContentEdit = Utils.findRequiredViewAsType(source, R.id.job_contentEdit, "field 'jobContentEdit'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.hide_companyIv, "field 'hideCompanyIv' and method 'onViewClicked'");
    target.hideCompanyIv = Utils.castView(view, R.id.hide_companyIv, "field 'hideCompanyIv'", ImageView.class);
    hideCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkJingliActivity target = this.target;
    // A second unbind fails loudly rather than doing nothing, because the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.workTimeStartTv = null;
    target.workTimeEndTv = null;
    target.companyNameEdit = null;
    target.jobCateNameEdit = null;
    target.jobContentEdit = null;
    target.hideCompanyIv = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reach it through them.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    clickrightView.setOnClickListener(null);
    clickrightView = null;
    workTimeStartView.setOnClickListener(null);
    workTimeStartView = null;
    workTimeEndView.setOnClickListener(null);
    workTimeEndView = null;
    hideCompanyView.setOnClickListener(null);
    hideCompanyView = null;
  }
}

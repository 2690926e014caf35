/*
 * Finds the job-release screen's views inside a root view, stores them in the activity's fields,
 * and sends clicks on eight of those views to the activity's single onViewClicked method, which
 * has to tell them apart by the view it receives. Every lookup is required, so the constructor can
 * only run once the activity's layout holds all the ids. unbind undoes the work exactly once: it
 * clears the fields and removes the listeners, and a second call throws.
 */
package com.drarono.yilukuaipin.activity.zhiwei;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.customview.MyGridView;
import com.drarono.yilukuaipin.view.MyClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps the activity and the eight clickable views. Because it holds the views itself, unbind can
 * still detach their listeners after it has nulled the activity's fields.
 */
public class ReleaseJobsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is the only sign that the binding has been used up.
   */
  private ReleaseJobsActivity target;

  /**
   * Each of these eight fields holds a view that got a click listener. Four of them, such as the
   * qiehuanLayout view, have no activity field, so this is the only reference unbind has to them.
   */
  private View view7f09059f;

  private View view7f090101;

  private View view7f09051b;

  private View view7f0900fe;

  private View view7f090418;

  private View view7f090687;

  private View view7f0901b4;

  private View view7f090491;

  /**
   * Searches the window's decor view, so setContentView must already have run on the activity, or
   * the first lookup throws.
   */
  public ReleaseJobsActivity_ViewBinding(ReleaseJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The first missing id or wrong view type throws here, and any fields assigned before it stay
   * assigned.
   */
  public ReleaseJobsActivity_ViewBinding(final ReleaseJobsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, throwing if the id is absent
    // or the view is not of the given class. The quoted text names the member in that error.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Clickable views are looked up as plain View and then cast, so the same reference fills the
    // activity field and is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f09059f = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choiceJobsLayout, "field 'choiceJobsLayout' and method 'onViewClicked'");
    target.choiceJobsLayout = Utils.castView(view, R.id.choiceJobsLayout, "field 'choiceJobsLayout'", RelativeLayout.class);
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", MyGridView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobsNameTv = Utils.findRequiredViewAsType(source, R.id.jobsNameTv, "field 'jobsNameTv'", TextView.class);
    target.swRecruit = Utils.findRequiredViewAsType(source, R.id.swRecruit, "field 'swRecruit'", Switch.class);
    target.llDaizhaoLayout = Utils.findRequiredViewAsType(source, R.id.ll_daizhao_layout, "field 'llDaizhaoLayout'", LinearLayout.class);
    target.companyAddressTv = Utils.findRequiredViewAsType(source, R.id.companyAddressTv, "field 'companyAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choiceCompanyLayout, "field 'choiceCompanyLayout' and method 'onViewClicked'");
    target.choiceCompanyLayout = Utils.castView(view, R.id.choiceCompanyLayout, "field 'choiceCompanyLayout'", RelativeLayout.class);
    view7f0900fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actualRecruitmentEdit = Utils.findRequiredViewAsType(source, R.id.actualRecruitmentEdit, "field 'actualRecruitmentEdit'", MyClearEditText.class);
    // Gets a field but no listener, unlike choiceJobsLayout and choiceCompanyLayout, so any clicks
    // on it must be handled by the activity itself.
    target.choiceDZJobsLayout = Utils.findRequiredViewAsType(source, R.id.choiceDZJobsLayout, "field 'choiceDZJobsLayout'", RelativeLayout.class);
    target.companySynopsisEdit = Utils.findRequiredViewAsType(source, R.id.companySynopsisEdit, "field 'companySynopsisEdit'", MyClearEditText.class);
    target.choiceCompanySynopsisLayout = Utils.findRequiredViewAsType(source, R.id.choiceCompanySynopsisLayout, "field 'choiceCompanySynopsisLayout'", RelativeLayout.class);
    target.jobsTypeTv = Utils.findRequiredViewAsType(source, R.id.jobsTypeTv, "field 'jobsTypeTv'", TextView.class);
    target.work_yearTv = Utils.findRequiredViewAsType(source, R.id.work_yearTv, "field 'work_yearTv'", TextView.class);
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.educationTv, "field 'educationTv'", TextView.class);
    target.salary_rangeTv = Utils.findRequiredViewAsType(source, R.id.salary_rangeTv, "field 'salary_rangeTv'", TextView.class);
    target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describeEdit, "field 'describeEdit'", EditText.class);
    // From here on, the views only get a listener and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.qiehuanLayout, "method 'onViewClicked'");
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_yearLayout, "method 'onViewClicked'");
    view7f090687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educationLayout, "method 'onViewClicked'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salary_rangeLayout, "method 'onViewClicked'");
    view7f090491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseJobsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the view tree can be
    // freed even if the activity object stays reachable.
    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.choiceJobsLayout = null;
    target.gridview3 = null;
    target.tagFlowLayout = null;
    target.submitTv = null;
    target.jobsNameTv = null;
    target.swRecruit = null;
    target.llDaizhaoLayout = null;
    target.companyAddressTv = null;
    target.choiceCompanyLayout = null;
    target.actualRecruitmentEdit = null;
    target.choiceDZJobsLayout = null;
    target.companySynopsisEdit = null;
    target.choiceCompanySynopsisLayout = null;
    target.jobsTypeTv = null;
    target.work_yearTv = null;
    target.educationTv = null;
    target.salary_rangeTv = null;
    target.describeEdit = null;

    // Each anonymous listener captures the activity through target. Removing the listeners stops
    // any view that is still alive from keeping the activity reachable.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f090491.setOnClickListener(null);
    view7f090491 = null;
  }
}

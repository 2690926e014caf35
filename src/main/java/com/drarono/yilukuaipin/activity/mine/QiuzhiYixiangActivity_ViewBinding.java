/*
 * Connects a QiuzhiYixiangActivity to the views in its layout and sends clicks on five views to
 * the activity's single onViewClicked method. The constructor looks up every view under one root
 * view, by default the window's decor view, so the activity's content must already be set when it
 * runs. Each clickable view is also kept in a field of this class, so unbind can detach the
 * listener from that same instance after it has cleared the activity's fields. unbind may run only
 * once; a second call throws.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class QiuzhiYixiangActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value marks the bindings as already cleared.
   */
  private QiuzhiYixiangActivity target;

  /**
   * These view fields exist only so unbind can remove each click listener. toChoiceJobsLayout and
   * salaryLayout have no matching field on the activity, so these fields are the only references
   * kept to them.
   */
  private View view7f09059f;

  private View view7f090110;

  private View view7f09048f;

  private View view7f09051b;

  private View view7f0905a6;

  public QiuzhiYixiangActivity_ViewBinding(QiuzhiYixiangActivity target) {
    // Searches the whole window from the decor view down, so call this after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public QiuzhiYixiangActivity_ViewBinding(final QiuzhiYixiangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view has
    // another type. The quoted description appears only in that message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // One lookup serves both the field and the click binding, so the field and the listener always
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f09059f = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap calls onViewClicked once. The clicked view is passed on so the activity can
    // switch on its id.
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
    view = Utils.findRequiredView(source, R.id.clickrightTv, "field 'clickrightTv' and method 'onViewClicked'");
    target.clickrightTv = Utils.castView(view, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.jobsNameTv = Utils.findRequiredViewAsType(source, R.id.jobsNameTv, "field 'jobsNameTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salaryTv, "field 'salaryTv'", TextView.class);
    target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describeEdit, "field 'describeEdit'", EditText.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for clicks; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.toChoiceJobsLayout, "method 'onViewClicked'");
    view7f0905a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salaryLayout, "method 'onViewClicked'");
    view7f09048f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so a repeated unbind reaches the
    // null check and throws instead of running twice.
    QiuzhiYixiangActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releases the activity's references to the views of a layout that is being torn down.
    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.tagFlowLayout = null;
    target.jobsNameTv = null;
    target.salaryTv = null;
    target.describeEdit = null;
    target.bottomLayout = null;
    target.submitTv = null;

    // Each anonymous listener captures the final target, so a listener left on a view would keep
    // the activity reachable from that view.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f0905a6.setOnClickListener(null);
    view7f0905a6 = null;
    view7f09048f.setOnClickListener(null);
    view7f09048f = null;
  }
}

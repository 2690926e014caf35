/*
 * Connects PayResultActivity's twelve annotated view fields to the layout and sends clicks from
 * five ids to its onViewClicked. Every field and every click id goes through a required lookup, so
 * the layout must contain all of them, including the four click-only ids that have no field, or
 * construction throws. Views that carry a listener are kept in private fields so unbind can detach
 * them. unbind clears the activity's fields, then the listeners, and throws if called again.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * The title finish view is both a field and a click source, so it is stored here apart from the
   * field for listener removal.
   */
  private View titleFinishClickView;

  private View switchIdentityLayoutView;

  private View checkVersionLayoutView;

  private View loginOutTvView;

  private View cancellationTvView;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Lookups default to the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    View view;
    // The description names both the field and the method because both depend on this one view; it
    // is used only in the missing-view error.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishClickView = view;
    // Each debounced listener forwards the clicked view, and onViewClicked tells the sources apart
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLayout2 = Utils.findRequiredViewAsType(source, R.id.searchLayout2, "field 'searchLayout2'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    // These four ids have no field in the activity; the stored reference is the only handle left
    // for detaching the listener. They are still required, so the layout must contain them.
    view = Utils.findRequiredView(source, R.id.switchIdentityLayout, "method 'onViewClicked'");
    switchIdentityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring as the previous view; only the id and the field that holds it change.
    view = Utils.findRequiredView(source, R.id.checkVersionLayout, "method 'onViewClicked'");
    checkVersionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOutTv, "method 'onViewClicked'");
    loginOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellationTv, "method 'onViewClicked'");
    cancellationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // target is nulled before the fields are cleared, which makes a second unbind fail here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.searchLayout2 = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.ivPayStatus = null;
    target.tvPayStatus = null;

    // Each anonymous listener captures the activity, so removing it stops the views from holding
    // the activity after unbind.
    titleFinishClickView.setOnClickListener(null);
    titleFinishClickView = null;
    switchIdentityLayoutView.setOnClickListener(null);
    switchIdentityLayoutView = null;
    checkVersionLayoutView.setOnClickListener(null);
    checkVersionLayoutView = null;
    loginOutTvView.setOnClickListener(null);
    loginOutTvView = null;
    cancellationTvView.setOnClickListener(null);
    cancellationTvView = null;
  }
}

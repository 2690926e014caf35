/*
 * Binds six header views of BillingRuleActivity to its fields, with no click handling. The
 * one-argument constructor searches the window decor view, so the content view must be set first.
 * unbind nulls its own target before clearing the fields, so it may run only once.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;

public class BillingRuleActivity_ViewBinding implements Unbinder {
  private BillingRuleActivity target;

  public BillingRuleActivity_ViewBinding(BillingRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillingRuleActivity_ViewBinding(BillingRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // naming the field in the message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.titleFinishTv = Utils.findRequiredViewAsType(source, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillingRuleActivity target = this.target;
    // A second unbind reaches this check because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
  }
}

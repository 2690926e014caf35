/*
 * Finds every view used by XuqiuDeatilActivity and assigns it to the matching field, then clears
 * those fields on unbind. No listeners are attached, so the binding keeps only the target and
 * needs no view references of its own. Each lookup checks both presence and class, so a layout
 * mismatch shows up during construction as an exception naming the affected field.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class XuqiuDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; afterwards null marks the binding as released.
   */
  private XuqiuDeatilActivity target;

  @UiThread
  public XuqiuDeatilActivity_ViewBinding(XuqiuDeatilActivity target) {
    // The decor view spans the whole window, so this form works once the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuqiuDeatilActivity_ViewBinding(XuqiuDeatilActivity target, View source) {
    this.target = target;

    // Every assignment follows one pattern: find the id under source, verify its class, store it;
    // the order is free because no statement depends on another.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // title_finishTv is bound only as a field here, with no click routing.
    target.titleFinishTv = Utils.findRequiredViewAsType(source, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLayout2 = Utils.findRequiredViewAsType(source, R.id.searchLayout2, "field 'searchLayout2'", RoundLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.jcateNameTv = Utils.findRequiredViewAsType(source, R.id.jcate_nameTv, "field 'jcateNameTv'", TextView.class);
    target.salaryRemarksTv = Utils.findRequiredViewAsType(source, R.id.salary_remarksTv, "field 'salaryRemarksTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nicknameTv, "field 'nicknameTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_nameTv, "field 'companyNameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.companyIntroduceTv = Utils.findRequiredViewAsType(source, R.id.company_introduceTv, "field 'companyIntroduceTv'", TextView.class);
    target.companyAddressTv = Utils.findRequiredViewAsType(source, R.id.company_addressTv, "field 'companyAddressTv'", TextView.class);
    target.gongshangInfoTv = Utils.findRequiredViewAsType(source, R.id.gongshangInfoTv, "field 'gongshangInfoTv'", TextView.class);
    // leftTv and sureTv must be RoundTextView or a subclass in the layout, since the class is
    // checked before assignment.
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", RoundTextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first, which makes a repeated call fail at the
    // check below.
    XuqiuDeatilActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, nulling the fields is the whole cleanup; it lets the activity
    // drop its view references.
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
    target.jcateNameTv = null;
    target.salaryRemarksTv = null;
    target.tagTv = null;
    target.imgIv = null;
    target.nicknameTv = null;
    target.companyNameTv = null;
    target.describeTv = null;
    target.companyIntroduceTv = null;
    target.companyAddressTv = null;
    target.gongshangInfoTv = null;
    target.leftTv = null;
    target.sureTv = null;
  }
}

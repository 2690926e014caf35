/*
 * Binds the views of ZuoTongkuanActivity's layout onto the activity's fields and routes taps on
 * four of them to its onViewClicked method. The two-argument constructor looks up each id under a
 * root view, casts it to the field's type and stores it. The one-argument form uses the window's
 * decor view as that root. References to the four clickable views are kept here so unbind can
 * detach their listeners later. unbind may run only once, and afterwards every bound field on the
 * activity is null.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.view.MyClearEditText;

public class ZuoTongkuanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private ZuoTongkuanActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * three view fields below.
   */
  private View titleFinishTvView;

  private View choiceCityLayoutView;

  private View submitTvView;

  private View addressEditView;

  @UiThread
  public ZuoTongkuanActivity_ViewBinding(ZuoTongkuanActivity target) {
    // Searches the whole window, so the activity must have set its content view first, or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoTongkuanActivity_ViewBinding(final ZuoTongkuanActivity target, View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Found as a plain View first so the same instance can be cast into the field and also given a
    // listener. A missing id makes the lookup throw, with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishTvView = view;
    // The debouncing listener drops repeat taps that arrive before it re-arms. Every clickable
    // view forwards to the same onViewClicked and passes the tapped view, so the handler can
    // branch on its id.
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
    view = Utils.findRequiredView(source, R.id.choiceCityLayout, "field 'choiceCityLayout' and method 'onViewClicked'");
    target.choiceCityLayout = Utils.castView(view, R.id.choiceCityLayout, "field 'choiceCityLayout'", RelativeLayout.class);
    choiceCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLayout2 = Utils.findRequiredViewAsType(source, R.id.searchLayout2, "field 'searchLayout2'", RoundLinearLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.contactUserEdit = Utils.findRequiredViewAsType(source, R.id.contact_userEdit, "field 'contactUserEdit'", MyClearEditText.class);
    target.contactPhoneEdit = Utils.findRequiredViewAsType(source, R.id.contact_phoneEdit, "field 'contactPhoneEdit'", MyClearEditText.class);
    target.choiceCityTv = Utils.findRequiredViewAsType(source, R.id.choiceCityTv, "field 'choiceCityTv'", TextView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productNameTv, "field 'productNameTv'", TextView.class);
    // Although addressEdit is typed as an edit field, it is bound with a click handler like the
    // clickable views above.
    view = Utils.findRequiredView(source, R.id.addressEdit, "field 'addressEdit' and method 'onViewClicked'");
    target.addressEdit = Utils.castView(view, R.id.addressEdit, "field 'addressEdit'", MyClearEditText.class);
    addressEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoTongkuanActivity target = this.target;
    // A second unbind call fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.choiceCityLayout = null;
    target.submitTv = null;
    target.searchEdit = null;
    target.searchLayout2 = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.contactUserEdit = null;
    target.contactPhoneEdit = null;
    target.choiceCityTv = null;
    target.productNameTv = null;
    target.addressEdit = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a path back to it.
    titleFinishTvView.setOnClickListener(null);
    titleFinishTvView = null;
    choiceCityLayoutView.setOnClickListener(null);
    choiceCityLayoutView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    addressEditView.setOnClickListener(null);
    addressEditView = null;
  }
}

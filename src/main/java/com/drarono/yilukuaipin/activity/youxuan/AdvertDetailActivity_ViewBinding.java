/*
 * Butter Knife binding for AdvertDetailActivity. The two-argument constructor resolves every
 * annotated view under the root view and assigns it to the matching activity field. It routes
 * clicks on both the finish text view and the submit button to the single onViewClicked method,
 * which tells them apart by view id. unbind may run once; it nulls every field and detaches both
 * listeners. All lookups are required, so binding must follow inflation of the detail layout.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class AdvertDetailActivity_ViewBinding implements Unbinder {
  private AdvertDetailActivity target;

  /**
   * Holds the finish text view so unbind can remove its click listener.
   */
  private View view7f09059f;

  /**
   * Holds the submit button for the same reason; the two clickable views are tracked separately
   * because each got its own listener.
   */
  private View view7f09051b;

  public AdvertDetailActivity_ViewBinding(AdvertDetailActivity target) {
    // Binding against the decor view covers the entire inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertDetailActivity_ViewBinding(final AdvertDetailActivity target, View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // The description names both the field and onViewClicked, so a missing id reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f09059f = view;
    // The debouncing listener lets only one click through until that click has been handled, so a
    // double tap on back triggers onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The submit button is found as a plain View first, so the same instance can get a listener
    // and also be cast to RoundTextView for the field.
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    view7f09051b = view;
    // Debouncing here keeps a double tap from placing two calls or opening ZuoTongkuanActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contact_phont_tv, "field 'contactPhoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertDetailActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.describeTv = null;
    target.recyclerView = null;
    target.submitTv = null;
    target.companyTv = null;
    target.addressTv = null;
    target.contactPhoneTv = null;

    // Both listeners are removed, because each anonymous listener holds a reference to the
    // activity.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
  }
}

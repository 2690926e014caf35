/*
 * The constructor looks up views in three kinds: findRequiredView with castView for views that are
 * both fragment fields and clickable, findRequiredViewAsType for fields with no click, and
 * findRequiredView alone for views that are only clickable. Every lookup is required, so one
 * missing id or wrong type ends the constructor with an exception. unbind runs once: it clears the
 * fragment's fields first, then detaches and drops the 11 click listeners it attached.
 */
package com.drarono.yilukuaipin.frag.main;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drarono.yilukuaipin.R;

/**
 * Binds MineFrag's views from mine_frag and sends every click to onViewClicked. The View fields keep
 * each clickable view so unbind can detach its listener, including views that have no field on the
 * fragment.
 */
public class MineFrag_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target is how a second unbind is
   * recognised.
   */
  private MineFrag target;

  /**
   * These references are needed because unbind nulls the fragment's fields before it detaches the
   * listeners.
   */
  private View wdfxLayoutView;

  private View znbjLayoutView;

  private View setLayoutView;

  private View makeSameLayoutView;

  private View rllTopLayoutView;

  /**
   * From here on the views are click-only: MineFrag has no field for jobStatusLayout,
   * shangwuHezuoLayout, toCompanyInfoLayout, jljjbLayout, aboutLayout or bzyfkLayout.
   */
  private View jobStatusLayoutView;

  private View shangwuHezuoLayoutView;

  private View toCompanyInfoLayoutView;

  private View jljjbLayoutView;

  private View aboutLayoutView;

  private View bzyfkLayoutView;

  /**
   * source is the view tree searched for every id, for a fragment its inflated root.
   */
  public MineFrag_ViewBinding(final MineFrag target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the click method, so a failed lookup reports
    // which binding it broke.
    view = Utils.findRequiredView(source, R.id.wdfxLayout, "field 'wdfxLayout' and method 'onViewClicked'");
    // castView throws if the view under wdfxLayout is not a LinearLayout; the same View object
    // then gets the listener.
    target.wdfxLayout = Utils.castView(view, R.id.wdfxLayout, "field 'wdfxLayout'", LinearLayout.class);
    wdfxLayoutView = view;
    // Butter Knife's debouncing listener drops a tap that arrives before the main thread has
    // finished with the previous one, across all bound views; onViewClicked receives the tapped
    // view and must tell the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.znbjLayout, "field 'znbjLayout' and method 'onViewClicked'");
    target.znbjLayout = Utils.castView(view, R.id.znbjLayout, "field 'znbjLayout'", LinearLayout.class);
    znbjLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field-only views: found and type-checked in one call, with no listener.
    target.companyTagTv = Utils.findRequiredViewAsType(source, R.id.companyTagTv, "field 'companyTagTv'", RoundTextView.class);
    target.arrowRightIv = Utils.findRequiredViewAsType(source, R.id.arrow_rightIv, "field 'arrowRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setLayout, "field 'setLayout' and method 'onViewClicked'");
    target.setLayout = Utils.castView(view, R.id.setLayout, "field 'setLayout'", LinearLayout.class);
    setLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    // gridview must be a GridView in mine_frag; clicks on its items are not bound here.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.jobStatusTv = Utils.findRequiredViewAsType(source, R.id.jobStatusTv, "field 'jobStatusTv'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.tvCumulativeInvited = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_invited, "field 'tvCumulativeInvited'", TextView.class);
    target.tvConsumptionTotal = Utils.findRequiredViewAsType(source, R.id.tv_consumption_total, "field 'tvConsumptionTotal'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.makeSameLayout, "field 'makeSameLayout' and method 'onViewClicked'");
    target.makeSameLayout = Utils.castView(view, R.id.makeSameLayout, "field 'makeSameLayout'", LinearLayout.class);
    makeSameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMakeNum = Utils.findRequiredViewAsType(source, R.id.tv_make_num, "field 'tvMakeNum'", TextView.class);
    // vipTagTv and companyTagTv are typed RoundTextView, so a plain TextView under either id fails
    // the cast.
    target.vipTagTv = Utils.findRequiredViewAsType(source, R.id.vipTagTv, "field 'vipTagTv'", RoundTextView.class);
    // The id rll_top_layout feeds the field rllTopLayout, typed LinearLayout.
    view = Utils.findRequiredView(source, R.id.rll_top_layout, "field 'rllTopLayout' and method 'onViewClicked'");
    target.rllTopLayout = Utils.castView(view, R.id.rll_top_layout, "field 'rllTopLayout'", LinearLayout.class);
    rllTopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // menuLayout needs the RoundLinearLayout type; a plain LinearLayout under that id fails the
    // lookup.
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", RoundLinearLayout.class);
    // Click-only lookups skip castView, since setting a listener needs only a View.
    view = Utils.findRequiredView(source, R.id.jobStatusLayout, "method 'onViewClicked'");
    jobStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangwuHezuoLayout, "method 'onViewClicked'");
    shangwuHezuoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toCompanyInfoLayout, "method 'onViewClicked'");
    toCompanyInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jljjbLayout, "method 'onViewClicked'");
    jljjbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLayout, "method 'onViewClicked'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bzyfkLayout, "method 'onViewClicked'");
    bzyfkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must be called once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    MineFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so an exception later in unbind still leaves the
    // binding marked as unbound.
    this.target = null;

    // Clearing the fields stops the fragment holding on to views after they are gone; code in
    // MineFrag that reads them after unbind finds null.
    target.wdfxLayout = null;
    target.znbjLayout = null;
    target.companyTagTv = null;
    target.arrowRightIv = null;
    target.setLayout = null;
    target.headIv = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.gridview = null;
    target.jobStatusTv = null;
    target.layout1 = null;
    target.tvCumulativeInvited = null;
    target.tvConsumptionTotal = null;
    target.tvServicePrice = null;
    target.tvServiceTitle = null;
    target.layout3 = null;
    target.makeSameLayout = null;
    target.tvMakeNum = null;
    target.vipTagTv = null;
    target.rllTopLayout = null;
    target.smartRefreshLayout = null;
    target.menuLayout = null;

    // Listeners are removed through the binding's own View references, since the fragment's fields
    // are already null and six of the views never had one.
    wdfxLayoutView.setOnClickListener(null);
    // Each reference is nulled after its listener is cleared, so the binding keeps no views.
    wdfxLayoutView = null;
    znbjLayoutView.setOnClickListener(null);
    znbjLayoutView = null;
    setLayoutView.setOnClickListener(null);
    setLayoutView = null;
    makeSameLayoutView.setOnClickListener(null);
    makeSameLayoutView = null;
    rllTopLayoutView.setOnClickListener(null);
    rllTopLayoutView = null;
    jobStatusLayoutView.setOnClickListener(null);
    jobStatusLayoutView = null;
    shangwuHezuoLayoutView.setOnClickListener(null);
    shangwuHezuoLayoutView = null;
    toCompanyInfoLayoutView.setOnClickListener(null);
    toCompanyInfoLayoutView = null;
    jljjbLayoutView.setOnClickListener(null);
    jljjbLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    bzyfkLayoutView.setOnClickListener(null);
    bzyfkLayoutView = null;
  }
}

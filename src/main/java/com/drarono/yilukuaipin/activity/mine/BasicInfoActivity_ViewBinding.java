/*
 * Finds each needed view in the given root and writes it into the activity's fields, then unbind
 * clears the fields and listeners again. Every lookup goes through ButterKnife's Utils, which
 * throws at construction if a view is missing or of another type. Construction and unbind come in
 * pairs: a second unbind throws IllegalStateException.
 */
package com.drarono.yilukuaipin.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.customview.MyGridView;
import com.drarono.yilukuaipin.view.MyClearEditText;

/**
 * Binds the views of a BasicInfoActivity; seven of them also forward clicks to onViewClicked.
 * Written by hand in the shape of the generated bindings beside it (no annotation processor runs).
 */
public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind is detected.
   */
  private BasicInfoActivity target;

  /**
   * The clickable views are kept here apart from the target's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewTitleFinishTv;

  private View viewClickrightTv;

  private View viewHeadLayout;

  private View viewBirthLayout;

  private View viewChoiceCityLayout;

  /**
   * home_addressLayout has no field on the target, so this is its only reference.
   */
  private View viewHomeAddressLayout;

  private View viewEntryTimeLayout;

  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // The description string only appears in the exception message raised when the view is missing
    // or of the wrong type.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    viewTitleFinishTv = view;
    // ButterKnife's DebouncingOnClickListener shares one flag across all such listeners. A second
    // click on any of these views before the main thread re-enables that flag is ignored, so a
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so one method serves all seven clickable views and must
        // tell them apart by id.
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clickrightTv, "field 'clickrightTv' and method 'onViewClicked'");
    target.clickrightTv = Utils.castView(view, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    viewClickrightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.headLayout, "field 'headLayout' and method 'onViewClicked'");
    target.headLayout = Utils.castView(view, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
    viewHeadLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.birthLayout, "field 'birthLayout' and method 'onViewClicked'");
    target.birthLayout = Utils.castView(view, R.id.birthLayout, "field 'birthLayout'", RelativeLayout.class);
    viewBirthLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.birthTv = Utils.findRequiredViewAsType(source, R.id.birthTv, "field 'birthTv'", TextView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.choiceCityLayout, "field 'choiceCityLayout' and method 'onViewClicked'");
    target.choiceCityLayout = Utils.castView(view, R.id.choiceCityLayout, "field 'choiceCityLayout'", RelativeLayout.class);
    viewChoiceCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.choiceCityTv = Utils.findRequiredViewAsType(source, R.id.choiceCityTv, "field 'choiceCityTv'", TextView.class);
    // Only the click is bound here: with no field to fill, no castView runs for this view.
    view = Utils.findRequiredView(source, R.id.home_addressLayout, "method 'onViewClicked'");
    viewHomeAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.home_addressTv = Utils.findRequiredViewAsType(source, R.id.home_addressTv, "field 'home_addressTv'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", MyClearEditText.class);
    view = Utils.findRequiredView(source, R.id.entry_timeLayout, "field 'entryTimeLayout' and method 'onViewClicked'");
    target.entryTimeLayout = Utils.castView(view, R.id.entry_timeLayout, "field 'entryTimeLayout'", RelativeLayout.class);
    viewEntryTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.entryTimeTv = Utils.findRequiredViewAsType(source, R.id.entry_timeTv, "field 'entryTimeTv'", TextView.class);
    target.shoucangIv = Utils.findRequiredViewAsType(source, R.id.shoucangIv, "field 'shoucangIv'", ImageView.class);
    target.jubaoIv = Utils.findRequiredViewAsType(source, R.id.jubaoIv, "field 'jubaoIv'", ImageView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, before any view is touched.
    BasicInfoActivity target = this.target;
    // A second unbind fails here without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected even if the activity object lives on.
    target.leftIcon = null;
    target.titleFinishTv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.headLayout = null;
    target.avatarIv = null;
    target.gridview = null;
    target.nameEdit = null;
    target.birthLayout = null;
    target.birthTv = null;
    target.mobileEdit = null;
    target.choiceCityLayout = null;
    target.choiceCityTv = null;
    target.home_addressTv = null;
    target.emailEdit = null;
    target.entryTimeLayout = null;
    target.entryTimeTv = null;
    target.shoucangIv = null;
    target.jubaoIv = null;
    target.searchLayout = null;

    // Listeners are removed from the views themselves: each anonymous listener holds the target.
    // Any view that outlives the binding would otherwise keep the activity reachable.
    viewTitleFinishTv.setOnClickListener(null);
    viewTitleFinishTv = null;
    viewClickrightTv.setOnClickListener(null);
    viewClickrightTv = null;
    viewHeadLayout.setOnClickListener(null);
    viewHeadLayout = null;
    viewBirthLayout.setOnClickListener(null);
    viewBirthLayout = null;
    viewChoiceCityLayout.setOnClickListener(null);
    viewChoiceCityLayout = null;
    viewHomeAddressLayout.setOnClickListener(null);
    viewHomeAddressLayout = null;
    viewEntryTimeLayout.setOnClickListener(null);
    viewEntryTimeLayout = null;
  }
}

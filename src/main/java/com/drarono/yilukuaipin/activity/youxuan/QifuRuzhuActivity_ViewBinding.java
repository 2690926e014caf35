/*
 * Wires QifuRuzhuActivity's annotated view fields and click handler to a view hierarchy using
 * ButterKnife. The constructors look up each view by id, cast it and store it on the activity.
 * They also attach debouncing click listeners that all forward to the single onViewClicked method.
 * The five clickable views are also held in this object's own fields, because unbind needs them to
 * detach the listeners after the activity's fields are cleared. Unbinding works once; a second
 * call throws.
 */
package com.drarono.yilukuaipin.activity.youxuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class QifuRuzhuActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private QifuRuzhuActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the four view fields below serve
   * the same purpose.
   */
  private View view7f080354;

  private View view7f080323;

  private View view7f080141;

  private View view7f080180;

  private View view7f080001;

  /**
   * Uses the window's decor view as the search root, so every id below must be in the activity's
   * current content view when this runs.
   */
  public QifuRuzhuActivity_ViewBinding(QifuRuzhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QifuRuzhuActivity_ViewBinding(final QifuRuzhuActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException carrying its description string when
    // the id is missing or the view has another type. A layout change that drops or retypes one of
    // these ids therefore fails here, at bind time.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Looked up untyped first because this view both fills a field and gets a click listener;
    // castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    view7f080354 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once. The activity tells the click sources apart
    // by view id.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.rootLinerLayout = Utils.findRequiredViewAsType(source, R.id.rootLinerLayout, "field 'rootLinerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    view7f080323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.first_cate_idTv = Utils.findRequiredViewAsType(source, R.id.first_cate_idTv, "field 'first_cate_idTv'", TextView.class);
    target.second_cate_idTv = Utils.findRequiredViewAsType(source, R.id.second_cate_idTv, "field 'second_cate_idTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.contactsEdit = Utils.findRequiredViewAsType(source, R.id.contactsEdit, "field 'contactsEdit'", EditText.class);
    target.contact_phoneEdit = Utils.findRequiredViewAsType(source, R.id.contact_phoneEdit, "field 'contact_phoneEdit'", EditText.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.priceEdit, "field 'priceEdit'", EditText.class);
    target.specsEdit = Utils.findRequiredViewAsType(source, R.id.specsEdit, "field 'specsEdit'", EditText.class);
    target.describeEdit = Utils.findRequiredViewAsType(source, R.id.describeEdit, "field 'describeEdit'", EditText.class);
    target.companyEdit = Utils.findRequiredViewAsType(source, R.id.companyEdit, "field 'companyEdit'", EditText.class);
    // These three layouts have no field on the activity; they are looked up only to attach the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.first_cate_idLayout, "method 'onViewClicked'");
    view7f080141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_cate_idLayout, "method 'onViewClicked'");
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLayout, "method 'onViewClicked'");
    view7f080001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QifuRuzhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; any use of these fields
    // after unbind meets null.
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
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.rootLinerLayout = null;
    target.submitTv = null;
    target.first_cate_idTv = null;
    target.second_cate_idTv = null;
    target.addressTv = null;
    target.nameEdit = null;
    target.contactsEdit = null;
    target.contact_phoneEdit = null;
    target.priceEdit = null;
    target.specsEdit = null;
    target.describeEdit = null;
    target.companyEdit = null;

    // Removing each listener drops the reference to the activity that the anonymous listener held
    // through the view.
    view7f080354.setOnClickListener(null);
    view7f080354 = null;
    view7f080323.setOnClickListener(null);
    view7f080323 = null;
    view7f080141.setOnClickListener(null);
    view7f080141 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080001.setOnClickListener(null);
    view7f080001 = null;
  }
}

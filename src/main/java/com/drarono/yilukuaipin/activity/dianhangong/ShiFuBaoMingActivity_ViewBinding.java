/*
 * Binds the views of ShiFuBaoMingActivity's layout to that activity's fields and sends clicks on
 * two of them to its onViewClicked method. Construction finds every id under a root view, casts it
 * to the field's declared type and stores it on the target. unbind later reverses this. The
 * binding keeps the target and the two clickable views so that unbind can clear both the fields
 * and the listeners. Create it only after the content view is set, and call unbind at most once.
 */
package com.drarono.yilukuaipin.activity.dianhangong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.util.customview.MyGridView;
import com.drarono.yilukuaipin.view.MyClearEditText;

public class ShiFuBaoMingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released, and unbind uses that to refuse a second call.
   */
  private ShiFuBaoMingActivity target;

  /**
   * Held only so unbind can detach its click listener; the other bound views carry no listener and
   * need no reference here.
   */
  private View titleFinishTvView;

  private View submitTvView;

  /**
   * Searches from the window's decor view, so the whole content of the activity is covered; if the
   * layout is not set yet, the first required lookup fails.
   */
  @UiThread
  public ShiFuBaoMingActivity_ViewBinding(ShiFuBaoMingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiFuBaoMingActivity_ViewBinding(final ShiFuBaoMingActivity target, View source) {
    this.target = target;

    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // The view is fetched first and cast separately because the same instance is needed for the
    // field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishTvView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a double tap does not run onViewClicked twice; the same handler receives
    // this view and submitTv and tells them apart by id.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", MyGridView.class);
    target.gridview3 = Utils.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", MyGridView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLayout2 = Utils.findRequiredViewAsType(source, R.id.searchLayout2, "field 'searchLayout2'", RoundLinearLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", MyClearEditText.class);
    target.ageEdit = Utils.findRequiredViewAsType(source, R.id.ageEdit, "field 'ageEdit'", MyClearEditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", MyClearEditText.class);
    target.nationEdit = Utils.findRequiredViewAsType(source, R.id.nationEdit, "field 'nationEdit'", MyClearEditText.class);
    target.workYearEdit = Utils.findRequiredViewAsType(source, R.id.work_yearEdit, "field 'workYearEdit'", MyClearEditText.class);
    target.specialityEdit = Utils.findRequiredViewAsType(source, R.id.specialityEdit, "field 'specialityEdit'", MyClearEditText.class);
    target.salaryEdit = Utils.findRequiredViewAsType(source, R.id.salaryEdit, "field 'salaryEdit'", MyClearEditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcardEdit, "field 'idcardEdit'", MyClearEditText.class);
    target.idcardAddressEdit = Utils.findRequiredViewAsType(source, R.id.idcard_addressEdit, "field 'idcardAddressEdit'", MyClearEditText.class);
    target.liveAddressEdit = Utils.findRequiredViewAsType(source, R.id.live_addressEdit, "field 'liveAddressEdit'", MyClearEditText.class);
    // Same pattern as title_finishTv: one lookup serves the field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    submitTvView = view;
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
    // Copied to a local before the field is nulled so the statements below can still reach the
    // activity.
    ShiFuBaoMingActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its view references; the order among these
    // assignments does not matter.
    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.recyclerView = null;
    target.bottomLayout = null;
    target.gridview1 = null;
    target.gridview2 = null;
    target.gridview3 = null;
    target.searchEdit = null;
    target.searchLayout2 = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.nameEdit = null;
    target.ageEdit = null;
    target.phoneEdit = null;
    target.nationEdit = null;
    target.workYearEdit = null;
    target.specialityEdit = null;
    target.salaryEdit = null;
    target.idcardEdit = null;
    target.idcardAddressEdit = null;
    target.liveAddressEdit = null;
    target.submitTv = null;

    // Removing the listeners breaks the path from the views back to the activity, which the
    // anonymous listeners hold.
    titleFinishTvView.setOnClickListener(null);
    titleFinishTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}

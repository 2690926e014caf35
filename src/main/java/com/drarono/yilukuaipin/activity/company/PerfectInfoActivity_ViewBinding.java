/*
 * Connects a PerfectInfoActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. For five
 * clickable views it also installs a debouncing listener that forwards to the activity's single
 * onViewClicked(View). Each of those five views is kept in its own field so unbind can remove the
 * listener later. unbind must be called only once; a second call throws.
 */
package com.drarono.yilukuaipin.activity.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.view.MyClearEditText;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  private View view7f09051b;

  private View view7f09059f;

  private View view7f090462;

  private View view7f090211;

  private View view7f09011f;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the Utils lookups throw IllegalStateException,
   * with the quoted field description in the message. Binding therefore fails at once instead of
   * leaving a null field.
   */
  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view: found first, then cast into the activity field, then
    // kept here and given a listener.
    View view;
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onViewClicked'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    // Kept so unbind can detach the listener even after the activity's own field has been nulled.
    view7f09059f = view;
    // All five listeners call the same onViewClicked, so the activity must tell the sources apart
    // by the clicked view's id. The debouncing base class drops repeat clicks that arrive before
    // it re-arms.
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
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    view7f090462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clickrightTv = Utils.findRequiredViewAsType(source, R.id.clickrightTv, "field 'clickrightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headLayout, "field 'headLayout' and method 'onViewClicked'");
    target.headLayout = Utils.castView(view, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nicknameEdit, "field 'nicknameEdit'", MyClearEditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcardEdit, "field 'idcardEdit'", MyClearEditText.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_nameEdit, "field 'companyNameEdit'", MyClearEditText.class);
    target.company_addressTv = Utils.findRequiredViewAsType(source, R.id.company_addressTv, "field 'company_addressTv'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", MyClearEditText.class);
    target.legalPersonEdit = Utils.findRequiredViewAsType(source, R.id.legal_personEdit, "field 'legalPersonEdit'", MyClearEditText.class);
    target.companyIntroduceEdit = Utils.findRequiredViewAsType(source, R.id.company_introduceEdit, "field 'companyIntroduceEdit'", MyClearEditText.class);
    target.recommenderEdit = Utils.findRequiredViewAsType(source, R.id.recommenderEdit, "field 'recommenderEdit'", MyClearEditText.class);
    target.netLocationEdit = Utils.findRequiredViewAsType(source, R.id.net_locationEdit, "field 'netLocationEdit'", MyClearEditText.class);
    target.recommenderMobileEdit = Utils.findRequiredViewAsType(source, R.id.recommender_mobileEdit, "field 'recommenderMobileEdit'", MyClearEditText.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.rootLinerLayout = Utils.findRequiredViewAsType(source, R.id.rootLinerLayout, "field 'rootLinerLayout'", LinearLayout.class);
    // company_addressLayout is the fifth clickable view. company_addressTv above is bound as a
    // plain field with no listener.
    view = Utils.findRequiredView(source, R.id.company_addressLayout, "field 'companyAddressLayout' and method 'onViewClicked'");
    target.companyAddressLayout = Utils.castView(view, R.id.company_addressLayout, "field 'companyAddressLayout'", RelativeLayout.class);
    view7f09011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // target is nulled before anything is cleared, so any later call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views after unbind.
    target.leftIcon = null;
    target.titleFinishTv = null;
    target.searchLayout = null;
    target.titleTv = null;
    target.jubaoIv = null;
    target.shoucangIv = null;
    target.rightTv = null;
    target.clickrightTv = null;
    target.recyclerView = null;
    target.submitTv = null;
    target.avatarIv = null;
    target.headLayout = null;
    target.nicknameEdit = null;
    target.idcardEdit = null;
    target.companyNameEdit = null;
    target.company_addressTv = null;
    target.emailEdit = null;
    target.legalPersonEdit = null;
    target.companyIntroduceEdit = null;
    target.recommenderEdit = null;
    target.netLocationEdit = null;
    target.recommenderMobileEdit = null;
    target.bottomLayout = null;
    target.rootLinerLayout = null;
    target.companyAddressLayout = null;

    // The anonymous listeners capture target, so removing them breaks each view's reference back
    // to the activity. The kept fields are used here because the activity's own fields were nulled
    // just above.
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f090462.setOnClickListener(null);
    view7f090462 = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;
  }
}

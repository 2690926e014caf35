/*
 * Binds the order-detail screen's views. The constructor looks up each id in a root view, casts it
 * to the declared type and writes it into the activity's package-visible fields. Clicks on the
 * close view are debounced and sent to the activity's onClick. With one argument, the root is the
 * activity window's decor view. unbind nulls every field, detaches the close listener and refuses
 * a second call.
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

public class MakeSameOrderDetailsActivity_ViewBinding implements Unbinder {
  private MakeSameOrderDetailsActivity target;

  /**
   * Holds the close view separately so its listener can be removed even after target.titleFinishTv
   * is cleared.
   */
  private View titleFinishView;

  public MakeSameOrderDetailsActivity_ViewBinding(MakeSameOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeSameOrderDetailsActivity_ViewBinding(final MakeSameOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // The close view needs both a field and a click method, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.title_finishTv, "field 'titleFinishTv' and method 'onClick'");
    target.titleFinishTv = Utils.castView(view, R.id.title_finishTv, "field 'titleFinishTv'", TextView.class);
    titleFinishView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so repeated taps do
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productNameTv, "field 'productNameTv'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contactNameTv, "field 'contactNameTv'", TextView.class);
    target.contactTelTv = Utils.findRequiredViewAsType(source, R.id.contactTelTv, "field 'contactTelTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.discribeTv = Utils.findRequiredViewAsType(source, R.id.discribeTv, "field 'discribeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeSameOrderDetailsActivity target = this.target;
    // Guards against a double unbind; the target reference is taken and cleared before the fields
    // are nulled.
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
    target.productNameTv = null;
    target.contactNameTv = null;
    target.contactTelTv = null;
    target.addressTv = null;
    target.discribeTv = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}

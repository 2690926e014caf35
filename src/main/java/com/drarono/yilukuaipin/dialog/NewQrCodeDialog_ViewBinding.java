/*
 * Connects NewQrCodeDialog to its layout. The constructor looks up the save and cancel views,
 * assigns them to the dialog's fields and routes both clicks to onViewClicked. It then assigns the
 * pager, the capture area and the dot container. unbind clears the fields and both click
 * listeners. It may run only once: target becomes null, and a second call throws.
 */
package com.drarono.yilukuaipin.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.drarono.yilukuaipin.R;

public class NewQrCodeDialog_ViewBinding implements Unbinder {
  private NewQrCodeDialog target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131297428;

  private View view2131296473;

  public NewQrCodeDialog_ViewBinding(NewQrCodeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", RoundTextView.class);
    view2131297428 = view;
    // DebouncingOnClickListener ignores a click that arrives right after an earlier debounced
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelIv, "field 'cancelIv' and method 'onViewClicked'");
    target.cancelIv = Utils.castView(view, R.id.cancelIv, "field 'cancelIv'", RoundTextView.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPagerQrcode = Utils.findRequiredViewAsType(source, R.id.view_pager_qrcode, "field 'viewPagerQrcode'", ViewPager.class);
    target.rlCutImg = Utils.findRequiredViewAsType(source, R.id.rl_cut_img, "field 'rlCutImg'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewQrCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveTv = null;
    target.cancelIv = null;
    target.viewPagerQrcode = null;
    target.rlCutImg = null;
    target.llContainer = null;

    // Removing the listeners stops these views from calling onViewClicked on a dialog whose fields
    // are now null.
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
